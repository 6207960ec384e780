package tracking

import vn.ralrerio.mfamily.data.dto.SafeZoneDto

/**
 * The device's geofences, one per safe zone of this member (GeofenceServiceImpl).
 */
interface GeofenceService {
    /** Registers a geofence for each zone, replacing the ones registered before. */
    fun updateGeofences(zones: List<SafeZoneDto>)

    fun removeGeofences()
}
