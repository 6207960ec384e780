/*
 * Two member kinds, each keyed by a short identity string. fromIdentity maps a string back to its
 * constant, or to null when it is unknown.
 */
package vn.ralrerio.mfamily.model

enum class MemberType(val identity: String) {
    TELECOM("TVVT"),
    DEVICE("TVTB");

    companion object {
        fun fromIdentity(identity: String): MemberType? {
            return when (identity) {
                TELECOM.identity -> TELECOM
                DEVICE.identity -> DEVICE
                else -> null
            }
        }
    }
}
