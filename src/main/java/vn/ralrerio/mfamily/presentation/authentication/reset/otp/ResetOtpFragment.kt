/*
 * Runs the OTP step of password reset. A six-digit code, typed or pulled from an SMS, is confirmed
 * through the repository, and the new password it yields is used to log in and open the main app.
 * SMS User Consent is started on creation and after each resend. The receiver registered between
 * onStart and onStop hands the consent intent to smsLauncher, and its result fills the pin field.
 * resendSeconds is shared state: ResendTimer writes it, the label observer reads it, and the
 * resend click handler refuses to act while it is non-zero. Logged-in users who have not consented
 * must accept a consent sheet, which reports consent before navigating.
 */
package vn.ralrerio.mfamily.presentation.authentication.reset.otp

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.network2.RemoteApi
import com.google.android.gms.auth.api.phone.SmsRetriever
import injection2.BaseFragment
import common.ResetOtpFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentResetOtpBinding
import app.contacts2.AppDialogs
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import app.storage.LoadingDialogHelper
import reset.ResetPasswordRepository
import settings.SettingManager
import app.util.DateFormats
import app.util.registerReceiver as registerReceiverCompat
import vn.ralrerio.main.net.ServiceHelper
import vn.ralrerio.main.net.callback.UpdateND13Interface
import vn.ralrerio.main.net.response.update_nd13.UpdateND13ResponseEnvelope
import vn.ralrerio.main.receiver.SmsBroadcastReceiver
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.data.dto.LogUserDataConsentRequest
import vn.ralrerio.mfamily.data.dto.LoginResponse
import vn.ralrerio.mfamily.data.repository.LoginRepository
import vn.ralrerio.mfamily.data.repository.PackageInfoRepository
import vn.ralrerio.mfamily.presentation.authentication.login.ConsentBottomSheet
import vn.ralrerio.mfamily.presentation.coroutine.launchBlockingTask
import vn.ralrerio.mfamily.presentation.main.MainAppActivity
import vn.ralrerio.mfamily.utils.collectOnLifeCycleDefault
import vn.ralrerio.mfamily.utils.styleButton

@AndroidEntryPoint
class ResetOtpFragment : BaseFragment() {

    @Inject
    lateinit var resetPasswordRepository: ResetPasswordRepository

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var settingManager: SettingManager

    @Inject
    lateinit var packageInfoRepository: PackageInfoRepository

    @Inject
    lateinit var apiService: RemoteApi

    private val navArgs by navArgs<ResetOtpFragmentArgs>()

    /**
     * This is evaluated once, on first use, from the hosting activity's intent action, and is then
     * passed to loginAsync.
     */
    private val isDeviceMemberTryLogin: Boolean by lazy {
        requireActivity().intent?.action == "ACTION_FROM_DEVICE_TRY_LOGIN"
    }

    /**
     * A new receiver is created in each onStart and unregistered in onStop.
     */
    private var smsReceiver: SmsBroadcastReceiver? = null
    private var resendTimer: CountDownTimer? = null

    private lateinit var binding: FragmentResetOtpBinding
    /**
     * Zero means a resend is allowed. The property is internal so that ResendTimer can write it.
     */
    internal val resendSeconds = MutableStateFlow(0)

    /**
     * This is registered as a property initializer because the Activity Result API requires
     * registration before the fragment is started. Results without an SMS extra are ignored.
     */
    private val smsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data
            ?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            ?.let { message ->
                fillOtpFromSms(message)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs per fragment creation, not per view creation, so recreating the view does not start
        // a second consent request.
        startSmsUserConsent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentResetOtpBinding.inflate(inflater, container, false)

        binding.imgOtpIcon.setOnClickListener {
            navigateBack()
        }

        // Masks the middle digits of the phone number, keeping the first 4 and last 3
        binding.tvPhone.text = buildSpannedString {
            append(getString(R.string.label_otp_send_to))
            append(" ")

            bold {
                color(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_neutral_03,
                    ),
                ) {
                    append(navArgs.phone.take(4))
                    // For a 10-character phone this gives 4 visible characters, 3 stars, then the
                    // last 3 characters. A repeat count of zero or less appends nothing.
                    repeat(navArgs.phone.length - 7) {
                        append("*")
                    }
                    append(navArgs.phone.takeLast(3))
                }
            }

            append(" ")
            append(getString(R.string.label_of_you))
        }

