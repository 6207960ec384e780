package telecom;

import app.network2.RemoteApi;
import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomImagePickerFragment;

/** Field setters the component calls for TelecomImagePickerFragment; each writes the screen's field as given. */
public final class TelecomImagePickerFieldInjector {
    public static void injectRemoteApi(TelecomImagePickerFragment telecomImagePickerFragment, RemoteApi apiService) {
        telecomImagePickerFragment.apiService = apiService;
    }
}
