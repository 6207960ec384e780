/*
 * Shows a bottom sheet that collects a six-digit code to confirm registering a package for a phone
 * number, and can fill the code automatically from an SMS. It starts the SMS User Consent listen
 * when created, registers a receiver between onStart and onStop, and sends the received consent
 * intent through resultLauncher; the result is parsed for six digits and written into the pin
 * view. A one-minute CountDownTimer writes the seconds left into resendTicks, and the view
 * collects that value to render the resend label; resending is allowed only at zero. Confirming
 * calls authenticateVaspToken; a pending result runs registerPackagePlanConfirm, and both a
 * success and the confirm step end with onFinished and dismiss.
 */
package vn.ralrerio.mfamily.presentation.package_management.register

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.chaos.view.PinView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import base.MfamilyBaseBottomSheet
import app.core.AnalyticsHelper
import app.databinding.RegisterOtpDialogBinding
import app.family.FamilyRepository
import app.family.RegistrationResult.RegistrationFailure
import app.family.RegistrationResult.RegistrationPending
import app.family.RegistrationResult.RegistrationSuccess
import app.model.PackageModel
import app.util.registerReceiver as registerReceiverCompat
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import vn.ralrerio.main.receiver.SmsBroadcastReceiver
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.presentation.common.runBlockingTask
import vn.ralrerio.mfamily.utils.DialogRequest
import vn.ralrerio.mfamily.utils.collectLatestOnLifeCycle
import vn.ralrerio.mfamily.utils.setupPercentage
import vn.ralrerio.mfamily.utils.styleButton

/**
 * The arguments live only in constructor fields, not in a Bundle, so an instance the fragment
 * manager creates again through the no-argument constructor sees only these defaults.
 */
