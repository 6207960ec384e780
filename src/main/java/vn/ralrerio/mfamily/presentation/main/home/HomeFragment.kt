/*
 * Drives the home screen of a family group: it shows the admin's own plan card, usage charts for
 * the shared package and a list of group members, and routes taps to dialogs or to navigation
 * methods on the parent MainFragment. Data goes from HomeViewModel's group, packageInfo and
 * packageStatus flows into collectors started in onViewCreated, which rebind the views. Reloads
 * come from onResume, the refresh button, an EventBus event and dialog callbacks. A one-time guide
 * is a small state machine held in guideStepFlow whose steps toggle overlay views and card
 * elevation. View references sit in a nullable binding that exists only between the end of
 * onCreateView and onDestroyView.
 */
package vn.ralrerio.mfamily.presentation.main.home

import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.scale
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import app.injection.home.BaseHiltFragment
import app.databinding.FragmentHomeBinding
import app.databinding.ItemHomeTelecomMemberBinding
import app.databinding.ItemSummaryBinding
import dialog.DeviceConnectDialog
import app.core.TaggedValue

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import app.model.GroupModel
import vn.ralrerio.mfamily.model.MemberType
import vn.ralrerio.mfamily.presentation.connection.device.ConnectDeviceDialog
import vn.ralrerio.mfamily.presentation.connection.telecom.AddTelecomMemberDialog
import vn.ralrerio.mfamily.presentation.main.MainFragment
import vn.ralrerio.mfamily.presentation.main.home.adapter.HomeMemberAdapter
import vn.ralrerio.mfamily.presentation.main.home.add_member.AddMemberDialog
import vn.ralrerio.mfamily.utils.collectOnLifeCycle
import vn.ralrerio.mfamily.utils.setUpDecoChart
import vn.ralrerio.mfamily.utils.setUpProgressBar

@AndroidEntryPoint
class HomeFragment : BaseHiltFragment<HomeViewModel>() {

    /**
     * Filled by Hilt field injection, so it is ready before any click or flow callback below logs
     * through it.
     */
    @Inject
    lateinit var loggingManager: LoggingManager

    /**
     * Scoped to this fragment, so the same HomeViewModel survives view recreation and its flows
     * are collected again in each onViewCreated.
     */
    override val viewModel: HomeViewModel by viewModels()
    private var binding: FragmentHomeBinding? = null
    /**
     * Throws if read before onCreateView assigns binding or after onDestroyView clears it, which
     * is why onCreateView works on its local binding until the final assignment.
     */
    private val mBinding get() = binding!!

    /**
     * NONE means no guide overlay; the ONE, TWO and THREE steps are walked in bindGuideStep, and
     * THREE is skipped when the group already has a telecom member.
     */
    enum class GuideStep { NONE, ONE, TWO, THREE }

    /**
     * A StateFlow drops a value equal to the current one, so setting NONE while already at NONE
     * does not run bindGuideStep again.
     */
    private val guideStepFlow = MutableStateFlow(GuideStep.NONE)

    /**
     * Built once per fragment instance and so outlives each view; onDestroyView detaches it from
     * the RecyclerView for that reason.
     */
    private val memberAdapter = HomeMemberAdapter(
        onMemberClicked = ::showMemberDetail,
        onToPosition = ::navigateToPosition,
        onActivatePosition = ::navigateActivatePosition
    )

    /**
     * Does nothing unless hosted inside MainFragment; member types other than TELECOM and DEVICE
     * are ignored.
     */
    private fun showMemberDetail(member: GroupModel.Member) {
        val mainFragment = parentFragment as? MainFragment ?: return
        val dataPack = viewModel.packageInfo.value
        when (member.type) {
            MemberType.TELECOM -> {
                // Logged before the admin phone check, so the event is recorded even when
                // navigation is then abandoned.
                loggingManager.logGroupAdminViewMemberPlanCard(memberPhone = member.phone.orEmpty())
                val adminPhone = viewModel.group.value?.parent?.phone ?: return
                // SMS registration is reported as available exactly when the package has a
                // register syntax, and the unregister syntax is passed along as is, possibly null.
                mainFragment.navigateToMemberProfile(
                    memberId = member.id,
                    parentNumber = adminPhone,
                    isRegisterBySms = dataPack?.smsRegister != null,
                    unregisterSyntax = dataPack?.smsUnregister
                )
            }

            MemberType.DEVICE -> navigateToDeviceMemberDetail(memberId = member.id)
            else -> Unit
        }
    }

