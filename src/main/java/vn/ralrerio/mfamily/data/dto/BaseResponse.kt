/*
 * Generic Gson envelope that wraps a typed data payload with status and message strings.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val data: T,
    @SerializedName("message")
    val message: String
)
