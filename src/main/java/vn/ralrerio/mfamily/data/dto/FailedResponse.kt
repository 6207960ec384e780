/*
 * Maps a JSON object's message field into one required String.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class FailedResponse(@SerializedName("message") val message: String)