    /**
     * Fills one plan card, used for the admin's own card with isParent true; only the parent card
     * shows labelFive.
     */
    private fun ItemHomeTelecomMemberBinding.bindMemberCard(
        member: GroupModel.Member,
        isParent: Boolean
    ) {
        icon5.let {
            Picasso.get().load(member.picture).placeholder(R.drawable.img_default_profile).into(it)
        }
        labelSeven.text = member.name
        labelEight.text = member.phone
        labelFive.visibility = if (isParent) View.VISIBLE else View.GONE
        linearFirst.visibility = View.GONE
        if (member.packageInfo != null) {
            // Call minutes are cut toward zero by toInt, so a used value of 12.7 shows as 12,
            // while data keeps its full toString form.
            memberFirst.setUpProgressBar(
                used = member.packageInfo.internalCall.used,
                total = member.packageInfo.internalCall.total,
                valueText = { it.toInt().toString() },
                unit = getString(R.string.minute).lowercase(),
                label = getString(R.string.label_internal_net)
            )
            memberSecond.setUpProgressBar(
                used = member.packageInfo.externalCall.used,
                total = member.packageInfo.externalCall.total,
                valueText = { it.toInt().toString() },
                unit = getString(R.string.minute).lowercase(),
                label = getString(R.string.label_external_net)
            )
            memberThird.setUpProgressBar(
                used = member.packageInfo.data.used,
                total = member.packageInfo.data.total,
                valueText = { it.toString() },
                unit = getString(R.string.unit_gb),
                label = getString(R.string.label_data)
            )
            labelThree.text = getString(
                R.string.format_group_call,
                member.packageInfo.onnetUsed.toInt().toString()
            )
        } else {
            // With no package info each bar gets -1 for used and total, and the group call line
            // reads a fixed "0".
            memberFirst.setUpProgressBar(
                used = -1,
                total = -1,
                valueText = { it.toString() },
                unit = getString(R.string.minute).lowercase(),
                label = getString(R.string.label_internal_net)
            )
            memberSecond.setUpProgressBar(
                used = -1,
                total = -1,
                valueText = { it.toString() },
                unit = getString(R.string.minute).lowercase(),
                label = getString(R.string.label_external_net)
            )
            memberThird.setUpProgressBar(
                used = -1,
                total = -1,
                valueText = { it.toString() },
                unit = getString(R.string.unit_gb),
                label = getString(R.string.label_data)
            )
            labelThree.text = getString(R.string.format_group_call, "0")
        }
        layoutSecond.visibility = View.GONE
    }

    /**
     * Elevation is 1 outside the guide and 0 during it, so the three stat cards lie flat under the
     * guide overlay.
     */
    private fun setCardsElevation(enabled: Boolean) {
        val elevation = if (enabled) 1.0f else 0.0f
        listOf(
            mBinding.headerBanner.cardView,
            mBinding.statsSecond.cardView,
            mBinding.statsFirst.cardView
        ).forEach { card ->
            card.cardElevation = elevation
        }
    }

