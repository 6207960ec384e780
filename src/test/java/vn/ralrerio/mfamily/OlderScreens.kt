package vn.ralrerio.mfamily

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import vn.ralrerio.mfamily.StandIns.Companion.fragments
import vn.ralrerio.mfamily.StandIns.Companion.idleUntil
import vn.ralrerio.mfamily.views.activity.MainActivity

/**
 * What the older screens' tests share: the admin's group at the operator, the admin signed in as
 * the login screen does, MainActivity opened as the manifest declares it, and the waits on its
 * pages and dialogs.
 */
object OlderScreens {
    const val ADMIN = "0912345678"
    const val MEMBER = "0987654321"

    /** MainActivity's pages, in the order it adds them. */
    const val PACKAGES = 0
    const val CONTACTS = 1
    const val SETTINGS = 4
    const val HISTORY = 5
    const val DIALPAD = 6

    private val app get() = RuntimeEnvironment.getApplication() as MbizApplication

    /**
     * The admin's company on plan MFY1 (another group plan, MFY2, and MFY1's top-up, MFYDATA, on offer),
     * paid, with one member, An, in the group "Gia đình"; the admin signs in as the login screen
     * does (the operator's role check, then the REST login, whose session the app keeps).
     */
    fun signIn(servers: StandIns) {
        val s = servers.operator.state
        s.addPlan("MFY1", "group", 30000.0, 6000.0, 5e9, 1).groupTopupPackages = "MFYDATA"
        s.addPlan("MFY2", "group", 60000.0, 12000.0, 1e10, 2)
        s.addPlan("MFYDATA", "topup", 0.0, 0.0, 2e9, 3)
        servers.groupAdmin(ADMIN)
        s.subscriber(ADMIN).group = "Gia đình"
        s.join(s.companies.values.single(), "84" + MEMBER.substring(1))
        s.subscriber(MEMBER).apply { firstName = "An"; group = "Gia đình"; ralrerioUsed = 1200.0; otherUsed = 600.0 }
        s.markPaid(ADMIN)
        servers.signIn(ADMIN)
    }

    /** MainActivity, started on the given page. */
    fun openMain(page: Int): MainActivity {
        val intent = Intent(app, MainActivity::class.java).putExtra("key_selected_tab_index", page)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The screen of that type once the activity shows it. */
    inline fun <reified T : Fragment> MainActivity.screen(): T {
        idleUntil(T::class.java.simpleName) { fragments(this).any { it is T && it.isResumed && it.view != null } }
        return fragments(this).filterIsInstance<T>().last { it.isResumed }
    }

    /** The dialog showing now, once it holds the view. */
    fun dialogWith(id: Int): Dialog {
        idleUntil("dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) != null }
        return ShadowDialog.getLatestDialog()
    }

    /** The list's row that shows the text (the list laid out at the window's size, wherever its page left it). */
    fun RecyclerView.row(text: String): View {
        idleUntil("row $text") {
            measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY))
            layout(left, top, left + 720, top + 1440)
            (0 until childCount).any { StandIns.texts(getChildAt(it)).any { t -> t.contains(text) } }
        }
        return (0 until childCount).map { getChildAt(it) }.first { StandIns.texts(it).any { t -> t.contains(text) } }
    }

    /** Runs what the main looper holds now (the next frame). */
    fun settle() = shadowOf(Looper.getMainLooper()).idle()
}
