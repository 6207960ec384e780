/*
 * Request body for recording a user's data consent, serialized with the Gson keys below.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class LogUserDataConsentRequest(
  @SerializedName("package_code") val packageId: String,
  @SerializedName("confirmation_time") val time: String,
  @SerializedName("device_model") val deviceModel: String,
  @SerializedName("os_version") val deviceVersion: String
)
