/*
 * Writes the string under impl's lastUpdatedGeofenceKey in the caller's preferences, overwriting
 * whatever was stored before.
 */
package vn.ralrerio.mfamily.common.settings

import androidx.datastore.preferences.core.MutablePreferences

suspend fun saveLastUpdatedGeofence(
    impl: SettingManagerImpl, value: String, preferences: MutablePreferences
) {
    preferences[impl.lastUpdatedGeofenceKey] = value
}
