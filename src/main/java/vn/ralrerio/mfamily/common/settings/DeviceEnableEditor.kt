/*
 * Sets the device-enable flag to the given Boolean; false is stored as a value, not removed.
 */
package vn.ralrerio.mfamily.common.settings

import androidx.datastore.preferences.core.MutablePreferences

class DeviceEnableEditor(private val impl: SettingManagerImpl, private val enable: Boolean) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[impl.deviceEnableKey] = enable
    }
}
