/*
 * Holds an address that Gson reads and derives one display name from its parts.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class PlaceResponse(
    @SerializedName("address") val address: Address
) {
    val name: String
        get() = address.run {
            // Parts are joined in order from house number to country with ", ", for example "12,
            // Main St, Old Town, Center, City, Country"; an empty part leaves two separators side
            // by side.
            listOf(house_number, road, neighbourhood, suburb, city, country)
                .joinToString(", ")
        }

    data class Address(
        @SerializedName("house_number") val house_number: String,
        @SerializedName("road") val road: String,
        @SerializedName("neighbourhood") val neighbourhood: String,
        @SerializedName("suburb") val suburb: String,
        @SerializedName("city") val city: String,
        @SerializedName("country") val country: String,
    )
}
