/*
 * Guides the user through activating a telecom package for a member, either by sending an SMS (CF)
 * or by sending a request through the repository (MFY). The mode is fixed in onCreateView from
 * whether a registration SMS syntax was passed in the arguments, and is kept in a StateFlow. The
 * collector in onViewCreated redraws the icon, titles and SMS text for that mode. The confirm
 * button branches on the same value: CF logs and copies the SMS text, while MFY logs and launches
 * performPackageRegister, which calls addMember and shows a success or error dialog.
 */
package vn.ralrerio.mfamily.presentation.connection.telecom.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import base.MfamilyBaseFragment
import app.core.AnalyticsHelper
import app.core.AppUtils
import app.databinding.TelecomPackageActivateFragmentBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.family.FamilyRepository
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.presentation.coroutine.launchCoroutines
import vn.ralrerio.mfamily.utils.DialogRequest
import vn.ralrerio.mfamily.utils.collectOnLifeCycle

class TelecomPackageActivateFragment : MfamilyBaseFragment() {

    /**
     * Injected repository; its addMember call decides which dialog performPackageRegister shows.
     */
    @Inject
    lateinit var packageManagementRepository: FamilyRepository

    /**
     * Injected logger; onConfirmClick records which activation path the admin chose.
     */
    @Inject
    lateinit var loggingManager: LoggingManager

    /**
     * Assigned only in onCreateView; the click handlers and the flow collector read it afterwards,
     * so any earlier access would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: TelecomPackageActivateFragmentBinding

    /**
     * Null until onCreateView sets it; because it is a StateFlow, the collector in onViewCreated
     * also receives the value already set.
     */
    private val activationType: MutableStateFlow<ActivationType?> = MutableStateFlow(null)

    /**
     * Read lazily from the arguments that newInstance wrote; null selects MFY, and a non-null
     * value becomes the prefix of the SMS text in textView2.
     */
    private val registerSmsKey: String? by lazy {
        arguments?.getString(REGISTER_SMS_KEY)
    }

    /**
     * Admin number from the arguments; when it is null, performPackageRegister returns before
     * logging or requesting anything.
     */
    private val parentNumber: String? by lazy {
        arguments?.getString(PARENT_NUMBER_KEY)
    }

    private fun onConfirmClick(
        binding: TelecomPackageActivateFragmentBinding,
        view: View?
    ) {
        // Clicks before the mode is set do nothing, because the elvis operator returns early.
        when (activationType.value ?: return) {
            ActivationType.CF -> {
                // SMS path: logs with the member phone, or an empty string when phoneNumberState()
                // or its value is null, then copies the SMS text built for CF.
                loggingManager.logGroupAdminAddMemberPlanViaSms(
                    memberPhone = phoneNumberState()?.value.orEmpty()
                )
                AppUtils.copyText(requireContext(), binding.textView2.text.toString())
            }
            ActivationType.MFY -> {
                // Request path: logs first, then starts the asynchronous registration.
                loggingManager.logGroupAdminAddMemberPlanViaApi(
                    memberPhone = phoneNumberState()?.value.orEmpty()
                )
                performPackageRegister()
            }
        }
    }

