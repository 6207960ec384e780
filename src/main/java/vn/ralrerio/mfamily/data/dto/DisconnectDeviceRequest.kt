/*
 * Carries one Long under the JSON key user_id, named memberId here.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class DisconnectDeviceRequest(
    @SerializedName("user_id") val memberId: Long,
)
