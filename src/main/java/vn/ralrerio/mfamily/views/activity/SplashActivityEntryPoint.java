package vn.ralrerio.mfamily.views.activity;

/**
 * Injection entry for SplashActivity, reached through the cast in ComponentBaseActivity.inject.
 */
public interface SplashActivityEntryPoint {
  void inject(SplashActivity splashActivity);
}
