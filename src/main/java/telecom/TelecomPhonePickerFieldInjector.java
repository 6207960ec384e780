package telecom;

import app.network2.RemoteApi;
import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomPhonePickerFragment;

/** Field setters the component calls for TelecomPhonePickerFragment; each writes the screen's field as given. */
public final class TelecomPhonePickerFieldInjector {
    public static void injectRemoteApi(TelecomPhonePickerFragment telecomPhonePickerFragment, RemoteApi apiService) {
        telecomPhonePickerFragment.apiService = apiService;
    }
}
