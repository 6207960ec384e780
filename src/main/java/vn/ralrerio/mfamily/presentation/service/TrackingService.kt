/*
 * Shows an ongoing notification while it runs, keeps location updates going and refreshes the
 * geofences. Each start command promotes the service to the foreground, restarts updates at the
 * saved interval and fetches zones in the background. onDestroy cancels that fetch and removes
 * both updates and geofences. startTracking also schedules a periodic worker under a unique name,
 * and stopTracking stops the service and cancels that worker together.
 */
package vn.ralrerio.mfamily.presentation.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.network2.RemoteApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import settings.SettingManager
import tracking.GeofenceService
import tracking.PositionService
import vn.ralrerio.mfamily.R
import java.util.concurrent.TimeUnit

/**
 * Foreground service of a member's device: sends the device's positions at the tracking interval
 * (PositionServiceImpl -> LocationUpdateBroadcastReceiver -> sendTrackingPosition) and watches
 * the member's safe zones (getMySafeZones -> GeofenceServiceImpl -> GeofenceBroadcastReceiver).
 */
class TrackingService : TrackingServiceBase() {
    /**
     * All four are read in onStartCommand and onDestroy, so they must be assigned before the first
     * start command or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var remoteApi: RemoteApi
    lateinit var geofenceService: GeofenceService
    lateinit var positionService: PositionService
    lateinit var settingManager: SettingManager

    /**
     * Cancelled in onDestroy, so a zone fetch still running when the service stops is dropped. The
     * SupervisorJob keeps one failed child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // This comes first because a service started through startForegroundService has to call
        // startForeground promptly, or the system stops the app.
        startForeground(NOTIFICATION_ID, createNotification())
        // Without a saved interval the default is 15 minutes, the same as the worker's period.
        positionService.startLocationUpdates(settingManager.getTrackingIntervalInMinutes() ?: DEFAULT_INTERVAL_MINUTES)
        scope.launch {
            // A failed request or a null data field leaves the registered geofences as they are.
            runCatching { remoteApi.getMySafeZones().data }.getOrNull()?.let(geofenceService::updateGeofences)
        }
        // START_STICKY makes the system recreate the service after it is killed and call this
        // again. The intent is not read here, so it may be null.
        return START_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        // After these calls neither receiver is fed any more. removeGeofences also clears the
        // saved key, so the next start registers the zones again.
        positionService.stopLocationUpdates()
        geofenceService.removeGeofences()
        super.onDestroy()
    }

    private fun createNotification(): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists changes nothing, so repeating this on every
            // start command is harmless.
            val channel = NotificationChannel(CHANNEL_ID, getString(R.string.label_tracking_channel), NotificationManager.IMPORTANCE_LOW)
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_on)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.label_tracking_running))
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val CHANNEL_ID = "tracking"
        private const val NOTIFICATION_ID = 1001
        private const val DEFAULT_INTERVAL_MINUTES = 15L
        private const val WORK_NAME = "background_location"

        /**
         * KEEP leaves an already scheduled worker in place, so repeated calls do not reset its
         * 15-minute period.
         */
        @JvmStatic
        fun startTracking(context: Context) {
            // startForegroundService is used because the service promotes itself to the foreground
            // in onStartCommand.
            ContextCompat.startForegroundService(context, Intent(context, TrackingService::class.java))
            // The worker sends a position and refreshes the zones when the service isn't running.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                WORK_NAME, ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequest.Builder(BackgroundLocationWorker::class.java, DEFAULT_INTERVAL_MINUTES, TimeUnit.MINUTES).build()
            )
        }

        @JvmStatic
        fun stopTracking(context: Context) {
            context.stopService(Intent(context, TrackingService::class.java))
            // Cancelling by the same unique name also ends the periodic worker.
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
        }
    }
}
