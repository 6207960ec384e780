/*
 * Collects a phone number and sends it to the server in one of two ways, chosen by a flag in the
 * fragment arguments. On continue, the typed number is stored through setPhone. A creating flow
 * then registers a new member from the shared phone, name and avatar URL states. Otherwise the
 * phone is shared with the member id from the arguments. Either request moves the pager to
 * position 4 once it returns. An HttpException shows an inline existing-phone error, and
 * PhoneTextWatcher clears that error on the next edit and restyles the button while the user
 * types.
 */
package vn.ralrerio.mfamily.presentation.connection.telecom.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.databinding.FragmentTelecomPhonePickerBinding
import javax.inject.Inject
import app.network2.RemoteApi
import retrofit2.HttpException
import app.telecom.BaseInputFragment
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.data.dto.AddDeviceMemberPhoneRequest
import vn.ralrerio.mfamily.data.dto.AddTelecomMemberRequest
import vn.ralrerio.mfamily.utils.styleButton

class TelecomPhonePickerFragment : BaseInputFragment() {

    private lateinit var binding: FragmentTelecomPhonePickerBinding

    /**
     * getBoolean gives false when the key is absent, so this is null only when arguments is null.
     */
    private val isCreatingLazy = lazy { arguments?.getBoolean(KEY_CREATING) }

    // A stored id of 0 means no member id was passed
    private val memberIdLazy = lazy {
        val value = arguments?.getLong(KEY_MEMBER_ID)
        // A real member id of 0 is also turned into null here.
        when {
            value == 0L -> null
            else -> value
        }
    }

    private val isCreating: Boolean?
        inline get() = isCreatingLazy.value

    private val memberId: Long?
        inline get() = memberIdLazy.value

    companion object Factory {
        private const val KEY_CREATING = "KEY_CREATING"
        private const val KEY_MEMBER_ID = "KEY_MEMBER_ID"

        fun newInstance(isCreating: Boolean, memberId: Long?) =
            TelecomPhonePickerFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_CREATING, isCreating)
                    // A null memberId leaves the key unwritten, and memberIdLazy later reads it
                    // back as null.
                    memberId?.let { putLong(KEY_MEMBER_ID, it) }
                }
            }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTelecomPhonePickerBinding.inflate(inflater, container, false)

        // The space is appended before startSpan is taken, so only the label text is bold.
        binding.labelC.text = SpannedString(SpannableStringBuilder().apply {
            append(getString(R.string.label_telecom_member_phone_description))
            append(" ")
            val style = StyleSpan(Typeface.BOLD)
            val startSpan = length
            append(getString(R.string.label_ralrerio))
            setSpan(style, startSpan, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        })

        binding.phoneInput.addTextChangedListener(PhoneTextWatcher(binding))
        binding.titleText.setOnClickListener(::onContinueClick)
        // The button starts with the same false style that the watcher applies to empty input.
        binding.titleText.styleButton(false)

        return binding.root
    }

    /**
     * The field is read only inside the two request tasks, so it must be injected before the first
     * continue click.
     */
    @Inject
    lateinit var apiService: RemoteApi

    private fun onContinueClick(v: View) {
        // With no arguments the click does nothing, and the phone is not stored either.
        val isCreating = isCreating ?: return
        // The phone is forwarded before the branch. Both requests read it from getPhoneState(),
        // not from the field.
        binding.phoneInput.text?.toString()?.let { setPhone(it) }
        when {
            isCreating -> performNumberCheck()
            else -> performPackageSharing()
        }
    }

    /**
     * If any state is missing, the task ends with no request. setPage(4) runs only after the
     * call returns without throwing, and 4 is TelecomPackageRemindFragment.
     */
    private fun performNumberCheck() = runBlockingTask {
        // The name and avatar URL must already be in shared state, otherwise no member is added.
        val phone = getPhoneState()?.value ?: return@runBlockingTask
        val name = getNameState()?.value ?: return@runBlockingTask
        val avatarUrl = getUrlState()?.value ?: return@runBlockingTask
        apiService.addTelecomMember(AddTelecomMemberRequest(phone, name, avatarUrl))
        setPage(4)
    }

    private fun performPackageSharing() = runBlockingTask {
        // An absent or zero id stops the task before the phone state is even read.
        val memberId = memberId ?: return@runBlockingTask
        val phone = getPhoneState()?.value ?: return@runBlockingTask
        val payload = AddDeviceMemberPhoneRequest(phone)
        apiService.shareData(memberId, payload)
        setPage(4)
    }

    /**
     * Every HttpException, whatever its status, is shown as the existing-phone message with the
     * error background; any other throwable goes to the base class.
     */
    override fun onError(throwable: Throwable) {
        when (throwable) {
            is HttpException -> {
                binding.labelA.isVisible = true
                binding.labelA.text = getString(R.string.label_add_member_with_existed_phone_error)
                binding.inputContainer.setBackgroundResource(R.drawable.bg_text_field_error)
            }

            else -> super.onError(throwable)
        }
    }

    /**
     * The watcher holds the binding directly, so it acts only on this fragment's views.
     */
    private class PhoneTextWatcher(
        private val binding: FragmentTelecomPhonePickerBinding,
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The button is styled as active only when the field has at least one character.
            binding.titleText.styleButton(s?.toString().let { !it.isNullOrEmpty() })
            // The background is reset only when an error is showing, so ordinary typing skips that
            // work.
            if (binding.labelA.isVisible) {
                binding.labelA.isVisible = false
                binding.inputContainer.setBackgroundResource(R.drawable.bg_text_field)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

}
