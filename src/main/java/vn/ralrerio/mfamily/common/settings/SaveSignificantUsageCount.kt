/*
 * Stores the Int under impl's significantUsageCountKey, overwriting the previous count rather than
 * adding to it.
 */
package vn.ralrerio.mfamily.common.settings

import androidx.datastore.preferences.core.MutablePreferences

suspend fun saveSignificantUsageCount(
    impl: SettingManagerImpl,
    value: Int,
    preferences: MutablePreferences
) {
    preferences[impl.significantUsageCountKey] = value
}
