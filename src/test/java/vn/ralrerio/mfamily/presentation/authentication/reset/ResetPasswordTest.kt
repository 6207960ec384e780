/*
 * Walks the password reset. openCodeScreen prepares the account, follows the forgot-password link,
 * submits the phone and waits for the code screen. It returns the ActivityController so a test can
 * drive the same activity's lifecycle. The main test sends a wrong code, then the code read from
 * the operator's state. It leaves and re-enters the app while the success sheet shows, and
 * finishes signing in through the consent sheet. The rotation test recreates the activity on the
 * success sheet and expects only the code screen back.
 */
package vn.ralrerio.mfamily.presentation.authentication.reset

import android.os.Bundle
import android.os.Looper
import app.databinding.DialogUserDataConsentBinding
import app.databinding.FragmentForgotPasswordBinding
import app.databinding.FragmentLoginBinding
import app.databinding.FragmentResetOtpBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import vn.ralrerio.mfamily.StandIns
import vn.ralrerio.mfamily.StandIns.Companion.binding
import vn.ralrerio.mfamily.StandIns.Companion.fragments
import vn.ralrerio.mfamily.StandIns.Companion.idleUntil
import vn.ralrerio.mfamily.StandIns.Companion.recreated
import vn.ralrerio.mfamily.StandIns.Companion.shown
import vn.ralrerio.mfamily.presentation.authentication.AuthenticationActivity
import vn.ralrerio.mfamily.presentation.authentication.login.ConsentBottomSheet
import vn.ralrerio.mfamily.presentation.authentication.login.LoginFragment
import vn.ralrerio.mfamily.presentation.authentication.reset.otp.ResetOtpFragment
import vn.ralrerio.mfamily.presentation.authentication.reset.otp.ResetSuccessDialog
import vn.ralrerio.mfamily.presentation.main.MainAppActivity
import java.time.Duration

/** A user who forgot the password gets a code by SMS, sets a new password and is signed in with it. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    @get:Rule val servers = StandIns()
    private val app get() = RuntimeEnvironment.getApplication()

    /** From the sign-in screen, the forgotten password for the phone; the activity's controller, with the code screen shown. */
    private fun openCodeScreen(): ActivityController<AuthenticationActivity> {
        // The old password is "forgotten". The assertNotEquals in the main test compares against
        // the same string, so both must change together.
        servers.groupAdmin("0912345678", "forgotten")
        // setup() runs create, start, post-create, resume and visible. The controller is kept so
        // the same activity can be paused and resumed later.
        val controller = Robolectric.buildActivity(AuthenticationActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // textTwo is the login screen's forgot-password link.
        binding<FragmentLoginBinding>(activity, LoginFragment::class.java).textTwo.performClick()
        // Lets the navigation to ForgotPasswordFragment finish before its binding is read.
        shadowOf(Looper.getMainLooper()).idle()
        val forgot = binding<FragmentForgotPasswordBinding>(activity, ForgotPasswordFragment::class.java)
        // The phone number goes into emailInput, and footerText submits it.
        forgot.emailInput.setText("0912345678")
        forgot.footerText.performClick()
        // Also requires a view, since the fragment can be attached before its view exists and the
        // binding read next needs it.
        idleUntil("code screen") { fragments(activity).any { it is ResetOtpFragment && it.view != null } }
        return controller
    }

    @Test
    fun resetPasswordThenSignIn() {
        val controller = openCodeScreen()
        val activity = controller.get()
        val otp = binding<FragmentResetOtpBinding>(activity, ResetOtpFragment::class.java)

        // a wrong code: the operator's answer under the PIN, the password stays
        otp.pinViewOtp.setText("000000")
        otp.btnContinue.performClick()
        // The code error is reported in tvCountdown, so the wait needs it both shown and
        // non-empty.
        idleUntil("code error") { otp.tvCountdown.isShown && otp.tvCountdown.text.isNotEmpty() }
        assertEquals("wrong verification code", otp.tvCountdown.text.toString())

        // The valid code comes from the operator's state for this phone, so it is never written
        // into the test.
        otp.pinViewOtp.setText(servers.operator.state.resetCode("0912345678"))
        otp.btnContinue.performClick()
        // the app is left while the success sheet shows; the sheet closes on return
        idleUntil("success sheet") { fragments(activity).any { it is ResetSuccessDialog && it.view != null } }
        // Sends the activity to the background in the framework's order: pause, stop, then save
        // state.
        controller.pause().stop().saveInstanceState(Bundle())
        // Four seconds of main-looper time pass while stopped, so delayed work posted around the
        // sheet runs in the background.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // Returning to the foreground. The sheet is expected to be gone, and the flow moves on to
        // the consent sheet.
        controller.start().resume()
        // the new password signs in at both servers: first the consent, then the main screen
        idleUntil("consent sheet") { fragments(activity).any { it is ConsentBottomSheet && it.view != null } }
        // The operator's stored password must have changed from the old one.
        assertNotEquals("forgotten", servers.operator.state.subscriber("0912345678").password)
        val consent = binding<DialogUserDataConsentBinding>(activity, ConsentBottomSheet::class.java)
        consent.checkbox.performClick()
        consent.tvTitle.performClick()
        idleUntil("main screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == MainAppActivity::class.java.name }
    }

    @Test
    fun aRotationClosesTheSuccessSheetAndKeepsTheCodeScreen() {
        val activity = openCodeScreen().get()
        val otp = binding<FragmentResetOtpBinding>(activity, ResetOtpFragment::class.java)
        otp.pinViewOtp.setText(servers.operator.state.resetCode("0912345678"))
        otp.btnContinue.performClick()
        idleUntil("success sheet") { fragments(activity).any { it is ResetSuccessDialog && it.view != null } }
        // recreated() gives the new instance. Only ResetOtpFragment may be listed, so the success
        // sheet is not restored.
        val again = recreated(activity)
        assertEquals(listOf(ResetOtpFragment::class.java), shown(again))
    }
}
