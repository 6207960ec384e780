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
import app.databinding.FragmentPermissionRequestBinding
import app.databinding.QrScanBinding
import com.google.gson.JsonObject
import injection.AuthenticationDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.StandIns
import vn.ralrerio.mfamily.StandIns.Companion.binding
import vn.ralrerio.mfamily.StandIns.Companion.fragments
import vn.ralrerio.mfamily.StandIns.Companion.idleUntil
import vn.ralrerio.mfamily.presentation.authentication.AuthenticationActivity
import vn.ralrerio.mfamily.presentation.authentication.firstLaunch
import vn.ralrerio.mfamily.presentation.authentication.login.LoginFragment
import vn.ralrerio.mfamily.presentation.authentication.next
import vn.ralrerio.mfamily.presentation.authentication.permissions.PermissionDialog
import vn.ralrerio.mfamily.presentation.authentication.permissions.adapter.LoginPolicyFragment
import vn.ralrerio.mfamily.presentation.authentication.permissions.adapter.PermissionRequestFragment
import vn.ralrerio.mfamily.presentation.main.MainAppActivity

/** A child's device joins the parent's group with the code the parent's app shows. */
@RunWith(RobolectricTestRunner::class)
class DeviceJoinTest {
    @get:Rule val servers = StandIns()
    private val app get() = RuntimeEnvironment.getApplication()

    /** Types the code on the code screen, agrees to the terms and goes on. */
    private fun enterCode(activity: FragmentActivity, code: String) {
        val codeScreen = binding<CodeLoginBinding>(activity, CodeLoginFragment::class.java)
        codeScreen.editText1.setText(code)
        codeScreen.textView1.performClick()
        idleUntil("terms page") { fragments(activity).any { it is LoginPolicyFragment && it.view != null } }
        val terms = binding<FragmentLoginPolicyBinding>(activity, LoginPolicyFragment::class.java)
        terms.checkPolicy.performClick()
        terms.textTitle.performClick()
    }

    /** The user answers the system's permission dialog. */
    private fun answer(activity: FragmentActivity, allow: Boolean) {
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        if (allow) shadowOf(app).grantPermissions(*names)
        val results = IntArray(names.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun childDeviceJoinsByCode() {
        val parent = servers.rest.addAccount("0912345678", "secret")
        val code = servers.rest.generateQr(parent, JsonObject().apply { addProperty("child_name", "Bé") })["qr_code"].asString
        val (onboarding, welcome) = firstLaunch()
        welcome.textThird.performClick()
        val activity = next<AuthenticationActivity>(onboarding)
        shadowOf(Looper.getMainLooper()).idle()
        binding<FragmentLoginBinding>(activity, LoginFragment::class.java).sixthImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        answer(activity, allow = false) // no camera: the code is typed
        binding<QrScanBinding>(activity, ScanLoginFragment::class.java).enterCodeText.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // a wrong code: the server's answer in a dialog, whose OK closes the steps
        enterCode(activity, "000000")
        idleUntil("error dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("HTTP 404 Not Found", error.findViewById<TextView>(android.R.id.message)!!.text.toString())
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil("steps closed") { fragments(activity).none { it is PermissionDialog } }

        // the parent's code: the terms, then the two location steps, then the device is connected
        enterCode(activity, code)
        idleUntil("location step") { fragments(activity).any { it is PermissionRequestFragment && it.isResumed } }
        val steps = binding<FragmentPermissionRequestBinding>(activity, PermissionRequestFragment::class.java)
        steps.titleText.performClick()
        answer(activity, allow = true)
        assertEquals(app.getString(R.string.label_step_two), steps.textC.text.toString())
        steps.titleText.performClick()
        answer(activity, allow = true)
        idleUntil("connected") { fragments(activity).any { it is AuthenticationDialog && it.view != null } }
        binding<DialogPermissionSuccessBinding>(activity, AuthenticationDialog::class.java).confirmButton.performClick()
        idleUntil("main screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == MainAppActivity::class.java.name }
    }
}
