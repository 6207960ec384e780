/*
 * Gson-mapped QR code response, holding the code and its expiry time as strings.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class QrGeneratorModel(
    @SerializedName("qr_code")
    val qrCode: String,
    @SerializedName("expired_time")
    val expiredTime: String
)
