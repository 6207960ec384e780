// Stand-in for Google Maps' Polyline (play-services-maps): a route on the GoogleMap stand-in.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Object> shapes;
    private final List<LatLng> points;
    /**
     * Width and colour start at 0 here and are not read from the options; the library's polyline
     * defaults to 10 pixels in opaque black.
     */
    private float width;
    private int color;
    private int jointType;
    private Cap startCap = new Cap();
    private Cap endCap = new Cap();

    public Polyline(PolylineOptions options, List<Object> shapes) {
        this.points = new ArrayList<>(options.points);
        this.shapes = shapes;
        shapes.add(this);
    }

    public List<LatLng> getPoints() { return points; }
    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public int getJointType() { return jointType; }
    public void setJointType(int jointType) { this.jointType = jointType; }
    public Cap getStartCap() { return startCap; }
    public void setStartCap(Cap cap) { this.startCap = cap; }
    public Cap getEndCap() { return endCap; }
    public void setEndCap(Cap cap) { this.endCap = cap; }
    public void remove() { shapes.remove(this); }
}
