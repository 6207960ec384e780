/*
 * Lets the user choose an avatar from a list fetched from the server, then saves the choice and
 * moves on. The ImageAdapter callback writes the tapped URL into selectedImage. A collector
 * started in onViewCreated restyles the continue button from that value: styled active once a URL
 * is set, inactive while it is null. fetchImages runs through runTask from ImageBaseFragment and
 * fills the adapter with the URLs of getDefaultAvatars. The continue click saves the chosen URL,
 * if any, and calls navigateTo(2).
 */
package vn.ralrerio.mfamily.presentation.connection.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ImagePickerBinding
import adapter.ImageAdapter
import imagepicker.ImageBaseFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.network2.RemoteApi
import vn.ralrerio.mfamily.utils.collectOnLifeCycle
import vn.ralrerio.mfamily.utils.styleButton

@AndroidEntryPoint
class ImagePickerFragment : ImageBaseFragment() {
    private lateinit var binding: ImagePickerBinding
    /**
     * Holds the last URL picked in the adapter; null until the first pick.
     */
    private val selectedImage = MutableStateFlow<String?>(null)
    @Inject
    lateinit var apiService : RemoteApi
    /**
     * Built with the fragment rather than with the view, so the same adapter is reattached when
     * the view is recreated.
     */
    private val imageAdapter : ImageAdapter = ImageAdapter {
        selectedImage.value = it
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ImagePickerBinding.inflate(inflater, container, false)
        binding.imageList.adapter = imageAdapter
        binding.btnContinue.setOnClickListener(::onContinueClick)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on every view creation, so a recreated view fetches the list again and resubmits
        // it to the adapter.
        fetchImages()
        // collectOnLifeCycle ties collection to viewLifecycleOwner, so binding is read only while
        // this view is alive.
        selectedImage.collectOnLifeCycle(viewLifecycleOwner) {
            binding.btnContinue.styleButton(it != null)
        }
    }

    /**
     * Each avatar entry is reduced to its url; the adapter receives only strings, in server order.
     */
    private fun fetchImages() = runTask {
        apiService.getDefaultAvatars().data.map { it.url }.let { urls ->
            imageAdapter.submitList(urls)
        }
    }

    private fun onContinueClick(view: View) {
        // With no selection, saveImage is skipped, but navigateTo(2) still runs.
        selectedImage.value?.also(::saveImage)
        navigateTo(2)
    }

    companion object {
        fun newInstance() : ImagePickerFragment {
            val args = Bundle()
            val fragment = ImagePickerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
