/*
 * Stores the given token under the auth token key, replacing any earlier value there.
 */
package vn.ralrerio.mfamily.common.settings

import androidx.datastore.preferences.core.MutablePreferences

class AuthTokenEditor(private val impl: SettingManagerImpl, private val token: String) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[impl.authTokenKey] = token
    }
}
