package picker;

import app.network2.RemoteApi;

import vn.ralrerio.mfamily.presentation.connection.picker.ImagePickerFragment;

/**
 * Static setter the component calls to fill ImagePickerFragment's fields.
 */
public final class ImagePickerFragmentInjector {
    public static void injectRemoteApi(ImagePickerFragment instance, RemoteApi remoteApi) {
        instance.apiService = remoteApi;
    }
}