    private fun showAddMemberDialog() {
        loggingManager.logGroupAdminClickAddNewOne()
        // Counts children with a device attached, passed as connectedDevices; telecom children are
        // counted separately.
        val membersToShare =
            viewModel.group.value?.children?.count { it.device != null } ?: 0
        val membersToAdd =
            viewModel.group.value?.children?.count { it.type == MemberType.TELECOM } ?: 0
        // With two telecom children, availableDevices becomes 3.
        AddMemberDialog.show(
            fragmentManager = parentFragmentManager,
            connectedDevices = membersToShare,
            availableDevices = membersToAdd + 1,
            onSharePackage = {
                loggingManager.logGroupAdminAddNewOneSharePlan()
                showAddTelecomMemberDialog()
            },
            onAddDevice = {
                loggingManager.logGroupAdminAddNewOneDevice()
                showAddDeviceDialog(null)
            }
        )
    }

    /**
     * Takes the binding as a parameter because it runs inside onCreateView before the binding
     * field is set; the "--" texts and -1 charts stay until packageInfo emits.
     */
    private fun showPlaceholder(binding: FragmentHomeBinding) {
        with(binding) {
            textStat6.text = buildPackageLabel("--")
            textStat7.text = buildTimeLimitLabel("--/--/--")
            headerBanner.setUpDecoChart(
                used = -1,
                total = -1,
                valueText = { it.toString() },
                unit = getString(R.string.minutes).lowercase(),
                label = getString(R.string.label_internal_net)
            )
            statsSecond.setUpDecoChart(
                used = -1,
                total = -1,
                valueText = { it.toString() },
                unit = getString(R.string.minutes).lowercase(),
                label = getString(R.string.label_external_net)
            )
            statsFirst.setUpDecoChart(
                used = -1,
                total = -1,
                valueText = { it.toString() },
                unit = getString(R.string.unit_gb),
                label = getString(R.string.label_data)
            )
        }
    }

    /**
     * A null member opens the dialog in create mode; otherwise the member's picture and name are
     * prefilled, with the phone used when the name is null.
     */
    private fun showAddDeviceDialog(member: GroupModel.Member?) {
        ConnectDeviceDialog.show(
            manager = parentFragmentManager,
            isCreatingMember = member == null,
            selectedImage = member?.picture,
            selectedName = member?.name ?: member?.phone,
            onChildConnected = {
                notifyDeviceConnected(it)
            }
        )
    }

    /**
     * Silently does nothing until both packageInfo and the group's admin phone have loaded; after
     * a member is added the view model is refreshed with true.
     */
    private fun showAddTelecomMemberDialog() {
        val promo = viewModel.packageInfo.value ?: return
        val adminPhone = viewModel.group.value?.parent?.phone ?: return
        AddTelecomMemberDialog.show(
            manager = parentFragmentManager,
            isCreating = true,
            parentNumber = adminPhone,
            registerSyntax = promo.smsRegister
        ) {
            viewModel.refresh(true)
        }
    }

    private fun navigateActivatePosition(member: GroupModel.Member) {
        loggingManager.logGroupAdminAddDeviceMemberPlanCard(memberPhone = member.phone.orEmpty())
        showAddDeviceDialog(member)
    }

    /**
     * Needs packageInfo for the register syntax, so a tap before the package loads does not
     * navigate.
     */
    private fun navigateToDeviceMemberDetail(memberId: Long) {
        val mainFragment = parentFragment as? MainFragment ?: return
        val groupInfo = viewModel.packageInfo.value ?: return
        mainFragment.navigateToMemberDeviceProfile(
            memberId = memberId,
            registerSyntax = groupInfo.smsRegister
        )
    }

    /**
     * Logs first and then stops if the member has no device, so a device id is always passed to
     * MainFragment.
     */
    private fun navigateToPosition(member: GroupModel.Member) {
        loggingManager.logGroupAdminOpenMapMemberDeviceHome(memberPhone = member.phone.orEmpty())
        val device = member.device ?: return
        val mainFragment = parentFragment as? MainFragment ?: return
        mainFragment.navigateToPositionManagement(device.id)
    }

    /**
     * When the device setup finishes, the dialog hands back a member id that opens that member's
     * device detail screen.
     */
    private fun notifyDeviceConnected(memberId: Long) {
        DeviceConnectDialog.show(
            fragmentManager = parentFragmentManager,
            memberId = memberId,
            onAddDeviceCompleted = ::navigateToDeviceMemberDetail
        )
    }

