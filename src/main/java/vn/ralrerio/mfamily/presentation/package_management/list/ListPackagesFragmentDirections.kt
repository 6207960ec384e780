/*
 * Exposes the action back to the login destination as an argument-free NavDirections, reachable
 * only through the companion.
 */
package vn.ralrerio.mfamily.presentation.package_management.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.ralrerio.mfamily.R

class ListPackagesFragmentDirections private constructor() {
    companion object {
        /**
         * Action quay lại tab đăng nhập
         */
        fun actionPopToLogin(): NavDirections = ActionOnlyNavDirections(R.id.pop_to_login)
    }
}
