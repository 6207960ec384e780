/*
 * Keeps the raw group string under the key that ClearSettingInfoEditor also removes.
 */
package vn.ralrerio.mfamily.common.settings

import androidx.datastore.preferences.core.MutablePreferences

class LastRawGroupDtoEditor(private val impl: SettingManagerImpl, private val raw: String) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[impl.rawGroupModelKey] = raw
    }
}
