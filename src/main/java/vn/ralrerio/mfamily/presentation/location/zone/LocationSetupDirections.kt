/*
 * Provides a single navigation action, built from the pop_to_location_set_up id, that carries no
 * arguments.
 */
package vn.ralrerio.mfamily.presentation.location.zone

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.ralrerio.mfamily.R

class LocationSetupDirections private constructor() {
    companion object {
        fun popToLocationSetup(): NavDirections =
            ActionOnlyNavDirections(R.id.pop_to_location_set_up)
    }
}
