/*
 * Drives the app's main screen under Robolectric, one user journey per test, against the REST
 * server and operator state held by the StandIns rule. Each test first seeds that state through
 * parent, simMember, deviceMember and operator calls, then signs in on the login screen, which
 * also stores the opened MainAppActivity controller in opened. It then taps views reached through
 * their data bindings. Replies come back asynchronously, so every step waits with idleUntil for a
 * fragment, a text or an operator change, and await and screen only pick fragments whose view
 * exists. Assertions read both the UI and the operator state, so all seeding has to happen before
 * signIn.
 */
package vn.ralrerio.mfamily.presentation.main

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.AddMemberDialogBinding
import app.databinding.DialogEditMemberNameBinding
import app.databinding.DialogMemberProfileDetailBinding
import app.databinding.DialogRegisterPackageBinding
import app.databinding.DialogUserDataConsentBinding
import app.databinding.FragmentAddMemberDescriptionBinding
import app.databinding.FragmentHomeBinding
import app.databinding.FragmentInstallationBinding
import app.databinding.FragmentListPackageTabBinding
import app.databinding.FragmentMemberDeviceProfileBinding
import app.databinding.FragmentNamePickerBinding
import app.databinding.FragmentPackageInfoBinding
import app.databinding.FragmentPolicyBinding
import app.databinding.FragmentQrCodeBinding
import app.databinding.FragmentTelecomNamePickerBinding
import app.databinding.FragmentTelecomPhonePickerBinding
import app.databinding.FragmentUserSettingBinding
import app.databinding.ImagePickerBinding
import app.databinding.MainFragmentBinding
import app.databinding.NotificationItemBinding2
import app.databinding.NotificationListBinding
import app.databinding.NotificationManagementBinding
import app.databinding.PackageManagementFragmentBinding
import app.databinding.ProfileFragmentBinding
import app.databinding.RequestDialogBinding
import app.databinding.TelecomPackageActivateFragmentBinding
import app.databinding.TelecomPackageRemindBinding
import app.network.NetworkModule
import app.network2.RemoteApi
import com.google.firebase.messaging.RemoteMessage
import dialog.DeviceConnectDialog
import dialogs.RegisterPackageDialog
import dialogs.RegisterSuccessDialog
import kotlinx.coroutines.runBlocking
import notifications.NotificationAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import prinezo.EditMemberNameDialog
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.StandIns
import vn.ralrerio.mfamily.StandIns.Companion.fragments
import vn.ralrerio.mfamily.StandIns.Companion.idleUntil
import vn.ralrerio.mfamily.StandIns.Companion.recreated
import vn.ralrerio.mfamily.StandIns.Companion.signInOnScreen
import vn.ralrerio.mfamily.StandIns.Companion.texts
import vn.ralrerio.mfamily.common.settings.SettingManagerImpl
import vn.ralrerio.mfamily.data.dto.AddTelecomMemberRequest
import vn.ralrerio.mfamily.data.dto.GetQrCodeRequest
import vn.ralrerio.mfamily.data.dto.ScanParentQrRequest
import vn.ralrerio.mfamily.data.dto.UpdateProfileRequest
import vn.ralrerio.mfamily.presentation.authentication.login.ConsentBottomSheet
import vn.ralrerio.mfamily.presentation.connection.device.ConnectDeviceDialog
import vn.ralrerio.mfamily.presentation.connection.device.adapter.InstallationDescriptionFragment
import vn.ralrerio.mfamily.presentation.connection.device.adapter.PolicyFragment
import vn.ralrerio.mfamily.presentation.connection.device.adapter.QrCodeFragment
import vn.ralrerio.mfamily.presentation.connection.picker.ImagePickerFragment
import vn.ralrerio.mfamily.presentation.connection.picker.NamePickerFragment
import vn.ralrerio.mfamily.presentation.connection.profile.MemberDeviceProfileFragment
import vn.ralrerio.mfamily.presentation.connection.profile.MemberProfileFragment
import vn.ralrerio.mfamily.presentation.connection.profile.detail.MemberProfileDetailDialog
import vn.ralrerio.mfamily.presentation.connection.telecom.AddTelecomMemberDialog
import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomImagePickerFragment
import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomMemberDescriptionFragment
import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomNamePickerFragment
import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomPackageActivateFragment
import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomPackageRemindFragment
import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomPhonePickerFragment
import vn.ralrerio.mfamily.presentation.main.home.HomeFragment
import vn.ralrerio.mfamily.presentation.main.home.add_member.AddMemberDialog
import vn.ralrerio.mfamily.presentation.main.home.member.MemberHomeFragment
import vn.ralrerio.mfamily.presentation.main.home.package_expired.PackageExpiredDialog
import vn.ralrerio.mfamily.presentation.main.notification.NotificationManagementFragment
import vn.ralrerio.mfamily.presentation.main.notification.adapter.ListNotificationFragment
import vn.ralrerio.mfamily.presentation.main.setting.package_management.PackageManagementFragment
import vn.ralrerio.mfamily.presentation.package_management.info.PackageInfoFragment
import vn.ralrerio.mfamily.presentation.package_management.info.adapter.ListPackageTabFragment
import vn.ralrerio.mfamily.presentation.service.AppFirebaseMessagingService
import vn.ralrerio.mfamily.utils.DialogRequest

