/*
 * Shows a bottom sheet that guides a member through sharing a package in two steps. Each step has
 * a plain first line and a blue second line, followed by a tappable retry-login line. The close
 * icon and the understand button only dismiss the sheet. A tap on the retry line logs an event
 * through the injected LoggingManager and then starts device login in AuthenticationActivity. The
 * sheet takes no constructor values, so a copy rebuilt by the fragment manager shows the same
 * content.
 */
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

@AndroidEntryPoint
class PackageSharedDialog : InjectedBottomSheetDialog() {

    /**
     * Assigned in onCreateView; any read before the view exists would throw for an uninitialized
     * lateinit.
     */
    private lateinit var binding: PackageSharingGuideDialogBinding

    /**
     * Hilt fills this when the fragment attaches, so it is set before any click handler can read
     * it.
     */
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

        val stepOneText = SpannableStringBuilder()
        stepOneText.append(getString(R.string.label_sharing_step_one_first))
        stepOneText.append("\n")
        val stepOneColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(requireContext(), R.color.secondary_blue)
        )
        // Taken after the first label and the newline, so the blue covers only the second label;
        // for example, a 10-character first label puts stepOneStart at 11.
        val stepOneStart = stepOneText.length
        stepOneText.append(getString(R.string.label_sharing_step_one_second))
        stepOneText.setSpan(stepOneColorSpan, stepOneStart, stepOneText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvLoginDescription.text = SpannedString(stepOneText)

        val stepTwoText = SpannableStringBuilder()
        stepTwoText.append(getString(R.string.label_sharing_step_two_first))
        stepTwoText.append("\n")
        val stepTwoColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(requireContext(), R.color.secondary_blue)
        )
        // This uses the same layout as step one: plain first line, newline, and a blue second line
        // starting at stepTwoStart.
        val stepTwoStart = stepTwoText.length
        stepTwoText.append(getString(R.string.label_sharing_step_two_second))
        stepTwoText.setSpan(stepTwoColorSpan, stepTwoStart, stepTwoText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvProfileDescription.text = SpannedString(stepTwoText)

        binding.btnUnderstand.setOnClickListener(::onLaterClick)

        val retryText = SpannableStringBuilder()
        retryText.append(getString(R.string.label_package_shared))
        // The bold and colour spans both cover just the retry-login text. label_package_shared
        // in front stays plain.
        val retryColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(requireContext(), R.color.secondary_blue_02)
        )
        // No newline is appended, so the retry text follows label_package_shared directly; a
        // 15-character label puts retryStart at 15.
        val retryStart = retryText.length
        retryText.append(getString(R.string.label_retry_login))
        retryText.setSpan(retryColorSpan, retryStart, retryText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        retryText.setSpan(
            StyleSpan(Typeface.BOLD),
            retryStart, retryText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvActivate.text = SpannedString(retryText)
        // The listener is on the whole TextView, so a tap on the plain leading text also starts
        // the login.
        binding.tvActivate.setOnClickListener(::onRetryLoginClick)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Applied after super.onStart has shown the dialog and its window exists.
        setupPercentage(0.95f)
        setDraggable(false)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onLaterClick(view: View) {
        dismiss()
    }

    private fun onRetryLoginClick(view: View) {
        // The event is logged before the activity starts, and this sheet is not dismissed on this
        // path.
        loggingManager.logMemberDeviceLogin()
        launchAuthentication()
    }

    private fun launchAuthentication() {
        // requireContext throws if the fragment is detached; this is reached only from a click
        // while the view is shown.
        AuthenticationActivity.startDeviceLogin(requireContext())
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // Each call builds a fresh instance under the simple class name tag.
            PackageSharedDialog().show(fragmentManager, PackageSharedDialog::class.simpleName)
        }
    }
}
