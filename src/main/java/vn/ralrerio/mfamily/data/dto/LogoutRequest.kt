/*
 * Logout request body whose single field Gson writes under the key fcm_token.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class LogoutRequest (
    @SerializedName("fcm_token") val token : String
)
