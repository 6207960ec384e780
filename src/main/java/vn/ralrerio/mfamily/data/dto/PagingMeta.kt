/*
 * Page number and page size sent alongside a page of data; @Expose marks both fields for Gson.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PagingMeta(
    @Expose @SerializedName("page") val page: Int,
    @Expose @SerializedName("page_size") val size: Int
)
