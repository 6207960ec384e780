/*
 * Signs in through OlderScreens and opens MainActivity on its CONTACTS page. The tests then work
 * through AllContactFragment, the group list and its rows, DetailResourceMemberFragment,
 * UpdateResourceMemberFragment and SearchFragment. members() expands the group row, and an() first
 * waits for the package label and for the member's row to turn black. Results are checked both on
 * screen and in servers.operator.state.
 */
package vn.ralrerio.mfamily.views.fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import operator.OperatorState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.ralrerio.main.view.fragment.ManagerPackageFragment
import vn.ralrerio.mfamily.OlderScreens
import vn.ralrerio.mfamily.OlderScreens.ADMIN
import vn.ralrerio.mfamily.OlderScreens.CONTACTS
import vn.ralrerio.mfamily.OlderScreens.MEMBER
import vn.ralrerio.mfamily.OlderScreens.PACKAGES
import vn.ralrerio.mfamily.OlderScreens.dialogWith
import vn.ralrerio.mfamily.OlderScreens.row
import vn.ralrerio.mfamily.OlderScreens.screen
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.StandIns
import vn.ralrerio.mfamily.StandIns.Companion.idleUntil
import vn.ralrerio.mfamily.StandIns.Companion.texts
import vn.ralrerio.mfamily.views.activity.MainActivity

/** The contacts page of MainActivity, signed in as the group's admin: usage, members, search. */
@RunWith(RobolectricTestRunner::class)
class ContactsDashboardTest {
    /**
     * The number is written with spaces as the rows display it, since row() finds rows by this
     * text.
     */
    private val anPhone = "0987 654 321"
    @get:Rule val servers = StandIns()
    private lateinit var main: MainActivity

    @Before
    fun signIn() {
        OlderScreens.signIn(servers)
        main = OlderScreens.openMain(CONTACTS)
    }

    /** The group's rows, the first one (the group "Gia đình") opened. */
    private fun members(): RecyclerView {
        // Clicking the group row expands it, so member rows appear in the same RecyclerView.
        val list = main.screen<ContactMBIZFragment>().requireView().findViewById<RecyclerView>(R.id.rvMBIZContact)
        list.row("Gia đình").performClick()
        return list
    }

    /**
     * An's row once the dashboard has the group's limits and the operator's status shows An active
     * (only then does the row open An's usage).
     */
    private fun an(): View {
        val dashboard = main.screen<AllContactFragment>().requireView()
        // The package label appears only after the group's limits load, so this wait comes before
        // any member row is used.
        idleUntil("package") { texts(dashboard).contains("Gói MFY1") }
        val list = members()
        // A black phone number is the only sign checked that the operator reports this member as
        // active.
        idleUntil("An active") { list.row(anPhone).findViewById<TextView>(R.id.textPhone).currentTextColor == main.getColor(R.color.color_black) }
        return list.row(anPhone)
    }

    @Test
    fun usageDashboardShowsTheGroupsPackageAndUse() {
        val dashboard = main.screen<AllContactFragment>().requireView()
        idleUntil("package") { texts(dashboard).contains("Gói MFY1") }
        // the pool's in-network use (An's 20 minutes) of the plan's 500, the other network's 10 of 100
        assertTrue(texts(dashboard).containsAll(listOf("20 phút/", "500 phút", "10 phút/", "100 phút")))
    }

    @Test
    fun groupMembersAreListedByGroup() {
        // An's row, with the group's name
        assertTrue(texts(members().row(anPhone)).any { it.contains("Gia đình") })
    }

    @Test
    fun adminAddsAMember() {
        // btn_add_member is on the group row, not on a member row.
        members().row("Gia đình").findViewById<View>(R.id.btn_add_member).performClick()
        val input = dialogWith(R.id.edt_phone_number)
        input.findViewById<EditText>(R.id.edt_phone_number).setText("0977111222")
        input.findViewById<View>(R.id.btn_action).performClick()
        val result = dialogWith(R.id.textMessageDialog)
        assertEquals(main.getString(R.string.success), result.findViewById<TextView>(R.id.textTitleDialog).text.toString())
        // The entered number is stored normalised as "84977111222", with the leading 0 replaced by
        // 84, in the company looked up by norm(ADMIN).
        assertTrue(servers.operator.state.companies[OperatorState.norm(ADMIN)]!!.members.contains("84977111222"))
    }

    @Test
    fun adminSetsAMembersLimitsFromTheMembersUsage() {
        an().findViewById<View>(R.id.textDetail).performClick()
        val usage = main.screen<DetailResourceMemberFragment>().requireView()
        // The usage screen shows the member's phone number, which confirms it opened for that
        // member.
        assertTrue(texts(usage).contains(anPhone))
        usage.findViewById<View>(R.id.btn_edit).performClick()
        val edit = main.screen<UpdateResourceMemberFragment>().requireView()
        // an entry at the group's limit means no limit of the member's own
        edit.findViewById<EditText>(R.id.edt_value_ralrerio).setText("30000")
        edit.findViewById<EditText>(R.id.edt_value_data).setText("2")
        edit.findViewById<View>(R.id.btn_save).performClick()
        val an = servers.operator.state.subscriber(MEMBER)
        // dataUserLimit stays at -1.0 until the save reaches the operator, so its change marks the
        // end of the save.
        idleUntil("limits") { an.dataUserLimit != -1.0 }
        assertEquals(-1.0, an.ralrerioUserLimit, 0.0)
        // the other-call field is saved as loaded ("6,000", the group's limit), not as 0
        assertEquals(-1.0, an.otherUserLimit, 0.0)
        // The entry "2" is stored as 2e9, scaled by 1e9.
        assertEquals(2e9, an.dataUserLimit, 0.0)
    }

    @Test
    fun searchFindsAMemberAndOpensTheirUsage() {
        // an() is called only for its waits, so the search runs once the member is known and
        // active.
        an()
        main.screen<AllContactFragment>().requireView().findViewById<View>(R.id.ic_search).performClick()
        val search = main.screen<SearchFragment>().requireView()
        // A lowercase partial name is enough to list the member.
        search.findViewById<EditText>(R.id.sv_Search).setText("an")
        search.findViewById<RecyclerView>(R.id.rvContactSearch).row(anPhone).findViewById<View>(R.id.textDetail).performClick()
        val usage = texts(main.screen<DetailResourceMemberFragment>().requireView())
        assertTrue(usage.toString(), usage.contains(anPhone))
    }

    @Test
    fun updatePackageJumpsToTheCurrentPackage() {
        members().row("Gia đình").findViewById<View>(R.id.btn_update_package).performClick()
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        // Switching the outer page runs asynchronously, so it is polled rather than read once.
        idleUntil("package page") { pager.currentItem == PACKAGES }
        val packages = main.screen<ManagerPackageFragment>().requireView().findViewById<ViewPager>(R.id.vp_package)
        // Inner page 1 of vp_package is where the current package is expected.
        idleUntil("current package") { packages.currentItem == 1 }
    }
}
