// Stand-in for Google Maps' Circle (play-services-maps): a zone drawn on the GoogleMap stand-in.
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Stroke and fill settings are dropped; remove just leaves the shapes list.
 */
public final class Circle {
    private final List<Object> shapes;
    private LatLng center;
    private double radius;

    public Circle(CircleOptions options, List<Object> shapes) {
        this.center = options.center;
        this.radius = options.radius;
        this.shapes = shapes;
        shapes.add(this);
    }

    public LatLng getCenter() { return center; }
    public void setCenter(LatLng center) { this.center = center; }
    public double getRadius() { return radius; }
    public void setRadius(double radius) { this.radius = radius; }
    public void remove() { shapes.remove(this); }
}
