// Stand-in for Google Maps' com.google.android.gms.maps.MapView (play-services-maps). Maps is a
// renderer that needs the Google Play services app on the device, which Robolectric lacks, so the
// layouts hold this plain view instead. It draws nothing; getMapAsync hands over a GoogleMap
// stand-in that keeps what the app sets on it (camera, markers, circles, polylines).
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Delivered on the main thread's next turn, as the real view does once the map is loaded. */
    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
