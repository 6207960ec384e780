/*
 * Two static setters the DI component calls to fill LocationSelectorFragment's fields; each stores
 * its argument directly, so the fields must stay non-private. The RemoteApi goes into apiService.
 */
package selector;

import app.network2.RemoteApi;
import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.location.selector.LocationSelectorFragment;

public final class LocationSelectorFragmentMemberInjector {
  public static void injectRemoteApi(LocationSelectorFragment instance, RemoteApi remoteApi) {
    instance.apiService = remoteApi;
  }

  public static void injectLoggingManager(LocationSelectorFragment instance, LoggingManager loggingManager) {
    instance.loggingManager = loggingManager;
  }
}
