/*
 * Static setters that write a settings manager, a startup guard and a login repository straight
 * into a SplashActivity's fields. Each call sets one field and checks nothing. The setters do not
 * depend on each other, so they can run in any order.
 */
package vn.ralrerio.mfamily.views.activity;

import app.network.StartupGuard;

import settings.SettingManager;

import vn.ralrerio.mfamily.data.repository.LoginRepository;

public final class SplashActivityMembersInjector {
  public static void injectSettingManager(SplashActivity instance, SettingManager settingManager) {
    instance.settingManager = settingManager;
  }

  public static void injectStartupGuard(SplashActivity instance, StartupGuard startupGuard) {
    instance.startupGuard = startupGuard;
  }

  public static void injectLoginRepository(SplashActivity instance, LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
