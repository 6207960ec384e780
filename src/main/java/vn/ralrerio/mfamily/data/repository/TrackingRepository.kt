package vn.ralrerio.mfamily.data.repository

import app.network2.RemoteApi
import settings.SettingManager
import vn.ralrerio.mfamily.data.local.AppRoomDatabase

/**
 * The tracking data of this device (positions for location/tracking-encrypted, geofence events for
 * device/send-noti-safezone), over the settings, the REST API and the local database. The
 * location receivers and BackgroundLocationWorker (issue 7) add the members they call.
 */
class TrackingRepository(
    private val settingManager: SettingManager,
    private val apiService: RemoteApi,
    private val database: AppRoomDatabase
)
