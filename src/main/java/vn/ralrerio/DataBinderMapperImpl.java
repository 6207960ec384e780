package vn.ralrerio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AccountBindingImpl;
import app.databinding.AddMemberBinding;
import app.databinding.AppNotificationsBinding;
import app.databinding.ChildDetailBinding;
import app.databinding.ChildProfileBinding;
import app.databinding.CodeFindingGuideBindingImpl;
import app.databinding.CodeInputBinding;
import app.databinding.CongratulationBindingImpl;
import app.databinding.CongratulationDialogBindingImpl;
import app.databinding.ConsentBinding;
import app.databinding.DeleteDialogBindingImpl;
import app.databinding.DialogAlertBindingImpl;
import app.databinding.DialogContactHelperBindingImpl;
import app.databinding.DialogLimitationSettingBindingImpl;
import app.databinding.DialogProfileNamePickerBindingImpl;
import app.databinding.DialogResetSuccessBindingImpl;
import app.databinding.DialogUserDataConsentBindingImpl;
import app.databinding.FaqItemBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.FragmentFrequentQuestionBindingImpl;
import app.databinding.FragmentHomeBinding2;
import app.databinding.FragmentInstallationBindingImpl;
import app.databinding.FragmentIntroductionBindingImpl;
import app.databinding.FragmentListLocationBindingImpl;
import app.databinding.FragmentLoginBinding2;
import app.databinding.FragmentMemberDeviceProfileBindingImpl;
import app.databinding.FragmentOtpBindingImpl;
import app.databinding.FragmentProvisionPolicyBindingImpl;
import app.databinding.FragmentQrCodeBinding2;
import app.databinding.FragmentQrGuideBindingImpl;
import app.databinding.GuideStepBindingImpl;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.HomeTabItemBindingImpl;
import app.databinding.HomeTabsBindingImpl;
import app.databinding.ImagePickItemBinding;
import app.databinding.ItemChildHomeMemberBindingImpl;
import app.databinding.ItemChildManagementBindingImpl;
import app.databinding.ItemDayBinding;
import app.databinding.ItemMemberBinding;
import app.databinding.ItemPositionHistoryBindingImpl;
import app.databinding.ItemTypeBindingImpl;
import app.databinding.ItemTypeBindingImpl2;
import app.databinding.LocationFormBindingImpl;
import app.databinding.SafeZoneItemBinding;
import app.databinding.LocationSetupScreenBindingImpl;
import app.databinding.LoginFragmentBindingImpl;
import app.databinding.LoginOtpBinding;
import app.databinding.LoginPhoneBinding;
import app.databinding.LoginPhoneBinding2;
import app.databinding.MapDetailBinding;
import app.databinding.MapHistoryBinding;
import app.databinding.MapLocationBinding;
import app.databinding.MemberLocationBinding;
import app.databinding.MemberPositionBindingImpl;
import app.databinding.MessageSendBinding;
import app.databinding.NotificationConditionBinding;
import app.databinding.NotificationContainerBindingImpl;
import app.databinding.NotificationItemBinding;
import app.databinding.NotificationItemBindingImpl;
import app.databinding.NotificationSettingsBindingImpl;
import app.databinding.OnboardingBindingImpl;
import app.databinding.OnboardingStepBinding;
import app.databinding.PackageCustomTabBindingImpl;
import app.databinding.PackageDetailBinding;
import app.databinding.PackageDetailBindingImpl;
import app.databinding.PackageInfoGuideBindingImpl;
import app.databinding.PackageListBindingImpl;
import app.databinding.PackagesBindingImpl;
import app.databinding.PermissionSetupBindingImpl;
import app.databinding.PhoneLoginBindingImpl;
import app.databinding.PhoneNumberEntryBindingImpl;
import app.databinding.PositionEditBinding;
import app.databinding.PositionManagementBindingImpl;
import app.databinding.PositionManagementBindingImpl2;
import app.databinding.ProfileFragmentBinding;
import app.databinding.ProfileLoginBindingImpl;
import app.databinding.ProfileSettingsBinding;
import app.databinding.ProfileSettingsBindingImpl;
import app.databinding.ProgressBindingImpl;
import app.databinding.ProgressCardBinding;
import app.databinding.ProgressChartLayoutBinding;
import app.databinding.QrCodeGuideBinding;
import app.databinding.QrScanBinding;
import app.databinding.RadiusSettingBinding;
import app.databinding.SafeZoneBinding;
import app.databinding.SeekBarLayoutBindingImpl;
import app.databinding.ShareLocationBinding;
import app.databinding.ShareSmsBinding;
import app.databinding.SignupBindingImpl;
import app.databinding.SplashBinding;
import app.databinding.SuccessBindingImpl;
import app.databinding.SuccessDialogBindingImpl;
import app.databinding.TabbedPagerBinding;
import app.databinding.RemindSharingBinding;
import app.databinding.TypeItemBinding;
import app.databinding.UsageSummaryBinding;
import app.databinding.ViewPagerBindingImpl;
import app.databinding.WebViewBinding;
import app.databinding.WelcomeBindingImpl;
import app.databinding.ZoneSettingBinding;
import app.databinding.ZoneSetupBinding;

