// Stand-in for Google Maps' Projection (play-services-maps): the visible region is centred on the
// camera target (the stand-in map has no size, so the bounds are that one point).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final GoogleMap map;

    Projection(GoogleMap map) {
        this.map = map;
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(new LatLngBounds(map.target, map.target));
    }
}
