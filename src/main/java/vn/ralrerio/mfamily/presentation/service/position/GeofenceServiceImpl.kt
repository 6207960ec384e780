/*
 * Replaces all registered geofences when the zone list changes. The list is reduced to a key of
 * id, latitude, longitude and range for each zone. An equal saved key skips the work. Otherwise
 * the old geofences are removed and new ones added, and the key is kept only when the add
 * succeeds, so the next call tries again.
 */
package vn.ralrerio.mfamily.presentation.service.position

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import settings.SettingManager
import tracking.GeofenceService
import vn.ralrerio.mfamily.data.dto.SafeZoneDto

/**
 * Registers one geofence per safe zone, reported to GeofenceBroadcastReceiver. The zones last
 * registered are kept in the settings (saveLastUpdatedGeofence), so the same set isn't registered
 * twice.
 */
class GeofenceServiceImpl(
    private val context: Context,
    private val geofencingClient: GeofencingClient,
    private val settingManager: SettingManager,
) : GeofenceService {
    /**
     * Request code 0 and an equal intent yield a matching PendingIntent, so a remove from a new
     * instance also clears what an earlier instance added. It is mutable so that Play services can
     * attach the event to it.
     */
    private val pendingIntent: PendingIntent by lazy {
        PendingIntent.getBroadcast(
            context, 0, Intent(context, GeofenceBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    override fun updateGeofences(zones: List<SafeZoneDto>) {
        // The key follows list order, so the same zones in a different order count as a change and
        // are registered again.
        val key = zones.joinToString(";") { "${it.id},${it.latitude},${it.longitude},${it.range}" }
        if (key == settingManager.getLastUpdatedGeofence()) return
        geofencingClient.removeGeofences(pendingIntent)
        if (zones.isNotEmpty()) {
            val geofences = zones.map {
                Geofence.Builder()
                    .setRequestId(it.id.toString())
                    .setCircularRegion(it.latitude, it.longitude, it.range.toFloat())
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
                    .build()
            }
            // INITIAL_TRIGGER_ENTER reports an enter straight away for any zone the device is
            // already inside.
            val request = GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(geofences)
                .build()
            // On failure the saved key is cleared, so the next call retries even with the same
            // zones.
            geofencingClient.addGeofences(request, pendingIntent)
                .addOnSuccessListener { settingManager.saveLastUpdatedGeofence(key) }
                .addOnFailureListener { settingManager.saveLastUpdatedGeofence("") }
        }
        // With no zones nothing is added, so the key is saved straight after the removal.
        if (zones.isEmpty()) settingManager.saveLastUpdatedGeofence(key)
    }

    override fun removeGeofences() {
        geofencingClient.removeGeofences(pendingIntent)
        // Clearing the key makes the next updateGeofences register even an unchanged zone set.
        settingManager.saveLastUpdatedGeofence("")
    }
}
