/*
 * Pairs a member's device with a parent account before each test. The parent logs in through a
 * RemoteApi built on an in-memory SettingManager and generates a QR code, and the code is scanned
 * for FCM token "device-1". A second RemoteApi, built on the app's SettingManagerImpl, then
 * connects with that token and stores the session. The tests start TrackingService, push fused
 * locations through feed(), and poll the parent's API until positions or zone notifications reach
 * the server. The last test drives AppFirebaseMessagingService directly.
 */
package vn.ralrerio.mfamily.presentation.service

import android.app.NotificationManager
import android.location.Location
import app.model.NotificationModel
import app.network.GsonSerializer
import app.network.NetworkModule
import app.network2.RemoteApi
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.RemoteMessage
import crypto.Encryptor
import java.lang.reflect.Proxy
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
import org.robolectric.Shadows.shadowOf
import settings.SettingManager
import vn.ralrerio.mfamily.StandIns
import vn.ralrerio.mfamily.StandIns.Companion.idleUntil
import vn.ralrerio.mfamily.common.settings.SettingManagerImpl
import vn.ralrerio.mfamily.data.dto.ConnectDeviceRequest
import vn.ralrerio.mfamily.data.dto.GetQrCodeRequest
import vn.ralrerio.mfamily.data.dto.LoginRequest
import vn.ralrerio.mfamily.data.dto.PagingRequest
import vn.ralrerio.mfamily.data.dto.ScanParentQrRequest
import vn.ralrerio.mfamily.data.dto.toChildPositionManagement
import vn.ralrerio.mfamily.model.NotificationType
import vn.ralrerio.mfamily.presentation.location.zone.ZoneSetupViewModel
import vn.ralrerio.mfamily.presentation.positions.history.PositionHistoryViewModel

/**
 * A member's paired device (this app: MbizApplication with the manifest's receivers) reports its
 * positions and safe-zone crossings through its tracking service; the parent's phone (a second
 * client of the REST stand-in) sees them. The device's positions come from the fused-location and
 * geofencing stand-in (LocationServices.feed).
 */
@RunWith(RobolectricTestRunner::class)
class LocationServicesTest {
    @get:Rule val servers = StandIns()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The parent's session lives in this proxy, apart from the device's SettingManagerImpl, so the
     * two auth tokens never overwrite each other.
     */
    private val parentSettings = memorySettings()
    private lateinit var parentApi: RemoteApi
    private lateinit var device: SettingManager
    /**
     * This is set from the connect session and used as the child whose safe zones the parent
     * creates and reads.
     */
    private var childId = 0L

    @Before
    fun pairTheDevice() = runBlocking {
        servers.rest.addAccount("0912345678", "secret")
        parentApi = NetworkModule.createRetrofit(app, settingManager = parentSettings).create(RemoteApi::class.java)
        // The returned token goes into parentSettings, the same object parentApi's Retrofit was
        // built with.
        parentSettings.saveAuthToken(parentApi.loginEncrypted(
            LoginRequest(Encryptor.encrypt(""), Encryptor.encrypt("ANDROID"), Encryptor.encrypt("0912345678"), Encryptor.encrypt("secret"))
        ).data.token)
        // the member's device pairs by the parent's QR code and signs in as that member
        val code = parentApi.generateQrCode(GetQrCodeRequest("Lan", null)).data!!.qrCode
        // The FCM token here must match the one sent to connectDevice below, which ties the device
        // session to this scan.
        parentApi.scanParentQr(ScanParentQrRequest(fcmToken = "device-1", osVersion = "14", qrCode = code, ipAddress = "127.0.0.1"))
        device = SettingManagerImpl(app)
        val session = NetworkModule.createRetrofit(app, settingManager = device).create(RemoteApi::class.java)
            .connectDevice(ConnectDeviceRequest("device-1")).data
        // The device's token and FCM token are saved to SettingManagerImpl, where TrackingService
        // and the messaging service run on the device side.
        device.saveAuthToken(session.token)
        device.saveFCMToken("device-1")
        childId = session.userId
    }

    /** The device's tracking service, as the member's home screen starts it. */
    private fun startTracking() = Robolectric.buildService(TrackingService::class.java).create().startCommand(0, 1)

