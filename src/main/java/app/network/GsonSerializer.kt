/*
 * Implements JsonSerializer with one default Gson instance, shared by both conversion directions.
 */
package app.network

import com.google.gson.GsonBuilder

class GsonSerializer : JsonSerializer {
    private val gson = GsonBuilder()
        .create()

    override fun <T> fromJson(raw: String, clazz: Class<T>): T = gson.fromJson(raw, clazz)

    override fun <T> toJson(value: T): String = gson.toJson(value)
}
