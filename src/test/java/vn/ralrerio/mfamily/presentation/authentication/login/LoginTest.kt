/*
 * Drives the sign-in flow under Robolectric. Each test signs in through signInOnScreen, waits with
 * idleUntil for the fragment it expects next, and acts on that fragment's data-binding views. The
 * happy path goes consent sheet, avatar picker, name picker and then MainAppActivity, and ends by
 * reading the saved profile back from servers.rest. The other tests recreate the activity while
 * the consent sheet shows, and send a rejected password. The servers rule is applied around
 * account(), so the server side is prepared before every test body.
 */
package vn.ralrerio.mfamily.presentation.authentication.login

import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.databinding.DialogProfileNamePickerBinding
import app.databinding.DialogUserDataConsentBinding
import app.databinding.ImagePickerBinding
import app.databinding.ImagePickerItemBinding
import app.databinding.FragmentLoginBinding
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.StandIns
import vn.ralrerio.mfamily.StandIns.Companion.fragments
import vn.ralrerio.mfamily.StandIns.Companion.binding
import vn.ralrerio.mfamily.StandIns.Companion.idleUntil
import vn.ralrerio.mfamily.StandIns.Companion.recreated
import vn.ralrerio.mfamily.StandIns.Companion.shown
import vn.ralrerio.mfamily.StandIns.Companion.signInOnScreen
import vn.ralrerio.mfamily.presentation.main.MainAppActivity

/** The sign-in job: a user with an account types phone and password on the login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule val servers = StandIns()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun account() {
        // Runs before every test, on that test's fresh rule.
        servers.groupAdmin()
    }

    @Test
    fun accountHolderSignsInAndSetsUpTheProfile() {
        val activity = signInOnScreen("0912345678", "secret")
        // first sign-in: the personal-data consent sheet
        idleUntil("consent sheet") { fragments(activity).any { it is ConsentBottomSheet } }
        // single() fails the test if the sheet was added twice, so a duplicate show is caught
        // here.
        val sheet = fragments(activity).filterIsInstance<ConsentBottomSheet>().single()
        val consent = DataBindingUtil.getBinding<DialogUserDataConsentBinding>(sheet.requireView())!!
        // Ticks the box before tvTitle, which the test uses to go on. Swapping the two clicks
        // would go on before consent is given.
        consent.checkbox.performClick()
        consent.tvTitle.performClick()
        // no name nor picture yet: the profile set-up, an avatar from the list, then a name
        idleUntil("profile set-up") { fragments(activity).any { it is ProfileImagePickerDialog } }
        val picker = fragments(activity).filterIsInstance<ProfileImagePickerDialog>().single()
        val images = DataBindingUtil.getBinding<ImagePickerBinding>(picker.requireView())!!
        // the pictures come from the server that the setting names (the stand-in's are 96 px squares)
        idleUntil("avatars on screen") {
            // All three items must hold a BitmapDrawable 96 px wide. A placeholder that is not a
            // bitmap fails the as? cast, so the click waits for the loaded pictures.
            images.imageList.childCount == 3 && (0..2).all {
                val picture = DataBindingUtil.getBinding<ImagePickerItemBinding>(images.imageList.getChildAt(it))!!.imageView.drawable
                (picture as? BitmapDrawable)?.bitmap?.width == 96
            }
        }
        // Picks index 1, the second item. The assertion below expects file/avatar_2.png, so this
        // index and that file name change together.
        images.imageList.getChildAt(1).performClick()
        images.btnContinue.performClick()
        idleUntil("name picker") { fragments(activity).any { it is ProfileNamePickerDialog } }
        val namePicker = fragments(activity).filterIsInstance<ProfileNamePickerDialog>().single()
        val name = DataBindingUtil.getBinding<DialogProfileNamePickerBinding>(namePicker.requireView())!!
        name.edtName.setText("Mẹ")
        name.btnLogin.performClick()
        // peekNextStartedActivity does not consume the intent, so the condition can be re-checked
        // on every pass.
        idleUntil("main screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == MainAppActivity::class.java.name }
        // Reads the profile from the server, not the UI. The !! fails the test if no account
        // exists for the phone.
        val profile = servers.rest.account("0912345678")!!
        assertEquals("Mẹ", profile["full_name"].asString)
        // The stored avatar must be the server's url() with file/avatar_2.png appended, so the
        // full address is saved and not just the file name.
        assertEquals(servers.rest.url() + "file/avatar_2.png", profile["avatar_url"].asString)
    }

    @Test
    fun aRotationClosesTheConsentSheetAndKeepsTheLoginScreen() {
        val activity = signInOnScreen("0912345678", "secret")
        idleUntil("consent sheet") { fragments(activity).any { it is ConsentBottomSheet } }
        // recreated() returns the new activity. Only LoginFragment may be listed, so the consent
        // sheet must not come back after recreation.
        val again = recreated(activity)
        assertEquals(listOf(LoginFragment::class.java), shown(again))
    }

    @Test
    fun wrongPasswordShowsTheError() {
        val login = binding<FragmentLoginBinding>(signInOnScreen("0912345678", "wrong"), LoginFragment::class.java)
        // Waits on both visibility and non-empty text, because the view could turn visible before
        // its message is set.
        idleUntil("login error") { login.textOne.visibility == View.VISIBLE && login.textOne.text.isNotEmpty() }
        // Compares with the string resource, so the check follows the current locale's text.
        assertEquals(app.getString(R.string.label_login_error_message), login.textOne.text.toString())
    }
}
