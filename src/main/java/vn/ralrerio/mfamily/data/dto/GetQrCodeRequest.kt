/*
 * Carries an optional child name and avatar URL as nullable Strings.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class GetQrCodeRequest(
    @SerializedName("child_name")
    val childName: String?,
    @SerializedName("avatar_url")
    val imageUrl: String?,
)
