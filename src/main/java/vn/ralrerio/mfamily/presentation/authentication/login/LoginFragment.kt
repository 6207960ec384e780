/*
 * Drives the phone-and-password sign-in screen: two text watchers push input into state flows, a
 * combined flow styles the login button and clears the error display, and a toggle flow switches
 * password masking. Login runs the repository call and, alongside it, a package-info fetch.
 * Consented users have their login data saved and are routed by child status and profile
 * completeness; others first see a consent sheet whose confirmation logs consent while an auth
 * token is stored only for those calls. handleError maps credential and package failures to an
 * inline message on both fields, and the activity intent's action selects the device-try-login
 * variant or a direct jump to sign-up.
 */
package vn.ralrerio.mfamily.presentation.authentication.login

import app.core.AnalyticsHelper
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import app.network2.RemoteApi
import app.profile.picker.LoginFragmentBase
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentLoginBinding
import app.util.DateFormats
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import retrofit2.HttpException
import app.network.JsonSerializer
import settings.SettingManager
import app.storage.AppPreferences
import app.storage.LoadingDialogHelper
import vn.ralrerio.main.net.ServiceHelper
import vn.ralrerio.main.net.callback.UpdateND13Interface
import vn.ralrerio.main.net.response.update_nd13.UpdateND13ResponseEnvelope
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.data.dto.LogUserDataConsentRequest
import vn.ralrerio.mfamily.data.dto.LoginResponse
import vn.ralrerio.mfamily.data.dto.toMemberModel
import vn.ralrerio.mfamily.data.repository.LoginRepository
import vn.ralrerio.mfamily.data.repository.PackageInfoRepository
import vn.ralrerio.mfamily.presentation.main.MainAppActivity
import vn.ralrerio.mfamily.utils.KeyboardHelper
import vn.ralrerio.mfamily.utils.LoginInvalidCredentialException
import vn.ralrerio.mfamily.utils.LoginWithNonExistPackageException
import vn.ralrerio.mfamily.utils.collectOnLifeCycle
import vn.ralrerio.mfamily.utils.styleButton

@AndroidEntryPoint
class LoginFragment : LoginFragmentBase() {

    /**
     * Hilt fills these fields when the fragment is attached, so they must not be read earlier.
     */
    @Inject
    lateinit var apiService: RemoteApi

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var packageInfoRepository: PackageInfoRepository

    @Inject
    lateinit var dataHelper: JsonSerializer

    @Inject
    lateinit var settingManager: SettingManager

    @Inject
    lateinit var loggingManager: LoggingManager

    private lateinit var binding: FragmentLoginBinding
    private val phoneFlow = MutableStateFlow("")
    private val passwordFlow = MutableStateFlow("")
    /**
     * True only when both fields hold a non-whitespace character, so "  " with any password gives
     * false. It emits whenever either source changes, and each emission is also what hides a shown
     * error.
     */
    private val stateValidation = phoneFlow.combine(passwordFlow) { phone, password ->
        phone.isNotBlank() && password.isNotBlank()
    }
    /**
     * Starts false, so the first collection in onViewCreated puts the password field into masked
     * mode.
     */
    private val passwordVisibleFlow = MutableStateFlow(false)

