// Stand-in for Google Maps' GoogleMap (play-services-maps). The real map is drawn by the Google
// Play services app, which Robolectric lacks. This one draws nothing; it keeps the camera, markers,
// circles and polylines the app sets, and reports the end of each camera move to the idle listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    LatLng target = new LatLng(0, 0);
    float zoom;
    /** What the map shows; a shape leaves the list when the app removes it. */
    public final List<Object> shapes = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;

    GoogleMap() {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public Circle addCircle(CircleOptions options) {
        return new Circle(options, shapes);
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options, shapes);
    }

    public Polyline addPolyline(PolylineOptions options) {
        return new Polyline(options, shapes);
    }

    /** A tap on a marker, as the user would make it. */
    public void clickMarker(Marker marker) {
        if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
    }
}
