/*
 * Robolectric tests for the contacts, block-list, call-history and dial-pad pages, driven through
 * MainActivity. Before each test, phone() installs PhoneData, adds two contacts and one missed
 * call, grants the contact, phone-state and call-log permissions, and signs in through
 * OlderScreens with the rule's servers. Each test opens a screen, clicks views directly, and uses
 * idleUntil to wait for results that arrive after the click.
 */
package vn.ralrerio.mfamily.views.fragment

import android.Manifest
import android.os.Looper
import android.provider.CallLog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.ralrerio.mfamily.OlderScreens
import vn.ralrerio.mfamily.OlderScreens.CONTACTS
import vn.ralrerio.mfamily.OlderScreens.DIALPAD
import vn.ralrerio.mfamily.OlderScreens.HISTORY
import vn.ralrerio.mfamily.OlderScreens.dialogWith
import vn.ralrerio.mfamily.OlderScreens.row
import vn.ralrerio.mfamily.OlderScreens.screen
import vn.ralrerio.mfamily.PhoneData
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.StandIns
import vn.ralrerio.mfamily.StandIns.Companion.idleUntil
import vn.ralrerio.mfamily.StandIns.Companion.texts
import vn.ralrerio.mfamily.views.activity.MainActivity

/** The pages over the phone's own data: its contacts, the block list, the call log, the dial pad. */
@RunWith(RobolectricTestRunner::class)
class PhonePagesTest {
    /**
     * The rule's servers are passed to OlderScreens.signIn in phone(), so each test starts signed
     * in.
     */
    @get:Rule val servers = StandIns()

    @Before
    fun phone() {
        PhoneData.install()
        PhoneData.contacts += PhoneData.Contact(1, "Bình", "0977123456")
        PhoneData.contacts += PhoneData.Contact(2, "Chi", "0966000111")
        // Same number as Bình's contact, so the history row and the dial pad both show "Bình".
        // MISSED_TYPE is what the history test expects in the detail status. The time is 60,000
        // ms, one minute, before now.
        PhoneData.calls += PhoneData.Call("0977123456", "Bình", CallLog.Calls.MISSED_TYPE, System.currentTimeMillis() - 60_000, 0)
        // Granted before signIn and before any test opens a page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG)
        OlderScreens.signIn(servers)
    }

    /** The contacts page on its tab (0 the group, 1 the phone's contacts, 2 the block list). */
    private fun contactsTab(tab: Int): MainActivity {
        val main = OlderScreens.openMain(CONTACTS)
        main.screen<AllContactFragment>().requireView().findViewById<ViewPager>(R.id.vp_contact).currentItem = tab
        return main
    }

    @Test
    fun deletingAPhoneContactTakesItOffTheList() {
        val list = contactsTab(1).screen<ContactDeviceFragment>().requireView().findViewById<RecyclerView>(R.id.rvContact)
        list.row("Bình").findViewById<View>(R.id.tvDelete).performClick()
        // The delete waits for a confirming dialog, and its btn_end button goes ahead.
        dialogWith(R.id.btn_end).findViewById<View>(R.id.btn_end).performClick()
        // Two waits in order: first the contact leaves PhoneData, then the adapter drops from two
        // rows to one, the remaining row being Chi.
        idleUntil("deleted") { PhoneData.contacts.none { it.name == "Bình" } }
        idleUntil("list") { list.adapter!!.itemCount == 1 }
        assertTrue(texts(list.row("Chi")).contains("Chi"))
    }

    @Test
    fun aNumberIsBlockedThenUnblocked() {
        val main = contactsTab(2)
        val page = main.screen<ContactBlockFragment>().requireView()
        page.findViewById<View>(R.id.fab).performClick()
        // Clicking the fab opens the block dialog, which is found by its btnBlock button.
        val dialog = dialogWith(R.id.btnBlock)
        dialog.findViewById<EditText>(R.id.edtName).setText("Quảng cáo")
        dialog.findViewById<EditText>(R.id.edtPhoneNumber).setText("0911222333")
        dialog.findViewById<View>(R.id.btnBlock).performClick()
        val list = page.findViewById<RecyclerView>(R.id.rvContactBlock)
        list.row("Quảng cáo").findViewById<View>(R.id.txtUnblock).performClick()
        dialogWith(R.id.btn_end).findViewById<View>(R.id.btn_end).performClick()
        // A count of 0 means the one number blocked in this test is off the list again.
        idleUntil("unblocked") { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun callHistoryOpensACallsDetail() {
        val main = OlderScreens.openMain(HISTORY)
        val list = main.screen<HistoryFragment>().requireView().findViewById<RecyclerView>(R.id.rvHistory)
        list.row("Bình").findViewById<View>(R.id.ln_call).performClick()
        val detail = main.screen<DetailCallLogFragment>().requireView()
        // The only call was added as MISSED_TYPE, so the detail's status must read the missed
        // string.
        assertEquals(main.getString(R.string.missed), detail.findViewById<TextView>(R.id.tv_status).text.toString())
    }

    @Test
    fun theDialPadNamesAPhoneContact() {
        val pad = OlderScreens.openMain(DIALPAD).screen<DialpadFragment>().requireView()
        // Indexed by digit: keys[it - '0'] turns the Char into 0–9, so '0' maps to ln_zero and '9'
        // to ln_night.
        val keys = listOf(R.id.ln_zero, R.id.ln_one, R.id.ln_two, R.id.ln_three, R.id.ln_four, R.id.ln_five,
            R.id.ln_six, R.id.ln_seven, R.id.ln_eight, R.id.ln_night)
        // one key a frame: ButterKnife's click listener takes one click a frame
        "0977123456".forEach { pad.findViewById<View>(keys[it - '0']).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        val name = pad.findViewById<TextView>(R.id.tv_name)
        // All ten digits of Bình's number, 0977123456, have been typed, so the pad should show
        // that contact's name.
        idleUntil("name") { name.text.toString() == "Bình" }
    }
}
