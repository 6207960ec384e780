// Stand-in for Google Maps' com.google.android.gms.maps.MapView (play-services-maps). Maps is a
// renderer that needs the Google Play services app on the device, which Robolectric lacks, so the
// layouts hold this plain view instead. It draws nothing; it has only the constructors that layout
// inflation calls.
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
