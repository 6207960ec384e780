/*
 * Static setters that place each dependency into its matching field of a MainAppActivity. Each one
 * writes the field directly, so those fields cannot be private. Nothing is checked: a null
 * argument is stored as null, and a second call overwrites the earlier value.
 */
package vn.ralrerio.mfamily.presentation.main;

import app.network2.RemoteApi;

import settings.SettingManager;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.data.repository.GroupDataRepository;
import vn.ralrerio.mfamily.data.repository.LoginRepository;
import vn.ralrerio.mfamily.data.repository.RemoteConfigRepository;
import vn.ralrerio.mfamily.data.service.RatingService;

public final class MainAppActivityMembersInjector  {
    public static void injectRemoteApi(MainAppActivity instance,
            RemoteApi apiService) {
        // The value lands in the field apiService, though the method is named after RemoteApi.
        instance.apiService = apiService;
    }

    public static void injectGroupDataRepository(MainAppActivity instance,
            GroupDataRepository groupDataRepository) {
        instance.groupDataRepository = groupDataRepository;
    }

    public static void injectLoggingManager(MainAppActivity instance,
            LoggingManager loggingManager) {
        instance.loggingManager = loggingManager;
    }

    public static void injectLoginRepository(MainAppActivity instance,
            LoginRepository loginRepository) {
        instance.loginRepository = loginRepository;
    }

    public static void injectRatingService(MainAppActivity instance, RatingService ratingService) {
        instance.ratingService = ratingService;
    }

    public static void injectRemoteConfigRepository(MainAppActivity instance,
            RemoteConfigRepository remoteConfigRepository) {
        instance.remoteConfigRepository = remoteConfigRepository;
    }

    public static void injectSettingManager(MainAppActivity instance,
            SettingManager settingManager) {
        instance.settingManager = settingManager;
    }
}
