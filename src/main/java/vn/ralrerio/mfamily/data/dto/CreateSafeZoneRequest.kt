/*
 * Holds a safe-zone creation payload as a Gson-mapped data class whose Kotlin names differ from
 * their JSON keys, so latitude is written as lat and childId as device_id.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

/**
 * None of the twelve constructor parameters has a default, so callers must supply every value.
 */
data class CreateSafeZoneRequest(
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("long")
    val longitude: Double,
    @SerializedName("safe_radius")
    val radius: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("noti_send_type")
    val notificationType: String,
    @SerializedName("day_send_in_week")
    val notificationDates: List<Int>,
    @SerializedName("send_noti")
    val notificationState: Boolean,
    @SerializedName("start_time_noti")
    val notificationStart: String,
    @SerializedName("end_time_noti")
    val notificationEnd: String,
    @SerializedName("device_id")
    val childId: Long,
)
