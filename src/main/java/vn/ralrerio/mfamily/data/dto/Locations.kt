/*
 * Converts between safe zone data and the app's location model in both directions.
 */
package vn.ralrerio.mfamily.data.dto

import vn.ralrerio.mfamily.model.LocationManagementModel
import vn.ralrerio.mfamily.model.NotificationType
import vn.ralrerio.mfamily.model.SafeZoneType

/**
 * Arguments are positional, so their order must match the LocationManagementModel constructor; if
 * either fromIdentity call returns null, the !! throws, and a null childId becomes -1L.
 */
fun SafeZoneDto.toLocationModel() = LocationManagementModel(
  id, latitude, longitude, SafeZoneType.fromIdentity(type)!!, name, address, range, notificationState,
  NotificationType.fromIdentity(notificationType)!!, notificationStart, notificationEnd,
  notificationActiveDates, childId ?: -1L
)

/**
 * zoneType and notificationType are sent back as their identity values.
 */
fun LocationManagementModel.toRequestModel() = CreateSafeZoneRequest(
  latitude, longitude, safeRange, name, address, zoneType.identity, notificationType.identity,
  notificationActiveDates, notificationState, notificationStart, notificationEnd, childId
)
