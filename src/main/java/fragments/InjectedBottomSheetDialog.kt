package fragments

import injection2.BaseBottomSheetDialog

/** Base of the package-shared guide sheet. */
abstract class InjectedBottomSheetDialog : BaseBottomSheetDialog()
