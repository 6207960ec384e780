package vn.ralrerio.mfamily.presentation.service

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Looper
import app.network.GsonSerializer
import app.network.NetworkModule
import app.network2.RemoteApi
import backend.RestStandIn
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.RemoteMessage
import crypto.Encryptor
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.SettingManager
import vn.ralrerio.mfamily.data.dto.ConnectDeviceRequest
import vn.ralrerio.mfamily.data.dto.GetQrCodeRequest
import vn.ralrerio.mfamily.data.dto.LoginRequest
import vn.ralrerio.mfamily.data.dto.PagingRequest
import vn.ralrerio.mfamily.data.dto.ScanParentQrRequest
import vn.ralrerio.mfamily.data.repository.TrackingRepository
import vn.ralrerio.mfamily.model.NotificationType
import vn.ralrerio.mfamily.presentation.location.zone.ZoneSetupViewModel
import vn.ralrerio.mfamily.presentation.positions.PositionManagementViewModel
import vn.ralrerio.mfamily.presentation.positions.history.PositionHistoryViewModel
import vn.ralrerio.mfamily.presentation.service.position.GeofenceBroadcastReceiver
import vn.ralrerio.mfamily.presentation.service.position.GeofenceServiceImpl
import vn.ralrerio.mfamily.presentation.service.position.LocationUpdateBroadcastReceiver
import vn.ralrerio.mfamily.presentation.service.position.PositionServiceImpl