    /**
     * Builds a two-line label: the first line enlarged 1.3 times in primary red, the second in
     * neutral text joining the "of" and "member" strings with a space.
     */
    private fun setupActivatePosition(binding: ItemSummaryBinding) {
        binding.tvUnit.text = buildSpannedString {
            scale(1.3f) {
                color(ContextCompat.getColor(requireContext(), R.color.primary_red)) {
                    append(getString(R.string.label_view_position))
                }
            }
            append("\n")
            color(ContextCompat.getColor(requireContext(), R.color.text_neutral_02)) {
                append(getString(R.string.label_of))
                append(" ")
                append(getString(R.string.label_member))
            }
        }
    }

    /**
     * Delivered on the main thread and only while registered between onStart and onStop; events
     * with any other name are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: TaggedValue) {
        when (event.name) {
            "NOTIFY_RELOAD_HOME" -> {
                viewModel.refresh(true)
            }
        }
    }

    /**
     * The completion handler runs whether the job finishes or fails, so the second toast shows the
     * failure's message, or the done label when the job ends normally.
     */
    private fun onRefreshClicked(): DisposableHandle =
        launch {
            Toast.makeText(requireContext(), R.string.msg_refresh_home, Toast.LENGTH_LONG).show()

            // Wait for the pending base job before reloading the data
            performUserCheck().join()
            viewModel.refresh(true)

        }.invokeOnCompletion {
            Toast.makeText(
                requireContext(),
                it?.message ?: getString(R.string.label_done), Toast.LENGTH_LONG
            )
                .show()
        }

    // The guide is shown only while it has not been marked as shown; a guide already open is left
    // to its own steps.
    private fun toggleGuide() {
        if (!settingManager.isHomeGuideShown()) {
            settingManager.saveHomeGuideShown()
            guideStepFlow.value = GuideStep.ONE
        }
    }

    /**
     * For a package named X this yields the package label, a space, then X in bold neutral color.
     */
    private fun buildPackageLabel(name: String): SpannedString =
        buildSpannedString {
            append(getString(R.string.label_package))
            append(" ")
            bold {
                color(ContextCompat.getColor(requireContext(), R.color.text_neutral_02)) {
                    append(name)
                }
            }
        }

    /**
     * Produces the label, a colon and a space, then the time string unchanged, such as "--/--/--"
     * before data arrives.
     */
    private fun buildTimeLimitLabel(time: String): SpannedString =
        buildSpannedString {
            append(getString(R.string.label_time_limit))
            append(": ")
            append(time)
        }

