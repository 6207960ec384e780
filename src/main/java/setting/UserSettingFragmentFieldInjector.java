package setting;

import app.network2.RemoteApi;
import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.main.setting.UserSettingFragment;

/** Field setters the component calls for UserSettingFragment; each writes the screen's field as given. */
public final class UserSettingFragmentFieldInjector {
    public static void injectRemoteApi(UserSettingFragment userSettingFragment, RemoteApi apiService) {
        userSettingFragment.apiService = apiService;
    }

    public static void injectLoggingManager(UserSettingFragment userSettingFragment, LoggingManager loggingManager) {
        userSettingFragment.loggingManager = loggingManager;
    }
}
