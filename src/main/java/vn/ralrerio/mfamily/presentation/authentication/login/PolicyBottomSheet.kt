/*
 * Shows the policy page in a WebView inside a bottom sheet that back presses and outside taps
 * cannot close, so the close icon dismisses it. ConsentBottomSheet opens it through show, and each
 * call adds a new instance tagged with the class simple name.
 */
package vn.ralrerio.mfamily.presentation.authentication.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.UserConsentDialogBinding
import injection2.BaseBottomSheetDialog
import app.util.setupWebView
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.utils.setupPercentage

class PolicyBottomSheet :
    BaseBottomSheetDialog() {

    private var binding: UserConsentDialogBinding? = null

    /**
     * A restored instance is not dismissed here, and the class takes no constructor arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        UserConsentDialogBinding.inflate(inflater, container, false).let { binding ->
            binding.imageClose.setOnClickListener(::onCloseClicked)
            binding.webView.setupWebView()
            // The page is read from the app's bundled assets folder, not from the network.
            binding.webView.loadUrl("file:///android_asset/policy_protection.html")
            this.binding = binding
            return binding.root
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        setupPercentage(.95f)
        isCancelable = false
    }

    companion object {
        fun show(manager: FragmentManager) {
            PolicyBottomSheet().show(
                manager, PolicyBottomSheet::class.simpleName
            )
        }
    }
}
