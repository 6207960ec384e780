package vn.ralrerio.mfamily.presentation.main.home.member

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.databinding.PackageSharingGuideDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import fragments.InjectedBottomSheetDialog
import javax.inject.Inject
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.presentation.authentication.AuthenticationActivity
import vn.ralrerio.mfamily.utils.setupPercentage

/**
 * Guide sheet for package sharing. Its tappable retry-login line logs an event and starts device
 * login.
 */
@AndroidEntryPoint
class PackageSharedDialog : InjectedBottomSheetDialog() {

    private lateinit var binding: PackageSharingGuideDialogBinding

    @Inject
    lateinit var loggingManager: LoggingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PackageSharingGuideDialogBinding.inflate(inflater, container, false)

        binding.imgBack.setOnClickListener(::onCloseClick)

        val sampleString1 = SpannableStringBuilder()
        sampleString1.append(getString(R.string.label_sharing_step_one_first))
        sampleString1.append("\n")
        val colorSpan1 = ForegroundColorSpan(
            ContextCompat.getColor(requireContext(), R.color.secondary_blue)
        )
        // The blue colour covers only the second line of step one; the first line and the break
        // stay default.
        val start1 = sampleString1.length
        sampleString1.append(getString(R.string.label_sharing_step_one_second))
        sampleString1.setSpan(colorSpan1, start1, sampleString1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvLoginDescription.text = SpannedString(sampleString1)

        val sampleString2 = SpannableStringBuilder()
        sampleString2.append(getString(R.string.label_sharing_step_two_first))
        sampleString2.append("\n")
        val colorSpan2 = ForegroundColorSpan(
            ContextCompat.getColor(requireContext(), R.color.secondary_blue)
        )
        // Same split for step two: only the second line is blue.
        val start2 = sampleString2.length
        sampleString2.append(getString(R.string.label_sharing_step_two_second))
        sampleString2.setSpan(colorSpan2, start2, sampleString2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvProfileDescription.text = SpannedString(sampleString2)

        binding.btnUnderstand.setOnClickListener(::onLaterClick)

        val sampleString3 = SpannableStringBuilder()
        sampleString3.append(getString(R.string.label_package_shared))
        // start3 and start4 are equal, so the bold and colour spans both cover just the
        // retry-login text. label_package_shared in front stays plain.
        val start3 = sampleString3.length
        val colorSpan3 = ForegroundColorSpan(
            ContextCompat.getColor(requireContext(), R.color.secondary_blue_02)
        )
        val start4 = sampleString3.length
        sampleString3.append(getString(R.string.label_retry_login))
        sampleString3.setSpan(colorSpan3, start4, sampleString3.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        sampleString3.setSpan(
            StyleSpan(Typeface.BOLD),
            start3, sampleString3.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val newLabel3 = SpannedString(sampleString3)
        binding.tvActivate.text = newLabel3
        // The whole text view is clickable, not only the coloured retry text.
        binding.tvActivate.setOnClickListener(::onRetryLoginClick)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        setupPercentage(0.95f)
        setDraggable(false)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onLaterClick(view: View) {
        dismiss()
    }

    /**
     * The event is logged before launching login. This sheet is not dismissed here, so it remains
     * on return.
     */
    private fun onRetryLoginClick(view: View) {
        loggingManager.logMemberDeviceLogin()
        launchAuthentication()
    }

    private fun launchAuthentication() {
        AuthenticationActivity.startDeviceLogin(requireContext())
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            PackageSharedDialog().show(fragmentManager, PackageSharedDialog::class.simpleName)
        }
    }
}
