/*
 * Unlike the editors, it opens its own DataStore edit on the context's store to save the FCM
 * token.
 */
package vn.ralrerio.mfamily.common.settings

import android.util.Log

import androidx.datastore.preferences.core.edit

import settings.dataStore

class FcmTokenSaver(private val token: String, private val impl: SettingManagerImpl) {
    suspend fun save() {
        Log.d("AppFirebaseMessagingServiceSaved", "onOldToken: $token")

        // The edit block runs as one atomic write.
        impl.context.dataStore.edit { preferences ->
            preferences[impl.fcmTokenKey] = token
        }
    }
}
