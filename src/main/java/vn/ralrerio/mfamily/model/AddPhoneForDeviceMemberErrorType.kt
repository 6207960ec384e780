/*
 * Maps the error identity strings for linking a phone to a device member onto two enum constants,
 * and looks them up again by exact string.
 */
package vn.ralrerio.mfamily.model

enum class AddPhoneForDeviceMemberErrorType(val identity: String) {
    DEVICE_WITH_PHONE_EXIST("LINK_PHONE_DEVICE_MEMBER_EXISTED"),

    DEVICE_NEED_SYNCHRONIZATION("LINK_PHONE_DEVICE_MEMBER_CONFIRM");

    companion object {
        /**
         * Returns null for any unmatched string, including differently cased ones, so callers must
         * handle an unknown error.
         */
        fun fromIdentity(identity: String): AddPhoneForDeviceMemberErrorType? {
            return when (identity) {
                DEVICE_WITH_PHONE_EXIST.identity -> DEVICE_WITH_PHONE_EXIST
                DEVICE_NEED_SYNCHRONIZATION.identity -> DEVICE_NEED_SYNCHRONIZATION
                else -> null
            }
        }
    }
}
