/*
 * Covers a device joining a parent's group with a code. The parent account and its code are made
 * through servers.rest. The app is launched, the camera request is refused so the code is typed,
 * and enterCode and answer drive the terms page and the system permission requests. The main test
 * checks the error dialog for a bad code, the two location steps, the connected sheet and the main
 * screen. It then refreshes, relaunches through the splash screen, and finally leaves the group
 * from settings. openHome is the shared wait for the started MainAppActivity, and the rotation
 * test checks that recreation drops each sheet.
 */
package vn.ralrerio.mfamily.presentation.authentication.scanner

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.databinding.CodeLoginBinding
import app.databinding.DialogPermissionSuccessBinding
import app.databinding.FragmentLoginBinding
import app.databinding.FragmentLoginPolicyBinding
import app.databinding.FragmentMemberHomeBinding
import app.databinding.FragmentUserSettingBinding
import app.databinding.MainFragmentBinding
import app.databinding.FragmentPermissionRequestBinding
import app.databinding.QrScanBinding
import com.google.gson.JsonObject
import injection.AuthenticationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import vn.ralrerio.mfamily.R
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
import vn.ralrerio.mfamily.presentation.authentication.permissions.PermissionDialog
import vn.ralrerio.mfamily.presentation.authentication.permissions.adapter.LoginPolicyFragment
import vn.ralrerio.mfamily.presentation.authentication.permissions.adapter.PermissionRequestFragment
import vn.ralrerio.mfamily.presentation.main.MainAppActivity
import vn.ralrerio.mfamily.presentation.main.MainFragment
import vn.ralrerio.mfamily.presentation.main.setting.UserSettingFragment
import vn.ralrerio.mfamily.utils.DialogRequest
import vn.ralrerio.mfamily.presentation.main.home.member.MemberHomeFragment
import vn.ralrerio.mfamily.presentation.onboard.AppSplashActivity
import vn.ralrerio.mfamily.presentation.service.TrackingService

/** A child's device joins the parent's group with the code the parent's app shows. */
@RunWith(RobolectricTestRunner::class)
class DeviceJoinTest {
    @get:Rule val servers = StandIns()
    private val app get() = RuntimeEnvironment.getApplication()

    /** Types the code on the code screen, agrees to the terms and goes on. */
    private fun enterCode(activity: FragmentActivity, code: String) {
        // The whole code goes into editText1, and textView1 submits it and leads to the terms
        // page.
        val codeScreen = binding<CodeLoginBinding>(activity, CodeLoginFragment::class.java)
        codeScreen.editText1.setText(code)
        codeScreen.textView1.performClick()
        // Waits for the terms fragment's view, since its binding is read next.
        idleUntil("terms page") { fragments(activity).any { it is LoginPolicyFragment && it.view != null } }
        val terms = binding<FragmentLoginPolicyBinding>(activity, LoginPolicyFragment::class.java)
        // Ticks the policy before textTitle, which moves on. The reverse order would try to go on
        // without agreement.
        terms.checkPolicy.performClick()
        terms.textTitle.performClick()
    }

