package notifications

import injection2.BaseFragment

/** Base of the notification list pages. */
abstract class MfamilyBaseFragment : BaseFragment()
