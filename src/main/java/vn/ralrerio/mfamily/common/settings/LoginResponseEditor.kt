/*
 * Copies the token, child flag, user id and device-enable flag of a login response into the
 * preferences.
 */
package vn.ralrerio.mfamily.common.settings

import androidx.datastore.preferences.core.MutablePreferences

import vn.ralrerio.mfamily.data.dto.LoginResponse

class LoginResponseEditor(private val impl: SettingManagerImpl, private val response: LoginResponse) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        // This is the key AuthTokenEditor also writes, so the later write wins.
        preferences[impl.authTokenKey] = response.token
        preferences[impl.isChildKey] = response.isChild
        preferences[impl.userIdKey] = response.userId
        preferences[impl.deviceEnableKey] = response.deviceEnable
    }
}
