/*
 * Two static setters that store a RemoteApi and a LoggingManager into a ProfileImagePickerDialog's
 * fields exactly as given, with no null checks.
 */
package app.profile.picker;

import app.network2.RemoteApi;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.authentication.login.ProfileImagePickerDialog;

public final class ProfileImagePickerSetters {
    /**
     * A null instance throws NullPointerException.
     */
    public static void setApiService(ProfileImagePickerDialog instance, RemoteApi apiService) {
        instance.apiService = apiService;
    }

    public static void setLoggingManager(ProfileImagePickerDialog instance, LoggingManager loggingManager) {
        instance.loggingManager = loggingManager;
    }
}
