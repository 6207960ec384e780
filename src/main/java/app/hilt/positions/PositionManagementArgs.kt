package app.hilt.positions

import android.os.Bundle
import androidx.navigation.NavArgs

/** The member the map opens on: the device id the directions put as "selected_device_id". */
data class PositionManagementArgs(val childId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PositionManagementArgs {
            require(bundle.containsKey("selected_device_id")) { "Required argument \"selected_device_id\" is missing" }
            return PositionManagementArgs(bundle.getLong("selected_device_id"))
        }
    }
}
