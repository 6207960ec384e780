// Stand-in for play-services-location's LocationResult; see LocationServices.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.List;

/**
 * Only the location list is kept; the real class also offers getLastLocation.
 */
public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult extractResult(Intent intent) {
        List<Location> list = intent == null ? null : intent.getParcelableArrayListExtra(LocationServices.EXTRA_LOCATIONS);
        return list == null ? null : new LocationResult(list);
    }

    public List<Location> getLocations() {
        return locations;
    }
}
