package base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the bottom sheets opened from the map screens (LocationEntryDialog). */
abstract class MfamilyBaseActivity : BottomSheetDialogFragment()
