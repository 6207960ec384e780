/*
 * A bottom sheet that shows the contact help layout. Its only interaction is the close icon, and
 * show adds it with the class's simple name as its tag.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.DialogContactHelperBinding
import injection2.BaseBottomSheetDialog

/** The settings screen's information sheet: the operator's help lines (dialog_contact_helper). */
class InfoDialog : BaseBottomSheetDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogContactHelperBinding.inflate(inflater, container, false).also {
            // Closing is the sheet's only action, and it passes nothing back to whoever showed it.
            it.imgClose.setOnClickListener { dismiss() }
        }.root

    companion object {
        fun show(fragmentManager: FragmentManager) {
            InfoDialog().show(fragmentManager, InfoDialog::class.simpleName)
        }
    }
}
