/*
 * Writes the given RemoteApi straight into the dialog's apiService field, replacing any earlier
 * value.
 */
package entry;

import app.network2.RemoteApi;
import vn.ralrerio.mfamily.presentation.location.entry.LocationEntryDialog;

public final class LocationEntryDialogInjector {
  public static void injectRemoteApi(LocationEntryDialog instance, RemoteApi remoteApi) {
    instance.apiService = remoteApi;
  }
}
