/*
 * Names the two setup steps in order, pairing each step's label text with its action-button text.
 */
package vn.ralrerio.mfamily.presentation.location.zone

import androidx.annotation.StringRes
import vn.ralrerio.mfamily.R

enum class LocationSetupStep(@StringRes val labelRes: Int, @StringRes val actionRes: Int) {
    SAFE_ZONE_RANGE(R.string.label_zone_setup, R.string.strings_continue),
    NOTIFICATION(R.string.label_notification, R.string.label_save_location),
}
