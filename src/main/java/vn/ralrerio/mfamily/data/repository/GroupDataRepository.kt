/*
 * Asks the remote service to sync group data and turns an HTTP 401 reply into cleared settings
 * plus a returned message; every other outcome, success included, yields null.
 */
package vn.ralrerio.mfamily.data.repository

import settings.SettingManager
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException
import app.network2.RemoteApi

class GroupDataRepository constructor(
    private val apiService: RemoteApi,
    private val settingManager: SettingManager
) {
    suspend fun syncData(): String? {
        try {
            apiService.syncGroup()
        } catch (error: Exception) {
            // Rethrows cancellation so the calling coroutine still stops rather than being treated
            // as a failed sync.
            if (error is CancellationException) throw error
            if (error is HttpException) {
                // An unauthorized response ends the current session
                if (error.code() == 401) {
                    settingManager.clearSettingInfo()
                    return "Call api sync failed with code = 401 and message: ${error.message ?: error.localizedMessage}"
                }
            }
            return null
        }
        return null
    }
}
