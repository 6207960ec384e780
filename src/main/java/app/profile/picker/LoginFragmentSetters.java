/*
 * Static setters that write six dependencies straight into a LoginFragment's fields, one setter
 * per field: the API service, logging, the login and package-info repositories, the JSON
 * serializer and the settings manager. Each stores its argument unchanged with no null check, so
 * the fragment's fields must be reachable from this package.
 */
package app.profile.picker;

import app.network.JsonSerializer;

import app.network2.RemoteApi;

import settings.SettingManager;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.data.repository.LoginRepository;
import vn.ralrerio.mfamily.data.repository.PackageInfoRepository;
import vn.ralrerio.mfamily.presentation.authentication.login.LoginFragment;

public final class LoginFragmentSetters {
    /**
     * A null instance throws NullPointerException; a null service is stored as it is.
     */
    public static void setApiService(LoginFragment instance, RemoteApi apiService) {
        instance.apiService = apiService;
    }

    public static void setLoggingManager(LoginFragment instance, LoggingManager loggingManager) {
        instance.loggingManager = loggingManager;
    }

    public static void setLoginRepository(LoginFragment instance, LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

    public static void setPackageInfoRepository(LoginFragment instance, PackageInfoRepository packageInfoRepository) {
        instance.packageInfoRepository = packageInfoRepository;
    }

    public static void setDataHelper(LoginFragment instance, JsonSerializer dataHelper) {
        instance.dataHelper = dataHelper;
    }

    public static void setSettingManager(LoginFragment instance, SettingManager settingManager) {
        instance.settingManager = settingManager;
    }
}
