package setup

import base.BaseFragment

/** Base of the safe-zone set-up steps. */
abstract class BaseSetupFragment : BaseFragment() {
    fun goBack() = navigateBack()
}
