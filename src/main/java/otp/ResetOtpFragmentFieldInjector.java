/*
 * Writes each dependency into its field on the fragment, with one static setter per field. Each
 * call overwrites any earlier value, and a null argument is stored as given.
 */
package otp;

import app.network2.RemoteApi;

import repositories.OtpRepository;

import settings.SettingManager;

import vn.ralrerio.mfamily.data.repository.LoginRepository;
import vn.ralrerio.mfamily.data.repository.PackageInfoRepository;
import vn.ralrerio.mfamily.presentation.authentication.reset.otp.ResetOtpFragment;

/** Field setters of ResetOtpFragment, called by the DI component. */
public final class ResetOtpFragmentFieldInjector {
    /**
     * The OtpRepository goes into the field named resetPasswordRepository.
     */
    public static void injectOtpRepository(ResetOtpFragment instance, OtpRepository repository) {
        instance.resetPasswordRepository = repository;
    }

    /**
     * No setter reads another field, so the component may call them in any order.
     */
    public static void injectLoginRepository(ResetOtpFragment instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

    public static void injectSettingManager(ResetOtpFragment instance, SettingManager settingManager) {
        instance.settingManager = settingManager;
    }

    public static void injectPackageInfoRepository(ResetOtpFragment instance, PackageInfoRepository packageInfoRepository) {
        instance.packageInfoRepository = packageInfoRepository;
    }

    /**
     * The RemoteApi is stored in the apiService field.
     */
    public static void injectRemoteApi(ResetOtpFragment instance, RemoteApi remoteApi) {
        instance.apiService = remoteApi;
    }
}
