// Stand-in for play-services-location's FusedLocationProviderClient; see LocationServices.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Tasks come back already complete, unlike Play services' asynchronous ones; the last location is
 * the last one fed.
 */
public class FusedLocationProviderClient {
    FusedLocationProviderClient() {
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent callbackIntent) {
        synchronized (LocationServices.class) {
            LocationServices.locationIntents.remove(callbackIntent);
            LocationServices.locationIntents.add(callbackIntent);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(PendingIntent callbackIntent) {
        synchronized (LocationServices.class) {
            LocationServices.locationIntents.remove(callbackIntent);
        }
        return Tasks.forResult(null);
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(LocationServices.lastLocation);
    }
}
