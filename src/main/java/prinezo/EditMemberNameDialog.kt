package prinezo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.DialogEditMemberNameBinding
import injection2.BaseBottomSheetDialog

/**
 * Edits a member's (or the parent's) name (dialog_edit_member_name). Saving a non-blank name hands
 * it to [completion]; closing or cancelling runs [cancellation].
 */
class EditMemberNameDialog(
    private val isParent: Boolean = false,
    private val profileLastName: String = "",
    private val cancellation: () -> Unit = {},
    private val completion: (String) -> Unit = {}
) : BaseBottomSheetDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogEditMemberNameBinding.inflate(inflater, container, false).also { binding ->
            binding.etMemberName.setText(profileLastName)
            binding.imgClose.setOnClickListener { dismiss(); cancellation() }
            binding.tvCancel.setOnClickListener { dismiss(); cancellation() }
            binding.tvSave.setOnClickListener {
                val name = binding.etMemberName.text?.toString()?.trim().orEmpty()
                // A blank name is not saved; the sheet stays open.
                if (name.isNotEmpty()) {
                    dismiss()
                    completion(name)
                }
            }
        }.root

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            isParent: Boolean = false,
            profileLastName: String,
            cancellation: () -> Unit,
            completion: (String) -> Unit
        ) {
            EditMemberNameDialog(isParent, profileLastName, cancellation, completion)
                .show(fragmentManager, EditMemberNameDialog::class.simpleName)
        }
    }
}
