package maps

import com.google.android.gms.maps.model.Marker

/** A marker of the location-history map (BaseMapFragment's markers). */
typealias PositionMarker = Marker
