/*
 * Signs in through OlderScreens, then drives plan registration from LoginActivity, a top-up on the
 * package page, and settings actions on MainActivity. Each tap() clicks and then lets a frame
 * pass. Dialogs are found by a view id they contain, and the outcome is checked in the company
 * that servers.operator.state keeps under the normalised admin number.
 */
package vn.ralrerio.mfamily.views.fragment

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.storage.AppPreferences
import app.storage.LoadingDialogHelper
import operator.OperatorState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import vn.ralrerio.main.view.fragment.ManagerPackageFragment
import vn.ralrerio.mfamily.OlderScreens
import vn.ralrerio.mfamily.OlderScreens.ADMIN
import vn.ralrerio.mfamily.OlderScreens.MEMBER
import vn.ralrerio.mfamily.OlderScreens.PACKAGES
import vn.ralrerio.mfamily.OlderScreens.SETTINGS
import vn.ralrerio.mfamily.OlderScreens.dialogWith
import vn.ralrerio.mfamily.OlderScreens.row
import vn.ralrerio.mfamily.OlderScreens.screen
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.StandIns
import vn.ralrerio.mfamily.StandIns.Companion.idleUntil
import vn.ralrerio.mfamily.StandIns.Companion.texts
import vn.ralrerio.mfamily.views.activity.ListPackageActivity
import vn.ralrerio.mfamily.views.activity.LoginActivity