/**
 * This class maps the app's R.layout ids to the binding class for each layout's root view. There
 * are two steps: a table lookup from layout id to internal id, then a factory switch chosen by
 * group of 50 internal ids. The tag on the root view must match the expected "layout/<name>_0"
 * string, or construction fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run from 1 to 101 in steps of one, with no gaps. The value 0 is reserved,
   * because the lookup table returns 0 for a missing key. Contiguity matters because the group of
   * each id is computed by division rather than listed.
   */
  private static final int LAYOUT_ACTIVITYAPPSPLASH = 1;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 2;

  private static final int LAYOUT_ACTIVITYMAINAPP = 3;

  private static final int LAYOUT_ACTIVITYONBOARDING = 4;

  private static final int LAYOUT_DIALOGADDMEMBER = 5;

  private static final int LAYOUT_DIALOGADDMEMBERPHONE = 6;

  private static final int LAYOUT_DIALOGCODEFINDINGGUIDE = 7;

  private static final int LAYOUT_DIALOGCONNECTDEVICESUCCESS = 8;

  private static final int LAYOUT_DIALOGCONTACTHELPER = 9;

  private static final int LAYOUT_DIALOGDELETEMEMBER = 10;

  private static final int LAYOUT_DIALOGDEVICEDISCONNECT = 11;

  private static final int LAYOUT_DIALOGEDITMEMBERIMAGE = 12;

  private static final int LAYOUT_DIALOGEDITMEMBERNAME = 13;

  private static final int LAYOUT_DIALOGLIMITATIONSETTING = 14;

  private static final int LAYOUT_DIALOGLOCATIONENTRY = 15;

  private static final int LAYOUT_DIALOGMEMBERPROFILEDETAIL = 16;

  private static final int LAYOUT_DIALOGPACKAGEEXPIRED = 17;

  private static final int LAYOUT_DIALOGPACKAGESHARINGGUIDE = 18;

  private static final int LAYOUT_DIALOGPARENTPROFILEDETAIL = 19;

  private static final int LAYOUT_DIALOGPERMISSIONSUCCESS = 20;

  private static final int LAYOUT_DIALOGPROFILENAMEPICKER = 21;

  private static final int LAYOUT_DIALOGREGISTEROTP = 22;

  private static final int LAYOUT_DIALOGREGISTERPACKAGE = 23;

  private static final int LAYOUT_DIALOGREGISTERRESULT = 24;

  private static final int LAYOUT_DIALOGREQUEST = 25;

  private static final int LAYOUT_DIALOGRESETSUCCESS = 26;

  private static final int LAYOUT_DIALOGUSERDATACONSENT = 27;

  private static final int LAYOUT_DIALOGUSERDATACONSENTPOLICY = 28;

  private static final int LAYOUT_DIALOGWELCOME = 29;

  private static final int LAYOUT_FRAGMENTADDMEMBERDESCRIPTION = 30;

  private static final int LAYOUT_FRAGMENTALLCONTACT = 31;

  private static final int LAYOUT_FRAGMENTCODELOGIN = 32;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 33;

  private static final int LAYOUT_FRAGMENTFREQUENTQUESTION = 34;

  private static final int LAYOUT_FRAGMENTGUIDESCANNING = 35;

  private static final int LAYOUT_FRAGMENTHOME = 36;

  private static final int LAYOUT_FRAGMENTIMAGEPICKER = 37;

  private static final int LAYOUT_FRAGMENTINSTALLATION = 38;

  private static final int LAYOUT_FRAGMENTINTRODUCTION = 39;

  private static final int LAYOUT_FRAGMENTLISTLOCATION = 40;

  private static final int LAYOUT_FRAGMENTLISTNOTIFICATIONS = 41;

  private static final int LAYOUT_FRAGMENTLISTPACKAGETAB = 42;

  private static final int LAYOUT_FRAGMENTLISTPACKAGES = 43;

  private static final int LAYOUT_FRAGMENTLOCATIONDETAIL = 44;

  private static final int LAYOUT_FRAGMENTLOCATIONSELECTOR = 45;

  private static final int LAYOUT_FRAGMENTLOCATIONSETUP = 46;

  private static final int LAYOUT_FRAGMENTLOCATIONUPDATE = 47;

  private static final int LAYOUT_FRAGMENTLOGIN = 48;

  private static final int LAYOUT_FRAGMENTLOGINPOLICY = 49;

  private static final int LAYOUT_FRAGMENTMAIN = 50;

  private static final int LAYOUT_FRAGMENTMEMBERDEVICEPROFILE = 51;

  private static final int LAYOUT_FRAGMENTMEMBERHOME = 52;

  private static final int LAYOUT_FRAGMENTNAMEPICKER = 53;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONMANAGEMENT = 54;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONUPDATE = 55;

  private static final int LAYOUT_FRAGMENTPACKAGEINFO = 56;

  private static final int LAYOUT_FRAGMENTPACKAGEMANAGEMENT = 57;

  private static final int LAYOUT_FRAGMENTPARENTPROFILE = 58;

  private static final int LAYOUT_FRAGMENTPERMISSIONREQUEST = 59;

  private static final int LAYOUT_FRAGMENTPOLICY = 60;

  private static final int LAYOUT_FRAGMENTPOSITIONHISTORY = 61;

  private static final int LAYOUT_FRAGMENTPOSITIONMANAGEMENT = 62;

  private static final int LAYOUT_FRAGMENTPROFILE = 63;

  private static final int LAYOUT_FRAGMENTPROVISIONPOLICY = 64;

  private static final int LAYOUT_FRAGMENTQRCODE = 65;

  private static final int LAYOUT_FRAGMENTRESETOTP = 66;

  private static final int LAYOUT_FRAGMENTSCANLOGIN = 67;

  private static final int LAYOUT_FRAGMENTSIGNUP = 68;

  private static final int LAYOUT_FRAGMENTTELECOMNAMEPICKER = 69;

  private static final int LAYOUT_FRAGMENTTELECOMPACKAGEACTIVATE = 70;

  private static final int LAYOUT_FRAGMENTTELECOMPACKAGEREMIND = 71;

  private static final int LAYOUT_FRAGMENTTELECOMPHONEPICKER = 72;

  private static final int LAYOUT_FRAGMENTUSERSETTING = 73;

  private static final int LAYOUT_FRAGMENTZONESETUP = 74;

  private static final int LAYOUT_FRAGMENTZONEUPDATE = 75;

  private static final int LAYOUT_ITEMCHILDHOMEMEMBER = 76;

  private static final int LAYOUT_ITEMCHILDMANAGEMENT = 77;

  private static final int LAYOUT_ITEMDAYCHIP = 78;

  private static final int LAYOUT_ITEMFREQUENTQUESTION = 79;

  private static final int LAYOUT_ITEMHOMEDEVICEMEMBER = 80;

  private static final int LAYOUT_ITEMHOMETAB = 81;

  private static final int LAYOUT_ITEMHOMETELECOMMEMBER = 82;

  private static final int LAYOUT_ITEMIMAGEPICKER = 83;

  private static final int LAYOUT_ITEMLOCATION = 84;

  private static final int LAYOUT_ITEMNOTIFICATION = 85;

  private static final int LAYOUT_ITEMNOTIFICATIONTYPE = 86;

  private static final int LAYOUT_ITEMPACKAGEFILTER = 87;

  private static final int LAYOUT_ITEMPACKAGEINFO = 88;

  private static final int LAYOUT_ITEMPOSITIONHISTORY = 89;

  private static final int LAYOUT_ITEMSAFEZONETYPE = 90;

  private static final int LAYOUT_LAYOUTACTIVATEPOSITION = 91;

  private static final int LAYOUT_LAYOUTCUSTOMMARKER = 92;

  private static final int LAYOUT_LAYOUTHOMEADDMEMBER = 93;

  private static final int LAYOUT_LAYOUTLIMITSETTINGITEM = 94;

  private static final int LAYOUT_LAYOUTLOCATIONSETUP = 95;

  private static final int LAYOUT_LAYOUTNOTIFICATION = 96;

  private static final int LAYOUT_LAYOUTNOTIFICATIONSETUP = 97;

  private static final int LAYOUT_LAYOUTPACKAGECUSTOMTAB = 98;

  private static final int LAYOUT_LAYOUTPROGRESSBARCHART = 99;

  private static final int LAYOUT_LAYOUTPROGRESSCHART = 100;

  /**
   * This is the highest internal id and the only one past 100. Raising the count here means
   * updating the table capacity, and possibly adding a group case in getDataBinder.
   */
  private static final int LAYOUT_LAYOUTSAFEZONESETUP = 101;

  /**
   * The capacity 101 matches the number of LAYOUT_ constants and of put calls below. It only sets
   * the initial size, so the array still grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(101);

  static {
    // Every layout that can be bound here needs a put here and a matching case in the right group
    // method. A layout with a case but no put is reported as unknown and returns null. Each
    // R.layout id is a distinct resource id, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.activity_app_splash, LAYOUT_ACTIVITYAPPSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.activity_main_app, LAYOUT_ACTIVITYMAINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_add_member, LAYOUT_DIALOGADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_add_member_phone, LAYOUT_DIALOGADDMEMBERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_code_finding_guide, LAYOUT_DIALOGCODEFINDINGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_connect_device_success, LAYOUT_DIALOGCONNECTDEVICESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_contact_helper, LAYOUT_DIALOGCONTACTHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_delete_member, LAYOUT_DIALOGDELETEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_device_disconnect, LAYOUT_DIALOGDEVICEDISCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_edit_member_image, LAYOUT_DIALOGEDITMEMBERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_edit_member_name, LAYOUT_DIALOGEDITMEMBERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_limitation_setting, LAYOUT_DIALOGLIMITATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_location_entry, LAYOUT_DIALOGLOCATIONENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_member_profile_detail, LAYOUT_DIALOGMEMBERPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_package_expired, LAYOUT_DIALOGPACKAGEEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_package_sharing_guide, LAYOUT_DIALOGPACKAGESHARINGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_parent_profile_detail, LAYOUT_DIALOGPARENTPROFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_permission_success, LAYOUT_DIALOGPERMISSIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_profile_name_picker, LAYOUT_DIALOGPROFILENAMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_register_otp, LAYOUT_DIALOGREGISTEROTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_register_package, LAYOUT_DIALOGREGISTERPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_register_result, LAYOUT_DIALOGREGISTERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_request, LAYOUT_DIALOGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_reset_success, LAYOUT_DIALOGRESETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_user_data_consent, LAYOUT_DIALOGUSERDATACONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_user_data_consent_policy, LAYOUT_DIALOGUSERDATACONSENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.dialog_welcome, LAYOUT_DIALOGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_add_member_description, LAYOUT_FRAGMENTADDMEMBERDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_all_contact, LAYOUT_FRAGMENTALLCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_code_login, LAYOUT_FRAGMENTCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_frequent_question, LAYOUT_FRAGMENTFREQUENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_guide_scanning, LAYOUT_FRAGMENTGUIDESCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_image_picker, LAYOUT_FRAGMENTIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_installation, LAYOUT_FRAGMENTINSTALLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_introduction, LAYOUT_FRAGMENTINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_list_location, LAYOUT_FRAGMENTLISTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_list_notifications, LAYOUT_FRAGMENTLISTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_list_package_tab, LAYOUT_FRAGMENTLISTPACKAGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_list_packages, LAYOUT_FRAGMENTLISTPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_location_detail, LAYOUT_FRAGMENTLOCATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_location_selector, LAYOUT_FRAGMENTLOCATIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_location_setup, LAYOUT_FRAGMENTLOCATIONSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_location_update, LAYOUT_FRAGMENTLOCATIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_login_policy, LAYOUT_FRAGMENTLOGINPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_member_device_profile, LAYOUT_FRAGMENTMEMBERDEVICEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_member_home, LAYOUT_FRAGMENTMEMBERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_name_picker, LAYOUT_FRAGMENTNAMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_notification_management, LAYOUT_FRAGMENTNOTIFICATIONMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_notification_update, LAYOUT_FRAGMENTNOTIFICATIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_package_info, LAYOUT_FRAGMENTPACKAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_package_management, LAYOUT_FRAGMENTPACKAGEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_parent_profile, LAYOUT_FRAGMENTPARENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_permission_request, LAYOUT_FRAGMENTPERMISSIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_position_history, LAYOUT_FRAGMENTPOSITIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_position_management, LAYOUT_FRAGMENTPOSITIONMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_provision_policy, LAYOUT_FRAGMENTPROVISIONPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_reset_otp, LAYOUT_FRAGMENTRESETOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_scan_login, LAYOUT_FRAGMENTSCANLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_telecom_name_picker, LAYOUT_FRAGMENTTELECOMNAMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_telecom_package_activate, LAYOUT_FRAGMENTTELECOMPACKAGEACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_telecom_package_remind, LAYOUT_FRAGMENTTELECOMPACKAGEREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_telecom_phone_picker, LAYOUT_FRAGMENTTELECOMPHONEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_user_setting, LAYOUT_FRAGMENTUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_zone_setup, LAYOUT_FRAGMENTZONESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.fragment_zone_update, LAYOUT_FRAGMENTZONEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.item_child_home_member, LAYOUT_ITEMCHILDHOMEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.item_child_management, LAYOUT_ITEMCHILDMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.item_day_chip, LAYOUT_ITEMDAYCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.item_frequent_question, LAYOUT_ITEMFREQUENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.item_home_device_member, LAYOUT_ITEMHOMEDEVICEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.item_home_tab, LAYOUT_ITEMHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.item_home_telecom_member, LAYOUT_ITEMHOMETELECOMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.item_image_picker, LAYOUT_ITEMIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.item_location, LAYOUT_ITEMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.item_notification_type, LAYOUT_ITEMNOTIFICATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.item_package_filter, LAYOUT_ITEMPACKAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.item_package_info, LAYOUT_ITEMPACKAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.item_position_history, LAYOUT_ITEMPOSITIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.item_safe_zone_type, LAYOUT_ITEMSAFEZONETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.layout_activate_position, LAYOUT_LAYOUTACTIVATEPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.layout_custom_marker, LAYOUT_LAYOUTCUSTOMMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.layout_home_add_member, LAYOUT_LAYOUTHOMEADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.layout_limit_setting_item, LAYOUT_LAYOUTLIMITSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.layout_location_setup, LAYOUT_LAYOUTLOCATIONSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.layout_notification, LAYOUT_LAYOUTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.layout_notification_setup, LAYOUT_LAYOUTNOTIFICATIONSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.layout_package_custom_tab, LAYOUT_LAYOUTPACKAGECUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.layout_progress_bar_chart, LAYOUT_LAYOUTPROGRESSBARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.layout_progress_chart, LAYOUT_LAYOUTPROGRESSCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.ralrerio.mfamily.R.layout.layout_safe_zone_setup, LAYOUT_LAYOUTSAFEZONESETUP);
  }

  /**
   * This builds the binding for internal ids 1 to 50. The caller has already checked that the tag
   * is non-null. It throws IllegalArgumentException when the tag does not match the layout, and
   * returns null when the id has no case here.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first group covers internal ids 1 through 50, from LAYOUT_ACTIVITYAPPSPLASH to
      // LAYOUT_FRAGMENTMAIN.
      case  LAYOUT_ACTIVITYAPPSPLASH: {
        // Only the exact tag "layout/activity_app_splash_0" is accepted. Any other non-null tag
        // falls through to the exception, including the same layout name under a different folder
        // prefix or a different suffix. The same rule applies to every case below.
        if ("layout/activity_app_splash_0".equals(tag)) {
          return new SplashBinding(component, view);
        }
        // The exception message carries the received tag, so a mismatch shows what the view
        // actually had. Every case ends in either a return or a throw, so control never falls into
        // the next case.
        throw new IllegalArgumentException("The tag for activity_app_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATION: {
        if ("layout/activity_authentication_0".equals(tag)) {
          // The binding class created here does not share its layout's name. The tag string and
          // the error message, not the class name, identify the layout. The same holds for many
          // cases below.
          return new FragmentContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINAPP: {
        if ("layout/activity_main_app_0".equals(tag)) {
          return new NotificationContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new OnboardingStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDMEMBER: {
        if ("layout/dialog_add_member_0".equals(tag)) {
          return new ShareLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_member is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDMEMBERPHONE: {
        if ("layout/dialog_add_member_phone_0".equals(tag)) {
          return new LoginPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_member_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCODEFINDINGGUIDE: {
        if ("layout/dialog_code_finding_guide_0".equals(tag)) {
          return new CodeFindingGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_code_finding_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONNECTDEVICESUCCESS: {
        if ("layout/dialog_connect_device_success_0".equals(tag)) {
          return new SuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_connect_device_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTACTHELPER: {
        if ("layout/dialog_contact_helper_0".equals(tag)) {
          return new DialogContactHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_helper is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEMEMBER: {
        if ("layout/dialog_delete_member_0".equals(tag)) {
          return new ShareSmsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_member is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEVICEDISCONNECT: {
        if ("layout/dialog_device_disconnect_0".equals(tag)) {
          return new DeleteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_disconnect is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITMEMBERIMAGE: {
        if ("layout/dialog_edit_member_image_0".equals(tag)) {
          return new PositionManagementBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_member_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITMEMBERNAME: {
        if ("layout/dialog_edit_member_name_0".equals(tag)) {
          return new FragmentLoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_member_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIMITATIONSETTING: {
        if ("layout/dialog_limitation_setting_0".equals(tag)) {
          return new DialogLimitationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_limitation_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCATIONENTRY: {
        if ("layout/dialog_location_entry_0".equals(tag)) {
          return new ChildDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEMBERPROFILEDETAIL: {
        if ("layout/dialog_member_profile_detail_0".equals(tag)) {
          return new ProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_profile_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPACKAGEEXPIRED: {
        if ("layout/dialog_package_expired_0".equals(tag)) {
          return new CongratulationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_package_expired is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPACKAGESHARINGGUIDE: {
        if ("layout/dialog_package_sharing_guide_0".equals(tag)) {
          return new QrCodeGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_package_sharing_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARENTPROFILEDETAIL: {
        if ("layout/dialog_parent_profile_detail_0".equals(tag)) {
          return new ProfileSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_parent_profile_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONSUCCESS: {
        if ("layout/dialog_permission_success_0".equals(tag)) {
          return new CongratulationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILENAMEPICKER: {
        if ("layout/dialog_profile_name_picker_0".equals(tag)) {
          return new DialogProfileNamePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_name_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREGISTEROTP: {
        if ("layout/dialog_register_otp_0".equals(tag)) {
          return new FragmentOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREGISTERPACKAGE: {
        if ("layout/dialog_register_package_0".equals(tag)) {
          return new PackageInfoGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register_package is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREGISTERRESULT: {
        if ("layout/dialog_register_result_0".equals(tag)) {
          return new SuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREQUEST: {
        if ("layout/dialog_request_0".equals(tag)) {
          return new DialogAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESETSUCCESS: {
        if ("layout/dialog_reset_success_0".equals(tag)) {
          return new DialogResetSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reset_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERDATACONSENT: {
        if ("layout/dialog_user_data_consent_0".equals(tag)) {
          return new DialogUserDataConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_data_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERDATACONSENTPOLICY: {
        if ("layout/dialog_user_data_consent_policy_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_data_consent_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWELCOME: {
        if ("layout/dialog_welcome_0".equals(tag)) {
          return new ViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDMEMBERDESCRIPTION: {
        if ("layout/fragment_add_member_description_0".equals(tag)) {
          return new WelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_member_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLCONTACT: {
        if ("layout/fragment_all_contact_0".equals(tag)) {
          return new UsageSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCODELOGIN: {
        if ("layout/fragment_code_login_0".equals(tag)) {
          return new CodeInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_code_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new PhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREQUENTQUESTION: {
        if ("layout/fragment_frequent_question_0".equals(tag)) {
          return new FragmentFrequentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frequent_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDESCANNING: {
        if ("layout/fragment_guide_scanning_0".equals(tag)) {
          return new FragmentQrGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_scanning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEPICKER: {
        if ("layout/fragment_image_picker_0".equals(tag)) {
          return new PositionManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTALLATION: {
        if ("layout/fragment_installation_0".equals(tag)) {
          return new FragmentInstallationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_installation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRODUCTION: {
        if ("layout/fragment_introduction_0".equals(tag)) {
          return new FragmentIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTLOCATION: {
        if ("layout/fragment_list_location_0".equals(tag)) {
          return new FragmentListLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTNOTIFICATIONS: {
        if ("layout/fragment_list_notifications_0".equals(tag)) {
          return new AppNotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTPACKAGETAB: {
        if ("layout/fragment_list_package_tab_0".equals(tag)) {
          return new PackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_package_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTPACKAGES: {
        if ("layout/fragment_list_packages_0".equals(tag)) {
          return new PackageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_packages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONDETAIL: {
        if ("layout/fragment_location_detail_0".equals(tag)) {
          return new SafeZoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONSELECTOR: {
        if ("layout/fragment_location_selector_0".equals(tag)) {
          return new MapLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONSETUP: {
        if ("layout/fragment_location_setup_0".equals(tag)) {
          return new LocationSetupScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONUPDATE: {
        if ("layout/fragment_location_update_0".equals(tag)) {
          return new PermissionSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginPhoneBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPOLICY: {
        if ("layout/fragment_login_policy_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_policy is invalid. Received: " + tag);
      }
      // LAYOUT_FRAGMENTMAIN is 50, the last id whose group index is 0.
      // LAYOUT_FRAGMENTMEMBERDEVICEPROFILE (51) therefore starts the second group.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new HomeTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
    }
    // This is reached only for an internal id with no case in this group. That means a constant
    // whose case was placed in another group, because getDataBinder sends only ids 1 to 50 here.
    return null;
  }

  /**
   * This builds the binding for internal ids 51 to 100, under the same tag rules as
   * createFirstGroupBinding.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The second group covers internal ids 51 through 100, from
      // LAYOUT_FRAGMENTMEMBERDEVICEPROFILE to LAYOUT_LAYOUTPROGRESSCHART.
      case  LAYOUT_FRAGMENTMEMBERDEVICEPROFILE: {
        if ("layout/fragment_member_device_profile_0".equals(tag)) {
          return new FragmentMemberDeviceProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_device_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERHOME: {
        if ("layout/fragment_member_home_0".equals(tag)) {
          return new FragmentHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAMEPICKER: {
        if ("layout/fragment_name_picker_0".equals(tag)) {
          return new PositionEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_name_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONMANAGEMENT: {
        if ("layout/fragment_notification_management_0".equals(tag)) {
          return new TabbedPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONUPDATE: {
        if ("layout/fragment_notification_update_0".equals(tag)) {
          return new NotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPACKAGEINFO: {
        if ("layout/fragment_package_info_0".equals(tag)) {
          return new PackageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPACKAGEMANAGEMENT: {
        if ("layout/fragment_package_management_0".equals(tag)) {
          return new ConsentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARENTPROFILE: {
        if ("layout/fragment_parent_profile_0".equals(tag)) {
          return new ProgressChartLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERMISSIONREQUEST: {
        if ("layout/fragment_permission_request_0".equals(tag)) {
          return new GuideStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLICY: {
        if ("layout/fragment_policy_0".equals(tag)) {
          return new OnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSITIONHISTORY: {
        if ("layout/fragment_position_history_0".equals(tag)) {
          return new MapHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_position_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSITIONMANAGEMENT: {
        if ("layout/fragment_position_management_0".equals(tag)) {
          return new MapDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_position_management is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROVISIONPOLICY: {
        if ("layout/fragment_provision_policy_0".equals(tag)) {
          return new FragmentProvisionPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provision_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRCODE: {
        if ("layout/fragment_qr_code_0".equals(tag)) {
          return new FragmentQrCodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETOTP: {
        if ("layout/fragment_reset_otp_0".equals(tag)) {
          return new LoginOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANLOGIN: {
        if ("layout/fragment_scan_login_0".equals(tag)) {
          return new QrScanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new SignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTELECOMNAMEPICKER: {
        if ("layout/fragment_telecom_name_picker_0".equals(tag)) {
          return new ProfileLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_telecom_name_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTELECOMPACKAGEACTIVATE: {
        if ("layout/fragment_telecom_package_activate_0".equals(tag)) {
          return new MessageSendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_telecom_package_activate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTELECOMPACKAGEREMIND: {
        if ("layout/fragment_telecom_package_remind_0".equals(tag)) {
          return new RemindSharingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_telecom_package_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTELECOMPHONEPICKER: {
        if ("layout/fragment_telecom_phone_picker_0".equals(tag)) {
          return new PhoneNumberEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_telecom_phone_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERSETTING: {
        if ("layout/fragment_user_setting_0".equals(tag)) {
          return new AccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZONESETUP: {
        if ("layout/fragment_zone_setup_0".equals(tag)) {
          return new ZoneSetupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZONEUPDATE: {
        if ("layout/fragment_zone_update_0".equals(tag)) {
          return new ZoneSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHILDHOMEMEMBER: {
        if ("layout/item_child_home_member_0".equals(tag)) {
          return new ItemChildHomeMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_home_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHILDMANAGEMENT: {
        if ("layout/item_child_management_0".equals(tag)) {
          return new ItemChildManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYCHIP: {
        if ("layout/item_day_chip_0".equals(tag)) {
          return new ItemDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREQUENTQUESTION: {
        if ("layout/item_frequent_question_0".equals(tag)) {
          return new FaqItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frequent_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDEVICEMEMBER: {
        if ("layout/item_home_device_member_0".equals(tag)) {
          return new MemberLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_device_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETAB: {
        if ("layout/item_home_tab_0".equals(tag)) {
          return new HomeTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETELECOMMEMBER: {
        if ("layout/item_home_telecom_member_0".equals(tag)) {
          return new MemberPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_telecom_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEPICKER: {
        if ("layout/item_image_picker_0".equals(tag)) {
          return new ImagePickItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATION: {
        if ("layout/item_location_0".equals(tag)) {
          return new SafeZoneItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new NotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONTYPE: {
        if ("layout/item_notification_type_0".equals(tag)) {
          return new ItemTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPACKAGEFILTER: {
        if ("layout/item_package_filter_0".equals(tag)) {
          return new TypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPACKAGEINFO: {
        if ("layout/item_package_info_0".equals(tag)) {
          return new PackageDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSITIONHISTORY: {
        if ("layout/item_position_history_0".equals(tag)) {
          return new ItemPositionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_position_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAFEZONETYPE: {
        if ("layout/item_safe_zone_type_0".equals(tag)) {
          return new ItemTypeBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_safe_zone_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIVATEPOSITION: {
        if ("layout/layout_activate_position_0".equals(tag)) {
          return new ItemMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activate_position is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMMARKER: {
        if ("layout/layout_custom_marker_0".equals(tag)) {
          return new ChildProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEADDMEMBER: {
        if ("layout/layout_home_add_member_0".equals(tag)) {
          return new AddMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_add_member is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIMITSETTINGITEM: {
        if ("layout/layout_limit_setting_item_0".equals(tag)) {
          return new SeekBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_limit_setting_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCATIONSETUP: {
        if ("layout/layout_location_setup_0".equals(tag)) {
          return new LocationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTIFICATION: {
        if ("layout/layout_notification_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOTIFICATIONSETUP: {
        if ("layout/layout_notification_setup_0".equals(tag)) {
          return new NotificationConditionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notification_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPACKAGECUSTOMTAB: {
        if ("layout/layout_package_custom_tab_0".equals(tag)) {
          return new PackageCustomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_package_custom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESSBARCHART: {
        if ("layout/layout_progress_bar_chart_0".equals(tag)) {
          return new ProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_bar_chart is invalid. Received: " + tag);
      }
      // LAYOUT_LAYOUTPROGRESSCHART is 100, the last id in this group. The next constant, 101,
      // gives (101 - 1) / 50 = 2 and belongs in createThirdGroupBinding.
      case  LAYOUT_LAYOUTPROGRESSCHART: {
        if ("layout/layout_progress_chart_0".equals(tag)) {
          return new ProgressCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_chart is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id from 51 to 100 that has no case here.
    return null;
  }

  /**
   * This builds the binding for internal ids 101 to 150. At present only 101 has a case.
   */
  private final ViewDataBinding createThirdGroupBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // LAYOUT_LAYOUTSAFEZONESETUP (101) is the only id in the third group. New constants from 102
      // to 150 also land in this group and need their cases here.
      case  LAYOUT_LAYOUTSAFEZONESETUP: {
        if ("layout/layout_safe_zone_setup_0".equals(tag)) {
          return new RadiusSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_safe_zone_setup is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id from 101 to 150 that has no case here.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new list is built on each call. It holds a single mapper from the data binding base
    // adapters library, which callers can consult for layouts that are not in this table.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The key is the app module's R.layout id, not one of the LAYOUT_ constants. The value is the
    // internal id that drives both the group choice and the case inside that group.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, and the internal ids start at 1, so
    // 0 can only mean the layout id is not in this table. Numbering the constants from 0 would
    // make the first layout look unknown. When the check fails the method returns null rather than
    // throwing, so the caller can go on to other mappers, such as the one from
    // collectDependencies.
    if(internalId > 0) {
      // The tag is read from the root view passed in. For a known layout, a view that is not the
      // layout's root would carry a different tag, or none, and fail below.
      Object tag = view.getTag();
      // The tag is checked once here, before dispatch. The group methods never see a null tag,
      // although their equals calls would also reject one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one factory method per group
      int gIndex = (internalId - 1) / 50;
      // The group index comes from (internalId - 1) / 50. Ids 1 to 50 give 0, 51 to 100 give 1,
      // and 101 gives 2; for example (50 - 1) / 50 = 0, (51 - 1) / 50 = 1 and (101 - 1) / 50 = 2.
      // Each case must sit in the factory method for its group, because a case placed in the wrong
      // group is never reached and that lookup returns null. An id above 150 would give index 3,
      // which has no case here, so it would also return null.
      switch(gIndex) {
        case 0: {
          return createFirstGroupBinding(component, view, internalId, tag);
        }
        case 1: {
          return createSecondGroupBinding(component, view, internalId, tag);
        }
        case 2: {
          return createThirdGroupBinding(component, view, internalId, tag);
        }
      }
    }
    // A null result here means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is only
    // read when there is at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, this only checks that the first view has a tag. No binding is built from
    // the array, so after the check the method returns null in every case.
    if(internalId > 0) {
      Object tag = views[0].getTag();
      // This is the same missing tag failure as in getDataBinder, and it is raised before the null
      // return. A known layout whose first root view has no tag therefore fails loudly instead of
      // quietly giving no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
