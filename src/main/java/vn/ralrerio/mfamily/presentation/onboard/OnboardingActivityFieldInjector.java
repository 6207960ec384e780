package vn.ralrerio.mfamily.presentation.onboard;

import settings.SettingManager;

public final class OnboardingActivityFieldInjector {
    public static void injectAnalytics(OnboardingActivity activity, SettingManager settingManager) {
        activity.settingManager = settingManager;
    }
}
