/*
 * Gson-serialized request holding device details, a token and a scanned QR code value under
 * snake_case keys.
 */
package vn.ralrerio.mfamily.data.dto

import android.os.Build
import com.google.gson.annotations.SerializedName
import app.util.DateFormats

/**
 * Unpassed fields default to the device build values, ANDROID, and the clock time at construction,
 * which goes out as confirmation_time.
 */
data class ScanParentQrRequest(
    @SerializedName("fcm_token")
    val fcmToken: String,
    @SerializedName("model")
    val model: String = Build.MODEL,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("device_name")
    val deviceName: String = Build.MANUFACTURER,
    @SerializedName("device_type")
    val deviceType: String = "ANDROID",
    @SerializedName("qr_code")
    val qrCode: String,
    @SerializedName("confirmation_time")
    val requestTime: String = DateFormats.instance.formatTime(System.currentTimeMillis()),
    @SerializedName("ip_address")
    val ipAddress: String
)
