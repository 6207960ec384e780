package vn.ralrerio.mfamily.presentation.authentication.login

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding.DialogProfileNamePickerBinding
import app.databinding.DialogUserDataConsentBinding
import app.databinding.ImagePickerBinding
import app.databinding.FragmentLoginBinding
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.StandIns
import vn.ralrerio.mfamily.StandIns.Companion.fragments
import vn.ralrerio.mfamily.StandIns.Companion.idleUntil
import vn.ralrerio.mfamily.presentation.authentication.AuthenticationActivity
import vn.ralrerio.mfamily.presentation.main.MainAppActivity
import android.os.Looper

/** The sign-in job: a user with an account types phone and password on the login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule val servers = StandIns()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun account() {
        servers.rest.addAccount("0912345678", "secret")
        servers.operator.state.addPlan("MFY1", "group", 30000.0, 6000.0, 5e9, 1)
        servers.operator.state.addSubscriber("0912345678", "secret")
        servers.operator.state.addCompany("0912345678", "MFY1")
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
        idleUntil("consent sheet") { fragments(activity).any { it is ConsentBottomSheet } }
        val sheet = fragments(activity).filterIsInstance<ConsentBottomSheet>().single()
        val consent = DataBindingUtil.getBinding<DialogUserDataConsentBinding>(sheet.requireView())!!
        consent.checkbox.performClick()
        consent.tvTitle.performClick()
        // no name nor picture yet: the profile set-up, an avatar from the list, then a name
        idleUntil("profile set-up") { fragments(activity).any { it is ProfileImagePickerDialog } }
        val picker = fragments(activity).filterIsInstance<ProfileImagePickerDialog>().single()
        val images = DataBindingUtil.getBinding<ImagePickerBinding>(picker.requireView())!!
        idleUntil("avatars on screen") { images.imageList.childCount == 3 && images.imageList.getChildAt(1).isShown }
        images.imageList.getChildAt(1).performClick()
        images.btnContinue.performClick()
        idleUntil("name picker") { fragments(activity).any { it is ProfileNamePickerDialog } }
        val namePicker = fragments(activity).filterIsInstance<ProfileNamePickerDialog>().single()
        val name = DataBindingUtil.getBinding<DialogProfileNamePickerBinding>(namePicker.requireView())!!
        name.edtName.setText("Mẹ")
        name.btnLogin.performClick()
        idleUntil("main screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == MainAppActivity::class.java.name }
        val profile = servers.rest.account("0912345678")!!
        assertEquals("Mẹ", profile["full_name"].asString)
        assertEquals(servers.rest.url() + "file/avatar_2.png", profile["avatar_url"].asString)
    }

    @Test
    fun wrongPasswordShowsTheError() {
        val (_, binding) = signIn("wrong")
        idleUntil("login error") { binding.textOne.visibility == View.VISIBLE && binding.textOne.text.isNotEmpty() }
        assertEquals(app.getString(R.string.label_login_error_message), binding.textOne.text.toString())
    }
}
