package vn.ralrerio.mfamily.presentation.main

import android.view.View
import android.view.ViewGroup
import app.network.NetworkModule
import app.network2.RemoteApi
import app.storage.AppPreferences
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import crypto.Encryptor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.ralrerio.main.net.ServiceHelper
import vn.ralrerio.mfamily.MbizApplication
import vn.ralrerio.mfamily.StandIns
import vn.ralrerio.mfamily.StandIns.Companion.fragments
import vn.ralrerio.mfamily.StandIns.Companion.idleUntil
import vn.ralrerio.mfamily.StandIns.Companion.texts
import vn.ralrerio.mfamily.data.dto.AddTelecomMemberRequest
import vn.ralrerio.mfamily.data.dto.LoginRequest
import vn.ralrerio.mfamily.data.dto.UpdateProfileRequest
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.presentation.main.home.HomeFragment
import vn.ralrerio.mfamily.presentation.main.home.package_expired.PackageExpiredDialog
import vn.ralrerio.mfamily.presentation.main.notification.NotificationManagementFragment

/** Main screen job: a signed-in parent sees the group with its package use, then the notifications. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val servers = StandIns()
    private val rest get() = servers.rest
    private val operator get() = servers.operator
    private val app get() = RuntimeEnvironment.getApplication() as MbizApplication

    /** A parent signed in, with one SIM member, on a plan whose pool the members have partly used. */
    private fun signIn() = runBlocking {
        val s = operator.state
        s.addPlan("MFY1", "group", 30000.0, 6000.0, 5e9, 1)
        s.addSubscriber("0912345678", "secret")
        val company = s.addCompany("0912345678", "MFY1")
        s.join(company, "84987654321")
        s.subscriber("0912345678").apply { ralrerioUsed = 600.0; dataUsed = 1e9 }
        s.subscriber("0987654321").apply { ralrerioUsed = 1200.0; otherUsed = 300.0 }
        rest.addAccount("0912345678", "secret")
        rest.addMarketing("Khuyến mãi tháng 12")
        val settings = MbizApplication::class.java.getDeclaredField("networkClient").apply { isAccessible = true }.get(app) as settings.SettingManager
        val api = NetworkModule.createRetrofit(app, settingManager = settings).create(RemoteApi::class.java)
        val login = api.loginEncrypted(
            LoginRequest(Encryptor.encrypt(""), Encryptor.encrypt("ANDROID"), Encryptor.encrypt("0912345678"), Encryptor.encrypt("secret"))
        ).data
        settings.saveFromLoginResponse(login)
        settings.saveAuthToken(login.token)
        settings.saveUserPhoneNumber("0912345678")
        AppPreferences.getInstance().userAuth = "0912345678"
        AppPreferences.getInstance().setPassword("secret")
        ServiceHelper.setCredentials("0912345678", "secret")
        api.updateProfile(UpdateProfileRequest(name = "Mẹ", image = rest.url() + "file/avatar"))
        api.addTelecomMember(AddTelecomMemberRequest("0987654321", "Bố", rest.url() + "file/avatar_1.png"))
        settings.saveShowOnboarding()
    }

    private inline fun <reified T : Fragment> screen(activity: FragmentActivity): T? =
        fragments(activity).filterIsInstance<T>().firstOrNull()

    /** Idles the main looper until the view shows all the given texts (server calls run on other threads). */
    private fun waitFor(view: () -> View?, vararg wanted: String): List<String> {
        var shown = emptyList<String>()
        idleUntil(wanted.joinToString()) {
            shown = texts(view())
            wanted.all { w -> shown.any { it.contains(w) } }
        }
        println("== " + shown.joinToString(" | "))
        return shown
    }

    private fun assertShows(shown: List<String>, vararg wanted: String) =
        wanted.forEach { w -> assertTrue("$w not in $shown", shown.any { it.contains(w) }) }

    @Test
    fun parentSeesGroupUsageAndNotifications() {
        signIn()
        operator.state.markPaid("0912345678")
        val activity = Robolectric.buildActivity(MainAppActivity::class.java).setup().get()
        // home: the group's package with the pool's use (seconds shown as minutes), then each member with their own use
        val home = waitFor({ screen<HomeFragment>(activity)?.view }, "Bố", "20/490")
        assertShows(home, "MFY1", "30/\n500", "Mẹ", "0912345678", "10/480", "Bố", "0987654321", "20/490", "5/100")
        assertTrue(screen<PackageExpiredDialog>(activity) == null)

        val main = screen<MainFragment>(activity)!!.view as ViewGroup
        (0 until main.childCount).map { main.getChildAt(it) }.filterIsInstance<TabLayout>().first().getTabAt(0)!!.view.performClick()
        // the notifications tab opens on the device tab; the package tab lists the operator's messages
        val notifications = screen<NotificationManagementFragment>(activity)!!.view!!
        notifications.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.view.performClick()
        val notes = waitFor({ notifications }, "Khuyến mãi tháng 12")
        assertShows(notes, "Khuyến mãi tháng 12")
    }

    @Test
    fun unpaidPackageLocksTheMainScreen() {
        signIn()
        val activity = Robolectric.buildActivity(MainAppActivity::class.java).setup().get()
        val lock = waitFor({ screen<PackageExpiredDialog>(activity)?.view }, activity.getString(R.string.label_renew_to_use))
        // logout, the only way out, is labelled
        assertShows(lock, activity.getString(R.string.label_renew_to_use), activity.getString(R.string.logout))
    }
}
