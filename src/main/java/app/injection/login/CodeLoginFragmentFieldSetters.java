package app.injection.login;

import app.network2.RemoteApi;

import settings.SettingManager;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.authentication.scanner.CodeLoginFragment;

/**
 * The target fields are in another package, so they must stay public for these assignments to
 * compile.
 */
public final class CodeLoginFragmentFieldSetters {

    public static void setNavigator(CodeLoginFragment target, RemoteApi navigator) {
        target.apiService = navigator;
    }

    public static void setLogger(CodeLoginFragment target, LoggingManager logger) {
        target.loggingManager = logger;
    }

    public static void setPresenter(CodeLoginFragment target, SettingManager presenter) {
        target.settingManager = presenter;
    }
}
