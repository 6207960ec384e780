// Stand-in for Google Maps' LatLngBounds (play-services-maps).
package com.google.android.gms.maps.model;

/**
 * Lacks Maps' south-north check and antimeridian-aware centre.
 */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public LatLng getCenter() {
        return new LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2);
    }
}