    /** The user answers the system's permission dialog. */
    private fun answer(activity: FragmentActivity, allow: Boolean) {
        // Consumes the next activity started for result, which here is the permission request.
        // Each answer() therefore handles one request, in order.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        // The reply names exactly the permissions requested. The !! fails the test if the intent
        // carries no names.
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // On allow, the permissions are also granted at the application level, so later permission
        // checks agree with the result sent below.
        if (allow) shadowOf(app).grantPermissions(*names)
        // One result per name, all the same. For example, two names with allow = false give
        // [DENIED, DENIED].
        val results = IntArray(names.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        // Delivers the reply as the result of that same request intent, carrying the names and
        // results extras.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
        // Runs the callbacks the result triggers before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From the sign-in screen, the scanner; without the camera the code is typed on the code screen. */
    private fun openCodeScreen(activity: FragmentActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        // sixthImage on the login screen opens the scanner.
        binding<FragmentLoginBinding>(activity, LoginFragment::class.java).sixthImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        answer(activity, allow = false) // no camera: the code is typed
        // enterCodeText switches from the scanner to the typed-code screen.
        binding<QrScanBinding>(activity, ScanLoginFragment::class.java).enterCodeText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun childDeviceJoinsByCode() {
        // The returned account is passed to generateQr to make a code for that parent.
        val parent = servers.rest.addAccount("0912345678", "secret")
        // The code is the "qr_code" field of the server's answer. openHome waits for a text
        // starting with "Bé", so this child_name must match.
        val code = servers.rest.generateQr(parent, JsonObject().apply { addProperty("child_name", "Bé"); addProperty("avatar_url", "file/avatar_3.png") })["qr_code"].asString
        // firstLaunch gives two values. The first is passed to next() to get the
        // AuthenticationActivity it starts, and the second holds the welcome views.
        val (onboarding, welcome) = firstLaunch()
        welcome.textThird.performClick()
        val activity = next<AuthenticationActivity>(onboarding)
        openCodeScreen(activity)

        // a wrong code: the server's answer in a dialog, whose OK closes the steps
        enterCode(activity, "000000")
        // getLatestDialog may return an earlier dialog, so the cast and isShowing check wait for a
        // shown AlertDialog.
        idleUntil("error dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog shows the server's error text word for word.
        assertEquals("HTTP 404 Not Found", error.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button must close the whole PermissionDialog flow, not just the alert.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil("steps closed") { fragments(activity).none { it is PermissionDialog } }

        // the parent's code: the terms, then the two location steps, then the device is connected
        enterCode(activity, code)
        // isResumed rather than a view check, because the steps are clicked right away.
        idleUntil("location step") { fragments(activity).any { it is PermissionRequestFragment && it.isResumed } }
        val steps = binding<FragmentPermissionRequestBinding>(activity, PermissionRequestFragment::class.java)
        steps.titleText.performClick()
        answer(activity, allow = true)
        // After the first allowed request, the page must show the step-two label.
        assertEquals(app.getString(R.string.label_step_two), steps.textC.text.toString())
        steps.titleText.performClick()
        answer(activity, allow = true)
        // AuthenticationDialog is the connected sheet, and its confirm leads to the main screen.
        idleUntil("connected") { fragments(activity).any { it is AuthenticationDialog && it.view != null } }
        binding<DialogPermissionSuccessBinding>(activity, AuthenticationDialog::class.java).confirmButton.performClick()
        idleUntil("main screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == MainAppActivity::class.java.name }

        // the device's home: it stays signed in, and keeps its tracking, through a refresh and a reopen
        binding<FragmentMemberHomeBinding>(openHome(), MemberHomeFragment::class.java).imgIconFour.performClick()
        // The toast text equal to label_done marks the refresh as finished.
        idleUntil("refreshed") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.label_done) }
        // A fresh splash activity relaunches the app. openHome then consumes the MainAppActivity
        // intent it starts.
        Robolectric.buildActivity(AppSplashActivity::class.java).setup()
        val main = openHome()
        // No service stop is queued, and the next started service is TrackingService, so tracking
        // survives the relaunch.
        assertNull(shadowOf(app).nextStoppedService)
        assertEquals(TrackingService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // the device leaves the group from its settings: the server lets it go, the sign-in screen opens
        binding<MainFragmentBinding>(main, MainFragment::class.java).tabLayout.getTabAt(2)!!.view.performClick()
        // The settings tab is at index 2 of the main tab layout.
        idleUntil("settings") { fragments(main).any { it is UserSettingFragment && it.isResumed } }
        binding<FragmentUserSettingBinding>(main, UserSettingFragment::class.java).tvRowThree.performClick()
        idleUntil("confirm") { fragments(main).any { it is DialogRequest && it.view != null } }
        // tv_positive is the confirm button of the DialogRequest.
        fragments(main).single { it is DialogRequest }.requireView().findViewById<TextView>(R.id.tv_positive).performClick()
        // Leaving the group must start the sign-in activity.
        idleUntil("sign-in screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == AuthenticationActivity::class.java.name }
        // As the parent, the children's locations list must now be empty, so the server no longer
        // holds the device.
        servers.asUser("0912345678") { assertTrue(it.getChildrenLocations().data.isEmpty()) }
    }

    @Test
    fun aRotationClosesTheTermsAndConnectedSheetsAndKeepsTheCodeScreen() {
        val parent = servers.rest.addAccount("0912345678", "secret")
        // No avatar_url here, unlike the main test.
        val code = servers.rest.generateQr(parent, JsonObject().apply { addProperty("child_name", "Bé") })["qr_code"].asString
        // Starts at AuthenticationActivity directly, without onboarding.
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        openCodeScreen(activity)
        // Submits with no code typed. The terms sheet still opens, and it is the state that gets
        // recreated.
        binding<CodeLoginBinding>(activity, CodeLoginFragment::class.java).textView1.performClick()
        idleUntil("terms sheet") { fragments(activity).any { it is PermissionDialog && it.view != null } }
        val again = recreated(activity)
        // Only CodeLoginFragment may be listed after recreation, so the terms sheet is dropped.
        assertEquals(listOf(CodeLoginFragment::class.java), shown(again))

        // the code typed again on the new screen, through the steps to the connected sheet, then a rotation
        enterCode(again, code)
        idleUntil("location step") { fragments(again).any { it is PermissionRequestFragment && it.isResumed } }
        val steps = binding<FragmentPermissionRequestBinding>(again, PermissionRequestFragment::class.java)
        // Two location steps, each a click and then an allowed request.
        repeat(2) { steps.titleText.performClick(); answer(again, allow = true) }
        idleUntil("connected") { fragments(again).any { it is AuthenticationDialog && it.view != null } }
        // A second recreation, now on the connected sheet, must again leave only the code screen.
        assertEquals(listOf(CodeLoginFragment::class.java), shown(recreated(again)))
    }

    /** The main screen that the app starts next, once its member's home has shown the group. */
    private fun openHome(): MainAppActivity {
        idleUntil("main screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == MainAppActivity::class.java.name }
        // Builds MainAppActivity from the intent the app started, consuming it so the queue check
        // below starts after it.
        val main = Robolectric.buildActivity(MainAppActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The member home counts as loaded once a text in it starts with the child's name.
        idleUntil("the device's home") { fragments(main).any { it is MemberHomeFragment && texts(it.view).any { t -> t.startsWith("Bé") } } }
        // the home's reads of the member's package end within these seconds; signing out would start the sign-in screen
        val until = System.nanoTime() + 3_000_000_000L
        // The condition only turns true after 3 s of real time (3_000_000_000 ns). Late reads
        // therefore have time to finish, and any sign-out they cause shows up below.
        idleUntil("the home's reads") { System.nanoTime() > until }
        // generateSequence stops at the first null, so it drains every queued started activity and
        // leaves the queue empty.
        val started = generateSequence { shadowOf(app).nextStartedActivity?.component?.className }.toList()
        // A started AuthenticationActivity would mean the reads signed the device out.
        assertFalse(AuthenticationActivity::class.java.name in started)
        return main
    }
}
