/*
 * Static setters that each write one dependency straight into a public PolicyFragment field: a
 * LoggingManager, a RemoteApi or a JsonSerializer. None depends on another, so they can run in any
 * order on an already-constructed fragment.
 */
package prirovex;

import app.network2.RemoteApi;

import app.network.JsonSerializer;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.connection.device.adapter.PolicyFragment;

public final class PolicyFragmentMemberInjector {
    public static void injectLoggingManager(PolicyFragment instance, LoggingManager loggingManager) {
        instance.loggingManager = loggingManager;
    }
    public static void injectApiService(PolicyFragment instance, RemoteApi apiService) {
        instance.apiService = apiService;
    }
    public static void injectSerializer(PolicyFragment instance, JsonSerializer serializer) {
        instance.serializer = serializer;
    }
}
