package vn.ralrerio.mfamily

import android.app.Activity
import android.content.Intent
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.ralrerio.mfamily.data.dto.UpdateProfileRequest
import vn.ralrerio.mfamily.presentation.main.MainAppActivity
import vn.ralrerio.mfamily.presentation.onboard.OnboardingActivity
import java.time.Duration

/**
 * The start command (README): starts the stand-in servers and the app from its launcher under
 * Robolectric (the host: it creates MbizApplication and the activities the app starts, as a phone
 * would) and prints what each screen shows. Its tests are the start job's: a first launch reaches
 * onboarding, a signed-in user with a complete profile the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule val servers = StandIns()
    private val rest get() = servers.rest
    private val app get() = RuntimeEnvironment.getApplication() as MbizApplication

    /** Starts the launcher and follows the activities the app starts by itself; the screens, in order. */
    private fun run(): List<Activity> {
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = mutableListOf<Activity>()
        while (intent != null && screens.size < 5) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            println("== ${type.simpleName}: " + StandIns.texts(activity.window.decorView).joinToString(" | "))
            screens += activity
            intent = shadowOf(activity).nextStartedActivity
        }
        return screens
    }

    @Test
    fun firstLaunchOpensOnboarding() {
        val screens = run()
        assertEquals(OnboardingActivity::class.java, screens.last().javaClass)
    }

    @Test
    fun signedInUserReachesTheMainScreen() {
        // the sign-in the login screen makes (the operator's service and REST), then a complete profile
        servers.groupAdmin()
        servers.signIn("0912345678")
        runBlocking { servers.api().updateProfile(UpdateProfileRequest(name = "Mẹ", image = rest.url() + "file/avatar")) }
        servers.settings.saveShowOnboarding()

        val screens = run()
        assertEquals(MainAppActivity::class.java, screens.last().javaClass)
    }
}
