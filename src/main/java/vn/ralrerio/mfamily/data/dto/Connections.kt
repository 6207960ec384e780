/*
 * Converts a network GroupDto into the app's GroupModel. The group mapper runs the parent and each
 * child through the member mapper. The member mapper formats phone numbers, resolves the member
 * type, and turns timestamps into Long values through DateFormats.toMillis.
 */
package vn.ralrerio.mfamily.data.dto

import app.model.GroupModel
import util.PhoneFormats
import app.util.DateFormats
import vn.ralrerio.mfamily.model.MemberType

fun GroupDto.toGroupModel(): GroupModel {
    return GroupModel(
        id,
        name ?: "",
        parent.toMemberModel(),
        children.map(GroupDto.Member::toMemberModel)
    )
}

/**
 * If the phone is null, the referenceMember's phone is used instead; a null from
 * MemberType.fromIdentity makes !! throw.
 */
fun GroupDto.Member.toMemberModel(): GroupModel.Member {
    return GroupModel.Member(
        id,
        name,
        phone?.let(PhoneFormats::format) ?: referenceMember?.phone?.let(PhoneFormats::format),
        MemberType.fromIdentity(type)!!,
        picture,
        device?.let { GroupModel.Device(it.id, it.type, it.name ?: "Unknown") },
        status ?: "INACTIVE",
        lastPosition?.let {
            // A null toMillis result becomes 0L here, while a missing connect or consent time
            // stays null.
            GroupModel.MemberPosition(
                it.lat,
                it.long,
                DateFormats.toMillis(it.time) ?: 0L
            )
        },
        safeZones?.map { GroupModel.SafeZone(it.lat, it.long, it.radius, it.name) },
        // named, so the parameter before them keeps its default value
        connectTime = connectedTime?.let { DateFormats.toMillis(it) },
        consentedTime = consentLog?.time?.let { DateFormats.toMillis(it) }
    )
}
