/*
 * Request body carrying one marketing id, which Gson writes under the key marketing_id.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class MarkOpenMarketingNotiRequest(
    @SerializedName("marketing_id")
    val marketingId: Long
)
