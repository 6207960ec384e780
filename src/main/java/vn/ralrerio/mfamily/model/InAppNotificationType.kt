/*
 * Lists the in-app notification kinds, each keyed by an identity string. fromIdentity turns an
 * incoming identity back into its constant through one explicit branch per constant, and returns
 * null when no branch matches.
 */
package vn.ralrerio.mfamily.model

enum class InAppNotificationType(val identity: String) {
    NOTICE("LOCATION_NOTICE"),
    WARNING("LOCATION_WARNING"),
    /**
     * The TVTB and TVVT fragments in these identities are the same strings that MemberType uses
     * for DEVICE and TELECOM.
     */
    DEVICE_LEAVE("TVTB_LEAVE_GROUP"),
    MEMBER_LOGOUT("TVVT_LOGGED_OUT"),
    DEVICE_ADDED("DEVICE_ADDED"),
    DEVICE_REMOVED("DEVICE_REMOVED"),
    MULTI_LOGIN("MULTI_SIGNIN_DETECTED"),
    LOCATION_SHARED("LOCATION_SHARED"),
    MARKETING("NOTI_MARKETING"),
    SYNC_TVTB_TO_TVVT("SYNC_TVTB_TO_TVVT"),
    TVVT_LOGIN_ANOTHER_DEVICE("TVVT_LOGIN_ANOTHER_DEVICE");

    companion object {
        fun fromIdentity(identity: String): InAppNotificationType? {
            // Each branch names one constant, so a constant added above also needs a branch here.
            // Otherwise its identity falls through to null. Matching is exact and case-sensitive.
            return when (identity) {
                NOTICE.identity -> NOTICE
                WARNING.identity -> WARNING
                DEVICE_LEAVE.identity -> DEVICE_LEAVE
                MEMBER_LOGOUT.identity -> MEMBER_LOGOUT
                DEVICE_ADDED.identity -> DEVICE_ADDED
                DEVICE_REMOVED.identity -> DEVICE_REMOVED
                MULTI_LOGIN.identity -> MULTI_LOGIN
                LOCATION_SHARED.identity -> LOCATION_SHARED
                MARKETING.identity -> MARKETING
                SYNC_TVTB_TO_TVVT.identity -> SYNC_TVTB_TO_TVVT
                TVVT_LOGIN_ANOTHER_DEVICE.identity -> TVVT_LOGIN_ANOTHER_DEVICE
                else -> null
            }
        }
    }
}
