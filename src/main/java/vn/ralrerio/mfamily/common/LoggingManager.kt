/*
 * Sends named analytics events to the shared AnalyticsHelper instance, each with an optional
 * Bundle of string or long parameters. Every public method names one event and passes a builder
 * block to the private log helper, which makes a fresh Bundle, fills it and hands it to logEvent.
 * Phone number parameters default to resolveUser, which reads the signed-in user's number from
 * SettingManager on every call, so the value follows whoever is signed in at that moment. The
 * injected SettingManager is the only state, so the methods can be called in any order. Since log
 * wraps all its work in runCatching, a failed send comes back as a failed Result instead of a
 * thrown exception.
 */
package vn.ralrerio.mfamily.common

import android.os.Bundle
import app.core.AnalyticsHelper
import settings.SettingManager

// Logging manager
class LoggingManager(private val settingManager: SettingManager) {
    /**
     * Events of this shape pass no builder, so log's default empty block runs and the event is
     * sent with an empty Bundle.
     */
    fun logLocationPermissionStepOneScreen() =
        log("location_permission_step_one_screen")

    fun logLocationPermissionStepOneGranted() =
        log("location_permission_step_one_granted")

    fun logLocationPermissionStepTwoScreen() =
        log("location_permission_step_two_screen")

    fun logLocationPermissionStepTwoGranted() =
        log("location_permission_step_two_granted")

    /**
     * The default argument is evaluated at each call, not when the manager is built, so a sign-in
     * change between calls is picked up. Here the signed-in user's number is filed under the
     * subscriber key, not the admin key that most other events use.
     */
    fun logMemberPlanLogout(memberPhone: String = resolveUser()) =
        log("memberPlan_logout") {
            putString("phonenumber_subscriber", memberPhone)
        }

    fun logMemberPlanScanQrCode(memberPhone: String = resolveUser()) =
        log("memberPlan_scan_qrcode") {
            putString("phonenumber_subscriber", memberPhone)
        }

    /**
     * Unlike logout and scan, this has no default, so the caller must supply the number, which is
     * sent exactly as passed.
     */
    fun logMemberPlanLoginSuccess(memberPhone: String) =
        log("memberPlan_login_successed") {
            putString("phonenumber_subscriber", memberPhone)
        }

    /**
     * Events of this shape put the signed-in user's number, or the number the caller passes, under
     * "phonenumber_admin" and nothing else.
     */
    fun logAgreeTermsConditionDeviceManagement(user: String = resolveUser()) =
        log("agree_terms_condition_device_management") {
            putString("phonenumber_admin", user)
        }

    fun logDeviceManagementWelcomeScreen(user: String = resolveUser()) =
        log("device_management_welcome_screen") {
            putString("phonenumber_admin", user)
        }

    fun logDeviceManagementWelcomeNextAction(user: String = resolveUser()) =
        log("device_management_welcome_next_action") {
            putString("phonenumber_admin", user)
        }

    fun logDeviceManagementInstalledStep(user: String = resolveUser()) =
        log("device_management_installed_step") {
            putString("phonenumber_admin", user)
        }

    /**
     * These activation-screen events carry no parameters, so no phone number is read from the
     * settings for them.
     */
    fun logDeviceManagementActiveSuccessScreen() =
        log("device_management_active_success_screen")

    fun logDeviceManagementActiveScreen() =
        log("device_management_active_screen")

    fun logDeviceManagementActiveScreenAgree() =
        log("device_management_active_screen_agree")

    fun logDeviceManagementActiveScreenNextAction() =
        log("device_management_active_screen_next_action")

    fun logDeviceManagementQrCodeScreen(user: String = resolveUser()) =
        log("device_management_qrcode_screen") {
            putString("phonenumber_admin", user)
        }

    fun logDeviceManagementQrCodeExpired(user: String = resolveUser()) =
        log("device_management_qrcode_expired") {
            putString("phonenumber_admin", user)
        }

    fun logDeviceManagementQrCodeNotFound(user: String = resolveUser()) =
        log("device_management_qrcode_not_found") {
            putString("phonenumber_admin", user)
        }

    fun logNotificationListDeviceInformation(user: String = resolveUser()) =
        log("notification_list_device_information") {
            putString("phonenumber_admin", user)
        }

    fun logNotificationNoticeAppear(user: String = resolveUser()) =
        log("notification_notice_appear") {
            putString("phonenumber_admin", user)
        }

