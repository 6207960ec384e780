/*
 * A single static setter that writes a LoggingManager into a ZoneSetupFragment's field, with no
 * null check.
 */
package zone;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.location.zone.ZoneSetupFragment;

public final class ZoneSetupFragmentMemberInjector {
  public static void injectLoggingManager(ZoneSetupFragment instance, LoggingManager loggingManager) {
    instance.loggingManager = loggingManager;
  }
}
