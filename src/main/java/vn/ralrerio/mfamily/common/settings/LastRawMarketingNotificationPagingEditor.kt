/*
 * Stores the raw marketing paging string under its own key, which ClearSettingInfoEditor leaves in
 * place.
 */
package vn.ralrerio.mfamily.common.settings

import androidx.datastore.preferences.core.MutablePreferences

class LastRawMarketingNotificationPagingEditor(
    private val impl: SettingManagerImpl,
    private val raw: String
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[impl.rawMarketingNotificationPagingKey] = raw
    }
}
