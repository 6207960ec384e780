/*
 * Lets the user enter a display name beside the image chosen earlier, then saves both and opens
 * the main app. The image string arrives as a navigation argument and is loaded with Picasso. A
 * TextWatcher restyles the login button as the field goes between empty and non-empty. Tapping
 * login logs the name, shows a loading dialog and calls updateProfile on a coroutine bound to the
 * view lifecycle. It starts MainAppActivity only if that call returns, while the edit icon
 * navigates back up instead.
 */
package vn.ralrerio.mfamily.presentation.authentication.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.squareup.picasso.Picasso
import app.databinding.DialogProfileNamePickerBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.storage.LoadingDialogHelper
import app.network2.RemoteApi
import app.profile.picker.ProfileNamePickerDialogArgs
import app.profile.picker.ProfileNamePickerDialogBase
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.data.dto.UpdateProfileRequest
import vn.ralrerio.mfamily.presentation.main.MainAppActivity
import vn.ralrerio.mfamily.utils.setupPercentage
import vn.ralrerio.mfamily.utils.styleButton

class ProfileNamePickerDialog : ProfileNamePickerDialogBase() {

    @Inject
    lateinit var apiService: RemoteApi

    @Inject
    lateinit var loggingManager: LoggingManager

    /**
     * Read lazily from the fragment arguments on first use, which here is onCreateView.
     */
    private val navArgs: ProfileNamePickerDialogArgs by navArgs()

    private lateinit var binding: DialogProfileNamePickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogProfileNamePickerBinding.inflate(inflater, container, false)
        Picasso.get().load(navArgs.selectedImage)
            .placeholder(R.drawable.img_default_profile).into(binding.imgProfile)
        binding.imgEdit.setOnClickListener(::onBackClicked)
        binding.edtName.addTextChangedListener(ProfileNameTextWatcher(binding))
        binding.btnLogin.setOnClickListener(::onLoginClicked)
        binding.btnLogin.styleButton(false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setupPercentage(.95f)
        isCancelable = false
    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun onLoginClicked(view: View) {
        saveProfileName()
    }

    private fun saveProfileName() {
        // Runs for any non-null text, including an empty name, since the click listener is set
        // regardless of the button's style.
        binding.edtName.text?.toString()?.run {
            loggingManager.logGroupAdminSetupName(name = this)
            // Because the coroutine is tied to the view lifecycle, the request is cancelled if the
            // view is destroyed, and the finally block still runs.
            viewLifecycleOwner.lifecycleScope.launch {
                LoadingDialogHelper.getInstance(requireContext()).showDialog()
                try {
                    apiService.updateProfile(UpdateProfileRequest(this@run, navArgs.selectedImage))
                    openMainApp()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    LoadingDialogHelper.getInstance(requireContext()).dismissDialog()
                }
            }
        }
    }

    private fun openMainApp() {
        MainAppActivity.start(requireContext())
    }

    class ProfileNameTextWatcher(private val binding: DialogProfileNamePickerBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Typing "A" gives true and clearing the field gives false; a single space also counts
            // as non-empty.
            binding.btnLogin.styleButton(s?.toString()?.isNotEmpty() == true)
        }
    }
}
