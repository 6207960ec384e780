/*
 * Shows a non-cancelable bottom sheet telling the user their package has expired, with wording
 * that depends on whether the device is set up as a parent or a child. The parent check is read
 * once through a lazy value and reused by both the message builder and the negative button label
 * in onCreateView. The positive button starts a coroutine that shows a loading dialog, logs out
 * through the repository, stops tracking, opens authentication and finishes the host activity.
 * Creating the sheet also records an expiry event.
 */
package vn.ralrerio.mfamily.presentation.main.home.package_expired

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.storage.LoadingDialogHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import settings.SettingManager
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.data.repository.LoginRepository
import vn.ralrerio.mfamily.presentation.authentication.AuthenticationActivity
import vn.ralrerio.mfamily.presentation.service.TrackingService
import vn.ralrerio.mfamily.utils.setupPercentage
import app.databinding.DialogPackageExpiredBinding
import app.injection.HiltBottomSheetDialogFragment

class PackageExpiredDialog : HiltBottomSheetDialogFragment() {

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var settingManager: SettingManager

    @Inject
    lateinit var loggingManager: LoggingManager

    private var binding: DialogPackageExpiredBinding? = null

    // Only an explicit "false" from the setting marks the user as a parent
    private val isUserAParentLazy by lazy {
        settingManager.isDeviceAChild() == false
    }

    /**
     * Parents get the renew description, a space, then the renew notice in bold and a neutral
     * color. Both spans start at the notice's first character and end at the text end, so only the
     * notice is styled. Children get the plain child description.
     */
    private fun buildExpiryMessage(): SpannedString {
        val sb = SpannableStringBuilder()
        if (isUserAParent()) {
            sb.append(getString(R.string.label_package_renew_description))
            sb.append(" ")

            val spanStyle = StyleSpan(Typeface.BOLD)
            val spanStartIndex = sb.length
            val color = ContextCompat.getColor(requireContext(), R.color.text_neutral_03)
            val spanColor = ForegroundColorSpan(color)
            val spanColorStartIndex = sb.length
            sb.append(getString(R.string.label_package_renew_notice))

            sb.setSpan(spanColor, spanColorStartIndex, sb.length, SPAN_INCLUSIVE_EXCLUSIVE)
            sb.setSpan(spanStyle, spanStartIndex, sb.length, SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            sb.append(getString(R.string.label_package_renew_description_child))
        }

        // Copies the builder into an immutable spanned text for the TextView.
        return SpannedString(sb)
    }

    private fun isUserAParent(): Boolean {
        return isUserAParentLazy
    }

    private fun performLogout() {
        // The coroutine is tied to the view lifecycle, so the logout is cancelled if the sheet's
        // view is destroyed first. On failure the loading dialog is dismissed and the sheet stays
        // open, so the user can tap again.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                LoadingDialogHelper.getInstance(requireContext()).showDialog()
                loginRepository.logout()
                LoadingDialogHelper.getInstance(requireContext()).dismissDialog()
                stopTrackingService()
                AuthenticationActivity.Launcher.startAuthentication(requireContext(), "Logout from logout button in expired package screen")
                requireActivity().finish()
            } catch (ex: Exception) {
                LoadingDialogHelper.getInstance(requireContext()).dismissDialog()
                ex.printStackTrace()
            }
        }
    }

    private fun stopTrackingService() {
        TrackingService.stopTracking(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the dialog is built, which DialogFragment does after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        loggingManager.logCurrentPackageExpired()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogPackageExpiredBinding.inflate(inflater, container, false).also {
            it.message.text = buildExpiryMessage()
            it.negativeButton.text = if (isUserAParent()) {
                getString(R.string.label_renew_to_use)
            } else {
                getString(R.string.label_renew_to_use_child)
            }
            it.positiveButton.setOnClickListener {
                performLogout()
            }
            binding = it
        }.root
    }

    override fun onStart() {
        super.onStart()
        setupPercentage(0.75f)
        // Blocks dismissal by back press or by touching outside the sheet.
        isCancelable = false
    }
}
