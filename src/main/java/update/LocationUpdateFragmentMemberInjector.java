/*
 * Static setter that stores the given LoggingManager in LocationUpdateFragment's loggingManager
 * field, replacing any earlier value without a null check.
 */
package update;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.location.update.LocationUpdateFragment;

public final class LocationUpdateFragmentMemberInjector {
  public static void injectLoggingManager(LocationUpdateFragment instance, LoggingManager loggingManager) {
    instance.loggingManager = loggingManager;
  }
}
