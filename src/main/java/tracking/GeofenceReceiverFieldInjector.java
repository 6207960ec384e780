/*
 * Static setters that fill GeofenceBroadcastReceiver's remote API and tracking repository fields;
 * each assigns its argument as passed, null included, and replaces whatever the field held before.
 */
package tracking;

import app.network2.RemoteApi;
import vn.ralrerio.mfamily.data.repository.TrackingRepository;
import vn.ralrerio.mfamily.presentation.service.position.GeofenceBroadcastReceiver;

public final class GeofenceReceiverFieldInjector {
    public static void injectRemoteApi(GeofenceBroadcastReceiver instance, RemoteApi remoteApi) {
        instance.remoteApi = remoteApi;
    }

    public static void injectTrackingRepository(GeofenceBroadcastReceiver instance, TrackingRepository trackingRepository) {
        instance.trackingRepository = trackingRepository;
    }
}
