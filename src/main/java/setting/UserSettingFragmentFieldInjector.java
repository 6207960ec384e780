package setting;

import app.network2.RemoteApi;
import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.main.setting.UserSettingFragment;

/**
 * Field setters the component calls for UserSettingFragment (assign the fields directly).
 */
public final class UserSettingFragmentFieldInjector {
    public static void injectRemoteApi(UserSettingFragment instance, RemoteApi remoteApi) {
        instance.apiService = remoteApi;
    }

    public static void injectLoggingManager(UserSettingFragment instance, LoggingManager loggingManager) {
        instance.loggingManager = loggingManager;
    }
}
