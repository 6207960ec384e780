/*
 * Three static setters the DI component calls to fill LoginPolicyFragment's fields; each writes
 * its argument straight into the field with no null check, so those fields must stay non-private.
 */
package permissionadapter;

import app.network2.RemoteApi;

import settings.SettingManager;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.authentication.permissions.adapter.LoginPolicyFragment;

/** Field setters of LoginPolicyFragment, called by the DI component. */
public final class LoginPolicyFieldInjector {
    /**
     * The RemoteApi is stored in the field named apiService.
     */
    public static void injectRemoteApi(LoginPolicyFragment instance, RemoteApi remoteApi) {
        instance.apiService = remoteApi;
    }

    public static void injectSettingManager(LoginPolicyFragment instance, SettingManager settingManager) {
        instance.settingManager = settingManager;
    }

    public static void injectLoggingManager(LoginPolicyFragment instance, LoggingManager loggingManager) {
        instance.loggingManager = loggingManager;
    }
}
