/*
 * Shows a consent screen where two bold, coloured links in the agreement text open the terms and
 * policy pages, and a checkbox gates the continue control. Ticking the box logs consent and
 * restyles tvPolicyTitle. Tapping it while ticked logs the action and runs checkCanAddDevice,
 * which calls the server and then navigates to screen 1 or 3 according to the KEY_CREATING
 * argument set by newInstance. handleTaskException turns HTTP failures into dialogs.
 */
package vn.ralrerio.mfamily.presentation.connection.device.adapter

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import app.databinding.FragmentPolicyBinding
import app.network.JsonSerializer
import app.network2.RemoteApi
import app.util.parseFailedResponse
import prirovex.HiltPolicyFragment
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.HttpException
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.utils.DialogRequest
import vn.ralrerio.mfamily.utils.openUrl
import vn.ralrerio.mfamily.utils.styleButton

class PolicyFragment: HiltPolicyFragment() {
    private lateinit var binding: FragmentPolicyBinding

    /**
     * Null only when the fragment has no arguments bundle. newInstance always sets one, so the
     * value is then the flag it was given.
     */
    private val isCreating: Boolean? by lazy {
        arguments?.getBoolean(KEY_CREATING)
    }

    @Inject
    lateinit var apiService: RemoteApi

    @Inject
    lateinit var serializer: JsonSerializer

    @Inject
    lateinit var loggingManager: LoggingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loggingManager.logDeviceManagementWelcomeScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPolicyBinding.inflate(inflater, container, false)


        // The text is built as: agreement label, space, terms link, and-word, policy link. Each
        // link nests bold, colour and clickable spans over the same appended text.
        binding.tvItemThree.text = buildSpannedString {
            append("${getString(R.string.label_policy_agreement)} ")
            bold {
                inSpans(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.secondary_blue_02))) {
                    inSpans(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            openUrl(requireContext(), "https://www.carrier.example/dieu-khoan-su-dung")
                        }

                        // Overriding without calling super keeps ClickableSpan from applying its
                        // default link colour and underline, so the ForegroundColorSpan colour
                        // shows with no underline.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }) {
                        append(getString(R.string.label_provision))
                    }
                }
            }
            append(" ")
            append(getString(R.string.label_and))
            append(" ")
            bold {
                inSpans(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.secondary_blue_02))) {
                    inSpans(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            openUrl(requireContext(), "https://www.carrier.example/bao-mat-thong-tin")
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }) {
                        append(getString(R.string.label_policy))
                    }
                }
            }
        }
        // Without LinkMovementMethod the TextView does not dispatch taps to the ClickableSpans, so
        // neither link would open.
        binding.tvItemThree.movementMethod = LinkMovementMethod.getInstance()


        // Logs only when the box is ticked, but the button style follows the checkbox state in
        // both directions.
        binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                loggingManager.logAgreeTermsConditionDeviceManagement()
            }
            binding.tvPolicyTitle.styleButton(isChecked)
        }
        binding.tvPolicyTitle.setOnClickListener {
            // Taps while the box is unticked are ignored, so the server check cannot run before
            // consent.
            if (binding.cbAgree.isChecked) {
                loggingManager.logDeviceManagementWelcomeNextAction()
                checkCanAddDevice()
            }
        }

        // Styled with false up front, the same value the listener passes for an unticked box,
        // since the listener fires only on a later change.
        binding.tvPolicyTitle.styleButton(false)
        return binding.root
    }

    companion object Factory {
        private const val KEY_CREATING = "KEY_CREATING"
        fun newInstance(isCreating: Boolean): PolicyFragment {
            val myFragment = PolicyFragment()
            myFragment.arguments = Bundle().also {
                it.putBoolean(KEY_CREATING, isCreating)
            }
            return myFragment
        }
    }

    /**
     * Does nothing if isCreating is null. The result of canAddDevice is not read, so navigation is
     * reached only when the call returns without throwing: true leads to screen 1, false to screen
     * 3.
     */
    private fun checkCanAddDevice() = runBlockingTask {
        isCreating?.let { isCreating ->
            apiService.canAddDevice()
            if (isCreating) {
                navigateToScreen(1)
            } else {
                navigateToScreen(3)
            }
        }
    }

    /**
     * HTTP 400 shows a fixed cannot-add-device dialog. Other HTTP codes show the message parsed
     * from the error body, or "error" when none is found. Any other throwable goes to the base
     * handling.
     */
    override fun handleTaskException(throwable: Throwable) {
        if (throwable is HttpException) {
            if (throwable.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                DialogRequest.Builder(
                    title = getString(R.string.label_cannot_send_request),
                    description = getString(R.string.label_cannot_add_device_description),
                    positiveText = getString(R.string.ok),
                    onPositiveClicked = {}
                ).show(parentFragmentManager)
            } else {
                val error = throwable.parseFailedResponse(serializer)
                DialogRequest.Builder.buildNotify(
                    description = error?.message ?: "error"
                ).show(parentFragmentManager)
            }
        } else {
            super.handleTaskException(throwable)
        }
    }
}