    /**
     * Card elevation is set before the null-group return, so entering a step flattens the cards
     * even when no group has loaded yet.
     */
    private fun bindGuideStep(binding: FragmentHomeBinding, step: GuideStep) {
        setCardsElevation(step == GuideStep.NONE)
        val group = viewModel.group.value ?: return
        // Only the telecom half of the partition matters here; with no telecom children the guide
        // hides cardFirst on step ONE and shows it again on step THREE.
        val (tele, _) = group.children.partition { it.type == MemberType.TELECOM }
        val hasNoParent = tele.isEmpty()

        when (step) {
            // Leaving the guide hides every overlay and rebinds the home state, which also resets
            // cardFirst from the INVISIBLE state set on step ONE.
            GuideStep.NONE -> {
                binding.layoutTop.visibility = View.GONE
                binding.textStat3.visibility = View.GONE
                binding.layoutMiddle.visibility = View.GONE
                binding.textSubtitle.visibility = View.GONE
                binding.layoutBottom.visibility = View.GONE
                binding.cardFirst.viewGuideHighlight.visibility = View.GONE
                bindHomeState(mBinding, group)
            }

            GuideStep.ONE -> {
                binding.layoutTop.visibility = View.VISIBLE
                binding.textStat3.visibility = View.VISIBLE
                binding.layoutMiddle.visibility = View.GONE
                binding.textSubtitle.visibility = View.VISIBLE
                binding.textSubtitle.setOnClickListener {
                    guideStepFlow.value = GuideStep.TWO
                }
                binding.layoutBottom.visibility = View.GONE
                // INVISIBLE keeps the card's space in the layout while hiding it.
                if (hasNoParent) binding.cardFirst.root.visibility = View.INVISIBLE
            }

            GuideStep.TWO -> {
                binding.layoutTop.visibility = View.GONE
                binding.textStat3.visibility = View.GONE
                binding.layoutMiddle.visibility = View.VISIBLE
                binding.textSubtitle.visibility = View.VISIBLE
                // With only device children the walk is ONE, TWO, THREE, NONE; once a telecom
                // child exists, TWO goes straight to NONE.
                binding.textSubtitle.setOnClickListener {
                    if (hasNoParent) {
                        binding.cardFirst.root.visibility = View.VISIBLE
                        guideStepFlow.value = GuideStep.THREE
                    } else {
                        guideStepFlow.value = GuideStep.NONE
                    }
                }
                binding.layoutBottom.visibility = View.GONE
            }

            GuideStep.THREE -> {
                binding.layoutTop.visibility = View.GONE
                binding.textStat3.visibility = View.GONE
                binding.layoutMiddle.visibility = View.GONE
                binding.textSubtitle.visibility = View.GONE
                binding.layoutBottom.visibility = View.VISIBLE
                // The highlight click ends the guide, and the NONE step then hides this highlight
                // again.
                binding.cardFirst.viewGuideHighlight.apply {
                    visibility = View.VISIBLE
                    setOnClickListener { guideStepFlow.value = GuideStep.NONE }
                }
            }
        }
    }

    /**
     * Fills the admin's card and number, then picks the empty-state card from the children.
     */
    private fun bindHomeState(binding: FragmentHomeBinding, group: GroupModel) {
        val parentMember = group.parent
        binding.textStat5.text = parentMember.phone
        binding.includeEmpty.bindMemberCard(parentMember, true)

        // The second list holds every non-telecom child, not only device members.
        val (tele, devices) = group.children.partition { it.type == MemberType.TELECOM }
        // No children shows cardFirst; only non-telecom children show cardSecond; any telecom
        // child hides both cards and shows layoutZones instead.
        if (tele.isEmpty()) {
            binding.layoutZones.visibility = View.GONE
            if (devices.isNotEmpty()) {
                binding.cardFirst.root.visibility = View.GONE
                binding.cardSecond.root.visibility = View.VISIBLE
            } else {
                binding.cardFirst.root.visibility = View.VISIBLE
                binding.cardSecond.root.visibility = View.GONE
            }
        } else {
            binding.layoutZones.visibility = View.VISIBLE
            binding.cardFirst.root.visibility = View.GONE
            binding.cardSecond.root.visibility = View.GONE
        }

        // The adapter is given the full children list, telecom and non-telecom alike, and is left
        // untouched when the list is empty.
        if (group.children.isEmpty()) {
            binding.recyclerHistory.visibility = View.GONE
            binding.textStat4.visibility = View.GONE
        } else {
            binding.recyclerHistory.visibility = View.VISIBLE
            memberAdapter.updateMembers(group.children)
            binding.textStat4.visibility = View.VISIBLE
        }
    }

    override fun onError(throwable: Throwable) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHomeBinding.inflate(inflater, container, false)

        // The returned handle is not kept, so each tap starts another independent refresh.
        binding.imageNotify.setOnClickListener { onRefreshClicked() }

