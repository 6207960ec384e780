package app.hilt.profile

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of MemberDeviceProfileFragment, under the keys MainFragmentDirections.toMemberDeviceProfile
 * puts (member_id, registerSyntax); phoneNumber is optional (null when not passed).
 */
data class MemberDeviceProfileArgs(
    val memberId: Long,
    val registerSyntax: String?,
    val phoneNumber: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MemberDeviceProfileArgs {
            bundle.classLoader = MemberDeviceProfileArgs::class.java.classLoader
            require(bundle.containsKey("member_id")) { "Required argument \"member_id\" is missing" }
            return MemberDeviceProfileArgs(
                bundle.getLong("member_id"),
                bundle.getString("registerSyntax"),
                bundle.getString("phoneNumber")
            )
        }
    }
}
