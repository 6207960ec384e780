/*
 * Runs one background pass on the worker's own thread. It fetches the member's safe zones and
 * hands them to a new GeofenceServiceImpl, then awaits the last known fused location and sends it
 * as a single position. runBlocking lets the suspending calls finish before doWork returns.
 */
package vn.ralrerio.mfamily.presentation.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.network2.RemoteApi
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import settings.SettingManager
import vn.ralrerio.mfamily.data.repository.TrackingRepository
import vn.ralrerio.mfamily.presentation.service.position.GeofenceServiceImpl

/**
 * Periodic background work of a member's device (enqueued by TrackingService.startTracking):
 * refreshes the safe-zone geofences and sends the last known position.
 */
class BackgroundLocationWorker(
    context: Context,
    params: WorkerParameters,
    private val trackingRepository: TrackingRepository,
    private val remoteApi: RemoteApi,
    private val settingManager: SettingManager,
) : Worker(context, params) {
    override fun doWork(): Result = runBlocking {
        // Any exception from either step gives retry. A null zone list or a null last location is
        // just skipped and still counts as success.
        runCatching {
            remoteApi.getMySafeZones().data?.let {
                // A new instance can still skip registration, because the key of the last
                // registered zones is read from the settings and not from this object.
                GeofenceServiceImpl(applicationContext, LocationServices.getGeofencingClient(applicationContext), settingManager)
                    .updateGeofences(it)
            }
            LocationServices.getFusedLocationProviderClient(applicationContext).lastLocation.await()
                ?.let { trackingRepository.sendPositions(listOf(it)) }
        }.fold({ Result.success() }, { Result.retry() })
    }
}