        binding.textGreeting.setOnClickListener {
            (parentFragment as? MainFragment)?.navigateToPackageInfo()
        }
        binding.recyclerHistory.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = memberAdapter
        }
        binding.layoutZones.setOnClickListener { showAddMemberDialog() }

        binding.includeEmpty.root.setOnClickListener {
            (parentFragment as? MainFragment)?.navigateToParentProfile()
        }

        // Ends the guide before opening the dialog, since this button is the one highlighted on
        // the last guide step.
        binding.cardFirst.buttonAddMember.setOnClickListener {
            guideStepFlow.value = GuideStep.NONE
            loggingManager.logGroupAdminAddMemberPlan()
            showAddTelecomMemberDialog()
        }

        binding.cardSecond.buttonAddMember.setOnClickListener {
            loggingManager.logGroupAdminAddMemberPlan()
            showAddTelecomMemberDialog()
        }

        setupActivatePosition(binding.layoutHeader)

        binding.layoutHeader.tvTitle.setOnClickListener {
            loggingManager.logGroupAdminAddMemberDeviceHomePanel()
            showAddDeviceDialog(null)
        }

        // Runs before this.binding is assigned, so placeholders are in place before any collector
        // started in onViewCreated can overwrite them.
        showPlaceholder(binding)
        this.binding = binding
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter stops the longer-lived memberAdapter from keeping the destroyed
        // RecyclerView reachable; it must happen before binding is nulled.
        mBinding.recyclerHistory.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so data reloads after any dialog or screen that
        // paused this one.
        viewModel.reload(true)
    }

    override fun onStart() {
        super.onStart()
        // EventBus rejects registering the same subscriber twice with an exception, so the check
        // guards repeated onStart calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Each step change reapplies overlay visibility, including the first NONE value emitted on
        // subscription.
        guideStepFlow.collectOnLifeCycle(viewLifecycleOwner) { step ->
            bindGuideStep(mBinding, step)
        }

        // A false status hands control to MainFragment to show the expired-package screen; true
        // does nothing.
        viewModel.packageStatus.collectOnLifeCycle(viewLifecycleOwner) { stats ->
            if (!stats) {
                (parentFragment as? MainFragment)?.navigateToPackageExpired()
            }
        }

        viewModel.group.filterNotNull()
            .collectOnLifeCycle(viewLifecycleOwner) { group ->
                bindHomeState(mBinding, group)
                // Runs on every non-null group emission. The guide flag is set before step ONE is
                // emitted, so the guide starts at most once, and later emissions leave its step as
                // it is.
                toggleGuide()
            }


        // Replaces the "--" placeholders with the package name and expiry date and redraws the
        // three charts with real usage.
        viewModel.packageInfo.filterNotNull().collectOnLifeCycle(viewLifecycleOwner) { info ->
            val binding = mBinding
            binding.textStat2.text = buildSpannedString {
                append(getString(R.string.label_home_internal_call))
                append(" ")
                bold {
                    color(ContextCompat.getColor(requireContext(), R.color.text_neutral_01)) {
                        // The internal call total is cut toward zero in the same way as the
                        // per-member cards.
                        append(info.onnetUsed.toInt().toString())
                        append(" ")
                        append(getString(R.string.minute))
                    }
                }
            }
            binding.textStat6.text = buildPackageLabel(info.name)
            binding.textStat7.text = buildTimeLimitLabel(info.expiredDate)

            binding.headerBanner.setUpDecoChart(
                used = info.internalCall.used,
                total = info.internalCall.total,
                valueText = { it.toInt().toString() },
                unit = getString(R.string.minutes).lowercase(),
                label = getString(R.string.label_internal_net)
            )
            binding.statsSecond.setUpDecoChart(
                used = info.externalCall.used,
                total = info.externalCall.total,
                valueText = { it.toInt().toString() },
                unit = getString(R.string.minutes).lowercase(),
                label = getString(R.string.label_external_net)
            )
            binding.statsFirst.setUpDecoChart(
                used = info.data.used,
                total = info.data.total,
                valueText = { it.toString() },
                unit = getString(R.string.unit_gb),
                label = getString(R.string.label_data)
            )
        }
    }

    companion object {
        /**
         * Passes an empty argument bundle; nothing in this fragment reads arguments.
         */
        fun newInstance() = HomeFragment().apply {
            arguments = Bundle()
        }
    }

}
