/*
 * Holds app version data read from JSON, with Gson mapping each snake_case key onto a Kotlin
 * property.
 */
package app.model

data class AppVersionInfo(
    @com.google.gson.annotations.SerializedName("app_name")
    val appName: String,
    @com.google.gson.annotations.SerializedName("stable_android_version")
    val stableVersion: Int,
    @com.google.gson.annotations.SerializedName("force_update_android")
    val isForceUpdate: Boolean
)
