/*
 * Takes each batch of fused location updates and injects its repository on first use. It sends the
 * batch on the IO dispatcher under goAsync and finishes the pending result whether the send
 * succeeds or fails.
 */
package vn.ralrerio.mfamily.presentation.service.position

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import broadcast.BroadcastInjector
import com.google.android.gms.location.LocationResult
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.ralrerio.mfamily.data.repository.TrackingRepository

/**
 * Target of the fused location updates that PositionServiceImpl requests: sends each batch of
 * positions to the back end.
 */
class LocationUpdateBroadcastReceiver : BroadcastReceiver() {
    @JvmField
    var trackingRepository: TrackingRepository? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (trackingRepository == null) {
            (BroadcastReceiverComponentManager.generatedComponent(context) as BroadcastInjector).injectLocationReceiver(this)
        }
        // Broadcasts that carry no LocationResult end here without sending anything.
        val locations = LocationResult.extractResult(intent)?.locations ?: return
        val repository = trackingRepository ?: return
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A failed send is dropped. Those positions are not retried with the next batch.
                runCatching { repository.sendPositions(locations) }
            } finally {
                pending?.finish()
            }
        }
    }
}
