package prinezo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.AddMemberPhoneBinding
import injection2.BaseBottomSheetDialog

/**
 * Adds a phone number to a device member (dialog_add_member_phone). The number must be 10 digits
 * starting with 0, or 11 digits starting with 84; otherwise the hint turns into the error.
 */
class AddPhoneDialog(
    private val memberPhoneNumber: String? = null,
    private val onCompleted: () -> Unit = {},
    private val addPhoneApiCall: (String) -> Unit = {}
) : BaseBottomSheetDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AddMemberPhoneBinding.inflate(inflater, container, false).also { binding ->
            memberPhoneNumber?.let(binding.editText1::setText)
            binding.imageView1.setOnClickListener { dismiss(); onCompleted() }
            binding.textView1.setOnClickListener {
                val phone = binding.editText1.text?.toString()?.trim().orEmpty()
                if (isValidPhone(phone)) {
                    dismiss()
                    addPhoneApiCall(phone)
                } else {
                    binding.textView2.text = getString(vn.ralrerio.mfamily.R.string.label_phone_number_member_cannot_add_description)
                }
            }
        }.root

    companion object {
        /** 0 and 9 digits, or 84 and 9 digits. */
        fun isValidPhone(phone: String): Boolean =
            Regex("^(0\\d{9}|84\\d{9})$").matches(phone)

        fun show(
            fragmentManager: FragmentManager,
            memberPhoneNumber: String?,
            onCompleted: () -> Unit,
            addPhoneApiCall: (String) -> Unit
        ) {
            AddPhoneDialog(memberPhoneNumber, onCompleted, addPhoneApiCall)
                .show(fragmentManager, AddPhoneDialog::class.simpleName)
        }
    }
}
