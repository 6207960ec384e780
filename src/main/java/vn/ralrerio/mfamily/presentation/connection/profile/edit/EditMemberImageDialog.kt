/*
 * Shows a bottom sheet where the user picks an avatar from a list of default images fetched from
 * RemoteApi. A tap on an adapter item writes its URL into selectedImage. A flow collector restyles
 * the confirm view whenever that value changes, and tapping confirm passes the chosen URL to
 * onImageSelected. The sheet cannot be dismissed by outside taps, so it closes only through the
 * cancel view, which calls onCancel, or through a confirm with a selection. When the list arrives,
 * the entry equal to oldImage is marked as selected in the adapter.
 */
package vn.ralrerio.mfamily.presentation.connection.profile.edit

import adapter.ImageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.databinding.DialogPrineZoBinding
import app.network2.RemoteApi
import prinezo.EditMemberImageDialogBase
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.utils.collectOnLifeCycle
import vn.ralrerio.mfamily.utils.setupPercentage
import vn.ralrerio.mfamily.utils.styleButton

class EditMemberImageDialog(
    private val oldImage: String? = null,
    private val onCancel: () -> Unit = {},
    private val onImageSelected: (String) -> Unit = {}
) : EditMemberImageDialogBase() {

    // Field-injected; fetchImages uses it from onViewCreated, so it must be populated by then.
    @Inject
    lateinit var apiService: RemoteApi

    private lateinit var binding: DialogPrineZoBinding
    // Stays null until the adapter reports a pick; while it is null, confirm taps do nothing and
    // the button is styled as inactive.
    private val selectedImage = MutableStateFlow<String?>(null)
    private val imageAdapter = ImageAdapter { image ->
        selectedImage.value = image
    }

    companion object Launcher {
        fun show(
            fragmentManager: FragmentManager,
            oldImage: String?,
            onCancel: () -> Unit,
            onImageSelected: (String) -> Unit
        ) {
            EditMemberImageDialog(
                oldImage,
                onCancel,
                onImageSelected
            ).show(
                fragmentManager,
                EditMemberImageDialog::class.simpleName
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPrineZoBinding.inflate(inflater, container, false)
        // Cancel notifies the caller before dismissing, so the caller always hears about a close
        // that has no selection.
        binding.imageView.setOnClickListener {
            onCancel.invoke()
            dismiss()
        }
        binding.recyclerView.adapter = imageAdapter
        binding.descriptionView.setOnClickListener {
            // A tap with no selection is ignored and leaves the sheet open.
            selectedImage.value?.let { image ->
                onImageSelected.invoke(image)
                dismiss()
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setupPercentage(0.95f)
        // Set on each start, so the back key and outside taps do not close the sheet and only the
        // two views above do.
        this.isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchImages()
        // The flow starts with null, so the confirm view is styled as inactive as soon as
        // collection begins.
        selectedImage.collectOnLifeCycle(
            viewLifecycleOwner
        ) {
            binding.descriptionView.styleButton(it != null)
        }
    }

    private fun fetchImages() {
        try {
            // The view lifecycle scope cancels the request when the view is destroyed;
            // CancellationException is rethrown so cancellation propagates, while any other
            // failure leaves the list empty with no message.
            viewLifecycleOwner.lifecycleScope.launch {
                val list = try {
                    apiService.getDefaultAvatars().data
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return@launch
                }
                val images = ArrayList<String>()
                list.forEach {
                    images.add(it.url)
                }
                imageAdapter.setImages(images)
                // For example, if oldImage equals the third URL, the index is 2 and position 2 is
                // selected; a null or unmatched oldImage gives -1 and selects nothing.
                val selectedImageIndex = images.indexOfFirst {
                    it == oldImage
                }
                if (selectedImageIndex != -1) imageAdapter.setSelectedPosition(selectedImageIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
