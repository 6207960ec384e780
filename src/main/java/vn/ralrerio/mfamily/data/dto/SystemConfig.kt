/*
 * Gson model mapping the minute_sync_location key onto a Long interval.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class SystemConfig(
    @SerializedName("minute_sync_location")
    val trackingIntervalInMinutes: Long
)
