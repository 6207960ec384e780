/*
 * Gson body pairing a token with encrypted positions, serialized under the tracking key.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class TrackingPositionRequest(
    @SerializedName("fcm_token")
    val fcmToken: String,
    @SerializedName("tracking")
    val positions: List<EncryptedTrackingPositionDto>
)
