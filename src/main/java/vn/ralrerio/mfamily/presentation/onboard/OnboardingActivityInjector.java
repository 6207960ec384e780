/*
 * The activity component implements this so the base class can ask it to inject
 * OnboardingActivity.
 */
package vn.ralrerio.mfamily.presentation.onboard;

public interface OnboardingActivityInjector {
    void injectOnboardingActivity(OnboardingActivity activity);
}
