/*
 * Covers sign-up from onboarding. openCodeSheet adds one plan to the operator's state, steps
 * through the welcome pages, types the phone and picks the only plan. It returns the activity once
 * the code sheet is shown. The main test checks the sheet's message, a refused code, the valid
 * code from the operator's state, the plan recorded there and the way back to login. The rotation
 * test recreates the activity on the code sheet and expects only the plan list. The private
 * shown(activity, type) overloads the imported shown(activity), which lists the fragments shown.
 */
package vn.ralrerio.mfamily.presentation.authentication.signup

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.databinding.AbstractSignupBinding
import app.databinding.DialogRegisterPackageBinding
import app.databinding.FragmentListPackagesBinding
import app.databinding.RegisterOtpDialogBinding
import app.databinding.RegisterResultDialogBinding
import dialogs.RegisterPackageDialog
import dialogs.RegisterSuccessDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.ralrerio.mfamily.StandIns
import vn.ralrerio.mfamily.StandIns.Companion.binding
import vn.ralrerio.mfamily.StandIns.Companion.fragments
import vn.ralrerio.mfamily.StandIns.Companion.idleUntil
import vn.ralrerio.mfamily.StandIns.Companion.recreated
import vn.ralrerio.mfamily.StandIns.Companion.shown
import vn.ralrerio.mfamily.StandIns.Companion.texts
import vn.ralrerio.mfamily.presentation.authentication.AuthenticationActivity
import vn.ralrerio.mfamily.presentation.authentication.firstLaunch
import vn.ralrerio.mfamily.presentation.authentication.login.LoginFragment
import vn.ralrerio.mfamily.presentation.authentication.next
import vn.ralrerio.mfamily.presentation.package_management.list.ListPackagesFragment
import vn.ralrerio.mfamily.presentation.package_management.register.RegisterOtpDialog
import vn.ralrerio.mfamily.utils.DialogRequest

/** A new subscriber signs up from onboarding: a phone, a plan, the code the operator sends. */
@RunWith(RobolectricTestRunner::class)
class SignupTest {
    @get:Rule val servers = StandIns()

    /**
     * Counts a fragment only once its view exists, so bindings read after the wait are there.
     */
    private fun shown(activity: FragmentActivity, type: Class<*>) = fragments(activity).any { type.isInstance(it) && it.view != null }

    /** From onboarding: the phone, the plan, its register button; the activity, with the code sheet shown. */
    private fun openCodeSheet(): FragmentActivity {
        // A single plan, MFY1, so the list below has exactly one row.
        servers.operator.state.addPlan("MFY1", "group", 30000.0, 6000.0, 5e9, 1)
        val (onboarding, welcome) = firstLaunch()
        // The test relies on two clicks on titleText and then textSecond to reach sign-up from the
        // welcome pages.
        welcome.titleText.performClick()
        welcome.titleText.performClick()
        welcome.textSecond.performClick()
        val activity = next<AuthenticationActivity>(onboarding)
        idleUntil("sign-up") { shown(activity, SignupFragment::class.java) }
        val signup = binding<AbstractSignupBinding>(activity, SignupFragment::class.java)
        signup.edtPhone.setText("0987000111")
        // Runs work posted by the text change before btnContinue is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        signup.btnContinue.performClick()

        // Waits for the list and for exactly one row, the plan added above.
        idleUntil("the plans") { shown(activity, ListPackagesFragment::class.java) &&
            binding<FragmentListPackagesBinding>(activity, ListPackagesFragment::class.java).recyclerView.childCount == 1 }
        binding<FragmentListPackagesBinding>(activity, ListPackagesFragment::class.java).recyclerView.getChildAt(0).performClick()
        idleUntil("register") { shown(activity, RegisterPackageDialog::class.java) }
        // textTitle on the register dialog asks for the code sheet.
        binding<DialogRegisterPackageBinding>(activity, RegisterPackageDialog::class.java).textTitle.performClick()
        idleUntil("code sheet") { shown(activity, RegisterOtpDialog::class.java) }
        return activity
    }

    @Test
    fun newSubscriberRegistersAPlan() {
        val activity = openCodeSheet()
        val otp = binding<RegisterOtpDialogBinding>(activity, RegisterOtpDialog::class.java)
        val message = otp.countdownText.text.toString()
        // The message must name the phone before the plan id. For example, the phone at 10 and
        // MFY1 at 30 passes, while a missing phone (-1) fails, since the range starts at 0.
        assertTrue(message, message.indexOf("0987000111") in 0 until message.indexOf("MFY1"))

        // a wrong code: the operator's answer, and the plan is not registered
        otp.pinView.setText("000000")
        // titleText on the code sheet submits the code.
        otp.titleText.performClick()
        idleUntil("error") { shown(activity, DialogRequest::class.java) }
        val error = fragments(activity).single { it is DialogRequest } as DialogRequest
        // The refusal text is searched among all the dialog's texts, and the failure message lists
        // them.
        assertTrue(texts(error.requireView()).toString(), texts(error.requireView()).contains("wrong code"))
        // Dismissed so that it does not cover the next attempt.
        error.dismiss()

        // The valid code comes from the operator's state for this phone.
        otp.pinView.setText(servers.operator.state.registrationCode("0987000111"))
        otp.titleText.performClick()
        idleUntil("registered") { shown(activity, RegisterSuccessDialog::class.java) }
        // The registration is keyed "84987000111", the typed number with 84 in place of its
        // leading 0, and it must carry plan MFY1.
        assertEquals("MFY1", servers.operator.state.companies["84987000111"]!!.planId)
        binding<RegisterResultDialogBinding>(activity, RegisterSuccessDialog::class.java).btnToHome.performClick()
        // btnToHome on the success dialog returns to LoginFragment.
        idleUntil("login") { shown(activity, LoginFragment::class.java) }
    }

    @Test
    fun aRotationClosesTheCodeSheetAndKeepsThePlans() {
        val again = recreated(openCodeSheet())
        // Uses the imported shown(activity): only ListPackagesFragment may remain, so the code
        // sheet is not restored.
        assertEquals(listOf(ListPackagesFragment::class.java), shown(again))
    }
}
