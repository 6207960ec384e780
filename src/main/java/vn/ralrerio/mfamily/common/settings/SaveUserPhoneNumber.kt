/*
 * Stores the string under impl's phoneNumberKey, replacing whatever number was saved there before.
 */
package vn.ralrerio.mfamily.common.settings

import androidx.datastore.preferences.core.MutablePreferences

suspend fun saveUserPhoneNumber(
    impl: SettingManagerImpl,
    value: String,
    preferences: MutablePreferences
) {
    preferences[impl.phoneNumberKey] = value
}
