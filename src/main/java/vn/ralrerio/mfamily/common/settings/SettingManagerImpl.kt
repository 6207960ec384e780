package vn.ralrerio.mfamily.common.settings

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.firebase.messaging.FirebaseMessaging
import app.storage.AppPreferences
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import settings.SettingManager
import settings.dataStore
import vn.ralrerio.mfamily.data.dto.LoginResponse

/**
 * Each call blocks its calling thread with runBlocking until the DataStore read or edit finishes.
 * Getters return null when a key was never written.
 */
class SettingManagerImpl(private val context: Context) : SettingManager {
    /**
     * These key names are what is stored on disk, so renaming one makes values saved under the old
     * name unreadable.
     */
    private val fcmTokenKey = stringPreferencesKey("fcm_token")
    private val authTokenKey = stringPreferencesKey("auth_token")
    private val phoneNumberKey = stringPreferencesKey("phone_number")
    private val userIdKey = longPreferencesKey("user_id")
    private val isChildKey = booleanPreferencesKey("is_child")
    private val deviceEnableKey = booleanPreferencesKey("device_enable")
    private val trackingIntervalKey = longPreferencesKey("tracking_interval")
    private val showHomeGuideKey = booleanPreferencesKey("show_home_guide")
    private val parentPhoneKey = stringPreferencesKey("parent_phone")
    private val updateShownKey = booleanPreferencesKey("update_shown")
    private val onboardingKey = booleanPreferencesKey("onboarding")
    private val lastUpdatedGeofenceKey = stringPreferencesKey("last_updated_geofence_str")
    private val rawGroupModelKey = stringPreferencesKey("raw_group_model")
    private val rawNotificationPagingKey = stringPreferencesKey("raw_notification_paging")
    private val rawMarketingNotificationPagingKey =
        stringPreferencesKey("raw_marketing_notification_paging")
    private val installationTimeKey = longPreferencesKey("installation_time")

    private val usageCountKey = intPreferencesKey("usage_count")
    private val significantUsageCountKey = intPreferencesKey("significant_usage_count")
    private val parentIdKey = longPreferencesKey("parent_id")

    override fun getParentId(): Long? = runBlocking { context.dataStore.data.firstOrNull()?.get(parentIdKey) }

    override fun saveParentId(id: Long) {
        runBlocking { context.dataStore.edit { it[parentIdKey] = id } }
    }

    private val roleCheckedKey = booleanPreferencesKey("role_checked")
    private val roleNameKey = stringPreferencesKey("role_name")

    override var roleChecked: Boolean?
        get() = runBlocking { context.dataStore.data.firstOrNull()?.get(roleCheckedKey) }
        set(value) = runBlocking { context.dataStore.edit { if (value == null) it.remove(roleCheckedKey) else it[roleCheckedKey] = value } }

    override var roleName: String?
        get() = runBlocking { context.dataStore.data.firstOrNull()?.get(roleNameKey) }
        set(value) = runBlocking { context.dataStore.edit { if (value == null) it.remove(roleNameKey) else it[roleNameKey] = value } }

    override fun getLastRawGroupDto(): String? {
        return runBlocking {
            context.dataStore.data.firstOrNull()?.get(rawGroupModelKey)
        }
    }

    override fun saveLastRawGroupDto(raw: String) {
        runBlocking {
            context.dataStore.edit {
                it[rawGroupModelKey] = raw
            }
        }
    }

    override fun getLastRawNotificationDtoPaging(): String? {
        return runBlocking {
            context.dataStore.data.firstOrNull()?.get(rawNotificationPagingKey)
        }
    }

    override fun saveLastRawNotificationDtoPaging(raw: String) {
        runBlocking {
            context.dataStore.edit {
                it[rawNotificationPagingKey] = raw
            }
        }
    }

    override fun getLastRawMarketingNotificationDtoPaging(): String? {
        return runBlocking {
            context.dataStore.data.firstOrNull()?.get(rawMarketingNotificationPagingKey)
        }
    }

    override fun saveLastRawMarketingNotificationDtoPaging(raw: String) {
        runBlocking {
            context.dataStore.edit {
                it[rawMarketingNotificationPagingKey] = raw
            }
        }
    }

    override fun getLastUpdatedGeofence(): String? {
        return runBlocking {
            context.dataStore.data.firstOrNull()?.get(lastUpdatedGeofenceKey)
        }
    }

    override fun saveLastUpdatedGeofence(geofenceStr: String) {
        runBlocking {
            context.dataStore.edit {
                it[lastUpdatedGeofenceKey] = geofenceStr
            }
        }
    }

    // Returns the stored token, or fetches a fresh one from Firebase when none is stored
    override fun getFCMToken(): String? = runBlocking {
        // A data flow that ends without emitting gives null here, and Firebase is not asked.
        val preferences = context.dataStore.data.firstOrNull() ?: return@runBlocking null
        val prevToken = preferences[fcmTokenKey]
        Log.d("AppFirebaseMessagingServiceReceived", "onOldToken: $prevToken")
        // An empty stored token is treated like a missing one, so it also triggers a fetch.
        if (!prevToken.isNullOrEmpty()) {
            prevToken
        } else {
            // This blocks until the Firebase task completes and throws if the task fails. The
            // fetched token is returned but not stored, so saveFCMToken must be called to persist
            // it.
            val newToken = FirebaseMessaging.getInstance().token.await()
            Log.d("AppFirebaseMessagingServiceReceived", "onNewToken: $newToken")
            newToken
        }
    }

