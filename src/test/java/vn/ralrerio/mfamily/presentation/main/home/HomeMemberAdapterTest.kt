/*
 * Builds HomeMemberAdapter rows under Robolectric and checks what a bound row shows for device and
 * telecom members. member() makes a GroupModel.Member whose single safe zone has the same
 * coordinates as its optional position. bindRow() runs a one-member list through updateMembers,
 * creates the holder for that item's view type and binds it. It returns the row view, which the
 * tests query by view id.
 */
package vn.ralrerio.mfamily.presentation.main.home

import android.text.format.DateUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.model.GroupModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.model.MemberType
import vn.ralrerio.mfamily.presentation.main.home.adapter.HomeMemberAdapter

/** Home's member list: each row shows the member's zone and how old the last position is. */
@RunWith(RobolectricTestRunner::class)
class HomeMemberAdapterTest {

    /**
     * A null time means the member has no MemberPosition at all. The inactive and telecom cases
     * rely on this.
     */
    private fun member(type: MemberType, status: String, time: Long?, device: GroupModel.Device?) = GroupModel.Member(
        1, "Minh", "0912345678", type, null, device, status, time?.let { GroupModel.MemberPosition(21.0, 105.0, it) },
        listOf(GroupModel.SafeZone(21.0, 105.0, 100, "School")), null, null, null
    )

    private fun bindRow(member: GroupModel.Member, onActivate: (GroupModel.Member) -> Unit = {}): View {
        // The first two callbacks do nothing; only the third, onActivate, is observed, and only by
        // the telecom test.
        val adapter = HomeMemberAdapter({}, {}, onActivate)
        adapter.updateMembers(listOf(member))
        // Asking getItemViewType(0) lets the adapter pick the layout it would use for this
        // member's type, so device and telecom rows can differ.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        return holder.itemView
    }

    @Test
    fun deviceRowShowsZoneAndAgeOfPosition() {
        val context = RuntimeEnvironment.getApplication()
        // The position is three hours and one minute old, just past the hour mark, so the expected
        // age label is label_update_hour with "3".
        val inZone = bindRow(member(MemberType.DEVICE, "ACTIVE", System.currentTimeMillis() - 3 * DateUtils.HOUR_IN_MILLIS - 60_000, GroupModel.Device(7, "android", "A")))
        assertEquals("School", inZone.findViewById<TextView>(R.id.detail_text).text.toString())
        assertEquals(context.getString(R.string.label_update_hour, "3"), inZone.findViewById<TextView>(R.id.time_text).text.toString())

        // A member that is not active is "lost connection" even inside a zone; no position hides the position block.
        val inactive = bindRow(member(MemberType.DEVICE, "INACTIVE", null, null))
        // Status "INACTIVE" is checked against the zone text, so the lost-connection label takes
        // precedence over the zone name.
        assertEquals(context.getString(R.string.label_position_type_lost_connection), inactive.findViewById<TextView>(R.id.detail_text).text.toString())
        assertEquals(View.GONE, inactive.findViewById<View>(R.id.root_layout).visibility)
    }

    @Test
    fun telecomRowWithoutDeviceOffersPositionActivation() {
        var activated: GroupModel.Member? = null
        // A telecom member with no device and no position; the lambda records whichever member the
        // adapter activates.
        val row = bindRow(member(MemberType.TELECOM, "ACTIVE", null, null)) { activated = it }
        assertEquals(View.GONE, row.findViewById<View>(R.id.layout_second).visibility)
        // Clicking layout_first should pass the bound member to onActivate; member() always gives
        // it id 1.
        row.findViewById<View>(R.id.layout_first).performClick()
        assertEquals(1L, activated?.id)
    }
}