    /**
     * Because user has a default but comes before the required name, a caller that wants the
     * default must pass name by name, as in logGroupAdminSetupName(name = "Ana"), which sends the
     * stored number plus "name" = "Ana".
     */
    fun logGroupAdminSetupName(user: String = resolveUser(), name: String) =
        log("groupAdmin_setup_name") {
            putString("phonenumber_admin", user)
            putString("name", name)
        }

    /**
     * The picture string is sent unchanged under "avatar", whatever form the caller gives it.
     */
    fun logGroupAdminSetupAvatar(user: String = resolveUser(), picture: String ) =
        log("groupAdmin_setup_avatar") {
            putString("phonenumber_admin", user)
            putString("avatar", picture)
        }

    /**
     * Both numbers go into the same Bundle: the admin from the default or argument, the member
     * from the required memberPhone.
     */
    fun logGroupAdminViewMemberPlanCard(user: String = resolveUser(), memberPhone: String) =
        log("groupAdmin_view_memberPlan_card"){
            putString("phonenumber_admin", user)
            putString("phonenumber_subscriber", memberPhone)
        }

    fun logGroupAdminAddDeviceMemberPlanCard(user: String = resolveUser(), memberPhone: String) =
        log("groupAdmin_add_device_memberPlan_card"){
            putString("phonenumber_admin", user)
            putString("phonenumber_subscriber", memberPhone)
        }

    fun logMemberDeviceLogin() =
        log("memberDevice_login")

    fun logMemberDeviceLoginSuccessed() =
        log("memberDevice_login_successed")

    fun logMemberDeviceHomeScreen() =
        log("memberDevice_home_screen")

    /**
     * memberPhone may be null; null is sent as "", so the subscriber key is always present. For
     * example, a null member gives "phonenumber_subscriber" = "".
     */
    fun logGroupAdminOpenMapMemberDeviceHome(user: String = resolveUser(), memberPhone: String?) =
        log("groupAdmin_open_map_memberDevice_home"){
            putString("phonenumber_admin", user)
            putString("phonenumber_subscriber", memberPhone ?: "")
        }

    fun logGroupAdminAddMemberDeviceHomePanel(user: String = resolveUser()) =
        log("groupAdmin_add_memberDevice_homepanel"){
            putString("phonenumber_admin", user)
        }

    fun logGroupAdminClickAddNewOne(user: String = resolveUser()) =
        log("groupAdmin_click_add_new_one"){
            putString("phonenumber_admin", user)
        }

    fun logGroupAdminParingWaitingScreen(user: String = resolveUser()) =
        log("groupAdmin_paring_waiting_screen"){
            putString("phonenumber_admin", user)
        }

    fun logGroupAdminAddPhoneNumberMemberDevice(user: String = resolveUser()) =
        log("groupAdmin_add_phonenumber_memberDevice"){
            putString("phonenumber_admin", user)
        }

    /**
     * Same bundle as the home-panel map event, including the null-to-empty rule; only the event
     * name differs.
     */
    fun logGroupAdminOpenMapMemberDeviceScreen(user: String = resolveUser(), memberPhone: String?) =
        log("groupAdmin_open_map_memberDevice_screen"){
            putString("phonenumber_admin", user)
            putString("phonenumber_subscriber", memberPhone ?: "")
        }

    fun logGroupAdminAddMemberPlan(user: String = resolveUser()) =
        log("groupAdmin_add_memberPlan"){
            putString("phonenumber_admin", user)
        }

    fun logGroupAdminSyncMemberPlanMemberDevice(user: String = resolveUser(), memberPhone: String) =
        log("groupAdmin_sync_memberPlan_memberDevice"){
            putString("phonenumber_admin", user)
            putString("phonenumber_subscriber", memberPhone)
        }

    /**
     * The SMS and API variants below build identical bundles, so the channel shows only in the
     * event name.
     */
    fun logGroupAdminAddMemberPlanViaSms(user: String = resolveUser(), memberPhone: String) =
        log("groupAdmin_add_memberPlan_via_sms"){
            putString("phonenumber_admin", user)
            putString("phonenumber_subscriber", memberPhone)
        }

    fun logGroupAdminAddMemberPlanViaApi(user: String = resolveUser(), memberPhone: String) =
        log("groupAdmin_add_memberPlan_via_api"){
            putString("phonenumber_admin", user)
            putString("phonenumber_subscriber", memberPhone)
        }

    fun logMemberPlanLeaveGroup() =
        log("memberPlan_leave_group")

    fun logGroupAdminFilterPackageList() =
        log("groupAdmin_filter_package_list")

    /**
     * The member number is required, so this event always carries both the admin and the
     * subscriber keys.
     */
    fun logGroupAdminCustomizeDataPackageScreen(user: String = resolveUser(), memberPhone: String) =
        log("groupAdmin_customize_data_package_screen") {
            putString("phonenumber_admin", user)
            putString("phonenumber_subscriber", memberPhone)
        }

