package app.model

import com.google.gson.annotations.SerializedName

/** The "payload" of a push message: its type, the member it is about, and a marketing message's id. */
data class NotificationModel(
    @SerializedName("type") val type: String?,
    @SerializedName("target_id") val targetId: Long,
    @SerializedName("marketing_id") val marketingId: String?
)
