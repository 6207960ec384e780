/*
 * Writes the Long under impl's trackingIntervalKey in the caller's mutable preferences, replacing
 * the old one.
 */
package vn.ralrerio.mfamily.common.settings

import androidx.datastore.preferences.core.MutablePreferences

suspend fun saveTrackingInterval(impl: SettingManagerImpl, value: Long, preferences: MutablePreferences) {
    preferences[impl.trackingIntervalKey] = value
}
