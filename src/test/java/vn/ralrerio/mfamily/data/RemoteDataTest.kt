package vn.ralrerio.mfamily.data

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.network.GsonSerializer
import app.network.NetworkModule
import app.network2.RemoteApi
import app.util.parseFailedResponse
import backend.RestStandIn
import crypto.Encryptor
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import settings.SettingManager
import vn.ralrerio.mfamily.data.dto.AddTelecomMemberRequest
import vn.ralrerio.mfamily.data.dto.LoginRequest
import vn.ralrerio.mfamily.data.dto.PagingRequest
import vn.ralrerio.mfamily.data.dto.toLocationModel
import vn.ralrerio.mfamily.data.dto.toRequestModel
import vn.ralrerio.mfamily.data.repository.GroupDataRepository
import vn.ralrerio.mfamily.data.repository.HomeRepository
import vn.ralrerio.mfamily.model.LocationManagementModel
import vn.ralrerio.mfamily.model.NotificationType
import vn.ralrerio.mfamily.model.SafeZoneType

/** The data layer against the REST stand-in: the app's RemoteApi, as NetworkModule builds it from the base-URL setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteDataTest {
    private lateinit var server: RestStandIn
    private lateinit var settings: SettingManager
    private lateinit var api: RemoteApi

    @Before
    fun setUp() {
        server = RestStandIn(0).start()
        server.addAccount("0912345678", "secret")
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("api_base_url", server.url()).commit()
        settings = memorySettings()
        api = NetworkModule.createRetrofit(context, settingManager = settings).create(RemoteApi::class.java)
    }

    @After
    fun tearDown() = server.stop()

    private suspend fun login(password: String) = api.loginEncrypted(
        LoginRequest(Encryptor.encrypt(""), Encryptor.encrypt("ANDROID"), Encryptor.encrypt("0912345678"), Encryptor.encrypt(password))
    ).data.also { settings.saveAuthToken(it.token) }

    @Test
    fun encryptedLoginGivesASessionAndAWrongPasswordIsRefused() = runBlocking {
        try {
            login("wrong")
            fail("a wrong password logged in")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
            assertEquals("wrong phone number or password", e.parseFailedResponse(GsonSerializer())?.message)
        }
        val session = login("secret")
        assertTrue(session.token.isNotEmpty())
        // the token goes out as Bearer on the next calls
        assertEquals(session.userId, api.getMyProfile().data.id)
    }

    @Test
    fun syncWithAnEndedSessionClearsTheSettings() = runBlocking {
        login("secret")
        val repository = GroupDataRepository(api, settings)
        assertNull(repository.syncData())
        assertNotNull(settings.getAuthToken())

        settings.saveAuthToken("expired")
        assertNotNull(repository.syncData())
        assertNull(settings.getAuthToken())
    }

    @Test
    fun aCreatedZoneIsListedForItsChild() = runBlocking {
        login("secret")
        api.addTelecomMember(AddTelecomMemberRequest("0987654321", "Lan", ""))
        val child = HomeRepository(api, settings, GsonSerializer()).getGroupModel()!!.children.single()
        val zone = LocationManagementModel(0, 21.03, 105.85, SafeZoneType.SCHOOL, "School", "1 Main St", 200, true,
            NotificationType.IN_OUT_SAFE_ZONE, "07:00", "17:00", listOf(1, 2, 3, 4, 5), child.id)
        api.createSafeZone(zone.toRequestModel())

        val listed = api.getSafeZones(child.id.toInt()).data.map { it.toLocationModel() }
        assertEquals(listOf(zone), listed.map { it.copy(id = 0) })
    }

    @Test
    fun notificationsFallBackToTheLastPageWhenTheServerIsGone() = runBlocking {
        login("secret")
        server.addMarketing("New plan")
        val repository = HomeRepository(api, settings, GsonSerializer())
        assertEquals("New plan", repository.getNotificationPagingForMarketing(PagingRequest())!!.data.single().message)

        server.stop()
        assertEquals("New plan", repository.getNotificationPagingForMarketing(PagingRequest())!!.data.single().message)
    }
}

/** In-memory settings (each saveX pairs with getX): SettingManagerImpl is not compiled yet, as it waits for AppPreferences. */
internal fun memorySettings(): SettingManager {
    val values = HashMap<String, Any?>()
    return Proxy.newProxyInstance(SettingManager::class.java.classLoader, arrayOf(SettingManager::class.java)) { _, m, args ->
        when {
            m.name == "clearSettingInfo" -> values.clear().let { null }
            m.name.startsWith("save") -> values.put(m.name.removePrefix("save"), args?.firstOrNull()).let { null }
            m.name.startsWith("get") -> values[m.name.removePrefix("get")]
            else -> null
        }
    } as SettingManager
}
