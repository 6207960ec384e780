// Stand-in for play-services-location's GeofencingClient; see LocationServices. A geofence added
// while the device is already inside it reports ENTER at once (INITIAL_TRIGGER_ENTER).
package com.google.android.gms.location;

import android.app.PendingIntent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

/**
 * Tasks succeed at once; only INITIAL_TRIGGER_ENTER is honoured, against the last fed position, so
 * INITIAL_TRIGGER_EXIT and dwell transitions never fire, unlike Play services.
 */
public class GeofencingClient {
    GeofencingClient() {
    }

    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        synchronized (LocationServices.class) {
            for (Geofence g : request.geofences) {
                for (Geofence old : new ArrayList<>(LocationServices.geofences.keySet())) {
                    if (old.getRequestId().equals(g.getRequestId())) LocationServices.geofences.remove(old);
                }
                LocationServices.inside.remove(g.getRequestId());
                LocationServices.geofences.put(g, pendingIntent);
                boolean initialEnter = (request.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0;
                if (LocationServices.lastLocation != null) {
                    LocationServices.checkTransition(g, pendingIntent, LocationServices.lastLocation, initialEnter);
                }
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        synchronized (LocationServices.class) {
            for (Geofence g : new ArrayList<>(LocationServices.geofences.keySet())) {
                if (LocationServices.geofences.get(g).equals(pendingIntent)) {
                    LocationServices.geofences.remove(g);
                    LocationServices.inside.remove(g.getRequestId());
                }
            }
        }
        return Tasks.forResult(null);
    }
}
