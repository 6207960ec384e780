/*
 * Starts and stops fused location updates that are delivered by broadcast to
 * LocationUpdateBroadcastReceiver, so each update goes through a PendingIntent instead of a
 * callback in this object.
 */
package vn.ralrerio.mfamily.presentation.service.position

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import tracking.PositionService
import java.util.concurrent.TimeUnit

/**
 * Asks the fused location provider for the device's position at the tracking interval; each
 * update reaches LocationUpdateBroadcastReceiver.
 */
class PositionServiceImpl(
    private val context: Context,
    private val fusedLocationClient: FusedLocationProviderClient,
) : PositionService {
    /**
     * Both methods use this one PendingIntent, and removeLocationUpdates must match the intent the
     * updates were requested with.
     */
    private val pendingIntent: PendingIntent by lazy {
        PendingIntent.getBroadcast(
            context, 0, Intent(context, LocationUpdateBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    override fun startLocationUpdates(intervalMinutes: Long) {
        // The interval is converted to milliseconds, so 15 minutes gives 900000 ms. All other
        // request settings keep the builder's defaults.
        val request = LocationRequest.Builder(TimeUnit.MINUTES.toMillis(intervalMinutes)).build()
        fusedLocationClient.requestLocationUpdates(request, pendingIntent)
    }

    override fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(pendingIntent)
    }
}
