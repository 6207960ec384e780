/*
 * Static setters that each write one dependency of AppSplashActivity into its package-visible
 * field: remote API, login repository, JSON serializer and setting manager. Each call touches only
 * its own field, so a field stays unset until its own setter has run.
 */
package vn.ralrerio.mfamily.presentation.onboard;

import app.network2.RemoteApi;

import app.network.JsonSerializer;

import settings.SettingManager;

import vn.ralrerio.mfamily.data.repository.LoginRepository;

public final class SplashActivityFieldInjector {
    public static void injectApiService(AppSplashActivity activity, RemoteApi remoteApi) {
        activity.apiService = remoteApi;
    }

    public static void injectLoginRepository(AppSplashActivity activity, LoginRepository loginRepository) {
        activity.loginRepository = loginRepository;
    }

    public static void injectSerializer(AppSplashActivity activity, JsonSerializer jsonSerializer) {
        activity.serializer = jsonSerializer;
    }

    public static void injectSettingManager(AppSplashActivity activity, SettingManager settingManager) {
        activity.settingManager = settingManager;
    }
}
