package app.network

import app.model.AppVersionInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the start-up gate checks: the app version information that the operator publishes
 * (stable version, forced update), once it has been fetched.
 */
@Singleton
class StartupGuard @Inject constructor() {
    @Volatile
    var versionInfo: AppVersionInfo? = null

    /** True when the published information forces an update from this version code. */
    fun requiresUpdate(versionCode: Long): Boolean {
        val info = versionInfo ?: return false
        return info.isForceUpdate && versionCode < info.stableVersion
    }
}
