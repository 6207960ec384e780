/*
 * Lets the user enter a name under the chosen avatar, then saves it and moves on.
 * NamePickerTextWatcher restyles the action button as the text changes. onViewCreated sets the
 * button to inactive and, if avatarUrlFlow gives a flow, loads each emitted URL into imgBack with
 * Picasso. That view also acts as the back control, calling navigateTo(1). The action click saves
 * the field text and calls navigateTo(3).
 */
package vn.ralrerio.mfamily.presentation.connection.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import app.databinding.FragmentNamePickerBinding
import prirovex.ScreenNavigator
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.utils.collectOnLifeCycle
import vn.ralrerio.mfamily.utils.styleButton

class NamePickerFragment : ScreenNavigator() {
    private lateinit var binding: FragmentNamePickerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentNamePickerBinding.inflate(inflater, container, false)
        binding.imgBack.setOnClickListener(::onBackClick)
        // The watcher receives the binding, so it can restyle tvAction directly on each edit.
        binding.edtName.addTextChangedListener(NamePickerTextWatcher(binding))
        binding.tvAction.setOnClickListener(::onActivateClick)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watcher fires only on changes, so this sets the starting state for an empty field.
        binding.tvAction.styleButton(false)
        // If avatarUrlFlow returns null, nothing is collected and imgBack keeps its layout image.
        // Until Picasso finishes, the default profile drawable is shown.
        avatarUrlFlow()?.collectOnLifeCycle(viewLifecycleOwner) { url ->
            Picasso.get().load(url).placeholder(R.drawable.img_default_profile).into(binding.imgBack)
        }
    }

    private fun onBackClick(view: View) {
        navigateTo(1)
    }

    private fun onActivateClick(view: View) {
        // An empty field still yields a non-null string, so saveName runs with it.
        binding.edtName.text?.toString()?.also(::saveName)
        navigateTo(3)
    }

    companion object {
        fun newInstance() : NamePickerFragment {
            val args = Bundle()
            val fragment = NamePickerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
