/*
 * Reads a member profile's navigation arguments from a Bundle and fails when a required key is
 * missing.
 */
package memberprofile

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of MemberProfileFragment, under the keys MainFragmentDirections.toMemberProfile puts:
 * member_id, parent_number, isRegisterBySms, unregister_syntax.
 */
data class MemberProfileArgs(
    val memberId: Long,
    val parentNumber: String,
    val registerBySms: Boolean,
    val unregisterSyntax: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MemberProfileArgs {
            // Set before reading, so values are unparceled with this app's class loader.
            bundle.classLoader = MemberProfileArgs::class.java.classLoader
            // member_id is checked by key because getLong would return 0 for a missing key instead
            // of failing.
            require(bundle.containsKey("member_id")) { "Required argument \"member_id\" is missing" }
            val parentNumber = requireNotNull(bundle.getString("parent_number")) { "Required argument \"parent_number\" is missing" }
            // isRegisterBySms reads as false when absent, and unregister_syntax may be null.
            return MemberProfileArgs(
                bundle.getLong("member_id"),
                parentNumber,
                bundle.getBoolean("isRegisterBySms"),
                bundle.getString("unregister_syntax")
            )
        }
    }
}