    @Test
    fun theDevicesPositionsReachTheParentsHistory() {
        startTracking()
        feed(21.0285, 105.8542)
        idleUntil("the position at the server") {
            // single() also asserts the parent has exactly one child, the one paired in
            // pairTheDevice.
            runBlocking { parentApi.getChildrenLocations().data.single().toChildPositionManagement().latitude != null }
        }

        val history = PositionHistoryViewModel(parentApi)
        history.loadChildren(null)
        idleUntil("the parent's history") { history.historyState.value.isNotEmpty() }
        // single() on the child and then on its positions shows that one feed produced exactly one
        // history point.
        val point = history.historyState.value.single().positions.single()
        assertEquals(21.0285, point.latitude, 1e-9)
        assertEquals(105.8542, point.longitude, 1e-9)
    }

    @Test
    fun enteringAndLeavingASafeZoneNotifiesTheParent() {
        // the parent adds the zone (third step of adding a safe zone)
        val setup = ZoneSetupViewModel(parentApi)
        // The zone gets a 300 radius. The next fixes sit about 100 m from its centre (0.0009° of
        // latitude) and about 1.1 km from it (0.01°).
        setup.setRange(300f)
        setup.setNotificationType(NotificationType.IN_OUT_SAFE_ZONE)
        setup.saveLocation(LatLng(21.0285, 105.8542), "SCHOOL", "School", "1 Trang Tien", listOf(0, 1, 2), "07:00", "17:00", childId)
        // Saving is asynchronous, so the test waits until the parent's API lists the zone before
        // the device starts watching.
        idleUntil("the zone saved") { runBlocking { parentApi.getSafeZones(childId.toInt()).data.isNotEmpty() } }

        // the device starts outside and its tracking service watches the zones; it walks in (100 m away), then leaves (1 km away)
        feed(21.0385, 105.8542)
        startTracking()
        // A non-empty last-updated geofence value in the device settings is taken as the sign that
        // the service has registered the zones.
        idleUntil("the zones watched") { !device.getLastUpdatedGeofence().isNullOrEmpty() }
        feed(21.0294, 105.8542)
        idleUntil("the entry notified") { notifications().size == 1 }
        feed(21.0385, 105.8542)
        idleUntil("the exit notified") { notifications().size == 2 }

        // These are the two notification types in the order getMyNotifications returns them; the
        // first one also carries the zone's name.
        assertEquals(listOf("LOCATION_WARNING", "LOCATION_NOTICE"), notifications().map { it.type })
        assertEquals("School", notifications().first().targetLocation?.name)
    }

    @Test
    fun aZoneWithoutARadiusIsNotSaved() {
        val setup = ZoneSetupViewModel(parentApi)
        // No setRange is called before saving, which is the case under test.
        val save = setup.saveLocation(LatLng(21.0285, 105.8542), "HOME", "Home", "2 Hang Bai", listOf(0), "07:00", "17:00", childId)
        // The test waits for the returned job to complete rather than on server state, because a
        // refused save leaves nothing on the server to wait for.
        idleUntil("the save ended") { save.isCompleted }
        assertTrue(runBlocking { parentApi.getSafeZones(childId.toInt()).data }.isEmpty())
    }

    @Test
    fun aPushBecomesANotificationThatOpensTheAppWithItsPayload() {
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        // onNewToken must write the token into the device's settings, where getFCMToken reads it
        // back.
        service.onNewToken("token-2")
        assertEquals("token-2", device.getFCMToken())

        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm").setMessageId("m1")
                .setData(mapOf("title" to "Lan", "body" to "Lan arrived at School", "type" to "LOCATION_NOTICE", "target_id" to "7"))
                .build()
        )
        // single() asserts the push produced exactly one notification.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Lan arrived at School", shadowOf(shown).contentText)
        val opened = shadowOf(shown.contentIntent).savedIntent
        // The content intent's "payload" extra holds the data map as NotificationModel JSON;
        // target_id "7" comes back as 7L.
        val payload = GsonSerializer().fromJson(opened.getStringExtra("payload")!!, NotificationModel::class.java)
        assertEquals("LOCATION_NOTICE", payload.type)
        assertEquals(7L, payload.targetId)
    }

    /**
     * This reads the first page of the parent's notifications under a default PagingRequest; the
     * first .data unwraps the response and the second unwraps the page.
     */
    private fun notifications() = runBlocking { parentApi.getMyNotifications(PagingRequest().buildQuery()).data.data }

    private fun feed(lat: Double, lng: Double) {
        // The fix is stamped with the current time, so it is not an old location.
        LocationServices.feed(Location("fused").apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
    }

    /**
     * The proxy keeps one map: each saveX(v) stores its first argument under key X and returns
     * null, each getX() returns the value stored under X or null, and every other method returns
     * null.
     */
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
