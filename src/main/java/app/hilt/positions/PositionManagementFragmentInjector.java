/*
 * Lets the dependency-injection code set the position management fragment's logging manager and
 * setting manager fields from outside the fragment, with one static call per field and no required
 * order between calls.
 */
package app.hilt.positions;

import settings.SettingManager;
import vn.ralrerio.mfamily.presentation.positions.PositionManagementFragment;

/**
 * Static setters that store arguments directly, null included.
 */
public final class PositionManagementFragmentInjector {
    public static void injectLoggingManager(PositionManagementFragment instance, vn.ralrerio.mfamily.common.LoggingManager loggingManager) {
        instance.loggingManager = loggingManager;
    }

    public static void injectSettingManager(PositionManagementFragment instance, SettingManager settingManager) {
        instance.settingManager = settingManager;
    }
}