class RegisterOtpDialog(
    private val packageModel: PackageModel = PackageModel("", "", 0.0, 0, 0, "", 0.0, false, null, null),
    private val phoneNumber: String = "",
    private val onFinished: (String?) -> Unit = {},
) : MfamilyBaseBottomSheet() {


    companion object {
        fun show(
            manager: FragmentManager,
            packageModel: PackageModel,
            phoneNumber: String,
            onFinished: (String?) -> Unit,
        ) {
            // The class simple name is used as the fragment tag, so every shown instance has the
            // same tag.
            RegisterOtpDialog(packageModel, phoneNumber, onFinished).show(
                manager,
                RegisterOtpDialog::class.simpleName
            )
        }
    }

    private var countDownTimer: CountDownTimer? = null
    // Holds the seconds left before a resend is allowed, where 0 means resend is enabled.
    // ResendCountDownTimer writes it, and both onResendClick and the label collector in
    // onViewCreated read it.
    private val resendTicks: MutableStateFlow<Int> = MutableStateFlow(0)
    private lateinit var binding: RegisterOtpDialogBinding
    // A new receiver is created on each onStart and handed to unregisterReceiver on the matching
    // onStop.
    private var smsReceiver: SmsBroadcastReceiver? = null

    // This is a field initializer, so the launcher is registered while the fragment is being
    // constructed, which registerForActivityResult requires. Each result is sent to
    // onSmsActivityResult.
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onSmsActivityResult(it)
        }

    @Inject
    lateinit var packageManagementRepository: FamilyRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
        // Start listening for SMS OTP
        startSmsRetriever()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The description reads first text, phone number, second text and package name, then a
        // line break and the third text. The phone number and the package name are bold and use
        // the neutral_03 colour.
        val binding = RegisterOtpDialogBinding.inflate(
            inflater,
            container,
            false
        ).also { binding ->
            binding.iconImage.setOnClickListener(::onCloseClick)
            binding.countdownText.text = buildSpannedString {
                append(getString(R.string.label_register_otp_description_first))
                append(" ")
                inSpans(StyleSpan(Typeface.BOLD)) {
                    inSpans(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_neutral_03))) {
                        append(phoneNumber)
                    }
                }
                append(" ")
                append(getString(R.string.label_register_otp_description_second))
                append(" ")
                inSpans(StyleSpan(Typeface.BOLD)) {
                    inSpans(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_neutral_03))) {
                        append(packageModel.name)
                    }
                }
                appendLine()
                append(getString(R.string.label_register_otp_description_third))
            }
            binding.pinView.apply {
                setAnimationEnable(true)
                // The watcher turns the confirm button on or off as the pin length changes.
                addTextChangedListener(OtpTextWatcher(binding, this, this@RegisterOtpDialog))
            }
            binding.actionText.setOnClickListener(::onResendClick)
            binding.titleText.setOnClickListener(::onConfirmClick)
            // Confirm starts styled as disabled until six characters have been entered.
            binding.titleText.styleButton(false)
        }
        this.binding = binding
        return binding.root
    }

    // The timer is cancelled here, not in onDestroyView, because it holds a reference to the
    // dialog and would keep writing resendTicks after the view is gone.
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onStart() {
        super.onStart()
        setupPercentage(0.95f)
        setCancelable(false)
        // Paired with the unregister in onStop, so SMS broadcasts are received only while the
        // dialog is started.
        registerSmsReceiver()
    }

    override fun onStop() {
        super.onStop()
        requireContext().unregisterReceiver(smsReceiver)
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh 60-second countdown starts each time the view is created. The collector is bound
        // to viewLifecycleOwner, so it stops with the view. For example, a value of 45 renders
        // "resend after 45 second", and 0 renders the bold resend-code label.
        startResendTimer()
        resendTicks.collectLatestOnLifeCycle(viewLifecycleOwner) {
            binding.actionText.text = buildSpannedString {
                if (it > 0) {
                    append(getString(R.string.label_resend_after))
                    append(" ")
                    inSpans(StyleSpan(Typeface.BOLD)) {
                        inSpans(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_neutral_03))) {
                            append(it.toString())
                            append(" ")
                            append(getString(R.string.second))
                        }
                    }
                } else {
                    inSpans(StyleSpan(Typeface.BOLD)) {
                        inSpans(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_neutral_03))) {
                            append(getString(R.string.label_resend_code))
                        }
                    }
                }
            }
        }

    }


    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        AnalyticsHelper.getInstance().apply {
            logEvent(
                "register_package_inside",
                Bundle().apply {
                    putString("phonenumber", phoneNumber)
                })
        }
        performConfirmOtp()
    }

    private fun onResendClick(v: View) {
        // Ignores taps while the countdown is still running.
        if (resendTicks.value != 0) return
        // Clearing the pin also fires OtpTextWatcher, which styles confirm as disabled again.
        binding.pinView.setText("")
        performResetRequest()
    }

    private fun performConfirmOtp() = runBlockingTask {
        // A null text ends the task without calling the repository. The length is not checked
        // here.
        val pin = binding.pinView.text?.toString() ?: return@runBlockingTask
        fun invalidOtpResult() = RegistrationFailure(getString(R.string.label_invalid_otp))
        // Any exception from the repository becomes the same invalid-OTP failure, so the user sees
        // one error message for both a network error and a wrong code.
        val result = try {
            packageManagementRepository.authenticateVaspToken(phoneNumber, pin)
        } catch (e: Exception) {
            invalidOtpResult()
        }
        when (result) {
            is RegistrationFailure -> {
                DialogRequest.Builder.buildNotify(
                    getString(R.string.error),
                    result.message,
                ).show(parentFragmentManager)
            }
            is RegistrationPending -> {
                // A pending result needs a second step, which passes its response to onFinished
                // and dismisses whatever the response is.
                performPackageConfirm()
            }
            is RegistrationSuccess -> {
                AnalyticsHelper.getInstance().apply {
                    logEvent(
                        "register_package_successed",
                        Bundle().apply {
                            putString("phonenumber", phoneNumber)
                            putString("package_id", packageModel.id)
                        })
                }
                // A direct success reports null to the caller.
                onFinished(null)
                dismiss()
            }
        }
    }

    private fun performPackageConfirm() = runBlockingTask {
        val response =
            packageManagementRepository.registerPackagePlanConfirm(phoneNumber, packageModel.id)
        onFinished(response)
        dismiss()
    }

    private fun performResetRequest() = runBlockingTask {
        val job = packageManagementRepository.registerPackagePlan(
            phoneNumber,
            packageModel.id,
        )
        // A null return is treated as the code having been sent again. It restarts both the
        // consent listen for the new SMS and the resend countdown. Any other value shows the
        // send-failure dialog and leaves resend enabled.
        if (job == null) {
            startSmsRetriever()
            startResendTimer()
        } else {
            DialogRequest.Builder.buildNotify(
                getString(R.string.error),
                getString(R.string.send_code_fail),
            )
                .show(parentFragmentManager)
        }
    }

    private fun extractOtpFromMessage(
        otpMessage: String,
    ) {
        // Takes the first run of exactly six digits that is not part of a longer number. For
        // example, "code 123456 valid" gives "123456". If there is no match, the pin is left
        // unchanged.
        val otpPattern = Regex("(?<!\\d)\\d{6}(?!\\d)")
        val matchResult = otpPattern.find(otpMessage)
        val otpCode = matchResult?.value
        if (otpCode != null) {
            binding.pinView.setText(otpCode)
        }
    }

    private fun registerSmsReceiver() {

        smsReceiver = SmsBroadcastReceiver()
        // The intent handed to the listener is launched for a result, and the SMS text comes back
        // through onSmsActivityResult. A timeout does nothing, so the user types the code by hand.
        smsReceiver!!.listener = object : SmsBroadcastReceiver.SmsListener {
            override fun onSmsReceived(intent: Intent) {
                resultLauncher.launch(intent)
            }

            override fun onTimeout() {
            }
        }

        // Only SMS_RETRIEVED_ACTION broadcasts reach the receiver.
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        requireContext().registerReceiverCompat(
            smsReceiver!!,
            intentFilter
        )
    }


    private fun startSmsRetriever() {
        val client: SmsRetrieverClient = SmsRetriever.getClient(requireContext())

        // Passing null as the sender lets the consent prompt accept a message from any sender.
        val task: Task<Void?> = client.startSmsUserConsent(null)
        task.addOnSuccessListener(this::handleSmsStartSuccess)
        task.addOnFailureListener(this::handleSmsStartFailure)
    }

    private fun handleSmsStartSuccess(result: Void?) {
    }

    private fun handleSmsStartFailure(exception: Exception) {
        // Failed to start SMS Retriever
    }

    private fun onSmsActivityResult(activityResult: ActivityResult) {
        // A declined or cancelled consent gives no data or no message, and the pin is then left as
        // it is.
        val data = activityResult.data ?: return
        val otpMessage =
            data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        extractOtpFromMessage(otpMessage)
    }

    // Cancelling the previous timer first keeps two timers from writing resendTicks at the same
    // time after a resend.
    private fun startResendTimer(millisInFuture: Long = 60000L) {
        countDownTimer?.cancel()
        countDownTimer =
            ResendCountDownTimer(millisInFuture, this).apply {
                start()
            }
    }

    // Ticks once a second. Integer division floors the remaining time, so 59400 ms shows 59.
    private class ResendCountDownTimer(
        millisInFuture: Long,
        val dialog: RegisterOtpDialog,
    ) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            dialog.resendTicks.value = (millisUntilFinished / 1000).toInt()
        }

        override fun onFinish() {
            // Sets 0 explicitly, because the last onTick may have left the value at 1 or more, and
            // resend is enabled only at 0.
            dialog.resendTicks.value = 0
        }
    }

    // Keeps the confirm button and the field styling in step with the pin text.
    private class OtpTextWatcher(
        private val binding: RegisterOtpDialogBinding,
        private val pinView: PinView,
        private val dialog: RegisterOtpDialog,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Confirm is styled as enabled only when the text is exactly six characters long. Five
            // or seven characters, or null text, style it as disabled.
            binding.titleText.styleButton(s?.toString()?.length == 6)
            // Once labelText is visible, the next edit hides it and puts back the bg_text_field
            // background on the pin items.
            if (binding.labelText.isVisible) {
                binding.labelText.visibility = View.GONE
                pinView.setItemBackground(
                    ContextCompat.getDrawable(dialog.requireContext(), R.drawable.bg_text_field)
                )
            }
        }
    }
}
