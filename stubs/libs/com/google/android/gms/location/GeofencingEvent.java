// Stand-in for play-services-location's GeofencingEvent; see LocationServices. It reads the
// transition the stand-in device put into the intent.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Triggering geofences rebuilt here keep only the request id, with region and transitions zero;
 * hasError is true only when the transition extra reads -1.
 */
public final class GeofencingEvent {
    private final int transition;
    private final List<Geofence> triggering;
    private final Location location;

    private GeofencingEvent(int transition, List<Geofence> triggering, Location location) {
        this.transition = transition;
        this.triggering = triggering;
        this.location = location;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(LocationServices.EXTRA_TRANSITION)) return null;
        List<Geofence> list = new ArrayList<>();
        ArrayList<String> ids = intent.getStringArrayListExtra(LocationServices.EXTRA_GEOFENCES);
        if (ids != null) for (String id : ids) list.add(new Geofence(id, 0, 0, 0, 0));
        return new GeofencingEvent(intent.getIntExtra(LocationServices.EXTRA_TRANSITION, -1), list,
                intent.getParcelableExtra(LocationServices.EXTRA_TRIGGERING));
    }

    public boolean hasError() {
        return transition == -1;
    }

    public int getErrorCode() {
        return hasError() ? 1000 : -1;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggering;
    }

    public Location getTriggeringLocation() {
        return location;
    }
}
