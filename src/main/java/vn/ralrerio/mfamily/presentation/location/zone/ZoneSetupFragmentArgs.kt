/*
 * Rebuilds the zone setup screen's arguments from its navigation bundle. The class loader is set
 * before reading so that the parcelable position model can be unmarshalled. All four values are
 * required, so a missing key throws IllegalArgumentException with that key's name.
 */
package vn.ralrerio.mfamily.presentation.location.zone

import android.os.Bundle
import androidx.navigation.NavArgs
import vn.ralrerio.mfamily.model.ChildPositionManagement

/**
 * The arguments LocationSetupDirections.toZoneSetup puts (position_model, location_name, address,
 * zone_type).
 */
data class ZoneSetupFragmentArgs(
    val positionModel: ChildPositionManagement,
    val locationName: String,
    val address: String,
    val zoneType: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZoneSetupFragmentArgs {
            bundle.classLoader = ZoneSetupFragmentArgs::class.java.classLoader
            // getString returns null both for an absent key and for a stored null, and either case
            // fails here.
            fun string(key: String) = requireNotNull(bundle.getString(key)) { "Required argument \"$key\" is missing" }
            return ZoneSetupFragmentArgs(
                requireNotNull(bundle.getParcelable<ChildPositionManagement>("position_model")) { "Required argument \"position_model\" is missing" },
                string("location_name"),
                string("address"),
                string("zone_type"),
            )
        }
    }
}
