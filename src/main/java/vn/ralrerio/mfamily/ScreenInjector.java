/*
 * Routes field injection for a fixed set of screens through one entry point. injectScreen tests
 * the fragment against each screen class in turn and passes it to the typed inject method of the
 * component that of returns. That component is the fragment's own generated component cast to this
 * interface, so the component has to implement it. A host activity that is not a generated
 * component manager stops the call before any lookup or cast.
 */
package vn.ralrerio.mfamily;

import androidx.fragment.app.Fragment;
import dagger.hilt.internal.GeneratedComponentManager;
import vn.ralrerio.mfamily.presentation.authentication.permissions.adapter.LoginPolicyFragment;
import vn.ralrerio.mfamily.presentation.authentication.reset.ForgotPasswordFragment;
import vn.ralrerio.mfamily.presentation.authentication.reset.otp.ResetOtpFragment;
import vn.ralrerio.mfamily.presentation.authentication.signup.SignupFragment;
import vn.ralrerio.mfamily.presentation.connection.device.adapter.BottomSheet;
import vn.ralrerio.mfamily.presentation.connection.picker.ImagePickerFragment;
import vn.ralrerio.mfamily.presentation.connection.profile.detail.MemberProfileDetailDialog;
import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomImagePickerFragment;
import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomPackageActivateFragment;
import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomPhonePickerFragment;
import vn.ralrerio.mfamily.presentation.location.entry.LocationEntryDialog;
import vn.ralrerio.mfamily.presentation.location.selector.LocationSelectorFragment;
import vn.ralrerio.mfamily.presentation.location.setup.LocationSetupFragment;
import vn.ralrerio.mfamily.presentation.location.update.LocationUpdateFragment;
import vn.ralrerio.mfamily.presentation.location.zone.ZoneSetupFragment;
import vn.ralrerio.mfamily.presentation.main.notification.NotificationManagementFragment;
import vn.ralrerio.mfamily.presentation.main.notification.adapter.ListNotificationFragment;
import vn.ralrerio.mfamily.presentation.main.setting.UserSettingFragment;
import vn.ralrerio.mfamily.presentation.main.setting.other.FrequentQuestionFragment;
import vn.ralrerio.mfamily.presentation.package_management.info.PackageInfoFragment;
import vn.ralrerio.mfamily.presentation.package_management.info.adapter.ListPackageTabFragment;
import vn.ralrerio.mfamily.presentation.package_management.list.ListPackagesFragment;
import vn.ralrerio.mfamily.presentation.package_management.register.RegisterOtpDialog;

/**
 * The fragment component's inject methods for the screens whose base class is shared by several
 * screens, so no per-screen base names an injector for them. Their base calls
 * {@link #injectScreen(Fragment)} once, on attach.
 */
public interface ScreenInjector {
    void inject(PackageInfoFragment fragment);

    void inject(SignupFragment fragment);

    void inject(TelecomPackageActivateFragment fragment);

    void inject(ResetOtpFragment fragment);

    void inject(LocationSelectorFragment fragment);

    void inject(LocationEntryDialog fragment);

    void inject(NotificationManagementFragment fragment);

    void inject(FrequentQuestionFragment fragment);

    void inject(UserSettingFragment fragment);

    void inject(BottomSheet fragment);

    void inject(LocationSetupFragment fragment);

    void inject(TelecomImagePickerFragment fragment);

    void inject(ForgotPasswordFragment fragment);

    void inject(ListPackageTabFragment fragment);

    void inject(MemberProfileDetailDialog fragment);

    void inject(TelecomPhonePickerFragment fragment);

    void inject(RegisterOtpDialog fragment);

    void inject(ListNotificationFragment fragment);

    void inject(ListPackagesFragment fragment);

    void inject(ImagePickerFragment fragment);

    void inject(LocationUpdateFragment fragment);

    void inject(ZoneSetupFragment fragment);

    void inject(LoginPolicyFragment fragment);

    /**
     * Injects the fragment (a shared base, which manages its fragment component) through the inject
     * method above that takes its class; a class with none (a screen with its own per-class base, or
     * one the component doesn't name) gets nothing and its component isn't asked for.
     */
    static void injectScreen(Fragment fragment) {
        // A host without the app's component (a plain activity) has nothing to hand on.
        if (!(fragment.getActivity() instanceof GeneratedComponentManager)) return;
        // Only the first matching branch runs, so each call injects the fragment at most once. If
        // one listed class extended another, the branch listed first would win: a subclass placed
        // after its parent would get the parent's overload, and its own fields would stay unset. A
        // fragment that matches no branch falls through untouched, and of is never called for it.
        if (fragment instanceof PackageInfoFragment screen) of(fragment).inject(screen);
        else if (fragment instanceof SignupFragment screen) of(fragment).inject(screen);
        else if (fragment instanceof TelecomPackageActivateFragment screen) of(fragment).inject(screen);
        else if (fragment instanceof ResetOtpFragment screen) of(fragment).inject(screen);
        else if (fragment instanceof LocationSelectorFragment screen) of(fragment).inject(screen);
        else if (fragment instanceof LocationEntryDialog screen) of(fragment).inject(screen);
        else if (fragment instanceof NotificationManagementFragment screen) of(fragment).inject(screen);
        else if (fragment instanceof FrequentQuestionFragment screen) of(fragment).inject(screen);
        else if (fragment instanceof UserSettingFragment screen) of(fragment).inject(screen);
        else if (fragment instanceof BottomSheet screen) of(fragment).inject(screen);
        else if (fragment instanceof LocationSetupFragment screen) of(fragment).inject(screen);
        else if (fragment instanceof TelecomImagePickerFragment screen) of(fragment).inject(screen);
        else if (fragment instanceof ForgotPasswordFragment screen) of(fragment).inject(screen);
        else if (fragment instanceof ListPackageTabFragment screen) of(fragment).inject(screen);
        else if (fragment instanceof MemberProfileDetailDialog screen) of(fragment).inject(screen);
        else if (fragment instanceof TelecomPhonePickerFragment screen) of(fragment).inject(screen);
        else if (fragment instanceof RegisterOtpDialog screen) of(fragment).inject(screen);
        else if (fragment instanceof ListNotificationFragment screen) of(fragment).inject(screen);
        else if (fragment instanceof ListPackagesFragment screen) of(fragment).inject(screen);
        else if (fragment instanceof ImagePickerFragment screen) of(fragment).inject(screen);
        else if (fragment instanceof LocationUpdateFragment screen) of(fragment).inject(screen);
        else if (fragment instanceof ZoneSetupFragment screen) of(fragment).inject(screen);
        else if (fragment instanceof LoginPolicyFragment screen) of(fragment).inject(screen);
    }

    /**
     * This casts the fragment itself, not its activity, to GeneratedComponentManager. A fragment
     * that is not one throws ClassCastException here, and so does a component that does not
     * implement ScreenInjector, on the second cast.
     */
    private static ScreenInjector of(Fragment fragment) {
        return (ScreenInjector) ((GeneratedComponentManager<?>) fragment).generatedComponent();
    }
}