        val pinView = binding.pinViewOtp
        pinView.setAnimationEnable(true)
        pinView.addTextChangedListener(PinTextWatcher(binding, pinView, this))

        binding.tvAction.setOnClickListener {
            // Taps are ignored while the countdown runs. The pin is cleared before a new code is
            // requested so that a stale code cannot be confirmed.
            if (resendSeconds.value != 0) return@setOnClickListener
            binding.pinViewOtp.setText("")
            performResetRequest()
        }

        binding.btnContinue.setOnClickListener {
            performConfirmOtp()
        }

        // The button starts with the disabled look until the watcher sees six characters.
        binding.btnContinue.styleButton(false)

        // The lateinit field is set only here. Every other method that reads binding depends on
        // onCreateView having run first.
        this.binding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled in onDestroy rather than when the view is destroyed, so it keeps
        // writing resendSeconds across view recreation.
        resendTimer?.cancel()
        resendTimer = null
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister call in onStop, so SMS broadcasts are handled only while the
        // fragment is started.
        registerSmsReceiver()
    }

    override fun onStop() {
        super.onStop()
        requireContext().unregisterReceiver(smsReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each view creation restarts the full 60-second countdown. startResendTimer cancels any
        // timer already running.
        startResendTimer()
        // Positive values show "resend after N seconds". Zero switches the label to the resend
        // link that the click handler accepts.
        resendSeconds.collectOnLifeCycleDefault(viewLifecycleOwner) { seconds ->
            if (seconds > 0) {
                binding.tvAction.text = buildSpannedString {
                    append(getString(R.string.label_resend_after))
                    append(" ")

                    bold {
                        color(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_neutral_03,
                            ),
                        ) {
                            append(seconds.toString())
                            append(" ")
                            append(getString(R.string.second))
                        }
                    }
                }
            } else {
                binding.tvAction.text = buildSpannedString {
                    bold {
                        color(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_neutral_03,
                            ),
                        ) {
                            append(getString(R.string.label_resend_code))
                        }
                    }
                }
            }
        }
    }

    /**
     * A null pin text ends the task without calling the repository. The confirm call returns a
     * pair: a null error means success, and the second value is the new password.
     */
    private fun performConfirmOtp() = launchBlockingTask {
        val pin = binding.pinViewOtp.text ?: return@launchBlockingTask

        val (errorMessage, newPassword) = resetPasswordRepository.confirmResetOtp(navArgs.phone, pin.toString())
        if (errorMessage == null) {
            // Login starts only from the dialog's callback, using the password returned by the
            // confirmation.
            ResetSuccessDialog.show(parentFragmentManager) {
                performLogToHome(newPassword)
            }
        } else {
            binding.pinViewOtp.setItemBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_text_otp_error))
            binding.tvCountdown.isVisible = true
            // An empty error message falls back to the generic failure string.
            binding.tvCountdown.text = errorMessage.ifEmpty { getString(R.string.change_password_fail) }
        }
    }

    private fun performLogToHome(password: String) = launchBlockingTask {
        LoadingDialogHelper.getInstance(requireContext()).showDialog()

        // The package-info request starts in parallel right after login but is awaited only on the
        // unconsented path. When consent is already given, navigation does not wait for it.
        val loginResponse = loginRepository.loginAsync(navArgs.phone, password, isDeviceMemberTryLogin)!!
        val packageInfoDeferred = async {
            val notDeviceMember = settingManager.isDeviceAChild() == false
            packageInfoRepository.getGroupPackageInfo(true, notDeviceMember)
        }

        if (loginResponse.isConsented) {
            navigateToMainApp(loginResponse)
        } else {
            val groupPackageInfo = packageInfoDeferred.await()
            // The group package id is the value passed on as the first field of the consent
            // request.
            showUserDataConsent(groupPackageInfo.id, loginResponse)
        }
    }.invokeOnCompletion {
        LoadingDialogHelper.getInstance(requireContext()).dismissDialog()
    }

    /**
     * After a successful code request, SMS consent listening and the 60-second countdown both
     * restart. On failure only an error dialog is shown, and the countdown stays at zero so the
     * user can retry.
     */
    private fun performResetRequest() = launchBlockingTask {
        val errorMessage = resetPasswordRepository.requestResetCode(navArgs.phone)
        if (errorMessage == null) {
            startSmsUserConsent()
            startResendTimer()
        } else {
            AppDialogs.showConfirmDialog(
                requireActivity(),
                getString(R.string.error),
                getString(R.string.send_code_fail),
                getString(R.string.ok),
                true,
                false,
                null,
            )
        }
    }

    private fun navigateToMainApp(loginResponse: LoginResponse) {
        // The login response is persisted before the main activity starts.
        settingManager.saveFromLoginResponse(loginResponse)
        MainAppActivity.start(requireContext())
    }

    private fun registerSmsReceiver() {
        smsReceiver = SmsBroadcastReceiver().apply {
            // A timeout is ignored. A received SMS consent intent is launched through smsLauncher
            // so the user can approve reading the message.
            listener = object : SmsBroadcastReceiver.SmsListener {
                override fun onTimeout() {
                }

                override fun onSmsReceived(intent: Intent) {
                    smsLauncher.launch(intent)
                }
            }
        }
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        requireContext().registerReceiverCompat(smsReceiver!!, intentFilter)
    }

    private fun startSmsUserConsent() {
        // Passing null as the sender means consent is requested for messages from any sender.
        SmsRetriever.getClient(requireContext())
            .startSmsUserConsent(null)
            .addOnFailureListener {
            }.addOnFailureListener {
            }
    }

    private fun showUserDataConsent(password: String, loginResponse: LoginResponse) {
        // The first callback does nothing. Only the second one reports consent and continues to
        // the main app.
        ConsentBottomSheet.show(
            parentFragmentManager,
            {},
            {
                performConfirmConsent(password, loginResponse)
            },
        )
    }

    private fun performConfirmConsent(
        password: String,
        loginResponse: LoginResponse,
    ) = launchBlockingTask {
        // Reflection finds the first VERSION_CODES constant whose value equals SDK_INT. For
        // example, SDK_INT 33 gives "Android: TIRAMISU", and no match gives "UNKNOWN".
        val androidVersion = Build.VERSION_CODES::class.java.fields.firstOrNull {
            it.type == Int::class.java && it.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT
        }?.name?.let { "Android: $it" } ?: "UNKNOWN"

        // The login token is only kept while the consent is being reported
        try {
            // The token is saved before both reporting calls. The finally block clears it even if
            // saveTermsLog throws.
            settingManager.saveAuthToken(loginResponse.token)
            val request = LogUserDataConsentRequest(
                password,
                DateFormats.formatUtc(System.currentTimeMillis()),
                Build.MANUFACTURER,
                androidVersion,
            )
            apiService.saveTermsLog(request)
            // Every callback result is ignored, so navigation does not depend on how this call
            // turns out.
            ServiceHelper.getDefault().updateND13(
                "YES",
                Build.MODEL,
                androidVersion,
                object : UpdateND13Interface {
                    override fun updateND13Success(updateND13ResponseEnvelope: UpdateND13ResponseEnvelope?) {
                    }

                    override fun updateND13Fail(error: String?) {
                    }

                    override fun unauthorized() {
                    }

                },
            )
        } finally {
            settingManager.saveAuthToken("")
        }

        // Navigation is reached only if nothing in the try block threw.
        navigateToMainApp(loginResponse)
    }

    private fun fillOtpFromSms(message: String) {
        // The first run of exactly six digits that is not part of a longer number is taken.
        val p = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)")
        val m = p.matcher(message)
        // For "Code 123456 expires soon" this sets "123456". A message containing only "1234567"
        // matches nothing, and the field is left unchanged.
        if (m.find()) {
            binding.pinViewOtp.setText(m.group(0))
        }
    }

    /**
     * The default duration is 60,000 ms. Cancelling first keeps only one timer writing
     * resendSeconds at a time.
     */
    private fun startResendTimer(duration: Long = 1000L * 60L) {
        resendTimer?.cancel()
        ResendTimer(duration, this).also { timer ->
            timer.start()
            resendTimer = timer
        }
    }
}
