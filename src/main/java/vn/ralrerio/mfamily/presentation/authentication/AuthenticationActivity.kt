package vn.ralrerio.mfamily.presentation.authentication

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentContainerBinding
import vn.ralrerio.mfamily.R

class AuthenticationActivity : InjectableAuthenticationActivity() {

    // Declare the binding as lateinit because it will be initialized in onCreate.
    private lateinit var binding: FragmentContainerBinding

    /**
     * Handles adjusting the layout's padding based on the system's status bar height.
     * This ensures content isn't drawn underneath the status bar.
     *
     * @param binding The [FragmentContainerBinding] for the layout.
     * @param view The view the insets were dispatched to; not used.
     * @param insets The [WindowInsets] containing system UI information.
     * @return The same [WindowInsets], unchanged.
     */
    @Suppress("DEPRECATION")
    private fun applyWindowInsets(binding: FragmentContainerBinding, view: View, insets: WindowInsets): WindowInsets {
        // Apply the top padding based on the status bar height; the other sides are reset to zero.
        val statusBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30 and later read the status bar inset by type; older versions fall back to the
            // deprecated top system window inset.
            insets.getInsets(WindowInsets.Type.statusBars()).top
        } else {
            insets.systemWindowInsetTop
        }

        // Overwrites any padding from the layout: a 63 px status bar gives padding (0, 63, 0, 0).
        binding.root.setPadding(0, statusBarHeight, 0, 0)

        // Returned unconsumed so child views still receive the insets.
        return insets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The local binding is captured by the listener; the field is set only after the listener
        // is attached.
        val binding = DataBindingUtil.setContentView<FragmentContainerBinding>(this, R.layout.activity_authentication)

        // Set the listener for window insets changes.
        binding.root.setOnApplyWindowInsetsListener { view, insets ->
            applyWindowInsets(binding, view, insets)
        }
        this.binding = binding

        // Let the navigation controller handle back presses.
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as? NavHostFragment)?.navController?.setOnBackPressedDispatcher(onBackPressedDispatcher)
    }

    /**
     * Launcher for Authentication Activity
     */
    companion object Launcher {

        /**
         * The reason is only logged; the intent carries no action or extras.
         */
        fun startAuthentication(context: Context, reason: String) {
            android.util.Log.d("AuthenticationActivity", "start authentication activity with: $reason")
            val intent = Intent(context, AuthenticationActivity::class.java)
            context.startActivity(intent)
        }

        fun startSignUp(context: Context) {
            val intent = Intent(context, AuthenticationActivity::class.java)
            // Only the action tells this launch apart from startAuthentication and
            // startDeviceLogin.
            intent.action = "ACTION_NAVIGATE_TO_SIGN_UP"
            context.startActivity(intent)
        }

        fun startDeviceLogin(context: Context) {
            val intent = Intent(context, AuthenticationActivity::class.java)
            intent.action = "ACTION_FROM_DEVICE_TRY_LOGIN"
            context.startActivity(intent)
        }
    }
}
