package telecom;

import app.network2.RemoteApi;

import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomPhonePickerFragment;

/**
 * Static setter the component calls to fill TelecomPhonePickerFragment's fields.
 */
public final class TelecomPhonePickerFieldInjector {
    public static void injectRemoteApi(TelecomPhonePickerFragment instance, RemoteApi remoteApi) {
        instance.apiService = remoteApi;
    }
}
