/*
 * Rebuilds the location selector's argument from a Bundle and requires a parcelled position model.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import vn.ralrerio.mfamily.model.ChildPositionManagement

/** The argument the directions to the location selector put ("position_model"). */
data class LocationSelectorFragmentArgs(val positionModel: ChildPositionManagement) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationSelectorFragmentArgs {
            // The class loader is set first so getParcelable can recreate ChildPositionManagement.
            // A missing or null entry makes requireNotNull throw IllegalArgumentException with the
            // message below.
            bundle.classLoader = LocationSelectorFragmentArgs::class.java.classLoader
            return LocationSelectorFragmentArgs(
                requireNotNull(bundle.getParcelable<ChildPositionManagement>("position_model")) { "Required argument \"position_model\" is missing" }
            )
        }
    }
}
