package app.model

/**
 * The annotation strings differ from the property names, so renaming a property leaves those keys
 * unchanged.
 */
data class AppVersionInfo(
    @u5.c("app_name")
    val appName: String,
    @u5.c("stable_android_version")
    val stableVersion: Int,
    @u5.c("force_update_android")
    val isForceUpdate: Boolean
)
