package vn.ralrerio.mfamily.presentation.main

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import vn.ralrerio.mfamily.StandIns
import vn.ralrerio.mfamily.StandIns.Companion.fragments
import vn.ralrerio.mfamily.StandIns.Companion.idleUntil
import vn.ralrerio.mfamily.StandIns.Companion.texts
import vn.ralrerio.mfamily.data.dto.AddTelecomMemberRequest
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

    /** A parent signed in, with one SIM member, on a plan whose pool the members have partly used. */
    private fun signIn() = runBlocking {
        val s = operator.state
        servers.groupAdmin()
        s.join(s.companies.values.single(), "84987654321")
        s.subscriber("0912345678").apply { ralrerioUsed = 600.0; dataUsed = 1e9 }
        s.subscriber("0987654321").apply { ralrerioUsed = 1200.0; otherUsed = 300.0 }
        rest.addMarketing("Khuyến mãi tháng 12")
        servers.signIn("0912345678")
        servers.api().updateProfile(UpdateProfileRequest(name = "Mẹ", image = rest.url() + "file/avatar"))
        servers.api().addTelecomMember(AddTelecomMemberRequest("0987654321", "Bố", rest.url() + "file/avatar_1.png"))
        servers.settings.saveShowOnboarding()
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
        // home: the group's package with the pool's use (seconds as minutes, bytes as GB to two decimals), then each member with their own use
        waitFor({ screen<HomeFragment>(activity)?.view }, "MFY1", "30/\n500", "0.93/\n4.66", "Mẹ", "0912345678", "10/480", "Bố", "0987654321", "20/490", "5/100")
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
