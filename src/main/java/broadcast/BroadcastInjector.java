package broadcast;

import vn.ralrerio.mfamily.presentation.service.position.GeofenceBroadcastReceiver;
import vn.ralrerio.mfamily.presentation.service.position.LocationUpdateBroadcastReceiver;

/**
 * Implemented by the app component (BaseReceiver); the receivers cast the component to this type.
 */
public interface BroadcastInjector {
    void injectLocationReceiver(LocationUpdateBroadcastReceiver locationReceiver);

    void injectGeofenceBroadcastReceiver(GeofenceBroadcastReceiver geofenceReceiver);
}
