/*
 * Removes nine sign-in and profile entries from the preferences it is invoked on, while the FCM
 * token, device flag, usage count and installation time stay stored.
 */
package vn.ralrerio.mfamily.common.settings

import androidx.datastore.preferences.core.MutablePreferences

class ClearSettingInfoEditor(private val impl: SettingManagerImpl) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // Removing a key that is absent does nothing, so a partly empty store is fine.
        preferences.remove(impl.authTokenKey)
        preferences.remove(impl.phoneNumberKey)
        preferences.remove(impl.userIdKey)
        preferences.remove(impl.isChildKey)
        preferences.remove(impl.trackingIntervalKey)
        preferences.remove(impl.parentPhoneKey)
        preferences.remove(impl.lastUpdatedGeofenceKey)
        preferences.remove(impl.rawGroupModelKey)
        preferences.remove(impl.onboardingKey)
    }
}
