// Stand-in for Google Maps' RoundCap (play-services-maps).
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
}
