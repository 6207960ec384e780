/*
 * Handles each geofence transition and injects itself on first use. It maps enter or exit to an
 * in-zone flag, reports every triggering zone with the triggering location, and then sends that
 * location as a tracking position. The requests run on the IO dispatcher under goAsync, so the
 * broadcast stays open until they finish.
 */
package vn.ralrerio.mfamily.presentation.service.position

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.network2.RemoteApi
import broadcast.BroadcastInjector
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.ralrerio.mfamily.data.dto.GeofenceTransitionRequest
import vn.ralrerio.mfamily.data.repository.TrackingRepository

/**
 * Target of the geofence transitions that GeofenceServiceImpl registers: entering or leaving a
 * safe zone tells the back end (sendSafeZoneNotification), which notifies the parent. The
 * geofence's request id is the zone id.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {
    @JvmField
    var remoteApi: RemoteApi? = null

    @JvmField
    var trackingRepository: TrackingRepository? = null

    override fun onReceive(context: Context, intent: Intent) {
        // The receiver is created by the system, so its fields are filled here on the first
        // broadcast.
        if (remoteApi == null) {
            (BroadcastReceiverComponentManager.generatedComponent(context) as BroadcastInjector).injectGeofenceBroadcastReceiver(this)
        }
        val event = GeofencingEvent.fromIntent(intent) ?: return
        if (event.hasError()) return
        // Dwell and any other transition return early; only enter and exit are reported.
        val isInZone = when (event.geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> true
            Geofence.GEOFENCE_TRANSITION_EXIT -> false
            else -> return
        }
        val location = event.triggeringLocation ?: return
        val api = remoteApi ?: return
        // Request ids that do not parse as numbers are dropped, so only geofences whose request id
        // is the zone id get reported.
        val zoneIds = event.triggeringGeofences.orEmpty().mapNotNull { it.requestId.toLongOrNull() }
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                zoneIds.forEach { zoneId ->
                    val position = GeofenceTransitionRequest.TrackingPositionDto(location.latitude, location.longitude)
                    // Each zone is sent on its own, and a failure for one does not stop the rest
                    // or the position send.
                    runCatching { api.sendSafeZoneNotification(GeofenceTransitionRequest.create(zoneId, isInZone, position)) }
                }
                runCatching { trackingRepository?.sendPositions(listOf(location)) }
            } finally {
                // finish runs even after a failure. Otherwise the broadcast would stay held until
                // the system times it out.
                pending?.finish()
            }
        }
    }
}
