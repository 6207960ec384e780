/*
 * Bottom sheet that hosts a pager of permission pages built from the scanned code, where every
 * page change is made in code rather than by swiping. Child pages move the pager with
 * setCurrentPage or close it with dismissWithResult. The back button steps one page back, or
 * closes the sheet when already on the first page. Only dismissWithResult calls the onFinished
 * callback; the other ways of closing skip it.
 */
package vn.ralrerio.mfamily.presentation.authentication.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import injection.PermissionBottomSheetBase
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DialogWelcomeBinding
import javax.inject.Inject
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.presentation.authentication.permissions.adapter.PermissionPagerAdapter
import vn.ralrerio.mfamily.utils.setupPercentage

@AndroidEntryPoint
class PermissionDialog(
    private val scannedCode: String = "",
    private val onFinished: (Boolean) -> Unit = {}
) : PermissionBottomSheetBase() {
    // Created on first access in onCreateView, with this dialog as the host.
    private val fragmentAdapter by lazy { PermissionPagerAdapter(this@PermissionDialog, scannedCode) }

    @Inject
    internal lateinit var loggingManager: LoggingManager

    private lateinit var binding: DialogWelcomeBinding
    // Needs onCreateView to have run first, because binding is lateinit and an earlier call
    // throws. The index is passed on to the pager unchecked.
    fun setCurrentPage(currentPage: Int) {
        binding.viewPager.currentItem = currentPage
    }

    fun dismissWithResult(result: Boolean) {
        // The callback runs before dismiss, so the caller gets the result even though the sheet
        // then closes.
        onFinished(result)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        loggingManager.logDeviceManagementActiveScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogWelcomeBinding.inflate(inflater, container, false)
        binding.backButton.setOnClickListener {
            // Example: on page 2 this gives 1 and the pager moves back; on page 0 it gives -1 and
            // the sheet closes without calling onFinished.
            val prevPageIndex = binding.viewPager.currentItem - 1
            if (prevPageIndex < 0) {
                dismiss()
            } else {
                setCurrentPage(prevPageIndex)
            }
        }
        with(binding.viewPager) {
            // Swiping is disabled, so pages change only through setCurrentPage.
            isUserInputEnabled = false
            adapter = fragmentAdapter
        }
        this.binding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setupPercentage(0.95f)
        // Set on every start, so the system back press and outside taps cannot close the sheet; it
        // closes only through code.
        isCancelable = false
    }

    companion object Factory {
        fun show(scannedCode: String, manager: FragmentManager, onFinished: (Boolean) -> Unit) =
            PermissionDialog(scannedCode, onFinished).show(manager, PermissionDialog::class.simpleName)
    }
}
