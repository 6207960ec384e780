package app.hilt.profile;

import settings.SettingManager;
import vn.ralrerio.mfamily.presentation.connection.profile.MemberDeviceProfileFragment;

/**
 * Static setters that store each argument straight into a fragment field, null included, so those
 * fields must be visible from this package.
 */
public final class MemberDeviceProfileFragmentInjector {
    public static void injectApiService(MemberDeviceProfileFragment instance, app.network2.RemoteApi apiService) {
        instance.apiService = apiService;
    }

    public static void injectHomeRepository(MemberDeviceProfileFragment instance, vn.ralrerio.mfamily.data.repository.HomeRepository homeRepository) {
        instance.homeRepository = homeRepository;
    }

    public static void injectLoggingManager(MemberDeviceProfileFragment instance, vn.ralrerio.mfamily.common.LoggingManager loggingManager) {
        instance.loggingManager = loggingManager;
    }

    public static void injectSettingManager(MemberDeviceProfileFragment instance, SettingManager settingManager) {
        instance.settingManager = settingManager;
    }
}
