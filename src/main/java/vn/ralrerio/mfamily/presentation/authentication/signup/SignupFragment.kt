/*
 * Builds the phone-entry step of sign-up. Text typed into the phone field is copied into a state
 * flow, and that flow sets the continue button's style and clears any error on screen. The
 * continue button sends the current phone value to the register-package destination and logs it as
 * an analytics event, while the bold red login link leads to login. HTTP failures that reach
 * handleError show the server's message under the field and switch the field's background to the
 * error style.
 */
package vn.ralrerio.mfamily.presentation.authentication.signup

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import injection2.BaseFragment
import app.core.AnalyticsHelper
import app.databinding.AbstractSignupBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.network.JsonSerializer
import retrofit2.HttpException
import app.util.parseFailedResponse
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.utils.KeyboardHelper
import vn.ralrerio.mfamily.utils.collectLatestOnLifeCycle
import vn.ralrerio.mfamily.utils.styleButton

class SignupFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every later method that touches views assumes that has already
     * run.
     */
    private lateinit var binding: AbstractSignupBinding

    @Inject
    lateinit var serializer: JsonSerializer

    /**
     * Starts empty, so the first value collected in onViewCreated passes false to styleButton.
     */
    private val phoneNumber = MutableStateFlow<String>("")

    /**
     * Lifecycle methods
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        binding = AbstractSignupBinding.inflate(inflater, container, false)
        binding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // A null Editable leaves the last phone value in place rather than resetting it to
                // empty.
                editable?.run {
                    phoneNumber.value = this.toString()
                }
            }
        })
        binding.btnContinue.setOnClickListener { onContinueClick(it) }
        binding.tvRegister.apply {
            text = SpannedString(SpannableStringBuilder().apply {
                append(getString(R.string.label_already_registed))
                val styleBold = StyleSpan(Typeface.BOLD)
                // Taken after the first label is appended, so both spans cover only the login
                // label.
                val foregroundPrimary =
                        ForegroundColorSpan(
                                ContextCompat.getColor(
                                        requireContext(),
                                        R.color.primary_red
                                )
                        )
                // Offset where the login label begins, e.g. a 20-character first label gives 20,
                // so both spans run from 20 to the end of the text.
                val spanStart = length
                append(getString(R.string.label_login))
                // No text is appended after the login label, so both spans end exactly at the end
                // of the built text.
                setSpan(
                        foregroundPrimary,
                        spanStart,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                        styleBold,
                        spanStart,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })
            setOnClickListener { onLoginClick(it) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs for each value collected while the view lifecycle is active; MutableStateFlow drops
        // values equal to the current one, so only changed text restyles the button and clears a
        // shown error.
        phoneNumber.collectLatestOnLifeCycle(viewLifecycleOwner) {
            binding.btnContinue.styleButton(it.isNotEmpty())
            // Hiding the message and restoring the normal background together undo both changes
            // made in handleError.
            if (binding.tvError.visibility == View.VISIBLE) {
                binding.tvError.visibility = View.GONE
                binding.layoutInputPhone.setBackgroundResource(R.drawable.bg_text_field)
            }
        }
        KeyboardHelper.observeKeyboardState(
                viewLifecycleOwner,
                binding.root,
                onKeyboardOpened = { binding.tvRegister.visibility = View.GONE },
                onKeyboardClosed = { binding.tvRegister.visibility = View.VISIBLE }
        )
    }

    /**
     * Override methods
     */

    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                // Reads the error body with the injected serializer; a null result or null message
                // leaves the error text empty but still visible.
                val response = throwable.parseFailedResponse(serializer)
                binding.tvError.apply {
                    visibility = View.VISIBLE
                    text = response?.message
                }

                binding.layoutInputPhone.setBackgroundResource(R.drawable.bg_text_field_error)
            }
            else -> super.handleError(throwable)
        }
    }

    /**
     * Callback methods
     */

    private fun onContinueClick(view: View) {
        navigateToRegisterPackage()
    }

    private fun onLoginClick(view: View) {
        navigateToLogin()
    }

    /**
     * Private methods
     */

    private fun navigateToRegisterPackage() {
        // Sends the phone value as it is when the button is clicked; isFromSignup keeps its
        // default of true.
        navigate(SignupFragmentDirections.toRegisterPackage(signupPhone = phoneNumber.value))

        val bundle = Bundle()
        // Logged after navigation is requested, under the key phonenumber, with the same value
        // sent as the navigation argument.
        bundle.putString("phonenumber", phoneNumber.value)
        AnalyticsHelper.getInstance().logEvent("register_package_outside", bundle)
    }
}
