/*
 * Declares the app's stored settings as getter and saver pairs: cached raw strings for groups,
 * notification pages and geofences, tokens, phone numbers, login identity, device and tracking
 * state, guide and onboarding flags, usage counters, the parent id and the role check. Most
 * getters return nullable types, so callers must handle a value that was never saved.
 */
package settings

import vn.ralrerio.mfamily.data.dto.LoginResponse

/**
 * The app's settings: one type for every caller, implemented by
 * vn.ralrerio.mfamily.common.settings.SettingManagerImpl.
 */
interface SettingManager {
    fun getLastRawGroupDto(): String?
    fun saveLastRawGroupDto(raw: String)
    fun getLastRawNotificationDtoPaging(): String?
    fun saveLastRawNotificationDtoPaging(raw: String)
    fun getLastRawMarketingNotificationDtoPaging(): String?
    fun saveLastRawMarketingNotificationDtoPaging(raw: String)
    fun getLastUpdatedGeofence(): String?
    fun saveLastUpdatedGeofence(geofenceStr: String)
    fun getFCMToken(): String?
    fun saveFCMToken(token: String)
    fun getAuthToken(): String?
    fun clearSettingInfo()
    fun saveAuthToken(token: String)
    fun getParentPhone(): String?
    fun getUserPhoneNumber(): String?
    fun saveUserPhoneNumber(phone: String)
    fun saveParentPhone(phone: String)
    /**
     * getUserId and isDeviceAChild have no saver of their own here; saveFromLoginResponse is the
     * only declared saver that takes login data.
     */
    fun getUserId(): Long?
    fun isDeviceAChild(): Boolean?
    fun saveFromLoginResponse(response: LoginResponse)
    fun saveDeviceEnable(enable: Boolean)
    fun isDeviceEnable(): Boolean?
    fun getTrackingIntervalInMinutes(): Long?
    fun saveTrackingInterval(interval: Long)
    /**
     * Unlike most getters here, this one and shouldShowOnboarding return a non-null Boolean, and
     * their savers take no value argument.
     */
    fun isHomeGuideShown(): Boolean
    fun saveHomeGuideShown()
    fun shouldShowUpdate(): Boolean?
    fun saveShouldShowUpdate(shouldShow: Boolean)
    fun shouldShowOnboarding(): Boolean
    fun saveShowOnboarding()
    fun getInstallationTime(): Long?
    fun saveInstallationTime(time: Long)
    fun getAppUsageCount(): Int?
    fun saveAppUsageCount(count: Int)
    fun getSignificantUsageCount(): Int?
    fun saveSignificantUsageCount(count: Int)

    /** The group parent's member id, as a device member last read it from its group (MemberHomeViewModel). */
    fun getParentId(): Long?
    fun saveParentId(id: Long)

    /** The operator's role check (LoginRepository, PackageInfoRepository): null until checked. */
    var roleChecked: Boolean?
    var roleName: String?
}
