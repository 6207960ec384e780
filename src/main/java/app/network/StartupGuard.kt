package app.network

import app.model.AppVersionInfo
import javax.inject.Inject
import javax.inject.Singleton
import vn.ralrerio.mfamily.data.repository.RemoteConfigRepository

/**
 * What the start-up gate checks: the app version information that the remote configuration
 * publishes (stable version, forced update), read when the guard is made.
 */
@Singleton
class StartupGuard @Inject constructor(remoteConfig: RemoteConfigRepository) {
    @Volatile
    var versionInfo: AppVersionInfo? = remoteConfig.getAppVersionInfo()

    /** True when the published information forces an update from this version code. */
    fun requiresUpdate(versionCode: Long): Boolean {
        val info = versionInfo ?: return false
        return info.isForceUpdate && versionCode < info.stableVersion
    }
}
