/*
 * Sets loggingManager on a PositionHistoryFragment by direct assignment, so that field cannot be
 * private.
 */
package positionhistory;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.positions.history.PositionHistoryFragment;

public final class PositionHistoryFragmentFields {
  public static void setLoggingManager(PositionHistoryFragment instance, LoggingManager loggingManager) {
    instance.loggingManager = loggingManager;
  }
}
