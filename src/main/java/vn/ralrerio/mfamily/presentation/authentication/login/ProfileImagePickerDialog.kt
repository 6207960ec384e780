/*
 * Lets the user pick a profile picture from server-provided default avatars in a bottom sheet,
 * then passes the chosen URL on to the name picker. Once the view exists, fetchImages fills
 * imageAdapter with avatar URLs. Each tap in the adapter writes selectedImage, which drives the
 * confirm button's style and is read by onConfirmClicked to log and navigate. binding is assigned
 * in onCreateView, so anything using it must run after that.
 */
package vn.ralrerio.mfamily.presentation.authentication.login

import adapter.ImageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.ImagePickerBinding
import app.profile.picker.ProfileImagePickerDialogBase
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.network2.RemoteApi
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.utils.collectLatestOnLifeCycle
import vn.ralrerio.mfamily.utils.setupPercentage
import vn.ralrerio.mfamily.utils.styleButton

/**
 * Bottom sheet dialog for picking a profile image from the default avatars.
 */
class ProfileImagePickerDialog : ProfileImagePickerDialogBase() {

    private lateinit var binding: ImagePickerBinding
    /**
     * Null means no avatar is chosen yet. It stays null until the adapter reports a tap.
     */
    private val selectedImage = MutableStateFlow<String?>(null)

    @Inject
    lateinit var apiService: RemoteApi
    @Inject
    lateinit var loggingManager: LoggingManager

    /**
     * Fetches default avatars from the API and populates the image list.
     */
    private fun fetchImages() {
        // Launched in the view lifecycle scope, so a response arriving after the view is destroyed
        // is dropped.
        viewLifecycleOwner.lifecycleScope.launch {
            val avatars = try {
                apiService.getDefaultAvatars().data.map { it.url }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@launch
            }
            imageAdapter.setItems(avatars)
        }
    }

    /**
     * Adapter for displaying the list of default avatar images.
     */
    private val imageAdapter = ImageAdapter { image ->
        selectedImage.value = image
    }

    /**
     * Handles the confirm button click.  Logs the selected avatar and navigates
     * on with it; does nothing while no avatar is selected.
     *
     * @param view The view that was clicked (the confirm button).
     */
    private fun onConfirmClicked(view: View) {
        // While selection is null, a confirm click does nothing.
        selectedImage.value?.let { image ->
            loggingManager.logGroupAdminSetupAvatar(picture = image)
            val action = NamePickerNavDirections.actionToNamePicker(image)
            findNavController().navigate(action)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the bottom sheet theme
        // takes effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ImagePickerBinding.inflate(inflater, container, false)
        binding.rootLayout.setBackgroundResource(R.drawable.bg_rounded_top_corner)
        // setPadding takes raw pixels, not dp.
        binding.rootLayout.setPadding(16, 32, 16, 16)
        binding.headerText.text = getString(R.string.label_select_profile_picture)
        binding.imageList.adapter = imageAdapter
        binding.btnContinue.text = getString(R.string.confirm)
        binding.btnContinue.setOnClickListener {
            onConfirmClicked(it)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setupPercentage(0.95f)
        // Back presses and outside touches no longer dismiss the sheet, so confirming is the way
        // out.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchImages()
        // The button style follows the selection. For example, a null value calls
        // styleButton(false).
        selectedImage.collectLatestOnLifeCycle(viewLifecycleOwner) { skin ->
            binding.btnContinue.styleButton(skin != null)
        }
    }
}
