/*
 * Converts between JSON strings and objects, with fromJson taking the target class.
 */
package app.network

interface JsonSerializer {
    fun <T> fromJson(raw: String, clazz: Class<T>): T

    fun <T> toJson(value: T): String
}
