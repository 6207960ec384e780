/*
 * Rebuilds the location set-up screen's two required navigation arguments from a Bundle.
 */
package setup

import android.os.Bundle
import androidx.navigation.NavArgs
import vn.ralrerio.mfamily.model.ChildPositionManagement

/** The arguments LocationSelectorFragmentDirections.toLocationSetup puts (position_model, address). */
data class LocationSetupArgs(val positionModel: ChildPositionManagement, val address: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationSetupArgs {
            // This is set before getParcelable so the Bundle can find the ChildPositionManagement
            // class when unparcelling.
            bundle.classLoader = LocationSetupArgs::class.java.classLoader
            // A missing or null argument throws IllegalArgumentException naming its key, so no
            // args object is built with a gap.
            return LocationSetupArgs(
                requireNotNull(bundle.getParcelable<ChildPositionManagement>("position_model")) { "Required argument \"position_model\" is missing" },
                requireNotNull(bundle.getString("address")) { "Required argument \"address\" is missing" },
            )
        }
    }
}
