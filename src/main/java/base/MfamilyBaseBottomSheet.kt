package base

import injection2.BaseBottomSheetDialog

/** Base of the bottom sheets opened from the map screens (LocationEntryDialog); it gets its fields as the other sheets do. */
abstract class MfamilyBaseBottomSheet : BaseBottomSheetDialog()
