package vn.ralrerio.mfamily

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.AndroidKeyStoreStandIn
import backend.RestStandIn
import operator.OperatorServer
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper
import vn.ralrerio.main.net.RetrofitClient
import java.time.Duration

/**
 * The stand-in servers (REST and the operator's SOAP service) on this machine, with the settings
 * that point the app at them, and the waits that the screen tests share.
 */
class StandIns : ExternalResource() {
    lateinit var rest: RestStandIn
    lateinit var operator: OperatorServer

    override fun before() {
        AndroidKeyStoreStandIn.install()
        rest = RestStandIn(0).start()
        operator = OperatorServer.start(0)
        rest.accounts(operator.state)
        RuntimeEnvironment.getApplication().getSharedPreferences("server", Context.MODE_PRIVATE)
            .edit().putString("api_base_url", rest.url()).commit()
        RetrofitClient.setBaseUrl(operator.baseUrl())
    }

    override fun after() {
        rest.stop()
        operator.stop()
    }

    companion object {
        /**
         * Runs the main looper until [done] holds; between rounds it waits for the next message
         * that a server call posts to the main thread. Fails after 20 s.
         */
        fun idleUntil(what: String, done: () -> Boolean) {
            val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
            val end = System.nanoTime() + 20_000_000_000L
            while (System.nanoTime() < end) {
                looper.idleFor(Duration.ofMillis(200))
                if (done()) return
                looper.poll(100)
            }
            throw AssertionError("never: $what")
        }

        /** The texts that the view shows, in order. */
        fun texts(view: View?): List<String> = when {
            view == null || !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Every fragment of the activity, nested ones included. */
        fun fragments(activity: FragmentActivity): List<Fragment> {
            fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)
            return activity.supportFragmentManager.fragments.flatMap(::all)
        }
    }
}
