/*
 * Shows a fixed bottom sheet with the scan guide text. The back image and the continue button both
 * only dismiss it, so closing the sheet reports nothing back to the screen that opened it.
 */
package vn.ralrerio.mfamily.presentation.authentication.scanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.CodeFindingGuideBinding
import injection2.BaseBottomSheetDialog
import vn.ralrerio.mfamily.R

/** Sheet telling a member device where the parent's connection code is found. */
class ScanGuideDialog : BaseBottomSheetDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which onCreate guarantees, so the custom
        // bottom-sheet theme applies.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CodeFindingGuideBinding.inflate(inflater, container, false)
        binding.descriptionText.text = getString(R.string.label_scan_guide)
        binding.backImage.setOnClickListener { dismiss() }
        binding.continueButton.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        /**
         * The sheet is added under the class's simple name as tag, so findFragmentByTag with that
         * name finds an open instance.
         */
        fun show(manager: FragmentManager) = ScanGuideDialog().show(manager, ScanGuideDialog::class.simpleName)
    }
}
