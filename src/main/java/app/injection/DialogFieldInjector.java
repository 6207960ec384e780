/*
 * Static setters that write a logging manager, login repository and settings manager straight into
 * a PackageExpiredDialog's fields, one method per field, so the dialog's dependencies can be
 * assigned from outside it.
 */
package app.injection;

import settings.SettingManager;
import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.data.repository.LoginRepository;
import vn.ralrerio.mfamily.presentation.main.home.package_expired.PackageExpiredDialog;

public final class DialogFieldInjector {
    /**
     * Overwrites any value already held, and no argument is checked for null.
     */
    public static void setLoggingManager(PackageExpiredDialog packageExpiredDialog, LoggingManager loggingManager) {
        packageExpiredDialog.loggingManager = loggingManager;
    }

    public static void setLoginRepository(PackageExpiredDialog packageExpiredDialog, LoginRepository loginRepository) {
        packageExpiredDialog.loginRepository = loginRepository;
    }

    public static void setSettingManager(PackageExpiredDialog packageExpiredDialog, SettingManager settingManager) {
        packageExpiredDialog.settingManager = settingManager;
    }
}
