/*
 * Parcelable definition of one child's safe zone: its centre point, safeRange, zone kind, and the
 * state, type, time window and active dates of its notifications.
 */
package vn.ralrerio.mfamily.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Appears as the zones list of ChildPositionManagement, so it must stay parcelable for that class
 * to parcel.
 */
@Parcelize
data class LocationManagementModel(
        val id: Long,
        val latitude: Double,
        val longitude: Double,
        val zoneType: SafeZoneType,
        val name: String,
        val address: String,
        val safeRange: Int,
        val notificationState: Boolean,
        val notificationType: NotificationType,
        val notificationStart: String,
        val notificationEnd: String,
        val notificationActiveDates: List<Int>,
        val childId: Long
) : Parcelable
