package base

import injection2.BaseBottomSheetDialog

/** Base of the member detail sheet. */
abstract class BaseDialogFragment : BaseBottomSheetDialog()
