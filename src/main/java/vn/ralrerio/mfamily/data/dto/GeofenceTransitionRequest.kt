/*
 * create turns a boolean into a state string and bundles it with the zone id and a nested
 * position.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName
import app.util.DateFormats

data class GeofenceTransitionRequest(
    @SerializedName("safezone_id")
    val zoneId: Long,
    @SerializedName("stateNoti")
    val transitionType: String,
    @SerializedName("tracking")
    val trackingPosition: TrackingPositionDto,
) {
    /**
     * When the caller omits time, it is formatted from System.currentTimeMillis at construction,
     * so each instance is stamped with its own creation moment.
     */
    data class TrackingPositionDto(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("long")
        val long: Double,
        @SerializedName("time")
        val time: String = DateFormats.formatTime(System.currentTimeMillis()),
        @SerializedName("address")
        val place: String? = ""
    )

    companion object {
        fun create(zoneId: Long, isInZone: Boolean, trackingPosition: TrackingPositionDto): GeofenceTransitionRequest {
            // The true branch yields IN_SAFEZONE and the false branch OUT_SAFEZONE, so create(7,
            // false, pos) gives transitionType OUT_SAFEZONE.
            val transitionType = when (isInZone) {
                true -> "IN_SAFEZONE"
                false -> "OUT_SAFEZONE"
            }
            return GeofenceTransitionRequest(zoneId, transitionType, trackingPosition)
        }
    }
}
