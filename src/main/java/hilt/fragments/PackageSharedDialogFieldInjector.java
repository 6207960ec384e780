/*
 * Static setter that assigns the LoggingManager directly to the dialog's loggingManager field;
 * there is no null check, and later calls overwrite earlier ones.
 */
package hilt.fragments;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.main.home.member.PackageSharedDialog;

public final class PackageSharedDialogFieldInjector {
    public static void injectLoggingManager(PackageSharedDialog dialog, LoggingManager loggingManager) {
        dialog.loggingManager = loggingManager;
    }
}
