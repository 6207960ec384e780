package vn.ralrerio.mfamily.data

import app.network.GsonSerializer
import app.network.NetworkModule
import app.network2.RemoteApi
import app.storage.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import settings.SettingManager
import vn.ralrerio.mfamily.StandIns
import vn.ralrerio.mfamily.common.settings.SettingManagerImpl
import vn.ralrerio.mfamily.data.dto.AddTelecomMemberRequest
import vn.ralrerio.mfamily.data.dto.PagingRequest
import vn.ralrerio.mfamily.data.dto.toLocationModel
import vn.ralrerio.mfamily.data.dto.toRequestModel
import vn.ralrerio.mfamily.data.repository.GroupDataRepository
import vn.ralrerio.mfamily.data.repository.HomeRepository
import vn.ralrerio.mfamily.data.repository.LoginRepository
import vn.ralrerio.mfamily.data.repository.PackageInfoRepository
import vn.ralrerio.mfamily.model.LocationManagementModel
import vn.ralrerio.mfamily.model.NotificationType
import vn.ralrerio.mfamily.model.SafeZoneType
import vn.ralrerio.mfamily.utils.LoginInvalidCredentialException

/**
 * The data layer against the stand-ins: the app's RemoteApi (NetworkModule, from the base-URL
 * setting) on the REST stand-in, the operator's SOAP stand-in for the role check, and the real
 * settings (SettingManagerImpl over the DataStore, AppPreferences with the key-store stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class RemoteDataTest {
    @get:Rule val servers = StandIns()
    private val server get() = servers.rest
    private lateinit var settings: SettingManager
    private lateinit var api: RemoteApi
    private lateinit var login: LoginRepository

    @Before
    fun setUp() {
        // Creates the operator subscriber, its company on MFY1 and the REST account, all with
        // password "secret", that every sign-in here uses.
        servers.groupAdmin(PHONE)
        val context = RuntimeEnvironment.getApplication()
        settings = SettingManagerImpl(context)
        // The same settings object backs both the Retrofit client and the repository, so a token
        // that one saves is the one the other sends.
        api = NetworkModule.createRetrofit(context, settingManager = settings).create(RemoteApi::class.java)
        login = LoginRepository(api, settings, PackageInfoRepository())
    }

    /** Runs a repository call off the main thread while the main looper delivers the SOAP replies. */
    private fun <T> onIo(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        // await is reached only once the call has completed, so runBlocking never holds the main
        // thread while the call still needs the looper; a failure inside block is rethrown here.
        StandIns.idleUntil("the call") { call.isCompleted }
        return runBlocking { call.await() }
    }

    /** The sign-in as the login screen does it: the repository's login, then its answer saved. */
    private fun signIn(password: String = "secret") =
        onIo { login.loginAsync(PHONE, password, false) }!!.also { settings.saveFromLoginResponse(it) }

    @Test
    fun loginKeepsTheSessionUntilLogoutAndAWrongPasswordIsRefused() {
        try {
            // The LoginInvalidCredentialException thrown on the IO thread comes out of onIo's
            // await, which is how the catch below sees it.
            signIn("wrong")
            fail("a wrong password logged in")
        } catch (e: LoginInvalidCredentialException) {
        }
        // A refused login saves no token.
        assertNull(settings.getAuthToken())

        val session = signIn()
        assertEquals(session.token, settings.getAuthToken())
        assertEquals(PHONE, settings.getUserPhoneNumber())
        assertEquals(false, settings.isDeviceAChild())
        // the token goes out as Bearer on the next calls
        assertEquals(settings.getUserId(), runBlocking { api.getMyProfile().data.id })

        // signing out while the server can't be reached still ends the session on the phone
        server.stop()
        onIo { login.logout() }
        assertNull(settings.getAuthToken())
        assertNull(settings.getUserId())
    }

    @Test
    fun syncWithAnEndedSessionClearsTheSettings() = runBlocking {
        signIn()
        val repository = GroupDataRepository(api, settings)
        // Null means the sync went through with the live session.
        assertNull(repository.syncData())
        assertNotNull(settings.getAuthToken())

        settings.saveAuthToken("expired")
        assertNotNull(repository.syncData())
        assertNull(settings.getAuthToken())
        assertNull(settings.getUserId())
        assertEquals("", AppPreferences.getInstance().userAuth)
    }

    @Test
    fun aCreatedZoneIsListedForItsChild() = runBlocking {
        signIn()
        api.addTelecomMember(AddTelecomMemberRequest("0987654321", "Lan", ""))
        // Lan, just added as a telecom member, is the group's only child.
        val child = HomeRepository(api, settings, GsonSerializer()).getGroupModel()!!.children.single()
        val zone = LocationManagementModel(0, 21.03, 105.85, SafeZoneType.SCHOOL, "School", "1 Main St", 200, true,
            NotificationType.IN_OUT_SAFE_ZONE, "07:00", "17:00", listOf(1, 2, 3, 4, 5), child.id)
        api.createSafeZone(zone.toRequestModel())

        val listed = api.getSafeZones(child.id.toInt()).data.map { it.toLocationModel() }
        // The server picks the id, so only the id is ignored; every other field must come through
        // toRequestModel and toLocationModel unchanged.
        assertEquals(listOf(zone), listed.map { it.copy(id = 0) })
    }

    @Test
    fun notificationsFallBackToTheLastPageWhenTheServerIsGone() = runBlocking {
        signIn()
        server.addMarketing("New plan")
        val repository = HomeRepository(api, settings, GsonSerializer())
        assertEquals("New plan", repository.getNotificationPagingForMarketing(PagingRequest())!!.data.single().message)

        server.stop()
        // The same message comes back with the server stopped, so the repository answers from what
        // it kept from the first call.
        assertEquals("New plan", repository.getNotificationPagingForMarketing(PagingRequest())!!.data.single().message)
    }

    private companion object {
        const val PHONE = "0912345678"
    }
}
