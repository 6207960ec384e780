/*
 * Holds latitude, longitude and time as Strings rather than numbers, plus an optional address read
 * into place.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class EncryptedTrackingPositionDto(
    @SerializedName("lat")
    val lat: String,
    @SerializedName("long")
    val long: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("address")
    val place: String? = ""
)
