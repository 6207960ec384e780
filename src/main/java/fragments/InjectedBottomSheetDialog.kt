package fragments

import hilt.fragments.HiltBottomSheetFragment

/** Base of the package-shared guide sheet: the component injects it through [HiltBottomSheetFragment]. */
abstract class InjectedBottomSheetDialog : HiltBottomSheetFragment()
