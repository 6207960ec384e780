/*
 * Reacts to each edit of the reset OTP pin field. The continue button is styled as enabled only
 * while the text is exactly six characters long, and any error text the fragment is showing is
 * hidden.
 */
package vn.ralrerio.mfamily.presentation.authentication.reset.otp

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chaos.view.PinView
import app.databinding.FragmentResetOtpBinding
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.utils.styleButton

class PinTextWatcher(
    private val binding: FragmentResetOtpBinding,
    private val pinView: PinView,
    private val fragment: ResetOtpFragment,
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        binding.btnContinue.styleButton(editable?.toString()?.length == 6)

        // The fragment shows tvCountdown only after a failed confirmation. The first edit after
        // that hides it and puts the normal cell background back in place of the error one.
        if (binding.tvCountdown.isVisible) {
            binding.tvCountdown.isGone = true
            pinView.setItemBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_text_field))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
