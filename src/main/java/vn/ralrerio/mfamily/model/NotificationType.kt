/*
 * Notification trigger types for safe zones, each pairing an identity string with a label string
 * and two drawables. fromIdentity resolves an identity by scanning all the constants, so a new
 * constant needs no extra lookup code.
 */
package vn.ralrerio.mfamily.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import vn.ralrerio.mfamily.R

/**
 * The three resource fields are all plain Ints, which is why the constants below pass them as
 * named arguments.
 */
enum class NotificationType(
    val identity: String,
    @StringRes val labelRes: Int,
    @DrawableRes val imageRes: Int,
    @DrawableRes val descriptionImageRes: Int
) {
    IN_SAFE_ZONE(
        identity = "IN_SAFEZONE",
        labelRes = R.string.label_notification_type_in,
        imageRes = R.drawable.ic_notification_type_in,
        descriptionImageRes = R.drawable.ic_notification_description_in
    ),
    OUT_SAFE_ZONE(
        identity = "OUT_SAFEZONE",
        labelRes = R.string.label_notification_type_out,
        imageRes = R.drawable.ic_notification_type_out,
        descriptionImageRes = R.drawable.ic_notification_description_out
    ),
    IN_OUT_SAFE_ZONE(
        identity = "IN_OUT_SAFEZONE",
        labelRes = R.string.label_notification_type_in_out,
        imageRes = R.drawable.ic_notification_type_in_out,
        descriptionImageRes = R.drawable.ic_notification_description_in_out
    );

    companion object {
        fun fromIdentity(identity: String): NotificationType? {
            // values() builds a fresh array on each call and the search is linear. For example,
            // "IN_OUT_SAFEZONE" gives IN_OUT_SAFE_ZONE, while "in_safezone" gives null because the
            // comparison is case-sensitive.
            return values().firstOrNull { it.identity == identity }
        }
    }
}
