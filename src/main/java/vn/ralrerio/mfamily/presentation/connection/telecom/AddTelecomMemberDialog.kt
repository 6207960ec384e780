/*
 * Shows a non-cancelable bottom sheet whose ViewPager2 holds the add-telecom-member pages from
 * TelecomPagerAdapter, which gets this dialog and the constructor values. Callers move between
 * pages with setPage. They pass the chosen avatar URL, name and phone back through setUrl, setName
 * and setPhone, which store them in three public StateFlows. confirmAndDismiss runs the onFinish
 * callback and then closes the dialog. Open it through the companion show so that the constructor
 * values are set.
 */
package vn.ralrerio.mfamily.presentation.connection.telecom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.DialogWelcomeBinding
import injection2.BaseBottomSheetDialog
import kotlinx.coroutines.flow.MutableStateFlow
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomPagerAdapter
import vn.ralrerio.mfamily.utils.setupPercentage

class AddTelecomMemberDialog(
    private val parentNumber: String = "",
    private val memberId: Long? = null,
    private val isCreating: Boolean = false,
    private val registerSyntax: String? = null,
    private val onFinish: () -> Unit = {},
) : BaseBottomSheetDialog() {

    private lateinit var binding: DialogWelcomeBinding
	// These start as null and change only through the setters below; they are public so that other
	// code can collect them.
	val urlState = MutableStateFlow<String?>(null)
	val nameState = MutableStateFlow<String?>(null)
	val phoneState = MutableStateFlow<String?>(null)

    // This is built lazily on first use in onCreateView, after construction. The adapter receives
    // this dialog as its host plus the flow settings.
    private val fragmentAdapter: TelecomPagerAdapter by lazy {
        TelecomPagerAdapter(this, isCreating, memberId, registerSyntax, parentNumber)
    }

    companion object {
        fun show(
            manager: FragmentManager,
            memberId: Long? = null,
			isCreating: Boolean,
			parentNumber: String,
			registerSyntax: String?,
			onFinish: () -> Unit
        ) {
            // The class simple name is used as the fragment tag, so the manager can find this
            // dialog by that tag.
            AddTelecomMemberDialog(parentNumber, memberId, isCreating, registerSyntax, onFinish).show(
                manager,
                AddTelecomMemberDialog::class.simpleName
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()
        // setStyle must run in onCreate, before the dialog window is created, or the theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogWelcomeBinding.inflate(inflater, container, false).apply {
            backButton.setOnClickListener { onNavigationClick(backButton) }

            viewPager.apply {
                // Swiping is disabled, so the page changes only through setPage.
                isUserInputEnabled = false
                adapter = fragmentAdapter
                // This keeps one page on each side of the current page alive.
                offscreenPageLimit = 1
            }
        }.also {
            // setPage and onNavigationClick read this binding, so they must not run before
            // onCreateView.
            binding = it
        }.root

    private fun onNavigationClick(view: View) {
        // On the last page the back button returns to the previous page instead of closing
        if (binding.viewPager.currentItem == 5) {
            setPage(4)
        } else {
            dismiss()
        }
    }

    fun setPage(page: Int) {
        binding.viewPager.setCurrentItem(page)
    }

	fun confirmAndDismiss() {
		// The callback runs while the dialog is still attached, before it closes.
		onFinish()
		dismiss()
	}

	fun setUrl(url: String) {
		urlState.value = url
	}

	fun setName(name: String) {
		nameState.value = name
	}

	fun setPhone(phone: String) {
		phoneState.value = phone
	}

    override fun onStart() {
        super.onStart()
        setupPercentage(0.95F)
        // Back presses and outside taps no longer close the sheet, so it closes only when dismiss
        // is called.
        isCancelable = false
    }

    override fun onStop() {
        super.onStop()
    }
}