/** The package pages and the settings page of MainActivity, and plan registration from the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class PackagesSettingsTest {
    @get:Rule val servers = StandIns()
    /**
     * The getter looks the company up again on every read; !! fails the test if no company exists
     * for the admin.
     */
    private val company get() = servers.operator.state.companies[OperatorState.norm(ADMIN)]!!

    @Before
    fun signIn() = OlderScreens.signIn(servers)

    /** Taps the view, then lets the frame pass (ButterKnife's click listener takes one click a frame). */
    private fun tap(view: View) {
        view.performClick()
        OlderScreens.settle()
    }

    @Test
    fun aPlanIsRegisteredWithTheCodeTheOperatorSent() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(login.findViewById(R.id.btn_register_service))
        val opened = shadowOf(login).nextStartedActivity
        val plans = Robolectric.buildActivity(ListPackageActivity::class.java, opened).setup().get()
        // The buy button is on the MFY2 row, the plan the company is expected to hold afterwards.
        tap(plans.findViewById<RecyclerView>(R.id.rv_list_package).row("MFY2").findViewById(R.id.btn_buy))
        val phone = dialogWith(R.id.btnRegister)
        phone.findViewById<EditText>(R.id.edt_phone_number).setText(ADMIN)
        tap(phone.findViewById(R.id.btnRegister))
        val otp = dialogWith(R.id.btnVerify)
        // The one-time code is the one the operator state issued for this number.
        otp.findViewById<EditText>(R.id.edt_otp).setText(servers.operator.state.registrationCode(ADMIN))
        tap(otp.findViewById(R.id.btnVerify))
        // a change of the group's plan asks to be confirmed
        tap(dialogWith(R.id.btn_end).findViewById(R.id.btn_end))
        // The plan change reaches the operator asynchronously, so the test waits on the company's
        // planId.
        idleUntil("registered") { company.planId == "MFY2" }
        assertEquals(plans.getString(R.string.success), dialogWith(R.id.textTitleDialog).findViewById<TextView>(R.id.textTitleDialog).text.toString())

        // once the operator holds no plan of the app's kind, the list opens empty, with no error
        servers.operator.state.plans.clear()
        // The same intent from the sign-in screen is reused, so only the emptied plan list differs
        // from the first run.
        val none = Robolectric.buildActivity(ListPackageActivity::class.java, opened).setup().get()
        // The end of refreshing marks the end of the load, whatever its result.
        idleUntil("plans loaded") { !none.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing }
        assertEquals(emptyList<String>(), texts(none.findViewById(R.id.text_error)))
        // With no plans, the adapter holds zero items and text_error holds no text.
        assertEquals(0, none.findViewById<RecyclerView>(R.id.rv_list_package).adapter!!.itemCount)
    }

    @Test
    fun aTopUpIsBoughtForTheCurrentPackage() {
        val page = OlderScreens.openMain(PACKAGES).screen<ManagerPackageFragment>().requireView()
        // Page 1 of vp_package holds the current package and its top-ups.
        page.findViewById<ViewPager>(R.id.vp_package).currentItem = 1
        val current = page.findViewById<RecyclerView>(R.id.rv_topup)
        tap(current.row("MFYDATA").findViewById(R.id.btn_buy))
        tap(dialogWith(R.id.btn_start).findViewById(R.id.btn_start))
        // The top-up shows up as extraData of 2e9 on the company.
        idleUntil("top-up") { company.extraData == 2e9 }
    }

    @Test
    fun theAdminRemovesAMemberInManageService() {
        val main = OlderScreens.openMain(SETTINGS)
        val settings = main.screen<SettingFragment>().requireView()
        val manage = settings.findViewById<View>(R.id.ln_manage_service)
        // The manage row may not be shown at first, so the test waits for it before tapping.
        idleUntil("manage service row") { manage.isShown }
        tap(manage)
        tap(main.screen<ManageServiceFragment>().requireView().findViewById(R.id.btn_delete_member))
        val input = dialogWith(R.id.edt_phone_number)
        input.findViewById<EditText>(R.id.edt_phone_number).setText(MEMBER)
        tap(input.findViewById(R.id.btn_action))
        // The deletion needs a second confirmation after the number is entered.
        tap(dialogWith(R.id.btn_start).findViewById(R.id.btn_start))
        val done = dialogWith(R.id.textMessageDialog)
        assertEquals(main.getString(R.string.success), done.findViewById<TextView>(R.id.textTitleDialog).text.toString())
        // The member is looked up in normalised form, as the operator state stores members.
        assertFalse(company.members.contains(OperatorState.norm(MEMBER)))
        // closing the result leaves no dialog open (nor the loading one)
        tap(done.findViewById(R.id.img_close_dialog))
        // After closing, no dialog may still be showing, the loading dialog included.
        assertEquals(emptyList<Any>(), ShadowDialog.getShownDialogs().filter { it.isShowing })
    }

    @Test
    fun settingsOpenAboutPrivacyAndTheFaq() {
        val main = OlderScreens.openMain(SETTINGS)
        val settings = main.screen<SettingFragment>().requireView()
        tap(settings.findViewById(R.id.ln_about))
        val about = main.screen<AboutFragment>().requireView().findViewById<WebView>(R.id.webview_infomation)
        // the page bundled for the phone's language
        assertTrue(shadowOf(about).lastLoadedUrl.matches(Regex("file:///android_asset/about_(vn|en).html")))
        // Going back returns to the settings page before the next row is tapped.
        main.onBackPressed()
        tap(settings.findViewById(R.id.ln_privacy))
        val privacy = main.screen<SecurityFragment>().requireView().findViewById<WebView>(R.id.web_security)
        // Unlike about, the privacy page is loaded from an https address rather than a bundled
        // asset.
        assertTrue(shadowOf(privacy).lastLoadedUrl.startsWith("https://"))
        main.onBackPressed()
        tap(settings.findViewById(R.id.ln_QA))
        val faq = main.screen<QAFragment>().requireView().findViewById<RecyclerView>(R.id.rl_faq)
        // The FAQ list must have a row matched by "?" that shows some text.
        assertTrue(texts(faq.row("?")).isNotEmpty())
    }

    @Test
    fun logOutReturnsToTheSignInScreen() {
        val main = OlderScreens.openMain(SETTINGS)
        tap(main.screen<SettingFragment>().requireView().findViewById(R.id.lm_logout))
        // Logging out needs a confirmation in a btn_start dialog.
        tap(dialogWith(R.id.btn_start).findViewById(R.id.btn_start))
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
        // The stored user role is reset to -1 on logout.
        assertEquals(-1, AppPreferences.getInstance().userRole)
    }
}
