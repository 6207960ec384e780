/*
 * Gson model of one position: coordinates, a time string and an optional address under the address
 * key.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class TrackingPositionDto(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("long")
    val long: Double,
    @SerializedName("time")
    val time: String,
    @SerializedName("address")
    val place: String? = "",
)
