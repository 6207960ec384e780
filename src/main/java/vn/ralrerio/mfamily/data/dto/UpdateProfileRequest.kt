/*
 * Gson body carrying a full name and avatar URL, both non-null.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(
    @SerializedName("full_name")
    val name: String,
    @SerializedName("avatar_url")
    val image: String
)
