package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.DialogConnectDeviceSuccessBinding
import injection2.BaseBottomSheetDialog

/**
 * Tells that a device was connected (dialog_connect_device_success). Its action closes it and
 * hands the connected member's id on.
 */
class DeviceConnectDialog(
    private val memberId: Long = 0,
    private val onAddDeviceCompleted: (Long) -> Unit = {}
) : BaseBottomSheetDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogConnectDeviceSuccessBinding.inflate(inflater, container, false).also {
            it.tvAction.setOnClickListener {
                dismiss()
                onAddDeviceCompleted(memberId)
            }
        }.root

    companion object {
        fun show(fragmentManager: FragmentManager, memberId: Long = 0L, onAddDeviceCompleted: (Long) -> Unit) {
            DeviceConnectDialog(memberId, onAddDeviceCompleted)
                .show(fragmentManager, DeviceConnectDialog::class.simpleName)
        }
    }
}
