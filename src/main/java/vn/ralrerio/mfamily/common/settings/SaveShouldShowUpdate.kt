/*
 * Sets the Boolean under impl's updateShownKey, replacing whichever flag was stored there before.
 */
package vn.ralrerio.mfamily.common.settings

import androidx.datastore.preferences.core.MutablePreferences

suspend fun saveShouldShowUpdate(
    impl: SettingManagerImpl, value: Boolean, preferences: MutablePreferences
) {
    preferences[impl.updateShownKey] = value
}