/**
 * A parent's phone and a member's paired device against the REST stand-in; the device's positions
 * come from the fused-location/geofencing stand-in (LocationServices.feed).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationServicesTest {
    private lateinit var server: RestStandIn
    private lateinit var context: Application
    private val parentSettings = memorySettings()
    private val deviceSettings = memorySettings()
    private lateinit var parentApi: RemoteApi
    private lateinit var deviceApi: RemoteApi
    private var childId = 0L

    @Before
    fun setUp() = runBlocking {
        server = RestStandIn(0).start()
        server.addAccount("0912345678", "secret")
        context = RuntimeEnvironment.getApplication()
        // the manifest's receivers inject from MbizApplication's component; this test hands the broadcasts to its own
        shadowOf(context).registeredReceivers.map { it.broadcastReceiver }
            .filter { it is LocationUpdateBroadcastReceiver || it is GeofenceBroadcastReceiver }.forEach { context.unregisterReceiver(it) }
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("api_base_url", server.url()).commit()
        parentApi = NetworkModule.createRetrofit(context, settingManager = parentSettings).create(RemoteApi::class.java)
        deviceApi = NetworkModule.createRetrofit(context, settingManager = deviceSettings).create(RemoteApi::class.java)
        parentSettings.saveAuthToken(parentApi.loginEncrypted(
            LoginRequest(Encryptor.encrypt(""), Encryptor.encrypt("ANDROID"), Encryptor.encrypt("0912345678"), Encryptor.encrypt("secret"))
        ).data.token)
        // the member's device pairs by the parent's QR code and signs in as that member
        val code = parentApi.generateQrCode(GetQrCodeRequest("Lan", null)).data!!.qrCode
        parentApi.scanParentQr(ScanParentQrRequest(fcmToken = "device-1", osVersion = "14", qrCode = code, ipAddress = "127.0.0.1"))
        val session = deviceApi.connectDevice(ConnectDeviceRequest("device-1")).data
        deviceSettings.saveAuthToken(session.token)
        deviceSettings.saveFCMToken("device-1")
        childId = session.userId
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theDevicesPositionsReachTheParentsHistory() {
        PositionServiceImpl(context, LocationServices.getFusedLocationProviderClient(context)).startLocationUpdates(15)
        val receiver = LocationUpdateBroadcastReceiver().apply { trackingRepository = TrackingRepository(deviceSettings, deviceApi, androidx.room.Room.inMemoryDatabaseBuilder(context, vn.ralrerio.mfamily.data.local.AppRoomDatabase::class.java).build()) }
        feed(21.0285, 105.8542)
        deliver(receiver)

        val history = PositionHistoryViewModel(parentApi)
        history.loadChildren(null)
        await { history.historyState.value.isNotEmpty() }
        val point = history.historyState.value.single().positions.single()
        assertEquals(21.0285, point.latitude, 1e-9)
        assertEquals(105.8542, point.longitude, 1e-9)
    }

    @Test
    fun enteringAndLeavingASafeZoneNotifiesTheParent() {
        // the parent adds the zone (third step of adding a safe zone)
        val setup = ZoneSetupViewModel(parentApi)
        setup.setRange(300f)
        setup.setNotificationType(NotificationType.IN_OUT_SAFE_ZONE)
        setup.saveLocation(LatLng(21.0285, 105.8542), "SCHOOL", "School", "1 Trang Tien", listOf(0, 1, 2), "07:00", "17:00", childId)
        await { runBlocking { parentApi.getSafeZones(childId.toInt()).data.isNotEmpty() } }

        // the device watches its zones; it starts outside, walks in (100 m away), then leaves (1 km away)
        feed(21.0385, 105.8542)
        GeofenceServiceImpl(context, LocationServices.getGeofencingClient(context), deviceSettings)
            .updateGeofences(runBlocking { deviceApi.getMySafeZones().data })
        val receiver = GeofenceBroadcastReceiver().apply { remoteApi = deviceApi }
        feed(21.0294, 105.8542)
        deliver(receiver)
        await { notifications().size == 1 }
        feed(21.0385, 105.8542)
        deliver(receiver)
        await { notifications().size == 2 }

        assertEquals(listOf("LOCATION_WARNING", "LOCATION_NOTICE"), notifications().map { it.type })
        assertEquals("School", notifications().first().targetLocation?.name)
    }

    @Test
    fun theMapLabelsAPositionWithItsAddressFromTheLookupSetting() {
        val map = PositionManagementViewModel(parentApi)
        map.fetchPlace(21.0285, 105.8542)
        val label = runBlocking { withTimeout(5000) { map.placeNames.first() } }
        assertTrue(label, label.contains("lat 21.0285, lon 105.8542"))
    }

    @Test
    fun aZoneWithoutARadiusIsNotSaved() {
        val setup = ZoneSetupViewModel(parentApi)
        setup.saveLocation(LatLng(21.0285, 105.8542), "HOME", "Home", "2 Hang Bai", listOf(0), "07:00", "17:00", childId)
        Thread.sleep(300)
        assertTrue(runBlocking { parentApi.getSafeZones(childId.toInt()).data }.isEmpty())
    }

    @Test
    fun aPushBecomesANotificationThatOpensTheAppWithItsPayload() {
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).get()
        service.jsonSerializer = GsonSerializer()
        service.settingManager = deviceSettings
        service.onNewToken("token-2")
        assertEquals("token-2", deviceSettings.getFCMToken())

        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm").setMessageId("m1")
                .setData(mapOf("title" to "Lan", "body" to "Lan arrived at School", "type" to "LOCATION_NOTICE", "target_id" to "7"))
                .build()
        )
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Lan arrived at School", shadowOf(shown).contentText)
        val opened = shadowOf(shown.contentIntent).savedIntent
        val payload = GsonSerializer().fromJson(opened.getStringExtra("payload")!!, app.model.NotificationModel::class.java)
        assertEquals("LOCATION_NOTICE", payload.type)
        assertEquals(7L, payload.targetId)
    }

    private fun notifications() = runBlocking { parentApi.getMyNotifications(PagingRequest().buildQuery()).data.data }

    private fun feed(lat: Double, lng: Double) {
        LocationServices.feed(Location("fused").apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
    }

    /** Hands the broadcasts the stand-in device sent to the receiver (the manifest isn't read here). */
    private fun deliver(receiver: android.content.BroadcastReceiver) {
        val app = shadowOf(context)
        app.broadcastIntents.filter { it.component?.className == receiver.javaClass.name }.forEach { receiver.onReceive(context, it) }
        app.clearBroadcastIntents()
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun memorySettings(): SettingManager {
        val values = HashMap<String, Any?>()
        return Proxy.newProxyInstance(SettingManager::class.java.classLoader, arrayOf(SettingManager::class.java)) { _, m, args ->
            when {
                m.name.startsWith("save") -> values.put(m.name.removePrefix("save"), args?.firstOrNull()).let { null }
                m.name.startsWith("get") -> values[m.name.removePrefix("get")]
                else -> null
            }
        } as SettingManager
    }
}
