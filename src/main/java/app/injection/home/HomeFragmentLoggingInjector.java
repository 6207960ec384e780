/*
 * Sets a LoggingManager on a HomeFragment by writing its loggingManager field directly, storing
 * whatever value is passed.
 */
package app.injection.home;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.main.home.HomeFragment;

public final class HomeFragmentLoggingInjector {
  public static void injectLoggingManager(HomeFragment instance, LoggingManager loggingManager) {
    instance.loggingManager = loggingManager;
  }
}
