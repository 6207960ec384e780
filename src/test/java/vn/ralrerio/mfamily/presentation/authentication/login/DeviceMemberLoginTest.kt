/*
 * Walks a group member from the device login through a refused password to the consent sheet and
 * the main screen. The member is set up at both servers: at REST as the admin's telecom member,
 * and at the operator as a subscriber of the admin's company. The screen is driven only through
 * its login binding, with idleUntil used wherever the answer comes from a server.
 */
package vn.ralrerio.mfamily.presentation.authentication.login

import android.app.Activity
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.DialogUserDataConsentBinding
import app.databinding.FragmentLoginBinding
import com.google.gson.JsonObject
import operator.OperatorState
import org.junit.Assert.assertEquals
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
import vn.ralrerio.mfamily.presentation.authentication.next
import vn.ralrerio.mfamily.presentation.main.MainAppActivity

/** A SIM member of a group signs in on a device from the package-sharing guide's "sign in again". */
@RunWith(RobolectricTestRunner::class)
class DeviceMemberLoginTest {
    @get:Rule val servers = StandIns()
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun simMemberSignsInWithTheOperatorsPassword() {
        // The admin's REST id, under which the member is listed.
        val parent = servers.groupAdmin()
        servers.rest.addTeleMember(parent, JsonObject().apply { addProperty("phone", "0987654321"); addProperty("child_name", "Bé") })
        // The member gets its own operator password, separate from the admin's.
        servers.operator.state.addSubscriber("0987654321", "member-pw")
        servers.operator.state.join(servers.operator.state.companies.values.single(), OperatorState.norm("0987654321"))

        // what the guide's "sign in again" starts from the member's screen
        val member = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A bare activity stands in for the member's screen, and next takes startDeviceLogin's
        // intent from it.
        AuthenticationActivity.startDeviceLogin(member)
        val activity = next<AuthenticationActivity>(member)
        shadowOf(Looper.getMainLooper()).idle()
        val login = DataBindingUtil.getBinding<FragmentLoginBinding>(fragments(activity).single { it is LoginFragment }.requireView())!!
        login.secondInput.setText("0987654321")

        // a wrong password: the login error
        login.firstInput.setText("wrong")
        // Idles so the typed texts reach the fragment before the click.
        shadowOf(Looper.getMainLooper()).idle()
        login.titleText.performClick()
        // The error appears only after the server answers, so the test waits for the text instead
        // of reading it straight away.
        idleUntil("login error") { login.textOne.isShown && login.textOne.text.isNotEmpty() }
        assertEquals(app.getString(R.string.label_login_error_message), login.textOne.text.toString())

        login.firstInput.setText("member-pw")
        shadowOf(Looper.getMainLooper()).idle()
        login.titleText.performClick()
        idleUntil("consent sheet") { fragments(activity).any { it is ConsentBottomSheet && it.view != null } }
        val sheet = fragments(activity).single { it is ConsentBottomSheet }
        val consent = DataBindingUtil.getBinding<DialogUserDataConsentBinding>(sheet.requireView())!!
        // The box is ticked first; tvTitle's click then carries the login on to the main screen.
        consent.checkbox.performClick()
        consent.tvTitle.performClick()
        // The main screen's start is looked for on the application's shadow, which sees starts
        // made from any of its activities.
        idleUntil("main screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == MainAppActivity::class.java.name }
    }
}
