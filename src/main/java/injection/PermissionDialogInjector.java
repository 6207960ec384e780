/*
 * Assigns the given LoggingManager to the PermissionDialog's loggingManager field with no checks,
 * so a null manager is stored as given.
 */
package injection;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.authentication.permissions.PermissionDialog;

public final class PermissionDialogInjector {
    public static void injectLoggingManager(PermissionDialog permissionDialog, LoggingManager loggingManager) {
        permissionDialog.loggingManager = loggingManager;
    }
}