    fun logGroupAdminAddNewOneSharePlan(user: String = resolveUser()) =
        log("groupAdmin_add_new_one_sharePlan") {
            putString("phonenumber_admin", user)
        }

    fun logGroupAdminAddDeviceMemberPlanDetail(user: String = resolveUser(), memberPhone: String) =
        log("groupAdmin_add_device_memberPlan_detail") {
            putString("phonenumber_admin", user)
            putString("phonenumber_subscriber", memberPhone)
        }

    fun logGroupAdminAddNewOneDevice(user: String = resolveUser()) =
        log("groupAdmin_add_new_one_device") {
            putString("phonenumber_admin", user)
        }

    fun logGroupAdminUnlinkDevice(user: String = resolveUser()) =
        log("groupAdmin_unlink_device") {
            putString("phonenumber_admin", user)
        }

    fun logMemberDeviceScanQrCodeLoginScreen() =
        log("memberDevice_scan_qrcode_login_screen")

    fun logMemberDeviceOpenHomeAfterConnectedSuccessed() =
        log("memberDevice_open_home_after_connected_successed")

    fun logMemberDeviceRemovedConnection() =
        log("memberDevice_removed_connection")

    // Logs the location history event for the number of days back (0 = today, 1 = yesterday, ...)
    fun logLocationHistoryViewByDays(days: Int) {
        // Days outside 0 to 6 match no branch, so nothing is logged and no error is raised; for
        // example, days = 7 or days = -1 does nothing. The Result of the chosen per-day method is
        // dropped, so this method returns Unit and a failed send is not reported.
        when(days) {
            0 -> logLocationHistoryViewToday()
            1 -> logLocationHistoryViewYesterday()
            2 -> logLocationHistoryViewLastTwoDays()
            3 -> logLocationHistoryViewLastThreeDays()
            4 -> logLocationHistoryViewLastFourDays()
            5 -> logLocationHistoryViewLastFiveDays()
            6 -> logLocationHistoryViewLastSixDays()
        }
    }

    /**
     * The per-day methods are private and reached only through the dispatcher above, which never
     * passes user, so all of them use the stored number.
     */
    private fun logLocationHistoryViewToday(user: String = resolveUser()) =
        log("location_history_view_today") {
            putString("phonenumber_admin", user)
        }

    private fun logLocationHistoryViewYesterday(user: String = resolveUser()) =
        log("location_history_view_yesterday") {
            putString("phonenumber_admin", user)
        }

    private fun logLocationHistoryViewLastTwoDays(user: String = resolveUser()) =
        log("location_history_view_last_two_days") {
            putString("phonenumber_admin", user)
        }

    private fun logLocationHistoryViewLastThreeDays(user: String = resolveUser()) =
        log("location_history_view_last_three_days") {
            putString("phonenumber_admin", user)
        }

    private fun logLocationHistoryViewLastFourDays(user: String = resolveUser()) =
        log("location_history_view_last_four_days") {
            putString("phonenumber_admin", user)
        }

    private fun logLocationHistoryViewLastFiveDays(user: String = resolveUser()) =
        log("location_history_view_last_five_days") {
            putString("phonenumber_admin", user)
        }

    private fun logLocationHistoryViewLastSixDays(user: String = resolveUser()) =
        log("location_history_view_last_six_days") {
            putString("phonenumber_admin", user)
        }

    /**
     * The same single admin key is used for the history drag and for each safe zone and map event
     * that follows.
     */
    fun logLocationHistoryDrag(user: String = resolveUser()) =
        log("location_history_drag") {
            putString("phonenumber_admin", user)
        }

    fun logSafeZoneInformationNextAction(user: String = resolveUser()) =
        log("safezone_information_next_action") {
            putString("phonenumber_admin", user)
        }

    fun logSafeZoneSelectLocationNextAction(user: String = resolveUser()) =
        log("safezone_select_location_next_action") {
            putString("phonenumber_admin", user)
        }

    fun logSafeZoneRadiusNextAction(user: String = resolveUser()) =
        log("safezone_radius_next_action") {
            putString("phonenumber_admin", user)
        }

    /**
     * The time goes in with putLong under "time", exactly as passed; no unit or clock is applied
     * here.
     */
    fun logSafeZoneSelectLocationTimestamp(user: String = resolveUser(), time: Long) =
        log("safezone_select_location_timestamp") {
            putString("phonenumber_admin", user)
            putLong("time", time)
        }