    /**
     * Read from the hosting activity's intent on first use, which is during login, so the fragment
     * must be attached by then; the value is then fixed for the fragment's lifetime.
     */
    private val isDeviceMemberTryLogin: Boolean by lazy {
        requireActivity().intent?.action == "ACTION_FROM_DEVICE_TRY_LOGIN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null action is not equal to the sign-up action, so it takes the analytics branch.
        requireActivity().intent?.action.let { action ->
            if(action == "ACTION_NAVIGATE_TO_SIGN_UP"){
                navigateToSignUp()
            }else{
                AnalyticsHelper.getInstance().logEvent("login_screen", null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        val action = requireActivity().intent?.action
        // In this mode a close button that finishes the activity is shown and the sign-up link is
        // hidden.
        if (action == "ACTION_FROM_DEVICE_TRY_LOGIN") {
            binding.thirdImage.visibility = View.VISIBLE
            binding.thirdImage.setOnClickListener {
                requireActivity().finish()
            }
            binding.textSeven.visibility = View.GONE
        }
        // This field feeds phoneFlow and the next one feeds passwordFlow, which is what
        // performLogin reads, not the views.
        binding.secondInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                s?.let {
                    phoneFlow.value = it.toString()
                }
            }
        })

        binding.firstInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                s?.let {
                    passwordFlow.value = it.toString()
                }
            }
        })

        // bind listeners
        binding.textTwo.setOnClickListener {
            navigateSafe(LoginNavDirections.toForgotPassword())
        }
        binding.fifthImage.setOnClickListener {
            passwordVisibleFlow.update { !it }
        }
        binding.titleText.setOnClickListener {
            performLogin()
        }
        binding.sixthImage.setOnClickListener {
            loggingManager.logDeviceScanQrCode()
            loggingManager.logMemberDeviceScanQrCodeLoginScreen()
            navigateSafe(LoginNavDirections.toConnectDevice())
        }
        // The start offset is taken after the plain label, so the bold span covers only the
        // colored register text.
        binding.textSeven.text = buildSpannedString {
            append(getString(R.string.label_not_have_account))
            val start = length
            color(ContextCompat.getColor(requireContext(), R.color.primary_red)) {
                append(getString(R.string.register))
            }
            setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.textSeven.setOnClickListener {
            navigateToSignUp()
        }
        // The watchers are attached before these calls, so the stored credentials also reach both
        // flows and can enable the button at once.
        val preferences = AppPreferences.getInstance()
        binding.secondInput.setText(preferences.getUserAuth())
        binding.firstInput.setText(preferences.getDecryptedPassword())
        return binding.root
    }

    private fun navigateToMainApp() {
        MainAppActivity.start(requireContext())
    }

    private fun navigateToOnboarding() = navigateSafe(LoginNavDirections.toProfileImagePicker())

    private fun navigateToSignUp() = navigateSafe(LoginNavDirections.toSignup())

    /**
     * The loading dialog is shown inside the task and dismissed on completion, whether the task
     * succeeds or fails. A null login result throws at the !! before the package fetch starts.
     */
    private fun performLogin() = runBlockingTask {
        LoadingDialogHelper.getInstance(requireContext()).showDialog()
        val response = loginRepository.loginAsync(
            phoneFlow.value,
            passwordFlow.value,
            isDeviceMemberTryLogin
        )!!
        // Started in parallel and wrapped in runCatching, so a failure stays inside the Result. It
        // is only awaited, and any failure rethrown by getOrThrow, when consent is still missing;
        // consented users never wait on it.
        val packageInfoDeferred = async {
            // A null from isDeviceAChild is not equal to false, so null gives isParent = false,
            // the same as a child device.
            val deviceLogin = settingManager.isDeviceAChild() == false
            runCatching {
                packageInfoRepository.getGroupPackageInfo(
                    invalidateCache = true,
                    isParent = deviceLogin
                )
            }
        }
        if (response.isConsented) {
            processConsentedUser(response)
        } else {
            val groupInfo = packageInfoDeferred.await().getOrThrow()
            showUserDataConsent(groupInfo.id, response)
        }
    }.invokeOnCompletion {
        LoadingDialogHelper.getInstance(requireContext()).dismissDialog()
    }

    override fun handleError(throwable: Throwable) {
        // Only these three exception types get the inline message; anything else goes to the base
        // handler and returns before the fields are touched.
        val messageRes = when (throwable) {
            is HttpException, is LoginInvalidCredentialException -> R.string.label_login_error_message
            is LoginWithNonExistPackageException -> R.string.label_login_without_package_error_message
            else -> {
                super.handleError(throwable)
                return
            }
        }

        // The error stays until the next emission of stateValidation, that is, the next text
        // change, resets both backgrounds.
        binding.textOne.visibility = View.VISIBLE
        binding.textOne.text = getString(messageRes)
        binding.bottomLayout.setBackgroundResource(R.drawable.bg_text_field_error)
        binding.topLayout.setBackgroundResource(R.drawable.bg_text_field_error)
    }

    private fun showUserDataConsent(groupId: String, response: LoginResponse) {
        ConsentBottomSheet.show(
            parentFragmentManager, onBackClicked = {

            }, onConsentClicked = {
                performConfirmConsent(groupId, response)
            })
    }

    private fun performConfirmConsent(
        groupId: String,
        response: LoginResponse,
    ) = runBlockingTask {
        // Scans Build.VERSION_CODES by reflection for the first int constant equal to the running
        // SDK_INT; getInt ignores its argument for static fields. On SDK_INT 34 this yields
        // "Android: " plus the name of the first constant whose value is 34, and "UNKNOWN" when
        // none matches.
        val sdkFields = Build.VERSION_CODES::class.java.fields
        val sdkIdentifier = sdkFields.firstOrNull {
            it.type == Int::class.java && it.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT
        }?.name?.let { "Android: $it" } ?: "UNKNOWN"

        kotlin.runCatching {
            // The token from the login response is stored only so the two calls below can use it,
            // and it is reset to "" on both the failure and success paths.
            settingManager.saveAuthToken(response.token)
            val brand = Build.MANUFACTURER
            val request = LogUserDataConsentRequest(
                groupId,
                DateFormats.formatUtc(System.currentTimeMillis()),
                brand,
                sdkIdentifier
            )
            // The consent log sends the group id from the package info, the current time formatted
            // as UTC, the manufacturer, and the SDK label.
            apiService.saveTermsLog(request)

            val manufacturer = Build.MODEL
            // The result goes only to the callback object, which does nothing with it, so this
            // call never changes the login outcome.
            ServiceHelper.getDefault().updateND13("YES",
                manufacturer,
                sdkIdentifier, object : UpdateND13Interface {
                    override fun updateND13Success(body: UpdateND13ResponseEnvelope?) {

                    }

                    override fun updateND13Fail(errorMessages: String?) {

                    }

                    override fun unauthorized() {

                    }

                    override fun requestFinish() {
                        // The interface's own end of request. The other callbacks take no action, so
                        // the ND13 result never changes the login flow.
                        super.requestFinish()
                    }
                })

        }.onFailure {
            // The token is cleared before rethrowing, so a failed consent never leaves it stored;
            // the exception then leaves the task.
            settingManager.saveAuthToken("")
            throw it
        }
        settingManager.saveAuthToken("")
        // Runs only after both consent calls returned without throwing.
        processConsentedUser(response)
    }


    /**
     * The login response is saved before device info is stored and before any profile fetch or
     * navigation.
     */
    private suspend fun processConsentedUser(response: LoginResponse) {
        settingManager.saveFromLoginResponse(response)
        loginRepository.saveDeviceInfo()
        checkUserProfile(response.isChild)
    }

    /**
     * Child accounts skip the profile check and log a success event chosen by the device-try-login
     * flag. Other accounts fetch their profile: a member with a name but a null picture goes to
     * onboarding, and only one with both set goes to the main app.
     */
    private suspend fun checkUserProfile(isUserAChild: Boolean) {
        if (isUserAChild) {
            if (isDeviceMemberTryLogin) {
                loggingManager.logMemberDeviceLoginSuccessed()
            } else {
                loggingManager.logMemberPlanLoginSuccess(phoneFlow.value)
            }
            navigateToMainApp()
        } else {
            val response = apiService.getMyProfile()
            val member = response.data.toMemberModel()
            val hasFilledRequiredInfo =
                member.picture != null && member.name != null
            if (hasFilledRequiredInfo) {
                navigateToMainApp()
            } else {
                navigateToOnboarding()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nếu người dùng đã login, chuyển tiếp ngay
        if (settingManager.getAuthToken() != null && settingManager.isDeviceAChild() == false) {
            navigateToOnboarding()
            return
        }
        collectOnLifeCycle(
            stateValidation,
            viewLifecycleOwner
        ) {
            // Receives the Boolean validity on every emission, including the first one.
            binding.titleText.styleButton(it)
            if (binding.textOne.visibility == View.VISIBLE) {
                binding.textOne.visibility = View.GONE
                binding.bottomLayout.setBackgroundResource(
                    R.drawable.bg_text_field
                )
                binding.topLayout.setBackgroundResource(
                    R.drawable.bg_text_field
                )
            }
        }
        collectOnLifeCycle(passwordVisibleFlow, viewLifecycleOwner) { isVisible: Boolean ->
            if (isVisible) {
                // When visible, the field shows plain text and the icon switches to its hide
                // variant; otherwise the field is masked again.
                binding.firstInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.fifthImage.setImageResource(
                    R.drawable.ic_reveal_pass_invisible
                )
            } else {
                binding.firstInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.fifthImage.setImageResource(
                    R.drawable.ic_reveal_pass_visible
                )
            }
        }
        // The sign-up link is hidden while the keyboard is open and shown again when it closes.
        KeyboardHelper.observeKeyboardState(
            viewLifecycleOwner,
            binding.root,
            onKeyboardOpened = {
                binding.textSeven.visibility = View.GONE
            },
            onKeyboardClosed = {
                binding.textSeven.visibility = View.VISIBLE
            }
        )
    }
}
