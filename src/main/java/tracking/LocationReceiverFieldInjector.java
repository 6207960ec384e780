/*
 * Static setter that fills LocationUpdateBroadcastReceiver's tracking repository field; the value
 * is assigned as passed, with no null check, replacing any earlier one.
 */
package tracking;

import vn.ralrerio.mfamily.data.repository.TrackingRepository;
import vn.ralrerio.mfamily.presentation.service.position.LocationUpdateBroadcastReceiver;

public final class LocationReceiverFieldInjector {
    public static void injectTrackingRepository(LocationUpdateBroadcastReceiver instance, TrackingRepository trackingRepository) {
        instance.trackingRepository = trackingRepository;
    }
}
