/*
 * Wraps one JSON avatar_url string, exposed in Kotlin as url.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class DefaultImageDto(@SerializedName("avatar_url") val url: String)
