package injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.DialogPermissionSuccessBinding
import javax.inject.Inject
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager

/**
 * Sheet shown once a member device has accepted the terms and granted the permissions: it tells the
 * user the device is connected, and its button (or close icon) hands on to [onConfirmed].
 */
class AuthenticationDialog(private val onConfirmed: () -> Unit = {}) : InjectableBottomSheetBase() {

    @Inject
    internal lateinit var loggingManager: LoggingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        loggingManager.logDeviceManagementActiveSuccessScreen()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPermissionSuccessBinding.inflate(inflater, container, false)
        binding.titleText.text = getString(R.string.label_connect_success)
        binding.messageText.text = getString(R.string.label_connect_success_description)
        binding.confirmButton.text = getString(R.string.label_to_home)
        binding.confirmButton.setOnClickListener { confirm() }
        binding.closeIcon.setOnClickListener { confirm() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        isCancelable = false
    }

    private fun confirm() {
        loggingManager.logMemberDeviceOpenHomeAfterConnectedSuccessed()
        onConfirmed()
        dismiss()
    }

    companion object {
        fun show(manager: FragmentManager, onConfirmed: () -> Unit) =
            AuthenticationDialog(onConfirmed).show(manager, AuthenticationDialog::class.simpleName)
    }
}
