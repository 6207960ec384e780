/*
 * Marks the home guide as shown by storing true; nothing here sets it false.
 */
package vn.ralrerio.mfamily.common.settings

import androidx.datastore.preferences.core.MutablePreferences

class HomeGuideShownEditor(private val impl: SettingManagerImpl) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[impl.showHomeGuideKey] = true
    }
}
