/*
 * Shows the installation instructions as one sentence and logs a step before moving on.
 * onCreateView inflates the layout and builds the description text. It also wires the activate
 * button to onButtonClick. That handler records the device-management step through the injected
 * LoggingManager and then calls navigateTo(4) from the Hilt-generated base class. loggingManager
 * is injected by Hilt, so it is only usable once the fragment is attached. newInstance is the way
 * the pager creates this page.
 */
package vn.ralrerio.mfamily.presentation.connection.device.adapter

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentInstallationBinding
import prirovex.HiltInstallationDescriptionFragment
import javax.inject.Inject
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager

@AndroidEntryPoint
class InstallationDescriptionFragment() : HiltInstallationDescriptionFragment() {
    /**
     * Set in onCreateView; reading it before the view exists throws, since it is lateinit.
     */
    private lateinit var binding: FragmentInstallationBinding
    @Inject
    lateinit var loggingManager: LoggingManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The text is the first label, the product name and the second label, joined by single
        // spaces. SpannedString wraps the builder as an immutable copy for the TextView.
        binding = FragmentInstallationBinding.inflate(inflater, container, false).also {
            it.tvDescription.text = SpannedString(SpannableStringBuilder().apply {
                append(getString(R.string.label_installation_description_first))
                append(" ")
                append(getString(R.string.mfamily))
                append(" ")
                append(getString(R.string.label_installation_description_second))
            })
            it.btnActivate.setOnClickListener(::onButtonClick)
        }
        return binding.root
    }

    /**
     * The logging call comes first, so the step is recorded even if navigation leaves this page.
     */
    private fun onButtonClick(view: View) {
        loggingManager.logDeviceManagementInstalledStep()
        navigateTo(4)
    }

    companion object {
        /**
         * The Bundle is empty, so arguments is non-null but carries no values.
         */
        fun newInstance(): InstallationDescriptionFragment {
            val args = Bundle()
            val fragment = InstallationDescriptionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
