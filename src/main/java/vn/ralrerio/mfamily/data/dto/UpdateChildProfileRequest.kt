/*
 * Gson body with a child name and avatar URL, either of which may be null.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class UpdateChildProfileRequest(
    @SerializedName("child_name")
    val name: String?,
    @SerializedName("avatar_url")
    val image: String?
)
