/*
 * Gson maps the login reply's snake_case keys into this holder: the token, the child flag, the
 * user id, and the device-connected and terms-consent flags.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("token") val token: String,
    @SerializedName("is_children") val isChild: Boolean,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("is_device_connected") val deviceEnable: Boolean,
    @SerializedName("is_term_and_condition") val isConsented: Boolean
)
