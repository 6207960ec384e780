/*
 * Gson-mapped user details attached to a position record; only the type is non-null, and the
 * referenced member can supply a fallback phone.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class PositionUser(
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("avatar_url")
    val imageUrl: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("user_type")
    val type: String,
    @SerializedName("child_ref_temp")
    val referenceMember: GroupDto.ReferenceForDeviceMember?
)
