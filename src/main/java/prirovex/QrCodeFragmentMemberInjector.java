/*
 * Static setters that assign a LoggingManager and a RemoteApi directly into public QrCodeFragment
 * fields. Each works independently of the other on an existing instance.
 */
package prirovex;

import app.network2.RemoteApi;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.connection.device.adapter.QrCodeFragment;

public final class QrCodeFragmentMemberInjector {
    public static void injectLoggingManager(QrCodeFragment instance, LoggingManager loggingManager) {
        instance.loggingManager = loggingManager;
    }
    public static void injectApiService(QrCodeFragment instance, RemoteApi apiService) {
        instance.apiService = apiService;
    }
}
