/*
 * Restyles the name picker's action button after every edit: styled active when the field holds at
 * least one character, inactive otherwise. The other two callbacks do nothing.
 */
package vn.ralrerio.mfamily.presentation.connection.picker

import android.text.Editable
import android.text.TextWatcher
import app.databinding.FragmentNamePickerBinding
import vn.ralrerio.mfamily.utils.styleButton

class NamePickerTextWatcher(private val binding: FragmentNamePickerBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is treated like empty text, giving false.
        binding.tvAction.styleButton(s?.toString()?.isNotEmpty() == true)
    }
}
