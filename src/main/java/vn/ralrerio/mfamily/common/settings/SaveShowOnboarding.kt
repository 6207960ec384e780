/*
 * Always writes false under impl's onboardingKey, because no parameter exists to set it true.
 */
package vn.ralrerio.mfamily.common.settings

import androidx.datastore.preferences.core.MutablePreferences

suspend fun saveShowOnboarding(
    impl: SettingManagerImpl,
    preferences: MutablePreferences
) {
    preferences[impl.onboardingKey] = false
}
