/*
 * Maps a ChildPosition to ChildPositionManagement, reading place, time and coordinates from the
 * first positions entry and parsing time strings to milliseconds.
 */
package vn.ralrerio.mfamily.data.dto

import app.util.DateFormats
import util.PhoneFormats
import vn.ralrerio.mfamily.model.ChildPositionManagement
import vn.ralrerio.mfamily.model.MemberType

/**
 * Phone prefers the user's own number, then the referenced member's. A type that fromIdentity maps
 * to null becomes DEVICE. Device name falls back to OS version, then to empty. An empty positions
 * list leaves the location fields null.
 */
fun ChildPosition.toChildPositionManagement(): ChildPositionManagement = ChildPositionManagement(
    this.childId,
    this.fcmToken,
    this.userInfo.fullName,
    this.userInfo.phone?.let(PhoneFormats::format)
        ?: this.userInfo.referenceMember?.phone?.let(PhoneFormats::format),
    MemberType.fromIdentity(this.userInfo.type) ?: MemberType.DEVICE,
    this.userInfo.imageUrl,
    this.deviceName ?: this.osVersion ?: "",
    this.positions.firstOrNull()?.place,
    this.positions.firstOrNull()?.time?.let { DateFormats.parseMillis(it) },
    this.positions.firstOrNull()?.lat,
    this.positions.firstOrNull()?.long,
    this.safeZones.map(SafeZoneDto::toLocationModel),
    this.firstPosition?.time?.let { DateFormats.parseMillis(it) }
)
