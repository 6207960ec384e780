package vn.ralrerio.mfamily.presentation.connection.telecom

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import app.core.AnalyticsHelper
import app.network.GsonSerializer
import app.network.NetworkModule
import app.network2.RemoteApi
import app.storage.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import telecom.TelecomPhonePickerFieldInjector
import vn.ralrerio.main.net.ServiceHelper
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.StandIns
import vn.ralrerio.mfamily.common.settings.SettingManagerImpl
import vn.ralrerio.mfamily.data.repository.HomeRepository
import vn.ralrerio.mfamily.data.repository.LoginRepository
import vn.ralrerio.mfamily.data.repository.PackageInfoRepository
import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomPhonePickerFragment

/**
 * Adding a telecom member through the add-member sheet against the REST stand-in: the phone
 * page sends the phone with the avatar and name the earlier pages chose; a phone already in use
 * keeps the user on the phone page with the error shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddTelecomMemberTest {
    @get:Rule val servers = StandIns()
    private lateinit var settings: SettingManagerImpl
    private lateinit var api: RemoteApi

    @Before
    fun setUp() {
        servers.rest.addAccount(PHONE, "secret")
        servers.operator.state.addPlan("MFY1", "group", 30000.0, 6000.0, 5e9, 1)
        servers.operator.state.addSubscriber(PHONE, "secret")
        servers.operator.state.addCompany(PHONE, "MFY1")
        val context = RuntimeEnvironment.getApplication()
        ServiceHelper.init(context)
        AppPreferences.initInstance(context)
        AnalyticsHelper.createInstance(context)
        settings = SettingManagerImpl(context)
        api = NetworkModule.createRetrofit(context, settingManager = settings).create(RemoteApi::class.java)
        val login = LoginRepository(api, settings, PackageInfoRepository())
        val call = CoroutineScope(Dispatchers.IO).async { login.loginAsync(PHONE, "secret", false) }
        idleUntil { call.isCompleted }
        settings.saveFromLoginResponse(runBlocking { call.await() }!!)
    }

    private fun idleUntil(done: () -> Boolean) = StandIns.idleUntil("the sheet's answer", done)

    /** Opens the sheet (create path), with the avatar and name its earlier pages hand in, on the phone page. */
    private fun openPhonePage(): Pair<AddTelecomMemberDialog, TelecomPhonePickerFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // what the component does when a page attaches
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is TelecomPhonePickerFragment) TelecomPhonePickerFieldInjector.injectRemoteApi(f, api)
            }
        }, true)
        AddTelecomMemberDialog.show(activity.supportFragmentManager, isCreating = true, parentNumber = PHONE, registerSyntax = null) {}
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("AddTelecomMemberDialog") as AddTelecomMemberDialog
        dialog.setUrl(AVATAR)
        dialog.setName("Lan")
        dialog.setPage(3)
        var page: TelecomPhonePickerFragment? = null
        idleUntil {
            page = dialog.childFragmentManager.fragments.filterIsInstance<TelecomPhonePickerFragment>().firstOrNull { it.view != null }
            page != null
        }
        return dialog to page!!
    }

    private fun enterPhone(page: TelecomPhonePickerFragment, phone: String) {
        page.requireView().findViewById<EditText>(R.id.edt_phone).setText(phone)
        page.requireView().findViewById<View>(R.id.btn_continue).performClick()
    }

    private fun currentPage(dialog: AddTelecomMemberDialog) =
        dialog.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem

    @Test
    fun thePhonePageAddsTheMemberWithTheChosenAvatarAndName() {
        val (dialog, page) = openPhonePage()
        enterPhone(page, "0987654321")
        idleUntil { currentPage(dialog) == 4 }

        assertEquals(4, currentPage(dialog))
        val member = runBlocking { HomeRepository(api, settings, GsonSerializer()).getGroupModel() }!!.children.single()
        assertEquals("Lan", member.name)
        assertEquals(AVATAR, member.picture)
        assertTrue(member.phone!!.filter(Char::isDigit).endsWith("987654321"))
    }

    @Test
    fun aPhoneInUseShowsTheErrorAndStaysOnThePhonePage() {
        val (dialog, page) = openPhonePage()
        val error = page.requireView().findViewById<TextView>(R.id.tv_error)
        enterPhone(page, PHONE)
        idleUntil { error.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(page.getString(R.string.label_add_member_with_existed_phone_error), error.text.toString())
        assertEquals(3, currentPage(dialog))
    }

    private companion object {
        const val PHONE = "0912345678"
        const val AVATAR = "file/avatar_2.png"
    }
}
