/*
 * Wraps four navigation actions as NavDirections that carry only an action id and no arguments. A
 * NavController can use these factories to reach the forgot-password, signup, profile-image-picker
 * or connect-device destinations.
 */
package vn.ralrerio.mfamily.presentation.authentication.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.ralrerio.mfamily.R

class LoginNavDirections {
  companion object {
    fun toForgotPassword(): NavDirections = ActionOnlyNavDirections(R.id.to_forgot_password)

    fun toSignup(): NavDirections = ActionOnlyNavDirections(R.id.to_signup)

    fun toProfileImagePicker(): NavDirections = ActionOnlyNavDirections(R.id.to_profile_image_picker)

    fun toConnectDevice(): NavDirections = ActionOnlyNavDirections(R.id.to_connect_device)
  }
}
