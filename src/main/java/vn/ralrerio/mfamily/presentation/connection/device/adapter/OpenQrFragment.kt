/*
 * Shows a guide for opening the QR code, with two two-line texts and a tappable description. Both
 * texts begin with the same open-QR-from label. A line break follows, then a second line tinted
 * secondary_blue. stepText ends with the login label and hintText with the profile label. Tapping
 * descriptionText calls navigateTo(4), the same number InstallationDescriptionFragment uses.
 */
package vn.ralrerio.mfamily.presentation.connection.device.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import app.databinding.GuideScanningBinding
import prirovex.ScreenNavigator
import vn.ralrerio.mfamily.R

class OpenQrFragment : ScreenNavigator() {
    /**
     * lateinit; assigned in onCreateView and only valid while the view exists.
     */
    private lateinit var binding : GuideScanningBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = GuideScanningBinding.inflate(inflater, container, false)
        // requireContext throws if the fragment is not attached; in onCreateView it is attached.
        // The color block spans only the second line.
        binding.stepText.text = buildSpannedString {
            append(getString(R.string.label_open_qr_from))
            append("\n")
            color(ContextCompat.getColor(requireContext(), R.color.secondary_blue)) {
                append(getString(R.string.label_from_login))
            }
        }
        binding.hintText.text = buildSpannedString {
            append(getString(R.string.label_open_qr_from))
            append("\n")
            color(ContextCompat.getColor(requireContext(), R.color.secondary_blue)) {
                append(getString(R.string.label_from_profile))
            }
        }
        // The click target is descriptionText, not a button view.
        binding.descriptionText.setOnClickListener(::onButtonClick)
        return binding.root
    }

    private fun onButtonClick(view: View) {
        navigateTo(4)
    }

    companion object {
        /**
         * Arguments are an empty Bundle; the page needs no parameters.
         */
        fun newInstance() : OpenQrFragment {
            val args = Bundle()
            val fragment = OpenQrFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
