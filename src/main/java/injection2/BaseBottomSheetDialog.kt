package injection2

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the app's bottom sheets. */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    /** Lets the user drag the sheet (true) or not; call once the dialog exists (onStart). */
    fun setDraggable(draggable: Boolean) {
        val sheet = (dialog as? BottomSheetDialog)
            ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).isDraggable = draggable
    }
}
