/*
 * Shows a bottom sheet that reports a successful password change, with the success word coloured
 * green. The show helper creates it with a goHome callback and adds it under the class's simple
 * name. Once the view exists, it waits three seconds and then, when resumed, runs goHome and
 * dismisses itself.
 */
package vn.ralrerio.mfamily.presentation.authentication.reset.otp

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.DialogResetSuccessBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.utils.setupPercentage

/**
 * The callback lives only in this object and is not written to any saved state.
 */
class ResetSuccessDialog(
        private val goHome: () -> Unit = {}
) : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    private lateinit var binding: DialogResetSuccessBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DialogResetSuccessBinding.inflate(inflater, container, false)
        binding.tvMessage.text = SpannableStringBuilder().run {
            append(getString(R.string.label_change_password))
            append("\n")
            // colorStart is read before the success label is appended, so the green span covers
            // just that label.
            val color = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.sematic_green_04))
            val colorStart = length
            append(getString(R.string.label_success))
            setSpan(color, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            SpannedString(this)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set at each start so that back presses and taps outside do not close the sheet before
        // the timed close.
        isCancelable = false
        setupPercentage(0.65f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Close automatically after a short pause, or on return if the app was left meanwhile (its
        // state is saved then, and a dismiss would throw)
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine is tied to the view's lifecycle, so if the view is destroyed during
            // the wait it is cancelled and goHome never runs.
            delay(3000L)
            viewLifecycleOwner.withResumed {
                goHome()
                dismiss()
            }
        }
    }

    companion object {
        fun show(
                manager: FragmentManager,
                goHome: () -> Unit
        ) = ResetSuccessDialog(goHome).run {
            // The class's simple name is the tag, so the manager can look the dialog up by that
            // name.
            show(manager, ResetSuccessDialog::class.simpleName)
        }
    }
}
