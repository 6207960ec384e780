/*
 * Builds the navigation action from sign-up to the register-package screen, which carries a
 * from-sign-up flag and the entered phone number as Bundle arguments. Instances compare and hash
 * by those two values, so two actions with equal flag and phone are treated as the same.
 */
package vn.ralrerio.mfamily.presentation.authentication.signup

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.ralrerio.mfamily.R

class SignupFragmentDirections {

    companion object {
        /**
         * @param isFromSignup Default: true
         */
        fun toRegisterPackage(isFromSignup: Boolean = true, signupPhone: String):
                NavDirections = ToRegisterPackage(isFromSignup, signupPhone)
    }

    private class ToRegisterPackage(
            private val isFromSignup: Boolean,
            private val signupPhone: String
    ) : NavDirections {
        override val actionId: Int = R.id.to_register_package

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing one returned Bundle has no
                // effect on later reads.
                val result = Bundle()
                result.putBoolean("is_from_signup", isFromSignup)
                result.putString("signup_phone", signupPhone)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToRegisterPackage) return false

            if (isFromSignup != other.isFromSignup) return false
            if (signupPhone != other.signupPhone) return false

            return true
        }

        override fun hashCode(): Int {
            // The flag counts as 1 or 0 and is then combined with the phone hash, e.g. true with
            // phone hash h gives 31 * 1 + h.
            var result = if (isFromSignup) 1 else 0
            result = 31 * result + signupPhone.hashCode()
            return result
        }

        /**
         * Includes the raw phone number in the text.
         */
        override fun toString() =
                "ToRegisterPackage(isFromSignup=$isFromSignup, signupPhone=$signupPhone)"
    }
}
