/*
 * Converts a notification DTO into the app model by parsing its time strings with the shared date
 * format and resolving its type string.
 */
package vn.ralrerio.mfamily.data.dto

import app.model.Notification

import app.util.DateFormats

import vn.ralrerio.mfamily.model.InAppNotificationType

fun NotificationDto.toModel(): Notification {
    // If parse or fromIdentity returns null, the !! throws a NullPointerException instead of
    // building a partial notification.
    val time = DateFormats.instance.parse(this.time)!!
    val type = InAppNotificationType.fromIdentity(this.type)!!
    val message = this.message
    val targetLocation = this.targetLocation?.let { Notification.TargetLocation(it.name, DateFormats.instance.parse(it.time)!!) }
    val targetMember = this.targetMember?.let { Notification.TargetMember(it.name ?: "", it.image) }

    return Notification(time, type, message, targetLocation, targetMember)
}
