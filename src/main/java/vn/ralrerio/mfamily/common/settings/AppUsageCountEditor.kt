/*
 * Writes the given count under the usage-count key of the preferences it is invoked on.
 */
package vn.ralrerio.mfamily.common.settings

import androidx.datastore.preferences.core.MutablePreferences

class AppUsageCountEditor(private val impl: SettingManagerImpl, private val count: Int) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[impl.usageCountKey] = count
    }
}
