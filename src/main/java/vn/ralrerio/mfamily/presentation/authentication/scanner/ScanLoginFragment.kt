/*
 * Runs the QR login. Creating the view asks for the camera permission, and a grant binds a
 * back-camera analysis use case whose frames are scanned on a single background thread. The first
 * decoded code is posted to the main thread, where the atomic flag lets only one through to the
 * permission dialog. Whatever the dialog returns, the flow ends in
 * performCheckAuthenticationState, which uses the stored tokens or a connect call and then starts
 * the main activity.
 */
package vn.ralrerio.mfamily.presentation.authentication.scanner

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import app.databinding.QrScanBinding
import app.injection.login.ScanFrameAnalyzer
import app.injection.login.ScanLoginFragmentBase
import injection.AuthenticationDialog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import app.network2.RemoteApi
import app.storage.AppPreferences
import scanning.ImageScanner
import settings.SettingManager
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.data.dto.ConnectDeviceRequest
import vn.ralrerio.mfamily.presentation.authentication.permissions.PermissionDialog
import vn.ralrerio.mfamily.presentation.main.MainAppActivity

/**
 * Member-device login by scanning the parent's QR code with the camera. A scanned code takes the
 * same path as a typed one (CodeLoginFragment): terms and permissions, then the device connects.
 */
class ScanLoginFragment : ScanLoginFragmentBase() {

    @Inject
    lateinit var apiService: RemoteApi

    @Inject
    lateinit var settingManager: SettingManager

    @Inject
    lateinit var loggingManager: LoggingManager

    private var binding: QrScanBinding? = null
    private var cameraExecutor: ExecutorService? = null

    /** One code per screen: frames that arrive after the first code are ignored. */
    private val scanned = AtomicBoolean(false)

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created. A denial starts no camera, and this screen does not ask again until
     * its view is created again.
     */
    private val cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startCamera()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = QrScanBinding.inflate(inflater, container, false)
        binding.backImage.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.enterCodeText.setOnClickListener { navigateSafe(ActionOnlyNavDirections(R.id.to_code_login)) }
        binding.guideText.setOnClickListener { ScanGuideDialog.show(parentFragmentManager) }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation; when the permission is already granted, the result
        // comes back true without a prompt.
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The executor ends with the view. The analysis is bound to the view lifecycle owner, so
        // CameraX also unbinds it at this point.
        cameraExecutor?.shutdown()
        cameraExecutor = null
        binding = null
    }

    private fun startCamera() {
        val executor = Executors.newSingleThreadExecutor().also { cameraExecutor = it }
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener({
            // The listener runs on the main executor once the provider is ready. If the view is
            // already gone by then, it binds nothing.
            val owner = view?.let { viewLifecycleOwner } ?: return@addListener
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            analysis.setAnalyzer(executor, ScanFrameAnalyzer(this, ImageScanner()))
            val provider = providerFuture.get()
            // unbindAll first, so a repeated start replaces the use cases instead of adding more.
            provider.unbindAll()
            provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, analysis)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun onCodeScanned(code: String) {
        // The flag is never reset in this class. A code that is handled, even one whose permission
        // dialog is declined, ends scanning for this fragment instance.
        if (!scanned.compareAndSet(false, true)) return
        loggingManager.logMemberDeviceScanQrCodeLoginScreen()
        PermissionDialog.show(code, parentFragmentManager) { granted ->
            if (granted) {
                AuthenticationDialog.show(parentFragmentManager) {
                    performCheckAuthenticationState()
                }
            } else {
                performCheckAuthenticationState()
            }
        }
    }

    // As in CodeLoginFragment: the stored login if there is one, else the device connects.
    private fun performCheckAuthenticationState() = runTask {
        // Nothing happens without an FCM token. An auth token that is non-null and non-empty goes
        // straight to the main app with no network call; an empty one counts as missing.
        settingManager.getFCMToken()?.let { code ->
            settingManager.getAuthToken()?.ifEmpty { null }?.let {
                AppPreferences.getInstance().setAuthorized(true)
                navigateToMainApp()
            } ?: run {
                // ConnectDeviceRequest is built from the FCM token bound above. The returned login
                // data is saved before the authorized flag is set, so the main app starts with the
                // tokens already stored.
                val response = apiService.connectDevice(ConnectDeviceRequest(code)).data
                settingManager.saveFromLoginResponse(response)
                AppPreferences.getInstance().setAuthorized(true)
                navigateToMainApp()
            }
        }
    }

    private fun navigateToMainApp() {
        loggingManager.logMemberDeviceHomeScreen()
        MainAppActivity.start(requireContext())
    }

    companion object {
        /** Called by the camera's analyzer thread for each frame; the frame is closed here. */
        @JvmStatic
        fun onImageAnalysis(fragment: ScanLoginFragment, scanner: ImageScanner, image: ImageProxy) {
            val code = try {
                scanner.scan(image)
            } finally {
                // Closing in finally hands the buffer back to CameraX even when scan throws;
                // without it the analyzer would get no further frames.
                image.close()
            }
            if (code != null) {
                // activity is null once the fragment is detached, and then the code is dropped.
                // runOnUiThread moves the code to the main thread, where the dialogs can be shown.
                fragment.activity?.runOnUiThread { fragment.onCodeScanned(code) }
            }
        }
    }
}
