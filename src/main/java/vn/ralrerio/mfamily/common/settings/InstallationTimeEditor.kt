/*
 * Stores the given Long under the installation-time key, overwriting any earlier value, when
 * invoked.
 */
package vn.ralrerio.mfamily.common.settings

import androidx.datastore.preferences.core.MutablePreferences

class InstallationTimeEditor(private val impl: SettingManagerImpl, private val time: Long) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[impl.installationTimeKey] = time
    }
}
