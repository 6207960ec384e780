package vn.ralrerio.mfamily

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.AndroidKeyStoreStandIn
import app.network.NetworkModule
import app.network2.RemoteApi
import backend.RestStandIn
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import operator.OperatorServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import vn.ralrerio.main.net.RetrofitClient
import vn.ralrerio.mfamily.data.repository.LoginRepository
import vn.ralrerio.mfamily.data.repository.PackageInfoRepository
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
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {
    private lateinit var rest: RestStandIn
    private lateinit var operator: OperatorServer
    private val app get() = RuntimeEnvironment.getApplication() as MbizApplication

    @Before
    fun startServers() {
        // Robolectric creates MbizApplication again for each test in this process (here, on first use),
        // and Picasso takes one singleton per process: the host's part, not the app's.
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        AndroidKeyStoreStandIn.install()
        rest = RestStandIn(0).start()
        operator = OperatorServer.start(0)
        // the settings that point the app at this machine
        app.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("api_base_url", rest.url()).commit()
        RetrofitClient.setBaseUrl(operator.baseUrl())
    }

    @After
    fun stopServers() {
        rest.stop()
        operator.stop()
        // the app's CrashHandler became the JVM's default handler; later tests run without it
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    /** Starts the launcher and follows the activities the app starts by itself; the screens, in order. */
    private fun run(): List<Activity> {
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = mutableListOf<Activity>()
        while (intent != null && screens.size < 5) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            println("== ${type.simpleName}: " + texts(activity.window.decorView).joinToString(" | "))
            screens += activity
            intent = shadowOf(activity).nextStartedActivity
        }
        return screens
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun firstLaunchOpensOnboarding() {
        val screens = run()
        assertEquals(OnboardingActivity::class.java, screens.last().javaClass)
    }

    @Test
    fun signedInUserReachesTheMainScreen() {
        rest.addAccount("0912345678", "secret")
        operator.state.addPlan("MFY1", "group", 30000.0, 6000.0, 5e9, 1)
        operator.state.addSubscriber("0912345678", "secret")
        operator.state.addCompany("0912345678", "MFY1")
        val settings = app.networkClient
        val api = NetworkModule.createRetrofit(app, settingManager = settings).create(RemoteApi::class.java)
        // the sign-in the login screen makes (REST and the operator's service), then a complete profile
        val call = CoroutineScope(Dispatchers.IO).async {
            LoginRepository(api, settings, PackageInfoRepository()).loginAsync("0912345678", "secret", false)!!
        }
        while (!call.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val login = runBlocking { call.await() }
        settings.saveFromLoginResponse(login)
        settings.saveAuthToken(login.token)
        runBlocking { api.updateProfile(UpdateProfileRequest(name = "Mẹ", image = rest.url() + "file/avatar")) }
        settings.saveShowOnboarding()

        val screens = run()
        assertEquals(MainAppActivity::class.java, screens.last().javaClass)
    }
}