    fun logSafeZoneDragLocation(user: String = resolveUser()) =
        log("safezone_drag_location") {
            putString("phonenumber_admin", user)
        }

    fun logSafeZoneDragRadius(user: String = resolveUser()) =
        log("safezone_drag_radius") {
            putString("phonenumber_admin", user)
        }

    fun logSafeZoneSave(user: String = resolveUser()) =
        log("safezone_saved") {
            putString("phonenumber_admin", user)
        }

    fun logSafeZoneDeleteAction(user: String = resolveUser()) =
        log("safezone_delete_action") {
            putString("phonenumber_admin", user)
        }

    fun logSafeZoneLocationEdited(user: String = resolveUser()) =
        log("safezone_location_edited") {
            putString("phonenumber_admin", user)
        }

    /**
     * The school and others type events differ only in name; the zone type is not sent as a
     * parameter.
     */
    fun logSafeZoneTypeSchool(user: String = resolveUser()) =
        log("safezone_type_school") {
            putString("phonenumber_admin", user)
        }

    fun logSafeZoneTypeOthers(user: String = resolveUser()) =
        log("safezone_type_others") {
            putString("phonenumber_admin", user)
        }

    fun logSafeZoneLocationPickAgain(user: String = resolveUser()) =
        log("safezone_location_pick_again") {
            putString("phonenumber_admin", user)
        }

    fun logMapMemberPopupOpenLocationHistory(user: String = resolveUser()) =
        log("map_member_popup_open_location_history") {
            putString("phonenumber_admin", user)
        }

    fun logMapMemberPopupOpenSafeZoneList(user: String = resolveUser()) =
        log("map_member_popup_open_safezone_list") {
            putString("phonenumber_admin", user)
        }

    fun logMapOpenMemberPopup(user: String = resolveUser()) =
        log("map_open_member_popup") {
            putString("phonenumber_admin", user)
        }

    fun logMapOpenLocationHistory(user: String = resolveUser()) =
        log("map_open_location_history") {
            putString("phonenumber_admin", user)
        }

    fun logMapAddMoreDevice(user: String = resolveUser()) =
        log("map_add_more_device"){
            putString("phonenumber_admin", user)
        }

    fun logMapAddMoreSafeZone(user: String = resolveUser()) =
        log("map_add_more_safe_zone"){
            putString("phonenumber_admin", user)
        }

    fun logMapShareLocation(user: String = resolveUser()) =
        log("map_share_location"){
            putString("phonenumber_admin", user)
        }

    /**
     * The map, device QR and FAQ events below send no phone number, so they look the same whoever
     * is signed in.
     */
    fun logMapOpenScreen() =
        log("map_open_screen")

    fun logDeviceScanQrCode() =
        log("device_scan_qrcode")

    fun logDeviceTypingQrCode() =
        log("device_typing_qrcode")

    fun logFaqOpenScreen() =
        log("faq_open_screen")

    /**
     * Unlike the other events, the number goes under the plain "phonenumber" key together with a
     * role string. The role check compares isDeviceAChild() to false, so only an explicit false
     * gives "admin" and every other result gives "subscriber".
     */
    fun logCurrentPackageExpired(user: String = resolveUser()) =
        log("current_package_expired") {
            // The role comes from the settings, so a caller passing user explicitly still gets
            // the role of the signed-in user, not of the number it passed.
            val role = if(settingManager.isDeviceAChild() == false) "admin" else "subscriber"
            putString("phonenumber", user)
            putString("role", role)
        }

    // Phone number of the signed-in user, admin or member
    private fun resolveUser(): String {
        // The settings keep one phone number, the signed-in user's. It falls back to an empty string,
        // so events still carry their key, with "" as the value, when no number is stored.
        return settingManager.getUserPhoneNumber() ?: ""
    }

    /**
     * Every public method ends here. bundleBuilder runs as an extension on the new Bundle, so the
     * put calls in each method's block write straight into it, and the default empty block leaves
     * it empty. runCatching catches anything thrown while building the Bundle, getting the
     * instance or logging, and returns it as Result.failure; otherwise the result is
     * success(Unit).
     */
    private fun log(event: String, bundleBuilder: Bundle.() -> Unit = {}): Result<Unit> {
        return runCatching {
            // A new Bundle is made for every call, so parameters from one event never carry over
            // into the next.
            val bundle = Bundle()
            // The builder must run before logEvent so that all parameters are in the Bundle when
            // it is sent; an exception thrown here means no event is sent.
            bundleBuilder(bundle)
            AnalyticsHelper.getInstance().logEvent(event, bundle)
        }
    }

    companion object
}
