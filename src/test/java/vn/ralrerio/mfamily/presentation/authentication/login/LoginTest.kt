package vn.ralrerio.mfamily.presentation.authentication.login

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.AndroidKeyStoreStandIn
import app.databinding.DialogUserDataConsentBinding
import app.databinding.FragmentLoginBinding
import androidx.databinding.DataBindingUtil
import backend.RestStandIn
import com.squareup.picasso.Picasso
import operator.OperatorServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.ralrerio.main.net.RetrofitClient
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.presentation.authentication.AuthenticationActivity
import java.time.Duration

/** The sign-in job: a user with an account types phone and password on the login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var rest: RestStandIn
    private lateinit var operator: OperatorServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServers() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        AndroidKeyStoreStandIn.install()
        rest = RestStandIn(0).start()
        operator = OperatorServer.start(0)
        app.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("api_base_url", rest.url()).commit()
        RetrofitClient.setBaseUrl(operator.baseUrl())
        rest.addAccount("0912345678", "secret")
        operator.state.addPlan("MFY1", "group", 30000.0, 6000.0, 5e9, 1)
        operator.state.addSubscriber("0912345678", "secret")
        operator.state.addCompany("0912345678", "MFY1")
    }

    @After
    fun stopServers() {
        rest.stop()
        operator.stop()
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
        return activity.supportFragmentManager.fragments.flatMap(::all)
    }

    /** Opens the login screen as the splash does and signs in; the login binding. */
    private fun signIn(password: String): Pair<FragmentActivity, FragmentLoginBinding> {
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val login = fragments(activity).filterIsInstance<LoginFragment>().single()
        val binding = DataBindingUtil.getBinding<FragmentLoginBinding>(login.requireView())!!
        binding.secondInput.setText("0912345678")
        binding.firstInput.setText(password)
        shadowOf(Looper.getMainLooper()).idle()
        binding.titleText.performClick()
        return activity to binding
    }

    @Test
    fun accountHolderSignsInAndSetsUpTheProfile() {
        val (activity, _) = signIn("secret")
        // first sign-in: the personal-data consent sheet
        idleUntil { fragments(activity).any { it is ConsentBottomSheet } }
        val sheet = fragments(activity).filterIsInstance<ConsentBottomSheet>().single()
        val consent = DataBindingUtil.getBinding<DialogUserDataConsentBinding>(sheet.requireView())!!
        consent.checkbox.performClick()
        consent.tvTitle.performClick()
        // no name nor picture yet: the profile set-up
        idleUntil { fragments(activity).any { it is ProfileImagePickerDialog } }
        assertTrue(fragments(activity).any { it is ProfileImagePickerDialog })
    }

    @Test
    fun wrongPasswordShowsTheError() {
        val (_, binding) = signIn("wrong")
        idleUntil { binding.textOne.visibility == View.VISIBLE && binding.textOne.text.isNotEmpty() }
        assertEquals(app.getString(R.string.label_login_error_message), binding.textOne.text.toString())
    }
}
