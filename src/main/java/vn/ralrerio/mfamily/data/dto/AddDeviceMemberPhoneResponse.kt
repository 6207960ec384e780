/*
 * Gson response model whose rawError reads error_code and may be null.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class AddDeviceMemberPhoneResponse(
    @SerializedName("error_code")
    val rawError: String?
)
