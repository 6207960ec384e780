/*
 * Pager page that shows the terms text with two tappable links and a consent checkbox. The
 * checkbox state controls the look of the next control, and taps on it do nothing while unchecked.
 * A tap while checked sends a pairing request carrying the push token, the scanned code, the OS
 * codename and an IPv4 address. Once the call returns, the host dialog moves to page 1. HTTP
 * errors appear in an alert whose OK closes the host dialog, and other errors go to the base
 * handler.
 */
package vn.ralrerio.mfamily.presentation.authentication.permissions.adapter

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import injection2.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentLoginPolicyBinding
import java.net.Inet4Address
import java.net.NetworkInterface
import javax.inject.Inject
import app.network2.RemoteApi
import retrofit2.HttpException
import settings.SettingManager
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.data.dto.ScanParentQrRequest
import vn.ralrerio.mfamily.presentation.authentication.permissions.PermissionDialog
import vn.ralrerio.mfamily.utils.openUrl
import vn.ralrerio.mfamily.utils.styleButton

@AndroidEntryPoint
class LoginPolicyFragment : BaseFragment() {

    @Inject
    internal lateinit var apiService: RemoteApi

    @Inject
    internal lateinit var settingManager: SettingManager

    @Inject
    internal lateinit var loggingManager: LoggingManager

    private var binding: FragmentLoginPolicyBinding? = null

    /**
     * Read lazily from the arguments set by newInstance. It is null when the fragment was created
     * without them, and in that case performScanParentQr returns early.
     */
    private val scannedCode by lazy { arguments?.getString(KEY_CODE) }

    /**
     * Builds the agreement prefix, then the provision link, then the joining word, then the policy
     * link. Each link's spans start at the length before its label is appended and end at the
     * length after. For example, with a 10-char prefix and an 8-char label the spans cover [10,
     * 18).
     */
    private fun buildPolicyText(): SpannedString {
        val spannable = SpannableStringBuilder()
        spannable.append(getString(R.string.label_policy_agreement) + " ")

        spannable.apply {
            val boldStyleSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.secondary_blue_02)
            )
            // Each link gets its own span objects, because setting the same span object again on
            // one spannable moves it instead of adding a second copy.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openUrl(requireContext(), "https://www.operator.example/dieu-khoan-su-dung")
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Turns off the default link underline; the link look comes from the color and
                    // bold spans.
                    ds.isUnderlineText = false
                }
            }

            val spanSize = spannable.length
            spannable.append(getString(R.string.label_provision))
            spannable.setSpan(clickableSpan, spanSize, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(colorSpan, spanSize, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(boldStyleSpan, spanSize, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        spannable.append(" ")

        spannable.append(getString(R.string.label_and) + " ")

        spannable.apply {
            val boldStyleSpan = StyleSpan(Typeface.BOLD)

            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.secondary_blue_02)
            )

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openUrl(requireContext(), "https://www.operator.example/bao-mat-thong-tin")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            val spanSize = spannable.length
            spannable.append(getString(R.string.label_policy))
            spannable.setSpan(clickableSpan, spanSize, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(colorSpan, spanSize, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.setSpan(boldStyleSpan, spanSize, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // Returns an immutable copy, so later edits to the builder cannot change the shown text.
        return SpannedString(spannable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = FragmentLoginPolicyBinding.inflate(inflater, container, false).apply {
            textSection2.text = buildPolicyText()
            // Without LinkMovementMethod the clickable spans would never receive taps.
            textSection2.movementMethod = LinkMovementMethod.getInstance()
            checkPolicy.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) loggingManager.logDeviceManagementActiveScreenAgree()
                textTitle.styleButton(isChecked)
            }
            textTitle.setOnClickListener {
                // The listener stays attached at all times, so this check is what makes taps do
                // nothing until consent is given.
                if (checkPolicy.isChecked) {
                    loggingManager.logDeviceManagementActiveScreenNextAction()
                    performScanParentQr()
                }
            }
            // Starts with the unchecked look, because the checkbox listener only fires on later
            // changes.
            textTitle.styleButton(false)
        }
        this.binding = binding
        return binding.root
    }

    override fun onError(throwable: Throwable) {
        // The server error message is shown as it is. OK closes the host dialog with a plain
        // dismiss, so onFinished is not called.
        if (throwable is HttpException) {
            AlertDialog.Builder(requireContext())
                .setMessage(throwable.message)
                .setPositiveButton("OK") { _, _ ->
                    (parentFragment as? PermissionDialog)?.dismiss()
                }.show()
        } else {
            super.onError(throwable)
        }
    }

    private fun performScanParentQr() = launch {
        // A missing token or code ends the coroutine silently, with no request and no page change.
        val token = settingManager.getFCMToken() ?: return@launch
        val pairCode = scannedCode ?: return@launch
        // Codename of the running platform, taken from the matching VERSION_CODES constant
        val os: String = Build.VERSION_CODES::class.java.fields
            .firstOrNull { it.type == Int::class.java && it.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT }
            ?.let { "Android: ${it.name}" } ?: "UNKNOWN"
        // First non-loopback IPv4 address of the device
        val ip: String = NetworkInterface.getNetworkInterfaces()?.toList()?.flatMap {
            // Collects the addresses of all interfaces into one list; an interface with no
            // addresses adds nothing.
            it.inetAddresses?.toList().orEmpty()
        }?.filter {
            // Keeps only non-loopback IPv4 addresses. The first one in enumeration order is used,
            // or an empty string when none remain.
            it is Inet4Address && !it.isLoopbackAddress
        }?.firstOrNull()?.hostAddress.orEmpty()
        val scanParentQrRequest = ScanParentQrRequest(token, osVersion = os, qrCode = pairCode, ipAddress = ip)
        // The page moves to 1 only after this call returns without throwing; the response itself
        // is not read.
        apiService.scanParentQr(scanParentQrRequest)
        (parentFragment as? PermissionDialog)?.setCurrentPage(1)
    }

    companion object Factory {
        private const val KEY_CODE = "KEY_CODE"
        /**
         * Keeps the code in the arguments bundle rather than in a field, so it survives when the
         * fragment is recreated.
         */
        fun newInstance(qrCode: String): LoginPolicyFragment {
            return LoginPolicyFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CODE, qrCode)
                }
            }
        }
    }
}
