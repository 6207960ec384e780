/*
 * Writes the SettingManager dependency straight into OnboardingActivity's package-visible field.
 */
package vn.ralrerio.mfamily.presentation.onboard;

import settings.SettingManager;

public final class OnboardingActivityFieldInjector {
    public static void injectSettingManager(OnboardingActivity activity, SettingManager settingManager) {
        activity.settingManager = settingManager;
    }
}
