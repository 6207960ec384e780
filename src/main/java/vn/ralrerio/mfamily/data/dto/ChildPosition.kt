/*
 * Gson model of one child's tracking snapshot: device identity, recorded positions, owning user,
 * safe zones and an optional first position.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

/**
 * deviceName, osVersion and firstPosition are nullable, while the lists and userInfo are declared
 * non-null.
 */
data class ChildPosition(
    @SerializedName("id")
    val childId: Int,
    @SerializedName("fcm_token")
    val fcmToken: String,
    @SerializedName("device_name")
    val deviceName: String?,
    @SerializedName("os_version")
    val osVersion: String?,
    @SerializedName("locations")
    val positions: List<TrackingPositionDto>,
    @SerializedName("user")
    val userInfo: PositionUser,
    @SerializedName("safezones")
    val safeZones: List<SafeZoneDto>,
    @SerializedName("first_location")
    val firstPosition: TrackingPositionDto?
)
