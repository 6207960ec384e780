/*
 * Wraps a device id into a NavDirections whose bundle holds it as a Long under
 * "selected_device_id". Callers reach it only through the companion factory, because the data
 * class is private.
 */
package vn.ralrerio.mfamily.presentation.connection.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.ralrerio.mfamily.R

class ProfileDirections {
    companion object {
        fun toPositionManagement(selectedDeviceId: Long): NavDirections =
            ToPositionManagement(selectedDeviceId)
    }

    private data class ToPositionManagement(
        private val selectedDeviceId: Long
    ) : NavDirections {
        override val actionId: Int = R.id.to_position_management

        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("selected_device_id", selectedDeviceId)
            }
    }
}
