/*
 * Shows a bottom sheet with two member actions, sharing the package and adding a device, along
 * with a bold used/available device count. The counts and both callbacks are held only by the
 * instance that the companion show builds. onCreateView builds three styled texts and wires the
 * clicks. Adding a device runs onAddDevice only while connectedDevices is below availableDevices;
 * otherwise a request dialog explains why it can't. Both action paths that run a callback also
 * dismiss the sheet.
 */
package vn.ralrerio.mfamily.presentation.main.home.add_member

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.databinding.AddMemberDialogBinding
import injection2.BaseBottomSheetDialog
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.utils.DialogRequest
import vn.ralrerio.mfamily.utils.setupPercentage

class AddMemberDialog(
    private val connectedDevices: Int = 0,
    private val availableDevices: Int = 0,
    private val onSharePackage: () -> Unit = {},
    private val onAddDevice: () -> Unit = {}
) : BaseBottomSheetDialog() {

    // Assigned in onCreateView; any read before the view exists would throw for an uninitialized
    // lateinit.
    private lateinit var binding: AddMemberDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()

        // setStyle only takes effect before DialogFragment creates its dialog, which happens after
        // onCreate, so the theme must be set here.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AddMemberDialogBinding.inflate(inflater, container, false)

        //region Share Package
        val shareText = SpannableStringBuilder()
        // The colour and size spans cover exactly the same heading text.
        val shareSizeSpan = RelativeSizeSpan(1.2f)
        val shareColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(requireContext(), R.color.primary_red)
        )
        // The builder is still empty, so shareStart is 0 and both spans begin at the heading's
        // first character.
        val shareStart = shareText.length
        shareText.append(getString(R.string.label_package_share))
        // With SPAN_INCLUSIVE_EXCLUSIVE the end is exclusive, so the newline and label_for_member
        // appended afterwards stay unstyled.
        shareText.setSpan(shareColorSpan, shareStart, shareText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        shareText.setSpan(
            shareSizeSpan, shareStart, shareText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        shareText.append("\n")
        shareText.append(getString(R.string.label_for_member))
        // SpannedString copies the builder's text and spans into an immutable value, so the view
        // keeps exactly this styling.
        binding.textView4.text = SpannedString(shareText)
        //endregion

        //region View Position
        val positionText = SpannableStringBuilder()
        val positionSizeSpan = RelativeSizeSpan(1.2f)
        val positionColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(requireContext(), R.color.primary_red)
        )
        val positionStart = positionText.length
        positionText.append(getString(R.string.label_view_position))
        positionText.setSpan(positionColorSpan, positionStart, positionText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        positionText.setSpan(
            positionSizeSpan, positionStart, positionText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        positionText.append("\n")
        // label_of and label_member share the unstyled second line, joined by one space.
        positionText.append(getString(R.string.label_of))
        positionText.append(" ")
        positionText.append(getString(R.string.label_member))
        binding.textView2.text = SpannedString(positionText)
        //endregion

        //region Add Device
        val deviceText = SpannableStringBuilder()
        deviceText.append(getString(R.string.label_add_device_explain))
        deviceText.append("\n")
        val deviceBoldSpan = StyleSpan(Typeface.BOLD)
        // Taken after the explanation and newline, so the bold covers only the count line; for
        // example, a 20-character explanation puts deviceStart at 21, and counts 2 and 3 render
        // "2/3 " plus label_device in bold.
        val deviceStart = deviceText.length
        deviceText.append(connectedDevices.toString())
        deviceText.append("/")
        deviceText.append(availableDevices.toString())
        deviceText.append(" ")
        deviceText.append(getString(R.string.label_device))
        deviceText.setSpan(
            deviceBoldSpan, deviceStart, deviceText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.textView3.text = SpannedString(deviceText)
        //endregion

        binding.imageView2.setOnClickListener(::onCancelClick)

        binding.constraintLayout2.setOnClickListener(::onSharePackageClick)

        binding.constraintLayout1.setOnClickListener(::onAddDeviceClick)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Applied in onStart, after super.onStart has shown the dialog and its window exists, and
        // again on each restart.
        setupPercentage(0.95f)
        setDraggable(false)
    }

    private fun onAddDeviceClick(view: View) {
        checkCanAddDevice()
    }

    private fun checkCanAddDevice() {
        // The check is strict. For example, 2 of 3 devices lets the add go through and closes the
        // sheet, while 3 of 3 shows the request dialog instead.
        if (connectedDevices < availableDevices) {
            onAddDevice()
            dismiss()
        } else {
            // onPositiveClicked is empty, so OK runs nothing extra here, and this sheet is not
            // dismissed on this path.
            val requestDialog = DialogRequest.Builder(
                title = getString(R.string.label_cannot_send_request),
                positiveText = getString(R.string.ok),
                description = getString(R.string.label_cannot_add_device_description),
                onPositiveClicked = {}
            )
            // It is shown on the manager that holds this sheet, not on the sheet's child manager.
            requestDialog.show(parentFragmentManager)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSharePackageClick(view: View) {
        // Here the sheet is dismissed before the callback runs, the reverse of the add-device
        // path.
        dismiss()
        onSharePackage()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            connectedDevices: Int,
            availableDevices: Int,
            onSharePackage: () -> Unit,
            onAddDevice: () -> Unit
        ) {
            // The simple class name serves as the fragment tag for this transaction.
            AddMemberDialog(
                connectedDevices,
                availableDevices,
                onSharePackage,
                onAddDevice
            ).show(
                fragmentManager, AddMemberDialog::class.simpleName
            )
        }
    }
}
