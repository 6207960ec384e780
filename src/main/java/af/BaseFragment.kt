package af

import vn.ralrerio.mfamily.presentation.BaseViewModel
import vn.ralrerio.mfamily.presentation.InteractiveFragment

/** Base of the notification and settings tabs: a main-screen tab with its view model. */
abstract class BaseFragment<VM : BaseViewModel> : InteractiveFragment<VM>()
