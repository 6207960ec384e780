package vn.ralrerio.mfamily.data.repository

import app.model.AppVersionInfo
import app.network.JsonSerializer
import app.remoteconfig.getRemoteConfig
import com.google.firebase.Firebase

/**
 * The app's remote configuration (app version info), read as JSON with [serializer] from Firebase
 * Remote Config.
 */
class RemoteConfigRepository(private val serializer: JsonSerializer) {

    /** The version information published under [KEY_APP_VERSION_INFO]; null while none is published. */
    fun getAppVersionInfo(): AppVersionInfo? =
        Firebase.getRemoteConfig().getString(KEY_APP_VERSION_INFO).takeIf { it.isNotBlank() }
            ?.let { serializer.fromJson(it, AppVersionInfo::class.java) }

    companion object {
        const val KEY_APP_VERSION_INFO = "app_version_info"
    }
}
