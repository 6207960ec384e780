/*
 * Holds the phone number passed to ResetOtpFragment and rebuilds it from a navigation Bundle.
 */
package common

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of ResetOtpFragment: the phone number, sent under the key "number" (ForgotPasswordDirections.toOtp). */
data class ResetOtpFragmentArgs(
    val phone: String,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetOtpFragmentArgs {
            bundle.classLoader = ResetOtpFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value fail with different
            // IllegalArgumentException messages. The value itself is not checked further.
            val number = if (bundle.containsKey("number")) {
                bundle.getString("number") ?: throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue")
            }
            // The bundle key is number, while the property it fills is phone.
            return ResetOtpFragmentArgs(phone = number)
        }
    }
}
