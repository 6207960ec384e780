/*
 * Safe zone kinds (home, school and other), each with an identity string, an icon and a label
 * resource.
 */
package vn.ralrerio.mfamily.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import vn.ralrerio.mfamily.R

/**
 * The parameter order here is the image and then the label, the reverse of NotificationType's
 * order, so positional arguments would silently swap them.
 */
enum class SafeZoneType(val identity: String, @DrawableRes val imageRes: Int, @StringRes val labelRes: Int) {
    HOME(
        identity = "HOME",
        imageRes = R.drawable.ic_zone_home,
        labelRes = R.string.label_safe_zone_home
    ),
    SCHOOL(
        identity = "SCHOOL",
        imageRes = R.drawable.ic_zone_school,
        labelRes = R.string.label_safe_zone_school
    ),
    OTHER(
        identity = "OTHER",
        imageRes = R.drawable.ic_zone_other,
        labelRes = R.string.label_safe_zone_other
    );

    companion object {
        fun fromIdentity(identity: String): SafeZoneType? {
            // A null result cannot go straight into LocationManagementModel's non-null zoneType,
            // so unknown identities need handling first.
            return SafeZoneType.values().firstOrNull { it.identity == identity }
        }
    }
}
