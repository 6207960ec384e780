/*
 * Writes the given LoggingManager straight into the dialog's loggingManager field, replacing any
 * earlier value.
 */
package injection;

import vn.ralrerio.mfamily.common.LoggingManager;

public final class AuthenticationDialogFieldInjector {
    public static void injectLoggingManager(AuthenticationDialog dialog, LoggingManager loggingManager) {
        dialog.loggingManager = loggingManager;
    }
}
