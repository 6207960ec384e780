package picker;

import app.network2.RemoteApi;
import vn.ralrerio.mfamily.presentation.connection.picker.ImagePickerFragment;

/** Field setters the component calls for ImagePickerFragment; each writes the screen's field as given. */
public final class ImagePickerFragmentInjector {
    public static void injectRemoteApi(ImagePickerFragment imagePickerFragment, RemoteApi apiService) {
        imagePickerFragment.apiService = apiService;
    }
}
