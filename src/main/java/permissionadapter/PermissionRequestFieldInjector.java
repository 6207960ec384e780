package permissionadapter;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.authentication.permissions.adapter.PermissionRequestFragment;

/** Field setter of PermissionRequestFragment, called by the DI component. */
public final class PermissionRequestFieldInjector {
    public static void injectLoggingManager(PermissionRequestFragment instance, LoggingManager loggingManager) {
        instance.loggingManager = loggingManager;
    }
}
