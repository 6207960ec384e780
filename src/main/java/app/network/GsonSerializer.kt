package app.network

import t5.f_2

class GsonSerializer : JsonSerializer {
    /**
     * Built once per serializer and reused for every conversion.
     */
    private val gson = f_2()
        .b()

    override fun <T> fromJson(raw: String, clazz: Class<T>): T = gson.i(raw, clazz)

    override fun <T> toJson(value: T): String = gson.q(value)
}
