/*
 * Runs a code-entry login screen where tapping the submit text logs an event and hands the typed
 * text to a permission dialog. The dialog's result leads, directly or through an authentication
 * dialog, to one authentication check launched with runTask. That check reads settings, may call
 * connectDevice, stores the response, marks preferences authorized and starts the main activity.
 */
package vn.ralrerio.mfamily.presentation.authentication.scanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.injection.login.CodeLoginFragmentBase
import app.databinding.CodeLoginBinding
import injection.AuthenticationDialog
import javax.inject.Inject
import kotlinx.coroutines.Job
import app.network2.RemoteApi
import app.storage.AppPreferences
import settings.SettingManager
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.data.dto.ConnectDeviceRequest
import vn.ralrerio.mfamily.presentation.CoroutineLauncher
import vn.ralrerio.mfamily.presentation.authentication.permissions.PermissionDialog
import vn.ralrerio.mfamily.presentation.main.MainAppActivity

class CodeLoginFragment : CodeLoginFragmentBase() {

    @Inject
    lateinit var apiService: RemoteApi

    @Inject
    lateinit var settingManager: SettingManager

    @Inject
    lateinit var loggingManager: LoggingManager

    private var binding: CodeLoginBinding? = null

    private fun navigateToMainApp() {
        loggingManager.logMemberDeviceHomeScreen()
        MainAppActivity.start(requireContext())
    }

    private fun openPermissionDialog(scannedCode: String) {
        // Both outcomes end in the same check; a grant only puts the authentication dialog in
        // front of it.
        PermissionDialog.show(scannedCode, parentFragmentManager) { granted ->
            if (granted) {
                AuthenticationDialog.show(parentFragmentManager) {
                    performCheckAuthenticationState()
                }
            } else {
                performCheckAuthenticationState()
            }
        }
    }

    // Uses the stored login if there is one, otherwise connects the device with the saved code.
    private fun performCheckAuthenticationState(): Job {
        return runTask {
            // If getFCMToken() returns null the job does nothing and never navigates; its non-null
            // value, not the typed text, is what goes to connectDevice.
            settingManager.getFCMToken()?.let { code ->
                settingManager.getAuthToken()?.ifEmpty { null }?.let {
                    AppPreferences.getInstance().setAuthorized(true)
                    navigateToMainApp()
                } ?: run {
                    // If this call throws, nothing is saved, authorization is not set and no
                    // navigation happens.
                    val response = apiService.connectDevice(ConnectDeviceRequest(code)).data
                    settingManager.saveFromLoginResponse(response)
                    AppPreferences.getInstance().setAuthorized(true)
                    navigateToMainApp()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CodeLoginBinding.inflate(inflater, container, false).apply {
            imageView1.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            textView4.setOnClickListener { ScanGuideDialog.show(parentFragmentManager) }
            textView1.setOnClickListener {
                loggingManager.logDeviceTypingQrCode()
                // The text is passed untrimmed, even when empty.
                openPermissionDialog(editText1.text.toString())
            }
        }
        this.binding = binding
        return binding.root
    }
}
