/*
 * Static helpers that each write one dependency straight into a field of the given
 * CodeLoginFragment. Nothing is checked, so a null argument is stored as given.
 */
package app.injection.login;

import app.network2.RemoteApi;

import settings.SettingManager;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.authentication.scanner.CodeLoginFragment;

public final class CodeLoginFragmentFieldSetters {

    public static void setApiService(CodeLoginFragment target, RemoteApi apiService) {
        target.apiService = apiService;
    }

    /**
     * The target field is loggingManager, not logger.
     */
    public static void setLogger(CodeLoginFragment target, LoggingManager logger) {
        target.loggingManager = logger;
    }

    public static void setSettingManager(CodeLoginFragment target, SettingManager settingManager) {
        target.settingManager = settingManager;
    }
}
