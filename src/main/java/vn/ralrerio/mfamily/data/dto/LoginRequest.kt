/*
 * Login request body; token is the only nullable field, so a login can be built without an FCM
 * token.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class LoginRequest(
  @SerializedName("fcm_token") val token: String?,
  @SerializedName("device_type") val deviceType: String,
  @SerializedName("username") val username: String,
  @SerializedName("password") val password: String
)
