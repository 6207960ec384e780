/*
 * Raw in-app notification as Gson reads it, with time and type still plain strings and with
 * optional safezone and user objects.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class NotificationDto(
    @SerializedName("time") val time: String,
    @SerializedName("message") val message: String,
    @SerializedName("type") val type: String,
    @SerializedName("payload_safezone") val targetLocation: TargetLocation?,
    @SerializedName("user") val targetMember: TargetMember?
) {
    data class TargetLocation(
        @SerializedName("time_sent") val time: String,
        @SerializedName("name") val name: String
    )

    /**
     * Both fields are nullable, and toModel turns a missing name into an empty string.
     */
    data class TargetMember(
        @SerializedName("full_name") val name: String?,
        @SerializedName("avatar_url") val image: String?
    )
}
