/*
 * Keeps the forgot-password form in step with the phone field. After each edit it restyles the
 * submit text by whether the field has text, and it hides any visible error and restores the
 * normal field background.
 */
package vn.ralrerio.mfamily.presentation.authentication.reset

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.FragmentForgotPasswordBinding
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.utils.styleButton

class PhoneTextWatcher(
        private val binding: FragmentForgotPasswordBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as empty.
        binding.footerText.styleButton(s?.toString()?.isNotEmpty() ?: false)
        binding.apply {
            if (labelText.visibility == View.VISIBLE) {
                labelText.visibility = View.GONE
                inputContainer.setBackgroundResource(R.drawable.bg_text_field)
            }
        }
    }
}
