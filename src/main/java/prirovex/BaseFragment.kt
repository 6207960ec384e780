package prirovex

/** The base that the Hilt bases of this package extend: a page of the connect-device pager. */
abstract class BaseFragment : ScreenNavigator()
