/*
 * Writes the string under impl's rawNotificationPagingKey in the given preferences, replacing any
 * earlier value.
 */
package vn.ralrerio.mfamily.common.settings

import androidx.datastore.preferences.core.MutablePreferences

suspend fun saveLastRawNotificationDtoPaging(
    impl: SettingManagerImpl, value: String, preferences: MutablePreferences
) {
    preferences[impl.rawNotificationPagingKey] = value
}