    override fun saveFCMToken(token: String) {
        runBlocking {
            context.dataStore.edit {
                it[fcmTokenKey] = token
            }
        }
    }

    override fun getAuthToken(): String? {
        return runBlocking {
            context.dataStore.data.firstOrNull()?.get(authTokenKey)
        }
    }

    override fun clearSettingInfo() {
        runBlocking {
            context.dataStore.edit {
                // This removes every key in this store, including the FCM token, the onboarding
                // and home guide flags, the installation time and the usage counts. Afterwards
                // shouldShowOnboarding is true again and isHomeGuideShown is false.
                it.clear()
            }
            // The second store is cleared only after the DataStore edit has completed.
            AppPreferences.getInstance().clear()
        }
    }

    override fun saveAuthToken(token: String) {
        runBlocking {
            context.dataStore.edit {
                it[authTokenKey] = token
            }
        }
    }

    override fun getParentPhone(): String? {
        return runBlocking {
            context.dataStore.data.firstOrNull()?.get(parentPhoneKey)
        }
    }

    override fun getUserPhoneNumber(): String? {
        return runBlocking {
            context.dataStore.data.firstOrNull()?.get(phoneNumberKey)
        }
    }

    override fun saveUserPhoneNumber(phone: String) {
        runBlocking {
            context.dataStore.edit {
                it[phoneNumberKey] = phone
            }
        }
    }

    override fun saveParentPhone(phone: String) {
        runBlocking {
            context.dataStore.edit {
                it[parentPhoneKey] = phone
            }
        }
    }

    override fun getUserId(): Long? {
        return runBlocking {
            context.dataStore.data.firstOrNull()?.get(userIdKey)
        }
    }

    override fun isDeviceAChild(): Boolean? {
        return runBlocking {
            context.dataStore.data.firstOrNull()?.get(isChildKey)
        }
    }

    /**
     * All four values are written in one edit, so readers see either all old or all new values.
     */
    override fun saveFromLoginResponse(response: LoginResponse) {
        runBlocking {
            context.dataStore.edit {
                // The phone number is not in the response: the login saves it itself.
                it[userIdKey] = response.userId
                it[isChildKey] = response.isChild
                // A missing token stores "", so getAuthToken returns "" and not null. Callers must
                // check for empty as well as null.
                it[authTokenKey] = response.token ?: ""
            }
        }
    }

    override fun saveDeviceEnable(enable: Boolean) {
        runBlocking {
            context.dataStore.edit {
                it[deviceEnableKey] = enable
            }
        }
    }

    override fun isDeviceEnable(): Boolean? {
        return runBlocking {
            context.dataStore.data.firstOrNull()?.get(deviceEnableKey)
        }
    }

    /**
     * The value comes back exactly as saveTrackingInterval stored it, with no unit conversion.
     */
    override fun getTrackingIntervalInMinutes(): Long? {
        return runBlocking {
            context.dataStore.data.firstOrNull()?.get(trackingIntervalKey)
        }
    }

    override fun saveTrackingInterval(interval: Long) {
        runBlocking {
            context.dataStore.edit {
                it[trackingIntervalKey] = interval
            }
        }
    }

    override fun isHomeGuideShown(): Boolean {
        return runBlocking {
            // An absent key counts as not shown.
            context.dataStore.data.firstOrNull()?.get(showHomeGuideKey) ?: false
        }
    }

    override fun saveHomeGuideShown() {
        runBlocking {
            context.dataStore.edit {
                it[showHomeGuideKey] = true
            }
        }
    }

    override fun shouldShowUpdate(): Boolean? {
        return runBlocking {
            context.dataStore.data.firstOrNull()?.get(updateShownKey)
        }
    }

    override fun saveShouldShowUpdate(shouldShow: Boolean) {
        runBlocking {
            context.dataStore.edit {
                it[updateShownKey] = shouldShow
            }
        }
    }

    override fun shouldShowOnboarding(): Boolean {
        return runBlocking {
            // An absent key means onboarding should show, so a fresh install or a cleared store
            // shows it.
            context.dataStore.data.firstOrNull()?.get(onboardingKey) ?: true
        }
    }

    /**
     * This writes false, which makes shouldShowOnboarding return false from then on.
     */
    override fun saveShowOnboarding() {
        runBlocking {
            context.dataStore.edit {
                it[onboardingKey] = false
            }
        }
    }

    override fun getInstallationTime(): Long? {
        return runBlocking {
            context.dataStore.data.firstOrNull()?.get(installationTimeKey)
        }
    }

    override fun saveInstallationTime(time: Long) {
        runBlocking {
            context.dataStore.edit {
                it[installationTimeKey] = time
            }
        }
    }

    /**
     * To increment a count, call this getter and then saveAppUsageCount. Those are two separate
     * transactions.
     */
    override fun getAppUsageCount(): Int? {
        return runBlocking {
            context.dataStore.data.firstOrNull()?.get(usageCountKey)
        }
    }

    override fun saveAppUsageCount(count: Int) {
        runBlocking {
            context.dataStore.edit {
                it[usageCountKey] = count
            }
        }
    }

    override fun getSignificantUsageCount(): Int? {
        return runBlocking {
            context.dataStore.data.firstOrNull()?.get(significantUsageCountKey)
        }
    }

    override fun saveSignificantUsageCount(count: Int) {
        runBlocking {
            context.dataStore.edit {
                it[significantUsageCountKey] = count
            }
        }
    }
}