    private fun copyToClipboard(
        binding: TelecomPackageActivateFragmentBinding,
        view: View?
    ) {
        // Puts the current textView2 text into the primary clip under the label "content" and
        // confirms with a long toast.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("content", binding.textView2.text.toString())
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), "Copied", Toast.LENGTH_LONG).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment returns the root view itself.
        binding = TelecomPackageActivateFragmentBinding.inflate(inflater, container, false).apply {
            imageView2.setOnClickListener {
                copyToClipboard(this, it)
            }
            // Builds "<send label>: " followed by a bold red code and the per-SMS cost.
            textView7.text = buildSpannedString {
                append(getString(R.string.label_send))
                append(": ")
                bold {
                    color(ContextCompat.getColor(requireContext(), R.color.primary_red)) {
                        append("9199")
                    }
                }
                append("  (0đ/SMS)")
            }
            // Shows the prefix "Soạn: " in a neutral colour, followed by the plain text Y.
            textView3.text = buildSpannedString {
                color(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_neutral_04
                    )
                ) { append("Soạn: ") }
                append("Y")
            }
            // The phone number is bold and padded with spaces; when there is no number, only the
            // two spaces are left between the labels.
            textView5.text = buildSpannedString {
                append(getString(R.string.phone_number))
                bold {
                    color(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_neutral_02
                        )
                    ) { append(" ${phoneNumberState()?.value.orEmpty()} ") }
                }
                append(getString(R.string.label_activate_telecom_guide))
            }
            textView1.setOnClickListener {
                onConfirmClick(this, it)
            }
        }
        // A registration SMS syntax means activation by SMS, otherwise by request
        activationType.value = if (registerSmsKey != null) ActivationType.CF else ActivationType.MFY
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the UI is redrawn for each emitted mode while the view
        // exists.
        activationType.asStateFlow().collectOnLifeCycle(viewLifecycleOwner) { type ->
            binding.textView4.text = buildSpannedString {
                append(getString(R.string.label_activate_mfy_member_description))
                append(" ")
                bold { append(getString(R.string.label_activate_cf_member_description_cost)) }
            }
            when (type) {
                ActivationType.CF -> {
                    binding.imageView1.setImageResource(R.drawable.ic_send_sms_message)
                    binding.textView8.text = getString(R.string.label_send_sms_message)
                    binding.textView1.text = getString(R.string.label_send_message)
                    binding.textView6.text = buildSpannedString {
                        append(getString(R.string.label_send))
                        append(": ")
                        bold {
                            color(ContextCompat.getColor(requireContext(), R.color.primary_red)) {
                                append("9199")
                            }
                        }
                        append(" (0đ/SMS)")
                    }
                    // The text to send, for example registerSmsKey "K1" and phone "0900000000"
                    // give "K1 0900000000"; this is the text both copy actions read.
                    binding.textView2.text = buildSpannedString {
                        append("$registerSmsKey ${phoneNumberState()?.value.orEmpty()}")
                    }
                }
                ActivationType.MFY -> {
                    binding.imageView1.setImageResource(R.drawable.ic_register_package)
                    binding.textView8.text = getString(R.string.label_activate_telecom_member)
                    binding.textView1.text = getString(R.string.label_send_request)
                    // Hides the SMS instructions block; nothing in this code shows it again.
                    binding.constraintLayout1.visibility = View.GONE
                }
                else -> Unit
            }
        }
    }

    /**
     * Runs inside launchCoroutines, so the addMember call and the dialogs happen in a coroutine
     * rather than in the click handler.
     */
    private fun performPackageRegister() = launchCoroutines {
        val parent = parentNumber ?: return@launchCoroutines
        val member = phoneNumberState()?.value ?: return@launchCoroutines
        // Logged before the request, so it is recorded whether or not the request succeeds.
        AnalyticsHelper.getInstance().logEvent(
            "add_member",
            Bundle().apply {
                putString("phonenumber_admin", parent)
                putString("phonenumber_subscriber", member)
            }
        )
        // addMember returns an error message, or null on success
        when (val errorException = packageManagementRepository.addMember(parent, member)) {
            // Success: logs a second event and shows a confirmation dialog whose positive button
            // calls onFinishAdding.
            null -> {
                AnalyticsHelper.getInstance().logEvent(
                    "add_member_successed",
                    Bundle().apply {
                        putString("phonenumber_admin", parent)
                        putString("phonenumber_subscriber", member)
                    }
                )
                // The description alternates six string resources with bold values: the member
                // number twice, then Y, the code and the guide time, each padded with spaces.
                DialogRequest.Builder.buildNotify(
                    title = getString(R.string.label_confirm),
                    description = buildSpannedString {
                        append(
                            getString(R.string.label_activate_request_success_description_first)
                        )
                        bold { append(" ").append(member).append(" ") }
                        append(
                            getString(R.string.label_activate_request_success_description_second)
                        )
                        bold { append(" ").append(member).append(" ") }
                        append(
                            getString(R.string.label_activate_request_success_description_third)
                        )
                        bold { append(" ").append("Y").append(" ") }
                        append(
                            getString(R.string.label_activate_request_success_description_fourth)
                        )
                        bold { append(" ").append("9199").append(" ") }
                        append(
                            getString(R.string.label_activate_request_success_description_fifth)
                        )
                        bold {
                            append(" ")
                                .append(getString(R.string.label_activate_telecom_guide_time))
                                .append(" ")
                        }
                        append(
                            getString(R.string.label_activate_request_success_description_sixth)
                        )
                    },
                    onPositiveClicked = { onFinishAdding() }
                ).show(parentFragmentManager)
            }
            else -> {
                // Failure: the returned message becomes the dialog description unchanged.
                DialogRequest.Builder.buildNotify(
                    title = getString(R.string.label_cannot_send_request),
                    description = errorException
                ).show(parentFragmentManager)
            }
        }
    }

    companion object {
        /**
         * Argument keys shared by newInstance and the lazy properties above.
         */
        private const val REGISTER_SMS_KEY = "REGISTER_SMS_KEY"
        private const val PARENT_NUMBER_KEY = "PARENT_NUMBER_KEY"
        /**
         * bundleOf also stores a null registerSmsKey, so getString later returns null and the
         * fragment chooses MFY.
         */
        fun newInstance(parentNumber: String, registerSmsKey: String?) =
            TelecomPackageActivateFragment().apply {
                arguments = bundleOf(
                    PARENT_NUMBER_KEY to parentNumber,
                    REGISTER_SMS_KEY to registerSmsKey
                )
            }
    }

    /**
     * CF drives the SMS instructions and copy action; MFY drives the addMember request.
     */
    enum class ActivationType {
        CF,
        MFY
    }
}
