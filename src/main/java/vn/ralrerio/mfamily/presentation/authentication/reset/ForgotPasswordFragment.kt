/*
 * Runs the forgot-password screen, where the user enters a phone number and asks for a reset code.
 * onCreateView inflates the layout, builds the styled prompt, attaches PhoneTextWatcher and wires
 * the submit text. It keeps the binding in a field so that performResetRequest can read the input
 * and show errors later. A successful request moves to the OTP screen with the number. A failed
 * one marks the field and shows a message, which PhoneTextWatcher clears on the next edit.
 */
package vn.ralrerio.mfamily.presentation.authentication.reset

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import injection2.BaseFragment
import app.databinding.FragmentForgotPasswordBinding
import reset.ResetPasswordRepository
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.utils.styleButton

class ForgotPasswordFragment : BaseFragment() {

    /**
     * Must be assigned before the submit text is tapped, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resetPasswordRepository: ResetPasswordRepository
    private lateinit var binding: FragmentForgotPasswordBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        binding.apply {
            leadingIcon.setOnClickListener {
                navigateBack()
            }

            actionText.text = SpannedString(SpannableStringBuilder().apply {
                append(getString(R.string.label_reset_password_from))
                append("\n")

                val style = StyleSpan(Typeface.BOLD)
                // Both start offsets are read before the label is appended. The bold and colour
                // spans therefore cover exactly the lowercased phone-number text and end before
                // the following space.
                val fontStart = length
                val color = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_neutral_03))
                val colorStart = length
                append(getString(R.string.phone_number).lowercase())
                setSpan(color, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(style, fontStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(" ")
                append(getString(R.string.label_registered))
            })

            emailInput.addTextChangedListener(PhoneTextWatcher(binding))

            footerText.setOnClickListener {
                performResetRequest()
            }
            // Styled with false while the field is still empty; PhoneTextWatcher restyles it after
            // each edit, but the click listener stays attached either way.
            footerText.styleButton(false)
        }

        this.binding = binding
        return binding.root
    }

    private fun performResetRequest() = runBlockingTask {
        // A null text ends the task without a request, while an empty string is still sent.
        val phoneNumber = binding.emailInput.text?.toString() ?: return@runBlockingTask
        // A null result means the code was sent; otherwise it is the error message
        when (val status = resetPasswordRepository.requestResetCode(phoneNumber)) {
            null -> {
                navigate(ForgotPasswordDirections.toOtp(phoneNumber))
            }
            else -> {
                binding.apply {
                    inputContainer.setBackgroundResource(R.drawable.bg_text_field_error)
                    labelText.apply {
                        visibility = View.VISIBLE
                        // An empty error string falls back to the generic send-failure text.
                        text = status.ifEmpty {
                            getString(R.string.send_code_fail)
                        }
                    }
                }
            }
        }
    }
}
