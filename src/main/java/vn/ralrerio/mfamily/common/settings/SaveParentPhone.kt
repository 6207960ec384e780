/*
 * Puts the string under impl's parentPhoneKey; the change lands only in the preferences passed in.
 */
package vn.ralrerio.mfamily.common.settings

import androidx.datastore.preferences.core.MutablePreferences

suspend fun saveParentPhone(
    impl: SettingManagerImpl, value: String, preferences: MutablePreferences
) {
    preferences[impl.parentPhoneKey] = value
}
