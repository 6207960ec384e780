package vn.ralrerio.mfamily

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.core.AndroidKeyStoreStandIn
import app.databinding.FragmentLoginBinding
import app.network.NetworkModule
import app.network2.RemoteApi
import crypto.Encryptor
import backend.RestStandIn
import operator.OperatorServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper
import settings.SettingManager
import vn.ralrerio.main.net.RetrofitClient
import vn.ralrerio.mfamily.data.dto.LoginRequest
import vn.ralrerio.mfamily.data.repository.LoginRepository
import vn.ralrerio.mfamily.data.repository.PackageInfoRepository
import vn.ralrerio.mfamily.presentation.authentication.AuthenticationActivity
import vn.ralrerio.mfamily.presentation.authentication.login.LoginFragment
import java.time.Duration

/**
 * The stand-in servers (REST and the operator's SOAP service) on this machine, with the settings
 * that point the app at them; the account and sign-in, and the waits, that the screen tests share.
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

    /**
     * An account holder at both servers: the operator's subscriber, admin of a company on plan MFY1
     * (the plan added unless the operator has one of that name), and the REST account; its REST id.
     */
    fun groupAdmin(phone: String = "0912345678", password: String = "secret"): Long {
        val state = operator.state
        if ("MFY1" !in state.plans) state.addPlan("MFY1", "group", 30000.0, 6000.0, 5e9, 1)
        state.addSubscriber(phone, password)
        state.addCompany(phone, "MFY1")
        return rest.addAccount(phone, password)
    }

    /** The app's settings (MbizApplication's SettingManager). */
    val settings: SettingManager get() = (RuntimeEnvironment.getApplication() as MbizApplication).settingManager

    /** The REST API as the app calls it, with the session its settings keep. */
    fun api(): RemoteApi =
        NetworkModule.createRetrofit(RuntimeEnvironment.getApplication(), settingManager = settings).create(RemoteApi::class.java)

    /** Calls the REST stand-in as [phone] would once signed in (a test's own set-up or check); signs out after. */
    fun asUser(phone: String, block: suspend (RemoteApi) -> Unit) = runBlocking {
        val login = api().loginEncrypted(
            LoginRequest(Encryptor.encrypt(""), Encryptor.encrypt("ANDROID"), Encryptor.encrypt(phone), Encryptor.encrypt("secret"))
        ).data
        settings.saveAuthToken(login.token)
        block(api())
        settings.clearSettingInfo()
    }

    /** Signs in as the login screen does (LoginRepository: the operator, then REST); the app's settings keep the session. */
    fun signIn(phone: String, password: String = "secret") {
        val call = CoroutineScope(Dispatchers.IO).async { LoginRepository(api(), settings, PackageInfoRepository()).loginAsync(phone, password, false)!! }
        idleUntil("sign-in") { call.isCompleted }
        val login = runBlocking { call.await() }
        settings.saveFromLoginResponse(login)
        settings.saveAuthToken(login.token)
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

        /** Opens the login screen (AuthenticationActivity, as the splash does), types the phone and password and signs in. */
        fun signInOnScreen(phone: String, password: String): AuthenticationActivity {
            val activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val login = binding<FragmentLoginBinding>(activity, LoginFragment::class.java)
            login.secondInput.setText(phone)
            login.firstInput.setText(password)
            shadowOf(Looper.getMainLooper()).idle()
            login.titleText.performClick()
            return activity
        }

        /** The screens that [activity] shows (its sheets included, the navigation host left out). */
        fun shown(activity: FragmentActivity): List<Class<out Fragment>> =
            fragments(activity).filter { it.isAdded && it.view != null && it !is NavHostFragment }.map { it.javaClass }

        /** Rotates [activity]: the system makes it again from its saved state (fragments included); the new one. */
        @Suppress("UNCHECKED_CAST")
        fun <A : Activity> recreated(activity: A): A {
            activity.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single { it.javaClass == activity.javaClass } as A
        }

        /** The binding of the activity's shown fragment of that type. */
        fun <T : ViewDataBinding> binding(activity: FragmentActivity, type: Class<*>): T =
            DataBindingUtil.getBinding(fragments(activity).single { type.isInstance(it) && it.view != null }.requireView())!!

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