/** Main-screen jobs, from the login screen through the main screen's own screens, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    /**
     * The JUnit rule that owns the REST server and the operator state for each test; every helper
     * below reads or writes through it.
     */
    @get:Rule val servers = StandIns()
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Also a getter, so addPlan, markPaid, join and companies always act on the current rule's
     * operator state.
     */
    private val operator get() = servers.operator.state

    /** The parent's accounts (REST and operator) on plan MFY1, with a name and picture; the REST id. */
    private fun parent(paid: Boolean = true): Long {
        // Plan MFY1 carries a data allowance of 5.0 * 2^30 bytes, which the member home later
        // shows as 5.0 GB.
        operator.addPlan("MFY1", "group", 30000.0, 6000.0, 5.0 * (1 shl 30), 1)
        // The id returned here is what tests later pass to rest.addMember, deviceAddedPush and
        // addNotification.
        val id = servers.groupAdmin(PARENT)
        // Without markPaid the company stays unpaid, and simMemberHomeShowsThePackageAndTheLock
        // relies on that to get the PackageExpiredDialog.
        if (paid) operator.markPaid(PARENT)
        // Runs as the parent; the homes wait for the name Mẹ and the plan before they are used.
        servers.asUser(PARENT) { it.updateProfile(UpdateProfileRequest(name = "Mẹ", image = "file/avatar_1.png")) }
        return id
    }

    /** A SIM member of the parent's group, added as the parent (REST) and at the operator. */
    private fun simMember() {
        // The REST side records MEMBER under the name Bố, which parentRenamesAMember and the
        // rotation test look for on screen.
        servers.asUser(PARENT) { it.addTelecomMember(AddTelecomMemberRequest(MEMBER, "Bố", "file/avatar_2.png")) }
        // The operator side needs its own join; single() throws unless the operator holds exactly
        // one company, so parent() must run first.
        operator.join(operator.companies.values.single(), "84987654321")
    }

    /** A child's phone paired with the parent's group by its code. */
    private fun deviceMember(name: String) = servers.asUser(PARENT) { api ->
        val code = api.generateQrCode(GetQrCodeRequest(name, "file/avatar_3.png")).data!!.qrCode
        // The code from generateQrCode is scanned back under a phone name built from the member's
        // name, for example Bin-phone, which pairs that device with the parent's group.
        api.scanParentQr(ScanParentQrRequest("$name-phone", osVersion = "Android", qrCode = code, ipAddress = ""))
    }

    /** The REST API as the signed-in app calls it. */
    private fun api() = NetworkModule.createRetrofit(app, settingManager = SettingManagerImpl(app)).create(RemoteApi::class.java)

    /**
     * Set by signIn and used by tappedNotificationIsMarkedRead to pause and resume; reading it
     * before signIn throws, because it is lateinit.
     */
    private lateinit var opened: ActivityController<MainAppActivity>

    /** Signs in on the login screen (consenting on the first sign-in); the main screen it opens. */
    private fun signIn(phone: String): MainAppActivity {
        // The same password is passed for every user, matching the one given to addSubscriber and
        // rest.addMember.
        val auth = signInOnScreen(phone, "secret")
        // One wait both clears the consent sheet and checks for the main-screen launch, because
        // the sheet may show only on a first sign-in and at no fixed moment.
        idleUntil("main screen") {
            // When no ConsentBottomSheet is present the let is skipped, and the pass only checks
            // for the launch.
            fragments(auth).filterIsInstance<ConsentBottomSheet>().firstOrNull()?.let {
                val consent = binding<DialogUserDataConsentBinding>(it)
                // The title tap runs only right after the box is ticked; once the box is checked,
                // later passes do nothing, so repeated passes never untick it.
                if (!consent.checkbox.isChecked) consent.checkbox.performClick().also { consent.tvTitle.performClick() }
            }
            // peekNextStartedActivity leaves the intent queued, so it can still be taken below
            // with nextStartedActivity.
            shadowOf(auth).peekNextStartedActivity()?.component?.className == MainAppActivity::class.java.name
        }
        // Robolectric does not start activities by itself, so MainAppActivity is built from the
        // exact intent the login screen started and is taken through setup.
        opened = Robolectric.buildActivity(MainAppActivity::class.java, shadowOf(auth).nextStartedActivity).setup()
        return opened.get()
    }

    /**
     * Throws when the fragment has no view or its root has no data binding; T is chosen by the
     * caller, so a wrong type only fails where the result is used.
     */
    private fun <T : ViewDataBinding> binding(fragment: Fragment): T = DataBindingUtil.getBinding(fragment.requireView())!!

    /**
     * Takes the last matching fragment, in the order fragments returns them, that has created its
     * view, so fragments without a view are skipped.
     */
    private inline fun <reified T : Fragment> screen(activity: FragmentActivity): T? =
        fragments(activity).filterIsInstance<T>().lastOrNull { it.view != null }

    /**
     * Waits under the fragment's simple class name, then looks it up again; the wait only ends
     * once that lookup is non-null.
     */
    private inline fun <reified T : Fragment> await(activity: FragmentActivity): T {
        idleUntil(T::class.java.simpleName) { screen<T>(activity) != null }
        return screen<T>(activity)!!
    }

    /**
     * The tests use index 0 for notifications and index 2 for the settings screen; getTabAt
     * returns null past the last tab, and the !! turns that into a throw.
     */
    private fun tab(activity: FragmentActivity, index: Int) =
        binding<MainFragmentBinding>(screen<MainFragment>(activity)!!).tabLayout.getTabAt(index)!!.view.performClick()

    /** The list of the package screen's tab (0: top-ups, 1: other plans). */
    private fun plans(activity: FragmentActivity, tab: Int): RecyclerView {
        // Tabs are told apart by their KEY_TAB_INDEX argument, because several
        // ListPackageTabFragment instances can exist at once.
        idleUntil("plan tab $tab") { fragments(activity).any { it is ListPackageTabFragment && it.view != null && it.requireArguments().getInt("KEY_TAB_INDEX") == tab } }
        // single throws if two fragments for the same tab have views; the wait above guarantees
        // there is at least one.
        val list = fragments(activity).single { it is ListPackageTabFragment && it.view != null && it.requireArguments().getInt("KEY_TAB_INDEX") == tab }
        return binding<FragmentListPackageTabBinding>(list).recyclerView
    }

    /** Taps the positive button of the dialog on top. */
    private fun confirm(activity: FragmentActivity) =
        await<DialogRequest>(activity).requireView().findViewById<View>(R.id.tv_positive).performClick()

    /** The admin's phone, stored at sign-in, lets the package management screen cancel the package. */
    @Test
    fun adminCancelsThePackage() {
        parent()
        val main = signIn(PARENT)
        // Index 2 is the tab whose screen holds the settings rows.
        tab(main, 2)
        // Here T of await is inferred as Fragment, so it returns the last fragment with a view,
        // which the binding call expects to be the settings screen.
        binding<FragmentUserSettingBinding>(await(main)).layoutRowThree.performClick()
        val management = await<PackageManagementFragment>(main)
        // The card counts as loaded once any shown text starts with MFY, the prefix of the plans
        // seeded here.
        idleUntil("package card") { texts(management.view).any { it.startsWith("MFY") } }
        binding<PackageManagementFragmentBinding>(management).textView1.performClick()
        confirm(main)
        // Cancelling removes the company at the operator, so an empty companies map is the proof
        // that it went through.
        idleUntil("package cancelled") { operator.companies.isEmpty() }
    }

    /** A SIM member's first home shows the package (data limit in GB) and locks when the company is unpaid. */
    @Test
    fun simMemberHomeShowsThePackageAndTheLock() {
        // Unpaid on purpose, so the member's home has to show the lock.
        val parentId = parent(paid = false)
        // The subscriber is created at the operator first, then joins the one company, then the
        // REST side links MEMBER to parentId.
        operator.addSubscriber(MEMBER, "secret")
        operator.join(operator.companies.values.single(), "84987654321")
        servers.rest.addMember(parentId, MEMBER, "secret")
        val main = signIn(MEMBER)
        val home = await<MemberHomeFragment>(main)
        // The allowance of 5.0 * 2^30 bytes set in parent() must appear as 5.0 GB.
        idleUntil("package card") { texts(home.view).any { it.contains("5.0 GB") } }
        assertTrue(texts(home.view).any { it.contains("MFY1") })
        // screen, not await: the lock dialog must already be there once the card has loaded.
        assertTrue(screen<PackageExpiredDialog>(main) != null)
    }

    /** The add-member sheet's pages, from the description to the operator's request. */
    @Test
    fun parentSharesThePackageWithANewSimMember() {
        parent()
        val main = signIn(PARENT)
        val home = await<HomeFragment>(main)
        // Waits for both the plan and the parent's name, so the group has loaded before the add
        // button is tapped.
        idleUntil("package and group") { texts(home.view).let { shown -> shown.any { it.contains("MFY1") } && "Mẹ" in shown } }
        binding<FragmentHomeBinding>(home).cardFirst.buttonAddMember.performClick()
        binding<FragmentAddMemberDescriptionBinding>(await<TelecomMemberDescriptionFragment>(main)).titleText.performClick()
        val avatars = binding<ImagePickerBinding>(await<TelecomImagePickerFragment>(main))
        // Three avatars must be laid out before one can be picked; index 1 takes the second.
        idleUntil("avatars") { avatars.imageList.childCount == 3 }
        avatars.imageList.getChildAt(1).performClick()
        avatars.btnContinue.performClick()
        val name = binding<FragmentTelecomNamePickerBinding>(await<TelecomNamePickerFragment>(main))
        name.inputField.setText("Lan")
        name.textThird.performClick()
        val phone = binding<FragmentTelecomPhonePickerBinding>(await<TelecomPhonePickerFragment>(main))
        // a phone already in the group: the error shows and the sheet stays on the phone page
        phone.phoneInput.setText(PARENT)
        phone.titleText.performClick()
        val error = phone.root.findViewById<TextView>(R.id.tv_error)
        // isShown is true only when the error view and all of its parents are visible.
        idleUntil("phone in use") { error.isShown }
        assertEquals(app.getString(R.string.label_add_member_with_existed_phone_error), error.text.toString())
        phone.phoneInput.setText(MEMBER)
        phone.titleText.performClick()
        val dialog = await<AddTelecomMemberDialog>(main)
        // The pager has to reach item 4, the remind page awaited next, before its binding is read.
        idleUntil("remind page") { dialog.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem == 4 }
        binding<TelecomPackageRemindBinding>(await<TelecomPackageRemindFragment>(main)).textView1.performClick()
        binding<TelecomPackageActivateFragmentBinding>(await<TelecomPackageActivateFragment>(main)).textView1.performClick()
        // The invitation text embeds MEMBER twice, and its body sits in the view bound as
        // cancelButton.
        assertEquals("Yêu cầu đã được gửi tới số $MEMBER để mời vào nhóm. Thuê bao $MEMBER cần soạn Y gửi 9199 trong vòng 24 giờ để xác nhận tham gia nhóm.",
            binding<RequestDialogBinding>(await<DialogRequest>(main)).cancelButton.text.toString())
        confirm(main)
        // the operator shares the package with the new member; the home lists them
        idleUntil("member on the home") { texts(home.view).any { it.contains("Lan") } }
        // The operator lists the member by the number in the form passed to join, not in MEMBER's
        // form.
        assertTrue("84987654321" in operator.companies.values.single().members)
    }

    /** The QR pages wait for the child's phone; the server's push closes them and the home lists the device. */
    @Test
    fun childDeviceConnectsFromTheHome() {
        // parentId is needed below to build the device-added push.
        val parentId = parent()
        val main = signIn(PARENT)
        val home = await<HomeFragment>(main)
        binding<FragmentHomeBinding>(home).layoutHeader.tvTitle.performClick()
        val policy = binding<FragmentPolicyBinding>(await<PolicyFragment>(main))
        policy.cbAgree.performClick()
        policy.tvPolicyTitle.performClick()
        val avatars = binding<ImagePickerBinding>(await<ImagePickerFragment>(main))
        idleUntil("avatars") { avatars.imageList.childCount == 3 }
        avatars.imageList.getChildAt(2).performClick()
        avatars.btnContinue.performClick()
        val name = binding<FragmentNamePickerBinding>(await<NamePickerFragment>(main))
        name.edtName.setText("Bin")
        name.tvAction.performClick()
        binding<FragmentInstallationBinding>(await<InstallationDescriptionFragment>(main)).btnActivate.performClick()
        val qr = binding<FragmentQrCodeBinding>(await<QrCodeFragment>(main))
        // The pairing code comes from the server, so the label stays blank until the reply
        // arrives.
        idleUntil("pairing code") { qr.tvLabelThree.text.isNotBlank() }
        // the child's phone scans the code; the server's push reaches this phone
        runBlocking { api().scanParentQr(ScanParentQrRequest("child-phone", osVersion = "Android", qrCode = qr.tvLabelThree.text.toString(), ipAddress = "")) }
        // A service instance is created by Robolectric and called directly with a RemoteMessage
        // whose data comes from deviceAddedPush for this parent.
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("parent@fcm").setData(servers.rest.deviceAddedPush(parentId)).build())
        // Both must hold at once: the connect sheet has closed and the connected dialog is
        // showing.
        idleUntil("device connected") { screen<ConnectDeviceDialog>(main) == null && screen<DeviceConnectDialog>(main) != null }
        idleUntil("device on the home") { texts(home.view).any { it.contains("Bin") } }
        // a rotation while the connected sheet shows closes it; the home stays
        val rotated = recreated(main)
        idleUntil("home without the sheet") { screen<DeviceConnectDialog>(rotated) == null && screen<HomeFragment>(rotated) != null }
    }

    /** The member's profile shows the name saved from its detail sheet. */
    @Test
    fun parentRenamesAMember() {
        parent()
        simMember()
        val main = signIn(PARENT)
        val home = await<HomeFragment>(main)
        // Exactly one row, the SIM member added by simMember.
        idleUntil("member") { binding<FragmentHomeBinding>(home).recyclerHistory.childCount == 1 }
        binding<FragmentHomeBinding>(home).recyclerHistory.getChildAt(0).performClick()
        val profile = await<MemberProfileFragment>(main)
        // labelText5 holds the member's name, so it must first read Bố from simMember.
        idleUntil("profile") { binding<ProfileFragmentBinding>(profile).labelText5.text == "Bố" }
        binding<ProfileFragmentBinding>(profile).arrowImage3.performClick()
        // layoutHistory in the detail sheet leads to the name editor awaited next.
        binding<DialogMemberProfileDetailBinding>(await<MemberProfileDetailDialog>(main)).layoutHistory.performClick()
        val edit = binding<DialogEditMemberNameBinding>(await<EditMemberNameDialog>(main))
        edit.etMemberName.setText("Ba")
        edit.tvSave.performClick()
        // The same profile fragment from before the edit is checked, so the saved name has to
        // reach the screen already open.
        idleUntil("new name") { binding<ProfileFragmentBinding>(profile).labelText5.text == "Ba" }
    }

    /** Another plan from the package screen, confirmed by the signed-in admin. */
    @Test
    fun adminChangesToAnotherPlan() {
        parent()
        // A second plan, so the other-plans tab has a row to tap.
        operator.addPlan("MFY2", "group", 60000.0, 12000.0, 10.0 * (1 shl 30), 2)
        val main = signIn(PARENT)
        binding<FragmentHomeBinding>(await<HomeFragment>(main)).textGreeting.performClick()
        val info = await<PackageInfoFragment>(main)
        binding<FragmentPackageInfoBinding>(info).tabLayout.getTabAt(1)!!.view.performClick()
        val plans = plans(main, 1)
        // One row is expected, the one for MFY2.
        idleUntil("other plans") { plans.childCount == 1 }
        plans.getChildAt(0).performClick()
        // The question names the current plan first and the new one second, in the view bound as
        // cancelButton.
        assertEquals("Bạn đang đăng ký gói MFY1 và muốn đổi sang gói MFY2?", binding<RequestDialogBinding>(await<DialogRequest>(main)).cancelButton.text.toString())
        confirm(main)
        binding<DialogRegisterPackageBinding>(await<RegisterPackageDialog>(main)).textTitle.performClick()
        await<RegisterSuccessDialog>(main)
        // The operator's single company now points at MFY2.
        assertEquals("MFY2", operator.companies.values.single().planId)
    }

    /** A top-up, confirmed when the operator asks; its reply shows as the success notice. */
    @Test
    fun adminBuysATopUp() {
        parent()
        // MFY1 offers MFYDATA as its group top-up, which the top-up tab then lists.
        operator.plans.getValue("MFY1").groupTopupPackages = "MFYDATA"
        // MFYDATA adds 2.0 * 2^30 bytes, which is checked against extraData at the end.
        operator.addPlan("MFYDATA", "topup", 0.0, 0.0, 2.0 * (1 shl 30), 3)
        val main = signIn(PARENT)
        binding<FragmentHomeBinding>(await<HomeFragment>(main)).textGreeting.performClick()
        val plans = plans(main, 0)
        idleUntil("top-ups") { plans.childCount == 1 }
        plans.getChildAt(0).performClick()
        binding<DialogRegisterPackageBinding>(await<RegisterPackageDialog>(main)).textTitle.performClick()
        // the operator asks to confirm, then adds the top-up
        confirm(main)
        // The success notice reuses DialogRequest, so the wait only ends when its title equals
        // R.string.success; the earlier question dialog does not satisfy it.
        idleUntil("success") { screen<DialogRequest>(main)?.let { binding<RequestDialogBinding>(it).titleText.text == main.getString(R.string.success) } == true }
        assertTrue(binding<RequestDialogBinding>(screen<DialogRequest>(main)!!).cancelButton.text.contains("MFYDATA"))
        // A tolerance of 0.0 means the extra data must match exactly.
        assertEquals(2.0 * (1 shl 30), operator.companies.values.single().extraData, 0.0)
    }

    /** A tapped notification of the device tab shows as read, also after the list has reloaded. */
    @Test
    fun tappedNotificationIsMarkedRead() {
        val parentId = parent()
        // A device notification seeded for the parent that names Bin.
        servers.rest.addNotification(parentId, "DEVICE_ADDED", "Bin")
        val main = signIn(PARENT)
        tab(main, 0)
        val tabs = binding<NotificationManagementBinding>(await<NotificationManagementFragment>(main)).tabLayout
        tabs.getTabAt(1)!!.view.performClick()
        // The inner tab 1 is found by its TAB_INDEX_KEY argument, as in plans.
        idleUntil("device tab") { fragments(main).any { it is ListNotificationFragment && it.view != null && it.requireArguments().getInt("TAB_INDEX_KEY") == 1 } }
        val list = binding<NotificationListBinding>(fragments(main).single { it is ListNotificationFragment && it.requireArguments().getInt("TAB_INDEX_KEY") == 1 }).recyclerView
        idleUntil("notification") { texts(list).any { it.contains("Bin") } }
        // back in the app, the list reloads
        val shown = (list.adapter as NotificationAdapter).snapshot().single()
        // Pausing and resuming the controller kept by signIn is what makes the list reload.
        opened.pause().resume()
        // A different instance proves a reload happened, not just that one item is still there.
        idleUntil("reloaded") { (list.adapter as NotificationAdapter).snapshot().singleOrNull().let { it != null && it !== shown } }
        DataBindingUtil.getBinding<NotificationItemBinding2>(list.getChildAt(0))!!.contentLayout.performClick()
        // a read notification shows its time
        idleUntil("read") { DataBindingUtil.getBinding<NotificationItemBinding2>(list.getChildAt(0))!!.timeText.isShown }
    }

    /** The detail sheet disconnects a device member: back on the home, it is gone. */
    @Test
    fun parentDisconnectsADevice() {
        parent()
        // Bin is the only member, so the first row of the home list is that device.
        deviceMember("Bin")
        val main = signIn(PARENT)
        val home = await<HomeFragment>(main)
        idleUntil("device") { texts(home.view).any { it.contains("Bin") } }
        binding<FragmentHomeBinding>(home).recyclerHistory.getChildAt(0).performClick()
        val profile = binding<FragmentMemberDeviceProfileBinding>(await<MemberDeviceProfileFragment>(main))
        idleUntil("profile") { profile.tvName.text == "Bin" }
        profile.imgDetail.performClick()
        // layoutLocation in the detail sheet starts the disconnect, which then asks for
        // confirmation.
        binding<DialogMemberProfileDetailBinding>(await<MemberProfileDetailDialog>(main)).layoutLocation.performClick()
        confirm(main)
        idleUntil("back home") { screen<MemberDeviceProfileFragment>(main) == null }
        // HomeFragment is looked up again on each pass instead of reusing the earlier instance.
        idleUntil("device gone") { texts(await<HomeFragment>(main).view).none { it.contains("Bin") } }
    }

    /** With as many devices as the group allows, the add-member sheet refuses another. */
    @Test
    fun addMemberSheetRefusesAnotherDevice() {
        parent()
        simMember()
        // With simMember and these two devices the home lists three rows.
        deviceMember("Bin")
        deviceMember("Na")
        val main = signIn(PARENT)
        val home = binding<FragmentHomeBinding>(await<HomeFragment>(main))
        idleUntil("members") { home.recyclerHistory.childCount == 3 }
        // layoutZones opens the add-member sheet, and its constraintLayout1 asks for another
        // device.
        home.layoutZones.performClick()
        binding<AddMemberDialogBinding>(await<AddMemberDialog>(main)).constraintLayout1.performClick()
        val refusal = binding<RequestDialogBinding>(await<DialogRequest>(main))
        assertEquals(main.getString(R.string.label_cannot_add_device_description), refusal.cancelButton.text.toString())
        // The refusal must come instead of the connect sheet.
        assertTrue(screen<ConnectDeviceDialog>(main) == null)
    }

    /** A sheet or dialog open at a rotation closes (its callbacks are gone); the screen under it stays. */
    @Test
    fun sheetsOpenAtARotationCloseAndTheMainScreenStays() {
        parent()
        simMember()
        deviceMember("Bin")
        deviceMember("Na")
        // A var, because every rotation replaces the activity.
        var main: FragmentActivity = signIn(PARENT)
        // After each recreation the added fragments that are dialogs or of class under must be
        // exactly one instance of under, so any sheet left over keeps the wait from ending.
        fun rotated(under: Class<out Fragment>) {
            main = recreated(main)
            idleUntil("only ${under.simpleName}") {
                fragments(main).filter { it.isAdded && (it is DialogFragment || under.isInstance(it)) }.map { it.javaClass } == listOf(under)
            }
        }
        // Each call waits for three rows and the plan, so no tap lands on a home that is still
        // loading after a rotation.
        fun home() = binding<FragmentHomeBinding>(await<HomeFragment>(main)).also { home ->
            idleUntil("group and package") { home.recyclerHistory.childCount == 3 && texts(home.root).any { it.contains("MFY1") } }
        }
        fun addMember() = home().layoutZones.performClick().let { binding<AddMemberDialogBinding>(await<AddMemberDialog>(main)) }
        addMember()
        rotated(HomeFragment::class.java)
        // two devices are all the group allows: adding one shows the refusal; sharing the package opens the telecom sheet
        addMember().constraintLayout1.performClick()
        await<DialogRequest>(main)
        rotated(HomeFragment::class.java)
        addMember().constraintLayout2.performClick()
        await<AddTelecomMemberDialog>(main)
        rotated(HomeFragment::class.java)
        home().layoutHeader.tvTitle.performClick()
        await<ConnectDeviceDialog>(main)
        rotated(HomeFragment::class.java)
        // Picks the row whose texts include Bố rather than one at a fixed position; single throws
        // if no row or more than one row matches.
        home().recyclerHistory.let { list -> (0 until list.childCount).map(list::getChildAt).single { "Bố" in texts(it) } }.performClick()
        val profile = binding<ProfileFragmentBinding>(await<MemberProfileFragment>(main))
        idleUntil("profile") { profile.labelText5.text == "Bố" }
        profile.arrowImage3.performClick()
        await<MemberProfileDetailDialog>(main)
        // Here the profile fragment, not the home, must be what stays under the closed detail
        // sheet.
        rotated(MemberProfileFragment::class.java)
    }

    private companion object {
        /**
         * The group admin's phone, used for sign-in and as the duplicate number in the add-member
         * test.
         */
        const val PARENT = "0912345678"
        /**
         * The SIM member's phone in the form the REST side uses.
         */
        const val MEMBER = "0987654321"
    }
}
