package injection2

/** Base of the pages hosted in a dialog's pager (a [BaseFragment] shown inside the dialog). */
abstract class BaseDialogFragment : BaseFragment()
