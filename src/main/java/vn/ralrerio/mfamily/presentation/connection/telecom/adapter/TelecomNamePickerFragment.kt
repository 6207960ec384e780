/*
 * Name-entry page. It shows the avatar from the host's URL state and enables the continue button
 * only while the input has text. On continue it stores the typed text through setName and moves to
 * page 3. Tapping the avatar returns to page 1. The binding is assigned before any listener is
 * attached, because the click handlers and the collector all read it.
 */
package vn.ralrerio.mfamily.presentation.connection.telecom.adapter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.squareup.picasso.Picasso
import app.databinding.FragmentTelecomNamePickerBinding
import app.telecom.TelecomMemberDialogBridge
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.utils.collectOnLifeCycle
import vn.ralrerio.mfamily.utils.styleButton

class TelecomNamePickerFragment : TelecomMemberDialogBridge() {
    private lateinit var binding: FragmentTelecomNamePickerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentTelecomNamePickerBinding.inflate(inflater, container, false).apply {
            this@TelecomNamePickerFragment.binding = this
            iconFirst.setOnClickListener(::onBackClick)
            inputField.addTextChangedListener(ButtonStateWatcher(this))
            textThird.setOnClickListener(::onLoginClick)
            // The button starts inactive, and the watcher restyles it after each edit.
            textThird.styleButton(false)
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The avatar state may be null, and then no avatar is loaded. Otherwise each emitted URL is
        // loaded, with the default profile image shown until it arrives.
        getUrlState()?.collectOnLifeCycle(viewLifecycleOwner) {
            Picasso.get().load(it).placeholder(R.drawable.img_default_profile).into(binding.iconFirst)
        }
    }

    private fun onBackClick(view: View) {
        setPage(1)
    }

    private fun onLoginClick(view: View) {
        // The text is passed to setName before the page switch. setName is skipped only if the
        // field's text is null.
        binding.inputField.text?.toString()?.apply(::setName)
        setPage(3)
    }

    /**
     * This keeps the binding of the view it was created for. A new watcher is made each time the
     * view is inflated.
     */
    private class ButtonStateWatcher(
        private val binding: FragmentTelecomNamePickerBinding
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(editable: Editable?) {
            // This is true only for non-null, non-empty text. Clearing the field makes it inactive
            // again.
            binding.textThird.styleButton(editable?.toString()?.isNotEmpty() == true)
        }
    }

    companion object {
        fun newInstance() = TelecomNamePickerFragment().apply {
            arguments = bundleOf(
            )
        }
    }
}
