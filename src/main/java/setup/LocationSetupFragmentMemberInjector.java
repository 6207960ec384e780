/*
 * One static setter the DI component calls to store the logging manager in LocationSetupFragment's
 * non-private field.
 */
package setup;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.location.setup.LocationSetupFragment;

public final class LocationSetupFragmentMemberInjector {
  public static void injectLoggingManager(LocationSetupFragment instance, LoggingManager loggingManager) {
    instance.loggingManager = loggingManager;
  }
}
