/*
 * Turns the history screen's navigation Bundle into a typed args object.
 */
package positionhistory

import android.os.Bundle
import androidx.navigation.NavArgs

/** The member whose history opens: the device id PositionsFragmentDirections.toHistory puts. */
data class PositionHistoryFragmentArgs(val childId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PositionHistoryFragmentArgs {
            // Without this check, getLong would read a missing key as 0; require throws
            // IllegalArgumentException instead.
            require(bundle.containsKey("selected_device_id")) { "Required argument \"selected_device_id\" is missing" }
            return PositionHistoryFragmentArgs(bundle.getLong("selected_device_id"))
        }
    }
}
