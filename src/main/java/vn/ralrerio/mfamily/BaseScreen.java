package vn.ralrerio.mfamily;

import auth.LoginInjector;
import cancel.CancelInjector;
import chart.ChartInjector;
import chat.ChatInjector;
import prirovex.ConnectionDeviceFragmentInjector;
import prirovex.PolicyFragmentInjector;
import prirovex.QrCodeFragmentInjector;
import contactgroup.ContactInjector;
import contactgroup.GroupInjector;
import customview.ViewInjector;
import app.injection.home.HomeFragmentInjector;
import device.DeviceInjector;
import dialog.DialogInjector;
import prinezo.PrineZoDialogInjector;
import app.injection.PackageExpiredDialogInjector;
import history.HistoryInjector;
import listing.ListInjector;
import app.location.injection.ListLocationInjector;
import log.LogInjector;
import app.injection.login.CodeLoginFragmentInjector;
import app.injection.login.ScanLoginFragmentInjector;
import hilt.fragments.MemberHomeBottomSheetComponent;
import hilt.fragments.MemberHomeFragmentComponent;
import app.hilt.profile.MemberDeviceProfileInjector;
import app.hilt.profile.MemberProfileInjector;
import app.hilt.profile.ParentProfileInjector;
import message.MessageInjector;
import notification.NotificationInjector;
import app.injection.packages.PackageManagementFragmentInjector;
import payment.PaymentInjector;
import injection.BottomSheetInjector;
import injection.PermissionDialogComponent;
import app.hilt.positions.PositionManagementInjector;
import positionhistory.PositionHistoryFragmentInjector;
import preference.PrefInjector;
import profile.ProfileInjector;
import reminder.ReminderInjector;
import report.ReportInjector;
import search.SearchInjector;
import setting.SettingInjector;
import app.profile.picker.LoginFragmentInjector;
import app.profile.picker.ProfileImagePickerInjector;
import app.profile.picker.ProfileNamePickerInjector;
import tab.TabInjector;
import tracking.AlarmInjector;
import tracking.HomeInjector;
import tracking.MapInjector;
import vn.ralrerio.mfamily.presentation.main.MainFragmentInjector;

/**
 * Declares no members. It only joins the listed interfaces, one for each screen, dialog, sheet or
 * view injector, into a single type. Java merges every inherited abstract method here, so if two
 * listed interfaces declare the same signature with incompatible return types, this class fails to
 * compile. An injector left off this list cannot be reached through a BaseScreen reference.
 */
public abstract class BaseScreen implements dagger.hilt.android.components.FragmentComponent,
   dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
   dagger.hilt.internal.GeneratedComponent,
   LoginFragmentInjector,
   ProfileImagePickerInjector,
   ProfileNamePickerInjector,
   PermissionDialogComponent,
   BottomSheetInjector,
   ContactInjector,
   GroupInjector,
   ChatInjector,
   SearchInjector,
   CodeLoginFragmentInjector,
   ScanLoginFragmentInjector,
   ReportInjector,
   DeviceInjector,
   ConnectionDeviceFragmentInjector,
   PolicyFragmentInjector,
   QrCodeFragmentInjector,
   SettingInjector,
   MemberDeviceProfileInjector,
   MemberProfileInjector,
   ParentProfileInjector,
   MessageInjector,
   PrineZoDialogInjector,
   HomeInjector,
   AlarmInjector,
   MapInjector,
   ChartInjector,
   ListLocationInjector,
   TabInjector,
   ListInjector,
   PaymentInjector,
   ProfileInjector,
   MainFragmentInjector,
   HomeFragmentInjector,
   MemberHomeFragmentComponent,
   MemberHomeBottomSheetComponent,
   PackageExpiredDialogInjector,
   LoginInjector,
   NotificationInjector,
   CancelInjector,
   ReminderInjector,
   PackageManagementFragmentInjector,
   PrefInjector,
   LogInjector,
   DialogInjector,
   ViewInjector,
   PositionManagementInjector,
   PositionHistoryFragmentInjector,
   HistoryInjector {
}
