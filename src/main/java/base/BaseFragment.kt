package base

/** Base of the screens without a view model of their own. */
abstract class BaseFragment : injection2.BaseFragment()
