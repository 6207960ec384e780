/*
 * Static helpers that each assign one dependency to a field of the given ScanLoginFragment, with
 * no checks, so null values are stored unchanged.
 */
package app.injection.login;

import app.network2.RemoteApi;

import settings.SettingManager;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.authentication.scanner.ScanLoginFragment;

public final class ScanLoginFragmentFieldSetters {

    public static void setApiService(ScanLoginFragment target, RemoteApi apiService) {
        target.apiService = apiService;
    }

    /**
     * Writes the loggingManager field despite the method name setLogger.
     */
    public static void setLogger(ScanLoginFragment target, LoggingManager logger) {
        target.loggingManager = logger;
    }

    public static void setSettingManager(ScanLoginFragment target, SettingManager settingManager) {
        target.settingManager = settingManager;
    }
}
