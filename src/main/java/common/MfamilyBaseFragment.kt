package common

import vn.ralrerio.mfamily.presentation.BaseViewModel
import vn.ralrerio.mfamily.presentation.InteractiveFragment

/** Base of the package screens, each with its view model. */
abstract class MfamilyBaseFragment<VM : BaseViewModel> : InteractiveFragment<VM>()
