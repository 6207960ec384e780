// Stand-in for Google Play services' fused location and geofencing (play-services-location). On a
// phone these are a device feature run by the Google Play services app, which Robolectric lacks.
// Here the device is this class: a test feeds positions in with feed(); the stand-in
// hands each one to the PendingIntents registered for location updates, keeps it as the last
// location, and sends a geofence transition when the position crosses a registered geofence.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocationServices {
    static final String EXTRA_LOCATIONS = "com.google.android.gms.location.EXTRA_LOCATION_RESULT";
    static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";
    static final String EXTRA_GEOFENCES = "com.google.android.location.intent.extra.geofence_list";
    static final String EXTRA_TRIGGERING = "com.google.android.location.intent.extra.triggering_location";

    static final List<PendingIntent> locationIntents = new ArrayList<>();
    /** Registered geofence -> the PendingIntent of its transitions. */
    static final Map<Geofence, PendingIntent> geofences = new LinkedHashMap<>();
    /** Request ids of the geofences the device is inside. */
    static final List<String> inside = new ArrayList<>();
    static Location lastLocation;
    private static Context context;

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationServices.context = context.getApplicationContext();
        return new FusedLocationProviderClient();
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        LocationServices.context = context.getApplicationContext();
        return new GeofencingClient();
    }

    /** The device reports a new position. */
    public static synchronized void feed(Location location) {
        lastLocation = location;
        ArrayList<Location> batch = new ArrayList<>();
        batch.add(location);
        for (PendingIntent pi : new ArrayList<>(locationIntents)) {
            send(pi, new Intent().putParcelableArrayListExtra(EXTRA_LOCATIONS, batch));
        }
        for (Map.Entry<Geofence, PendingIntent> e : new ArrayList<>(geofences.entrySet())) {
            checkTransition(e.getKey(), e.getValue(), location, false);
        }
    }

    static void checkTransition(Geofence g, PendingIntent pi, Location location, boolean initial) {
        float[] distance = new float[1];
        Location.distanceBetween(g.latitude, g.longitude, location.getLatitude(), location.getLongitude(), distance);
        boolean isIn = distance[0] <= g.radius;
        boolean wasIn = inside.contains(g.getRequestId());
        if (isIn == wasIn && !(initial && isIn)) return;
        if (isIn) { if (!wasIn) inside.add(g.getRequestId()); } else inside.remove(g.getRequestId());
        int transition = isIn ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
        if ((g.transitionTypes & transition) == 0) return;
        ArrayList<String> ids = new ArrayList<>();
        ids.add(g.getRequestId());
        send(pi, new Intent().putExtra(EXTRA_TRANSITION, transition)
                .putStringArrayListExtra(EXTRA_GEOFENCES, ids)
                .putExtra(EXTRA_TRIGGERING, location));
    }

    private static void send(PendingIntent pi, Intent fillIn) {
        try {
            pi.send(context, 0, fillIn);
        } catch (PendingIntent.CanceledException ignored) {
            locationIntents.remove(pi);
        }
    }
}
