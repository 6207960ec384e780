/*
 * Static setters that write a RemoteApi and a LoggingManager directly into a
 * ProfileNamePickerDialog, storing each value unchecked.
 */
package app.profile.picker;

import app.network2.RemoteApi;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.authentication.login.ProfileNamePickerDialog;

public final class ProfileNamePickerSetters {
    /**
     * A null instance throws NullPointerException; a null service is stored as it is.
     */
    public static void setApiService(ProfileNamePickerDialog instance, RemoteApi apiService) {
        instance.apiService = apiService;
    }

    public static void setLoggingManager(ProfileNamePickerDialog instance, LoggingManager loggingManager) {
        instance.loggingManager = loggingManager;
    }
}
