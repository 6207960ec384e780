/*
 * Builds the navigation action from the forgot-password screen to the OTP screen, putting the
 * entered phone number into the argument bundle under the key "number".
 */
package vn.ralrerio.mfamily.presentation.authentication.reset

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.ralrerio.mfamily.R

class ForgotPasswordDirections private constructor() {
  private data class ToOtp(
    public val number: String
  ) : NavDirections {
    override public val actionId: Int = R.id.to_otp

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("number", this.number)
        return result
      }
  }

  public companion object {
    public fun toOtp(number: String): NavDirections = ToOtp(number)
  }
}
