/*
 * Models a group as one parent member plus child members, each with an optional device, last
 * position and safe zones. Member.getZoneStatus sorts a member into a Zone. Status is checked
 * first. A missing position or no safe zones gives OutOfZone. Otherwise the zones are scanned in
 * list order with Android's Location.distanceBetween.
 */
package app.model

import android.location.Location
import vn.ralrerio.mfamily.model.MemberType

data class GroupModel(
        val id: Long,
        val name: String,
        val parent: Member,
        val children: List<Member>
) {
    data class Device(
            val id: Long,
            val type: String,
            val name: String
    )

    data class Member(
            val id: Long,
            val name: String?,
            val phone: String?,
            val type: MemberType,
            val picture: String?,
            val device: Device?,
            val status: String,
            val lastPosition: MemberPosition?,
            val safeZones: List<SafeZone>?,
            val packageInfo: PackageInfo? = null,
            val connectTime: Long?,
            val consentedTime: Long?
    ) {
        /**
         * Checks run in order, so a non-active member gets Everywhere even when it has a position
         * inside a zone.
         */
        fun getZoneStatus(): Zone {
            return when {
                // The match is exact and case-sensitive: any other string, such as "active" or
                // "PAUSED", gives Everywhere.
                this.status != "ACTIVE" -> Zone.Everywhere
                // The contract on isNullOrEmpty lets safeZones be used as non-null in the else
                // branch, just as lastPosition is smart-cast there.
                this.lastPosition == null || this.safeZones.isNullOrEmpty() -> Zone.OutOfZone
                else -> {
                    val containingZone = findContainingZone(this.safeZones, this.lastPosition)
                    return if (containingZone != null) {
                        Zone.InZone(containingZone.name)
                    } else {
                        // This is reached when zones exist but none contains the position, for
                        // example 150 m from the only zone, whose radius is 100.
                        Zone.Unknown
                    }
                }
            }
        }

        // Returns the first zone whose radius contains the given position
        private fun findContainingZone(safeZones: List<SafeZone>, lastPosition: MemberPosition): SafeZone? {
            // distanceBetween writes the distance in metres into results[0]. Because the check is
            // a strict less-than, a point exactly on the edge (100 m with radius 100) is outside,
            // and the first match wins when zones overlap.
            return safeZones.find { safeZone ->
                FloatArray(1)
                        .also { results ->
                            Location.distanceBetween(
                                    safeZone.latitude,
                                    safeZone.longitude,
                                    lastPosition.latitude,
                                    lastPosition.longitude,
                                    results
                            )
                        }.first() < safeZone.radius
            }
        }
    }

    data class MemberPosition(
            val latitude: Double,
            val longitude: Double,
            val time: Long
    )

    /**
     * The radius is in metres, and findContainingZone compares it against distanceBetween's
     * result.
     */
    data class SafeZone(
            val latitude: Double,
            val longitude: Double,
            val radius: Int,
            val name: String
    )
}
