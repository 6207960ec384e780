/*
 * Turns a list of device locations into one request. Latitude, longitude and formatted time are
 * each encrypted separately per location, and the whole batch is sent under the stored FCM token
 * in a single remote call.
 */
package vn.ralrerio.mfamily.data.repository

import android.location.Location
import app.network2.RemoteApi
import app.util.DateFormats
import crypto.Encryptor
import settings.SettingManager
import vn.ralrerio.mfamily.data.dto.EncryptedTrackingPositionDto
import vn.ralrerio.mfamily.data.dto.TrackingPositionRequest
import vn.ralrerio.mfamily.data.local.AppRoomDatabase

/**
 * Sends this device's positions to the back end, encrypted, under its FCM token.
 */
class TrackingRepository(
    private val settingManager: SettingManager,
    private val remoteApi: RemoteApi,
    database: AppRoomDatabase,
) {
    suspend fun sendPositions(locations: List<Location>) {
        // An empty list or a missing token returns without any request, so those locations are not
        // sent.
        if (locations.isEmpty()) return
        val token = settingManager.getFCMToken() ?: return
        // One DTO per location, in list order; the fourth argument is always null.
        val positions = locations.map {
            EncryptedTrackingPositionDto(
                Encryptor.encrypt(it.latitude.toString()),
                Encryptor.encrypt(it.longitude.toString()),
                Encryptor.encrypt(DateFormats.formatTime(it.time)),
                null,
            )
        }
        // A failure of the remote call propagates to the suspending caller.
        remoteApi.sendTrackingPosition(TrackingPositionRequest(token, positions))
    }
}
