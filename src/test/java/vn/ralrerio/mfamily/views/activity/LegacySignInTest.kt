/*
 * Drives LoginActivity, ResetPasswordActivity and VerifyResetPasswordActivity against the operator
 * state set up in account(). withPlayServices writes a chosen GoogleApiAvailability into the
 * library's static field, and @After writes back the instance captured when the test class was
 * built. poll() idles the main looper until a condition yields a value, which lets the tests
 * follow screen changes and dialogs made after server replies.
 */
package vn.ralrerio.mfamily.views.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.storage.AppPreferences
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sun.misc.Unsafe
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.StandIns
import vn.ralrerio.mfamily.presentation.main.MainAppActivity

/** The legacy sign-in (LoginActivity) and its reset-password pair, against the operator stand-in. */
@RunWith(RobolectricTestRunner::class)
class LegacySignInTest {
    @get:Rule val servers = StandIns()
    private val operator get() = servers.operator
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is captured at construction, before any test swaps it, so restorePlayServices puts back
     * the original instance.
     */
    private val playServices = GoogleApiAvailability.getInstance()

    @Before
    fun account() {
        operator.state.addPlan("MFY1", "group", 30000.0, 6000.0, 5e9, 1)
        operator.state.addSubscriber("0912345678", "old-secret")
        // The subscriber is tied to plan MFY1 through a company, so the sign-in finds a group
        // plan.
        operator.state.addCompany("0912345678", "MFY1")
    }

    @After
    fun restorePlayServices() = withPlayServices(playServices)

    /** The phone's Google Play services (Robolectric's phone has none): the library's own instance, swapped. */
    private fun withPlayServices(available: GoogleApiAvailability) {
        // Unsafe's singleton is read by reflection from its private theUnsafe field.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val field = GoogleApiAvailability::class.java.getDeclaredField("zab")
        // The value is written straight into the static field at its offset, so code reading that
        // field afterwards gets the swapped instance.
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), available)
    }

    /** Idles the main looper until [done] holds (server calls answer on background threads). */
    private fun <T> poll(done: () -> T?): T? {
        var found: T? = null
        // found keeps the non-null value that ended the wait, so the caller gets the result rather
        // than just a boolean.
        StandIns.idleUntil("the next screen") { done()?.also { found = it } != null }
        return found
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent?): A =
        Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup().get()

    @Test
    fun resetPasswordThenSignInOpensTheMainScreen() {
        // This instance reports Play services as available, so this test reaches the server calls.
        withPlayServices(object : GoogleApiAvailability() {
            override fun isGooglePlayServicesAvailable(context: Context) = ConnectionResult.SUCCESS
        })
        val reset = open(ResetPasswordActivity::class.java, null)
        reset.findViewById<TextView>(R.id.edt_phone_number).text = "0912345678"
        reset.findViewById<View>(R.id.btnResetPassword).performClick()
        // The test waits until the started activity's class name ends with the verify screen's
        // name and ignores any other started activity.
        val toVerify = poll { shadowOf(reset).nextStartedActivity?.takeIf { it.component?.className?.endsWith("Verify" + "ResetPasswordActivity") == true } }!!

        val verify = open(VerifyResetPasswordActivity::class.java, toVerify)
        // six digits submit the code at once; the code is what the operator sent by SMS
        verify.findViewById<TextView>(R.id.edtVerifyCode).text = operator.state.resetCode("0912345678")
        // The test waits for a showing dialog that has textMessageDialog, which tells the result
        // dialog apart from the loading one.
        val done = poll { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.textMessageDialog) != null } }!!
        assertEquals(app.getString(R.string.change_password_success), done.findViewById<TextView>(R.id.textMessageDialog).text.toString())
        // The password is read after the dialog appears, so the operator already holds the new
        // one.
        val newPassword = operator.state.subscriber("0912345678").password
        done.findViewById<View>(R.id.img_close_dialog).performClick()
        assertEquals(newPassword, AppPreferences.getInstance().decryptedPassword)

        // back on the sign-in screen, which signs in with the stored number and new password
        val login = open(LoginActivity::class.java, shadowOf(verify).nextStartedActivity)
        assertEquals("0912345678", login.findViewById<TextView>(R.id.edt_phone_number).text.toString())
        // Nothing is clicked here: opening the screen with this intent is enough for it to start
        // MainAppActivity.
        assertEquals(MainAppActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // the sign-in screen closes, its spinner with it
        assertTrue(login.isFinishing)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun withoutPlayServicesSignInStaysOnTheLoginScreen() {
        // No swap is made, so the login runs with the library's original instance.
        val login = open(LoginActivity::class.java, null)
        login.findViewById<TextView>(R.id.edt_phone_number).text = "0912345678"
        login.findViewById<TextView>(R.id.edt_password).text = "old-secret"
        login.findViewById<View>(R.id.btn_sign_in).performClick()
        // One idle of the main looper is enough for the error dialog to appear here, with no
        // polling.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.invalid_username_or_password),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_message_dialog).text.toString())
        // the error alone: the spinner is down
        assertEquals(listOf(ShadowDialog.getLatestDialog()), ShadowDialog.getShownDialogs().filter { it.isShowing })
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
