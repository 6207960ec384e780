/*
 * Parcelable snapshot of one child's device, last known place and coordinates, along with its safe
 * zones, usable wherever a MapItem is expected.
 */
package vn.ralrerio.mfamily.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.model.MapItem

/**
 * Parcelize generates the parcel code from the constructor properties, so every field, including
 * the zones list and MemberType, must stay parcelable.
 */
@Parcelize
data class ChildPositionManagement(
        val childId: Int,
        val fcmToken: String,
        val userName: String?,
        val userPhone: String?,
        val userType: MemberType,
        val imageUrl: String?,
        val deviceName: String,
        val lastPlace: String?,
        val lastUpdated: Long?,
        val latitude: Double?,
        val longitude: Double?,
        val zones: List<LocationManagementModel>,
        val startTrackingFrom: Long?
) : MapItem, Parcelable
