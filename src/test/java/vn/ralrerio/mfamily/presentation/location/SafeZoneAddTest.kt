package vn.ralrerio.mfamily.presentation.location

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.StandIns
import vn.ralrerio.mfamily.StandIns.Companion.fragments
import vn.ralrerio.mfamily.StandIns.Companion.idleUntil
import vn.ralrerio.mfamily.StandIns.Companion.texts
import vn.ralrerio.mfamily.data.dto.AddTelecomMemberRequest
import vn.ralrerio.mfamily.data.dto.UpdateProfileRequest
import vn.ralrerio.mfamily.data.dto.toChildPositionManagement
import vn.ralrerio.mfamily.presentation.location.entry.LocationEntryDialog
import vn.ralrerio.mfamily.presentation.main.MainAppActivity

/**
 * A signed-in parent adds a safe zone for a member through the screens: zone list → point on the
 * map → name and address → radius and notifications (one repeat day ticked off) → save; the zone
 * is then listed and held by the REST stand-in, and an edit of its days from the list is saved there;
 * back on the map, the member's popup opens and stays while the server is out of reach.
 */
@RunWith(RobolectricTestRunner::class)
class SafeZoneAddTest {
    @get:Rule val servers = StandIns()
    private val rest get() = servers.rest

    private fun zoneAtServer() = synchronized(rest) {
        rest.javaClass.getDeclaredField("zones").apply { isAccessible = true }.get(rest) as Map<*, *>
    }.values.single().toString()

    @Test
    fun parentAddsSafeZoneThroughTheScreens() = runBlocking {
        servers.groupAdmin()
        servers.operator.state.markPaid("0912345678")
        servers.signIn("0912345678")
        servers.api().updateProfile(UpdateProfileRequest(name = "Mẹ", image = rest.url() + "file/avatar"))
        servers.settings.saveShowOnboarding()
        servers.api().addTelecomMember(AddTelecomMemberRequest("0987654321", "Bé", rest.url() + "file/avatar_1.png"))
        val child = servers.api().getChildrenLocations().data.single().toChildPositionManagement()

        val activity = Robolectric.buildActivity(MainAppActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.container_view) as NavHostFragment).navController
        nav.navigate(R.id.to_position_management, bundleOf("selected_device_id" to child.childId.toLong()))
        nav.navigate(R.id.to_location_list, bundleOf("position_model" to child))
        idleUntil("zone list") { activity.findViewById<View>(R.id.btn_add)?.isShown == true }
        activity.findViewById<View>(R.id.btn_add).performClick()

        // the map opens at the member's place; re-centring reports the centre and its address
        idleUntil("map screen") { activity.findViewById<View>(R.id.img_relocation) != null }
        activity.findViewById<View>(R.id.img_relocation).performClick()
        idleUntil("address") { activity.findViewById<TextView>(R.id.tv_title).text.isNotBlank() }
        activity.findViewById<View>(R.id.btn_confirm).performClick()

        idleUntil("details") { activity.findViewById<View>(R.id.input_second) != null }
        activity.findViewById<View>(R.id.btn_continue).performClick() // no name yet: stays
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.locationSetupFragment, nav.currentDestination?.id)
        activity.findViewById<EditText>(R.id.input_second).setText("Trường")
        activity.findViewById<View>(R.id.btn_continue).performClick()

        idleUntil("radius") { activity.findViewById<View>(R.id.btn_action) != null }
        activity.findViewById<View>(R.id.btn_action).performClick() // radius → notifications
        shadowOf(Looper.getMainLooper()).idle()
        // the repeat days sit side by side as chips; Monday is ticked off
        val days = activity.findViewById<RecyclerView>(R.id.rv_date)
        assertTrue("days laid out: ${days.childCount}", days.childCount > 1 && days.getChildAt(1).left > days.getChildAt(0).left)
        days.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.btn_action).performClick() // save

        idleUntil("zone listed") { texts(activity.findViewById(R.id.rv_locations)).contains("Trường") }
        val zone = zoneAtServer()
        assertTrue(zone, zone.contains("\"name\":\"Trường\"") && zone.contains("\"safe_radius\":200") && zone.contains("\"device_id\":${child.childId}") &&
            zone.contains("\"day_send_in_week\":[1,2,3,4,5,6]"))
        assertEquals(R.id.listLocationFragment, nav.currentDestination?.id)

        // editing it: Monday is ticked on again and the change is saved
        activity.findViewById<RecyclerView>(R.id.rv_locations).getChildAt(0).performClick()
        idleUntil("edit screen") { activity.findViewById<RecyclerView>(R.id.rv_date)?.childCount ?: 0 > 1 }
        activity.findViewById<RecyclerView>(R.id.rv_date).getChildAt(0).performClick()
        activity.findViewById<View>(R.id.btn_continue).performClick()
        idleUntil("saved") { zoneAtServer().contains("\"day_send_in_week\":[0,1,2,3,4,5,6]") }

        // back on the map, once the server is out of reach, the selected member's popup opens and stays
        nav.popBackStack(R.id.positionManagementFragment, false)
        idleUntil("member") { texts(activity.findViewById(R.id.member_list)).contains("Bé") }
        rest.stop()
        activity.findViewById<RecyclerView>(R.id.member_list).getChildAt(0).findViewById<View>(R.id.item_child).performClick()
        idleUntil("popup") { fragments(activity).any { it is LocationEntryDialog && it.dialog?.isShowing == true } }
        Thread.sleep(500) // the popup's zone count request fails meanwhile
        shadowOf(Looper.getMainLooper()).idle()
        val popup = fragments(activity).single { it is LocationEntryDialog } as LocationEntryDialog
        assertTrue(popup.isResumed && popup.dialog!!.isShowing)
    }
}
