/*
 * Gson request body sending phone, child_name and avatar_url, all as non-null strings.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class AddTelecomMemberRequest(
    @SerializedName("phone")
    val number: String,
    @SerializedName("child_name")
    val name: String,
    @SerializedName("avatar_url")
    val image: String
)
