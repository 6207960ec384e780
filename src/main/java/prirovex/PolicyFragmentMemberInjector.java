package prirovex;

import app.network2.RemoteApi;

import app.network.JsonSerializer;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.connection.device.adapter.PolicyFragment;

public final class PolicyFragmentMemberInjector {
    public static void injectLoggingManager(PolicyFragment instance, LoggingManager loggingManager) {
        instance.loggingManager = loggingManager;
    }
    /**
     * Despite the method name, this assigns the remoteApi field.
     */
    public static void injectEventTracker(PolicyFragment instance, RemoteApi remoteApi) {
        instance.apiService = remoteApi;
    }
    /**
     * Despite the parameter name, the value is stored in the jsonSerializer field.
     */
    public static void injectPolicyRepository(PolicyFragment instance, JsonSerializer policyRepository) {
        instance.serializer = policyRepository;
    }
}
