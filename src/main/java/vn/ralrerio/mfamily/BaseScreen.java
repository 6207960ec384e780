/*
 * Memberless abstract type that gathers the fragment component contract, the fragment view-model
 * entry point and the fragment- and dialog-level injector interfaces listed below into one
 * declaration. A concrete subtype must implement the methods of every listed interface, so a new
 * screen that needs injection only takes part once its injector interface is added to this list.
 */
package vn.ralrerio.mfamily;

import prirovex.InstallationDescriptionFragmentInjector;
import di.ContactMBIZFragment_GeneratedInjector;
import prirovex.PolicyFragmentInjector;
import prirovex.QrCodeFragmentInjector;
import app.injection.home.HomeFragmentInjector;
import prinezo.EditMemberImageDialogInjector;
import app.injection.PackageExpiredDialogInjector;
import app.location.injection.ListLocationInjector;
import app.injection.login.CodeLoginFragmentInjector;
import app.injection.login.ScanLoginFragmentInjector;
import hilt.fragments.PackageSharedDialogInjector;
import hilt.fragments.MemberHomeFragmentComponent;
import app.hilt.profile.MemberDeviceProfileInjector;
import app.hilt.profile.MemberProfileInjector;
import app.hilt.profile.ParentProfileInjector;
import app.injection.packages.PackageManagementFragmentInjector;
import injection.AuthenticationDialogInjector;
import injection.PermissionDialogComponent;
import injection.PermissionRequestFragmentInjector;
import app.hilt.positions.PositionManagementInjector;
import positionhistory.PositionHistoryFragmentInjector;
import app.profile.picker.LoginFragmentInjector;
import app.profile.picker.ProfileImagePickerInjector;
import app.profile.picker.ProfileNamePickerInjector;
import vn.ralrerio.mfamily.presentation.main.MainFragmentInjector;

/**
 * The list covers login and profile pickers, permission and authentication dialogs, code and QR
 * login, policy and installation screens, member and parent profiles, locations, main and home
 * fragments, package dialogs and management, positions and their history, and the contacts
 * fragment. Names ending in Component sit in the same list and are implemented the same way.
 */
public abstract class BaseScreen implements dagger.hilt.android.components.FragmentComponent,
   dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
   dagger.hilt.internal.GeneratedComponent,
   LoginFragmentInjector,
   ProfileImagePickerInjector,
   ProfileNamePickerInjector,
   PermissionDialogComponent,
   PermissionRequestFragmentInjector,
   AuthenticationDialogInjector,
   CodeLoginFragmentInjector,
   ScanLoginFragmentInjector,
   InstallationDescriptionFragmentInjector,
   PolicyFragmentInjector,
   QrCodeFragmentInjector,
   MemberDeviceProfileInjector,
   MemberProfileInjector,
   ParentProfileInjector,
   EditMemberImageDialogInjector,
   ListLocationInjector,
   MainFragmentInjector,
   HomeFragmentInjector,
   MemberHomeFragmentComponent,
   PackageSharedDialogInjector,
   PackageExpiredDialogInjector,
   PackageManagementFragmentInjector,
   PositionManagementInjector,
   PositionHistoryFragmentInjector,
   ContactMBIZFragment_GeneratedInjector,
   ScreenInjector {
}
