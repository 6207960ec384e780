package telecom;

import app.network2.RemoteApi;

import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomImagePickerFragment;

/**
 * Static setter the component calls to fill TelecomImagePickerFragment's fields.
 */
public final class TelecomImagePickerFieldInjector {
    public static void injectRemoteApi(TelecomImagePickerFragment instance, RemoteApi remoteApi) {
        instance.apiService = remoteApi;
    }
}
