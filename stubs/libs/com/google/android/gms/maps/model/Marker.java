// Stand-in for Google Maps' Marker (play-services-maps): a marker on the GoogleMap stand-in.
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Keeps only position and icon, unlike the library's Marker, which also has title, snippet,
 * rotation and visibility.
 */
public final class Marker {
    private final List<Object> shapes;
    private LatLng position;
    public final BitmapDescriptor icon;

    public Marker(MarkerOptions options, List<Object> shapes) {
        this.position = options.position;
        this.icon = options.icon;
        this.shapes = shapes;
        shapes.add(this);
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public void remove() { shapes.remove(this); }
}
