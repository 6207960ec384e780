package imagepicker

import prirovex.ScreenNavigator

/** Base of the avatar page of the connect-device pager. */
abstract class ImageBaseFragment : ScreenNavigator()
