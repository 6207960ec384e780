/*
 * Request body reporting this device's FCM token and OS version; model and device name default to
 * the Build values, and device type defaults to ANDROID.
 */
package vn.ralrerio.mfamily.data.dto

import android.os.Build
import com.google.gson.annotations.SerializedName

data class SaveDeviceInfoRequest(
    @SerializedName("fcm_token")
    val fcmToken: String,
    @SerializedName("model")
    val model: String = Build.MODEL,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("device_name")
    val deviceName: String = Build.MANUFACTURER,
    @SerializedName("device_type")
    val deviceType: String = "ANDROID"
)
