/*
 * Describes the JSON shape of a family group for Gson: one parent and a list of children, each
 * with an optional device, last known position, safe zones, pairing reference and consent record.
 * Property names often differ from the wire keys, so the @SerializedName values decide how JSON
 * maps in and out.
 */
package vn.ralrerio.mfamily.data.dto

import com.google.gson.annotations.SerializedName

data class GroupDto(
  @SerializedName("id") val id: Long,
  @SerializedName("name") val name: String?,
  @SerializedName("parent") val parent: Member,
  @SerializedName("children") val children: List<Member>
) {
  /**
   * Used for both the parent and each child; user_type is non-null while most other fields may be
   * absent and are nullable.
   */
  data class Member(
    @SerializedName("id") val id: Long,
    @SerializedName("full_name") val name: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("user_type") val type: String,
    @SerializedName("avatar_url") val picture: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("device") val device: Device?,
    @SerializedName("last_location") val lastPosition: MemberPosition?,
    @SerializedName("safezones") val safeZones: List<SafeZone>?,
    @SerializedName("confirmation_time") val connectedTime: String?,
    @SerializedName("child_ref_temp") val referenceMember: ReferenceForDeviceMember?,
    @SerializedName("term_and_condition_log") val consentLog: ConsentLog?
  )

  data class Device(
    @SerializedName("device_type") val type: String,
    @SerializedName("device_name") val name: String?,
    @SerializedName("id") val id: Long
  )

  /**
   * Coordinates are plain doubles, and time stays an unparsed string.
   */
  data class MemberPosition(
    @SerializedName("lat") val lat: Double,
    @SerializedName("long") val long: Double,
    @SerializedName("time") val time: String
  )

  data class ReferenceForDeviceMember(
    @SerializedName("phone") val phone: String?
  )

  /**
   * The radius is read from safe_radius as a whole number; its unit is not fixed here.
   */
  data class SafeZone(
    @SerializedName("lat") val lat: Double,
    @SerializedName("long") val long: Double,
    @SerializedName("safe_radius") val radius: Int,
    @SerializedName("name") val name: String
  )

  data class ConsentLog(
    @SerializedName("confirmation_time") val time: String
  )
}
