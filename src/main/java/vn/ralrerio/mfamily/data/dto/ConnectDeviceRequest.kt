/*
 * Request body carrying an FCM token, where deviceType defaults to ANDROID unless a caller passes
 * another value.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class ConnectDeviceRequest(
    @SerializedName("fcm_token")
    val fcmToken: String,
    @SerializedName("device_type")
    val deviceType: String = "ANDROID"
)
