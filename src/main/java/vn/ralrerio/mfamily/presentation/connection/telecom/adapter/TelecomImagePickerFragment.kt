/*
 * Lists default avatar URLs fetched from RemoteApi in an ImageAdapter and tracks the tapped one in
 * selectedImage. The continue button's style follows whether anything is selected. Confirming
 * passes the selected URL to confirmImage and moves to page 2. The fetch runs through runTask, and
 * apiService must be injected before onViewCreated calls it.
 */
package vn.ralrerio.mfamily.presentation.connection.telecom.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.ImagePickerBinding
import adapter.ImageAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.network2.RemoteApi
import telecom.TelecomFragmentBridge
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.utils.collectOnLifeCycle
import vn.ralrerio.mfamily.utils.styleButton

class TelecomImagePickerFragment : TelecomFragmentBridge() {
    @Inject
    lateinit var apiService: RemoteApi
    private lateinit var binding: ImagePickerBinding
    /**
     * This holds the URL of the last tapped image. It stays null until the first tap.
     */
    private val selectedImage = MutableStateFlow<String?>(null)

    private fun onConfirmClick(view: View) {
        binding.run {
            // apply calls confirmImage with the URL only when a selection exists. Navigation
            // follows either way.
            selectedImage.value?.apply(::confirmImage)
            navigateTo(2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ImagePickerBinding.inflate(inflater, container, false).apply {
            imageList.adapter = imageAdapter
            btnContinue.text = getString(R.string.label_confirm)
            btnContinue.setOnClickListener(::onConfirmClick)
        }.also {
            binding = it
        }.root

    /**
     * This property is initialized when the fragment is constructed, so it already exists when
     * onCreateView attaches it, even though it is declared later.
     */
    private val imageAdapter = ImageAdapter {
        selectedImage.value = it
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fetchImages()

        // A StateFlow gives its current value to each new collector, so the button style is set at
        // once: inactive for null, active after any tap.
        selectedImage.collectOnLifeCycle(viewLifecycleOwner) {
            binding.btnContinue.styleButton(it != null)
        }
    }

    private fun fetchImages() = runTask {
        // Only each avatar's url is kept. That list is handed to the adapter in the order the API
        // returns it.
        apiService.getDefaultAvatars().data.map {
            it.url
        }.let(imageAdapter::setItems)
    }

    companion object {
        fun newInstance() = TelecomImagePickerFragment().apply {
            arguments = bundleOf(
            )
        }
    }
}
