package app.model

import java.util.Date
import vn.ralrerio.mfamily.model.InAppNotificationType

/** A notification as the notification screens show it (NotificationDto.toModel). */
data class Notification(
    val time: Date,
    val type: InAppNotificationType,
    val message: String,
    val targetLocation: TargetLocation?,
    val targetMember: TargetMember?
) {
    /** Flipped by a tap on the row in the list; not sent by the server. */
    var isRead: Boolean = false

    data class TargetLocation(val name: String, val time: Date)

    data class TargetMember(val name: String, val image: String?)
}
