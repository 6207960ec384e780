package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.RegisterResultDialogBinding
import injection2.BaseBottomSheetDialog
import vn.ralrerio.mfamily.R

/**
 * A package was registered for [phoneNumber] (dialog_register_result). Its button and its close
 * icon end the flow through [onFinish].
 */
class RegisterSuccessDialog(
    private val phoneNumber: String = "",
    private val onFinish: () -> Unit = {}
) : BaseBottomSheetDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RegisterResultDialogBinding.inflate(inflater, container, false).also { binding ->
            binding.tvCongratulation.text = getString(R.string.label_successful)
            binding.tvDescription.text = phoneNumber
            binding.btnToHome.setOnClickListener { dismiss(); onFinish() }
            binding.imgClose.setOnClickListener { dismiss(); onFinish() }
        }.root

    override fun onStart() {
        super.onStart()
        isCancelable = false
    }

    companion object {
        fun show(fragmentManager: FragmentManager, phoneNumber: String, onFinish: () -> Unit) {
            RegisterSuccessDialog(phoneNumber, onFinish)
                .show(fragmentManager, RegisterSuccessDialog::class.simpleName)
        }
    }
}
