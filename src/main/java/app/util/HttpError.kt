/*
 * Reads an HTTP error's body as text and deserializes it into FailedResponse; with no response or
 * body, the result is null.
 */
package app.util

import app.network.JsonSerializer
import retrofit2.HttpException
import vn.ralrerio.mfamily.data.dto.FailedResponse

fun HttpException.parseFailedResponse(serializer: JsonSerializer): FailedResponse? {
    val content = response()?.errorBody()?.string()
    return if (content != null) {
        serializer.fromJson(content, FailedResponse::class.java)
    } else {
        null
    }
}
