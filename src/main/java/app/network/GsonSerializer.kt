package app.network

import com.google.gson.GsonBuilder as f_2

class GsonSerializer : JsonSerializer {
    /**
     * Built once per serializer and reused for every conversion.
     */
    private val gson = f_2()
        .create()

    override fun <T> fromJson(raw: String, clazz: Class<T>): T = gson.fromJson(raw, clazz)

    override fun <T> toJson(value: T): String = gson.toJson(value)
}
