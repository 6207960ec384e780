/*
 * Gson request body carrying one phone number under the key phone.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class AddDeviceMemberPhoneRequest(
    @SerializedName("phone")
    val number: String
)
