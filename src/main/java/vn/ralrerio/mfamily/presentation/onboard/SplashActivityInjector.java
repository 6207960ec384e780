/*
 * The activity component implements this so the base class can ask it to inject AppSplashActivity.
 */
package vn.ralrerio.mfamily.presentation.onboard;

public interface SplashActivityInjector {
    void injectSplashActivity(AppSplashActivity activity);
}
