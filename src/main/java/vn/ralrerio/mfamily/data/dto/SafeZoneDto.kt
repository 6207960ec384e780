/*
 * Gson-mapped safe zone: a named point with a radius, plus notification settings for on/off state,
 * start and end times, weekdays and send type.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Notification times stay raw strings, and range is read from safe_radius. toLocationModel
 * converts this object to the domain model during position mapping.
 */
data class SafeZoneDto(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("lat") val latitude: Double,
    @SerializedName("long") val longitude: Double,
    @SerializedName("type") val type: String,
    @SerializedName("address") val address: String,
    @SerializedName("safe_radius") val range: Int,
    @SerializedName("send_noti") val notificationState: Boolean,
    @SerializedName("start_time_noti") val notificationStart: String,
    @SerializedName("end_time_noti") val notificationEnd: String,
    @SerializedName("day_send_in_week") val notificationActiveDates: List<Int>,
    @SerializedName("device_id") val childId: Long?,
    @SerializedName("noti_send_type") val notificationType: String,
)
