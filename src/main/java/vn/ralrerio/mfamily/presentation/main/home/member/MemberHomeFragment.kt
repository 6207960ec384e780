/*
 * Renders a family member's home screen: the group chef's row, the member's own row, other telecom
 * members in a list, three usage charts and a two-step guide overlay. Each view-model flow is
 * collected against viewLifecycleOwner. packageStatus can send the user to the expired-package
 * screen, group binds the rows and starts or stops the tracking service, and packageInfo fills the
 * labels and charts. Guide state lives in guideStepFlow; updateGuideState and the guide click
 * handlers write to it, and one collector renders it through applyGuideStep. The binding exists
 * only between onCreateView and onDestroyView, and getBinding throws outside that window.
 */
package vn.ralrerio.mfamily.presentation.main.home.member

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.FragmentMemberHomeBinding
import app.databinding.ItemHomeTelecomMemberBinding
import app.model.GroupModel
import app.contacts.ui.ContactAdapter
import app.util.DateFormats
import androidx.annotation.Keep

import com.squareup.picasso.Picasso

import hilt.fragments.HiltInteractiveFragment

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

import java.util.Locale

import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.model.MemberType
import vn.ralrerio.mfamily.presentation.CoroutineLauncher
import vn.ralrerio.mfamily.presentation.main.MainFragment
import vn.ralrerio.mfamily.presentation.service.TrackingService
import vn.ralrerio.mfamily.utils.collectOnLifeCycle
import vn.ralrerio.mfamily.utils.dialNumber
import vn.ralrerio.mfamily.utils.setUpDecoChart

@Keep
class MemberHomeFragment : HiltInteractiveFragment<MemberHomeViewModel>() {

    /**
     * Stops repeated startTracking calls across group emissions; only stopTrackingService clears
     * it.
     */
    private var trackingStarted = false

    @Inject
    lateinit var loggingManager: LoggingManager

    /**
     * Assigned at the end of onCreateView and set back to null in onDestroyView.
     */
    private var binding: FragmentMemberHomeBinding? = null

    private val viewModelLazy = viewModels<MemberHomeViewModel>()

    /**
     * The !! throws NullPointerException if this is called before onCreateView assigns the binding
     * or after onDestroyView clears it.
     */
    private fun getBinding() = binding!!

    /**
     * The adapter is a fragment field, so it outlives each view; onDestroyView detaches it from
     * the RecyclerView.
     */
    private val adapter = ContactAdapter()

    /**
     * A StateFlow starting at NONE, so a re-created view's collector immediately receives and
     * renders the current step.
     */
    private val guideStepFlow = MutableStateFlow(GuideStep.NONE)

    override val viewModel: MemberHomeViewModel
        get() = viewModelLazy.value

    override fun onError(throwable: Throwable) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The local binding is used here because the field is only assigned at the end of this
        // method.
        val binding = FragmentMemberHomeBinding.inflate(inflater, container, false)
        binding.imgIconFour.setOnClickListener { onRefreshClick(it) }
        binding.imgIconSix.setOnClickListener { onLoggingClick(it) }
        binding.tvHeader.setOnClickListener { onHelpClick(it) }
        binding.recyclerMembers.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@MemberHomeFragment.adapter
        }
        // Fills labels and charts with dash and -1 values until packageInfo first emits.
        showPlaceholder(binding)
        this.binding = binding
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is still non-null here, so the adapter can be detached from the old
        // RecyclerView before the reference is dropped.
        getBinding().recyclerMembers.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        guideStepFlow.collectOnLifeCycle(viewLifecycleOwner) {
            applyGuideStep(getBinding(), it)
        }
        // On false, navigation is delegated to the parent; if the parent is not a MainFragment,
        // the cast gives null and the lambda returns without doing anything.
        viewModel.packageStatus.collectOnLifeCycle(viewLifecycleOwner) {
            if (!it) {
                (parentFragment as? MainFragment)?.navigateToPackageExpired() ?: return@collectOnLifeCycle
            }
        }
        viewModel.group.filterNotNull().collectOnLifeCycle(viewLifecycleOwner) { group ->
            val binding = getBinding()
            binding.tvLabelFive.text = group.parent.phone
            val children = group.children
            // Splits the children into the current member's own entry and everyone else.
            val (mine, others) = children.partition { it.id == settingManager.getUserId() }
            // If the current user id is not among the children, the whole emission is skipped and
            // the previous bindings stay on screen.
            val me = mine.firstOrNull() ?: return@collectOnLifeCycle
            bindGroupChef(binding.includedFooterOne, group.parent, me.type)

            // A member with a device has the two connect icons hidden; imgIconSix is the one that
            // opens the connect-device flow.
            if (me.device != null) {
                binding.imgIconSix.visibility = View.GONE
                binding.imgIconSeven.visibility = View.GONE
            } else {
                binding.imgIconSix.visibility = View.VISIBLE
                binding.imgIconSeven.visibility = View.VISIBLE
            }

            bindMineItem(binding.includedFooterThree, me)
            val connectTime = me.connectTime
            // The "connected from" block is visible only when connectTime exists and
            // isDeviceEnable() returns exactly true, so both false and null hide it.
            if (connectTime != null) {
                binding.tvLabelTwo.text = buildConnectedLabel(connectTime)
                if (settingManager.isDeviceEnable() == true) {
                    binding.layoutContent.visibility = View.VISIBLE
                } else {
                    binding.layoutContent.visibility = View.GONE
                }
            } else {
                binding.layoutContent.visibility = View.GONE
            }

            // Only DEVICE members see frameContainer, and they lose the second action in their own
            // row.
            if (me.type == MemberType.DEVICE) {
                binding.frameContainer.visibility = View.VISIBLE
                binding.includedFooterThree.linearSecond.visibility = View.GONE
            } else {
                binding.frameContainer.visibility = View.GONE
                binding.includedFooterThree.linearSecond.visibility = View.VISIBLE
            }

            //bật start tracking service nếu box này có thiết bị
            if (me.device != null) {
                // This runs on every emission but starts the service at most once per started
                // period; stopTrackingService is called on each emission without a device, even if
                // tracking never started.
                startTrackingIfNeeded()
            } else {
                stopTrackingService()
            }
            // The list is refreshed only for TELECOM members; for other types it keeps whatever
            // items it held before.
            if (me.type == MemberType.TELECOM) {
                adapter.setItems(others.filter { it.type == MemberType.TELECOM })
            }
            // Only TELECOM members are offered the guide; for any other type updateGuideState
            // marks it as already shown.
            updateGuideState(me.type == MemberType.TELECOM)
        }
        viewModel.packageInfo.filterNotNull().collectOnLifeCycle(viewLifecycleOwner) {
            val binding = getBinding()
            binding.tvLabelSix.text = buildPackageLabel(it.name)
            binding.tvLabelSeven.text = buildTimeLimitLabel(it.expiredDate)
            // onnetUsed is truncated by toInt, so 3.9 is shown as "3".
            binding.includedFooterThree.labelFour.text =
                getString(R.string.format_group_call, it.onnetUsed.toInt().toString())
            // The call charts truncate with toInt (12.7 becomes "12"), while the data chart below
            // uses toString and so keeps fractions such as 1.5.
            binding.includedFooterTwo.setUpDecoChart(
                used = it.internalCall.used,
                remains = it.internalCall.limit,
                formatNumber = { x -> x.toInt().toString() },
                unit = getString(R.string.minutes).lowercase(Locale.ROOT),
                decoName = getString(R.string.label_internal_net)
            )
            binding.includedHeaderTwo.setUpDecoChart(
                used = it.externalCall.used,
                remains = it.externalCall.limit,
                formatNumber = { x -> x.toInt().toString() },
                unit = getString(R.string.minutes).lowercase(Locale.ROOT),
                decoName = getString(R.string.label_external_net)
            )
            binding.includedHeaderOne.setUpDecoChart(
                used = it.data.used,
                remains = it.data.limit,
                formatNumber = { x -> x.toString() },
                unit = getString(R.string.unit_gb),
                decoName = getString(R.string.label_data)

            )
        }
    }

    private fun onGuideNextClicked(it: View) {
        // Moves from step ONE to TWO; the collector then swaps the subheader text and listener.
        guideStepFlow.value = GuideStep.TWO
    }

    private fun onGuideFinishClicked(it: View) {
        // Saving the flag before resetting the step means the next group emission's
        // updateGuideState keeps the step at NONE instead of reopening it.
        settingManager.saveHomeGuideShown()
        guideStepFlow.value = GuideStep.NONE
    }

    private fun applyGuideStep(binding: FragmentMemberHomeBinding, guideStep: GuideStep) {
        val isNormalStep = guideStep == GuideStep.NONE
        // The cards are flattened to zero elevation while a guide step is showing and get their
        // normal elevation back at NONE.
        setCardElevations(isNormalStep)
        when (guideStep) {
            GuideStep.NONE -> {
                binding.layoutBottom.visibility = View.GONE
                binding.tvLabelOne.visibility = View.GONE
                binding.layoutTop.visibility = View.GONE
                binding.tvSubheader.visibility = View.GONE
            }
            // Step ONE shows the bottom hint and its label; tapping the subheader advances to TWO.
            GuideStep.ONE -> {
                binding.layoutBottom.visibility = View.VISIBLE
                binding.tvLabelOne.visibility = View.VISIBLE
                binding.layoutTop.visibility = View.GONE
                with(binding.tvSubheader) {
                    visibility = View.VISIBLE
                    setOnClickListener { onGuideNextClicked(it) }
                }
            }
            // Step TWO shows the top hint and turns the subheader into a finish button that
            // persists the shown flag.
            GuideStep.TWO -> {
                binding.layoutBottom.visibility = View.GONE
                binding.tvLabelOne.visibility = View.GONE
                binding.layoutTop.visibility = View.VISIBLE
                binding.tvSubheader.apply {
                    text = getString(R.string.label_finish_guide)
                    visibility = View.VISIBLE
                    setOnClickListener { onGuideFinishClicked(it) }
                }
            }
        }
    }

    /**
     * Once the guide is done, any open step is closed. The guide is marked shown when it is
     * finished, or on an emission where `showGuide` is false and no step is opened.
     */
    private fun updateGuideState(showGuide: Boolean) {
        if (settingManager.isHomeGuideShown()) {
            guideStepFlow.value = GuideStep.NONE
        } else if (showGuide) {
            // Without this guard, a later group emission during step TWO would send the guide back
            // to ONE. Example: flag unset and TELECOM member, so NONE becomes ONE; the next
            // emission while at TWO leaves TWO unchanged.
            if (guideStepFlow.value == GuideStep.NONE) {
                guideStepFlow.value = GuideStep.ONE
            }
        } else {
            settingManager.saveHomeGuideShown()
        }
    }

    private fun onRefreshClick(view: View) {
        refreshHome()
    }

    private fun onLoggingClick(view: View) {
        // If the parent is not a MainFragment, the method returns before logging, so no log event
        // is recorded.
        val fragment = parentFragment as? MainFragment ?: return
        loggingManager.logMemberPlanScanQrCode()
        fragment.navigateToConnectDevice()
    }

    private fun onHelpClick(view: View) {
        PackageSharedDialog.show(parentFragmentManager)
    }

    private fun refreshHome() = run {
        // Shows a start toast, waits for performUserCheck to finish, and only then calls
        // refreshAll with true. The "done" toast is attached as a completion handler, so it
        // follows the end of the task rather than its success.
        runTask {
            Toast.makeText(requireContext(), R.string.msg_refresh_home, Toast.LENGTH_LONG).show()
            performUserCheck().join()
            viewModel.refreshAll(true)
        }.invokeOnCompletion {
            Toast.makeText(requireContext(), R.string.label_done, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Reuses the member-row layout for the group chef: avatar, name, phone and a single call
     * action, with every other slot hidden.
     */
    private fun bindGroupChef(
        view: ItemHomeTelecomMemberBinding,
        chef: GroupModel.Member,
        type: MemberType
    ) = view.run {
        Picasso.get().load(chef.picture).placeholder(R.drawable.img_default_profile).into(icon5)
        labelSeven.text = buildSpannedString {
            append(chef.name.orEmpty())
            append("\n")
            // The three nested spans all cover the chef label, so it is drawn at 0.8 size, in bold
            // and in red, under the name.
            inSpans(RelativeSizeSpan(0.8f)) {
                inSpans(StyleSpan(Typeface.BOLD)) {
                    inSpans(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary_red))) {
                        append(getString(R.string.label_group_chef))
                    }
                }
            }
        }
        labelEight.text = chef.phone
        labelFive.visibility = View.GONE

        linearFirst.visibility = View.VISIBLE
        // For DEVICE members the call action is recolored green and relabeled; for other types it
        // keeps the layout's own look and text.
        if (type == MemberType.DEVICE) {
            val greenColor = Color.parseColor("#EFFFF5")
            val darkGreen = ContextCompat.getColor(requireContext(), R.color.sematic_green_04)
            linearFirst.backgroundTintList = ColorStateList.valueOf(greenColor)
            icon1.setColorFilter(darkGreen)
            labelOne.apply {
                text = getString(R.string.label_call_phone)
                setTextColor(darkGreen)
            }
        }
        // A call listener is attached only when the chef has a phone; otherwise the action stays
        // visible but nothing is bound to it here.
        chef.phone?.let { phone ->
            linearFirst.setOnClickListener {
                onCallClick(phone, it)
            }
        }
        linearSecond.visibility = View.GONE

        listOf(memberFirst, memberSecond, memberThird).forEach {
            it.root.visibility = View.GONE
        }
        layoutFirst.visibility = View.GONE
    }

    private fun onCallClick(phone: String, view: View) {
        dialNumber(requireContext(), phone)
    }

    /**
     * Binds the member's own row with a grey "me" tag. The visibility of linearSecond is set
     * afterwards by the group collector according to member type.
     */
    private fun bindMineItem(
        view: ItemHomeTelecomMemberBinding,
        me: GroupModel.Member
    ) = view.run {
        Picasso.get().load(me.picture).placeholder(R.drawable.img_default_profile).into(icon5)
        labelSeven.text = me.name
        labelEight.text = me.phone
        labelFive.visibility = View.VISIBLE
        labelFive.text = buildSpannedString {
            inSpans(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_neutral_02))
            ) {
                append(getString(R.string.label_me))
            }

        }

        linearFirst.visibility = View.GONE
        listOf(memberFirst, memberSecond, memberThird).forEach {
            it.root.visibility = View.GONE
        }
        layoutFirst.visibility = View.GONE
    }

    /**
     * The 4 dp elevation is converted to pixels using the display density, so a density of 2.0
     * gives 8 px; it reads getBinding and therefore needs a live view.
     */
    private fun setCardElevations(elevate: Boolean) = getBinding().run {
        listOf(
            includedFooterTwo.cardView,
            includedHeaderTwo.cardView,
            includedHeaderOne.cardView
        ).forEach {
            it.cardElevation =
                if (elevate) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics) else 0f
        }
    }

    /**
     * Builds two lines: a grey caption, then the connect time formatted as "HH:mm", the date label
     * and "dd/MM/yyyy", all in a darker neutral color.
     */
    private fun buildConnectedLabel(connectTime: Long): SpannedString {
        val contentSpan = SpannableStringBuilder()
        contentSpan.inSpans(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_neutral_02))
        ) {
            append(getString(R.string.label_connected_from))
        }
        contentSpan.append("\n")
        contentSpan.inSpans(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_neutral_04))
        ) {
            append(DateFormats.formatDate(connectTime, "HH:mm"))
            append(" ")
            append(getString(R.string.label_date))
            append(" ")
            append(DateFormats.formatDate(connectTime, "dd/MM/yyyy"))
        }
        // Copies the builder into an immutable SpannedString before returning it.
        return SpannedString(contentSpan)
    }

    /**
     * Produces the package caption followed by the name in bold grey; the placeholder passes "--"
     * as the name.
     */
    private fun buildPackageLabel(packageName: String): SpannedString {
        val contentSpan = SpannableStringBuilder()
        contentSpan.append(getString(R.string.label_package)).append(" ")
        contentSpan.inSpans(StyleSpan(Typeface.BOLD)) {
            inSpans(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_neutral_02))) {
                append(packageName)
            }
        }
        return SpannedString(contentSpan)
    }

    /**
     * The expiry string is appended exactly as received, with no parsing or styling.
     */
    private fun buildTimeLimitLabel(expiredDate: String): SpannedString {
        val contentSpan = SpannableStringBuilder()
        contentSpan.append(getString(R.string.label_time_limit)).append(": ")
        contentSpan.append(expiredDate)
        return SpannedString(contentSpan)
    }

    private fun showPlaceholder(binding: FragmentMemberHomeBinding) {
        binding.tvLabelSix.text = buildPackageLabel("--")
        binding.tvLabelSeven.text = buildTimeLimitLabel("--/--/--")
        // The same three charts as in the packageInfo collector, with -1 for both values until
        // real figures arrive.
        binding.includedFooterTwo.setUpDecoChart(
            used = -1,
            remains = -1,
            formatNumber = { x -> x.toString() },
            unit = getString(R.string.minutes).lowercase(Locale.ROOT),
            decoName = getString(R.string.label_internal_net)
        )
        binding.includedHeaderTwo.setUpDecoChart(
            used = -1,
            remains = -1,
            formatNumber = { x -> x.toString() },
            unit = getString(R.string.minutes).lowercase(Locale.ROOT),
            decoName = getString(R.string.label_external_net)
        )
        binding.includedHeaderOne.setUpDecoChart(
            used = -1,
            remains = -1,
            formatNumber = { x -> x.toString() },
            unit = getString(R.string.unit_gb),
            decoName = getString(R.string.label_data)
        )
    }

    private fun startTrackingIfNeeded() {
        // The flag is set only after a successful start, so a member whose device setting was off
        // is retried on a later emission.
        if (trackingStarted) return
        if(settingManager.isDeviceEnable() == true) {
            TrackingService.startTracking(requireContext())
            trackingStarted = true
        }

    }

    private fun stopTrackingService() {
        // Called unconditionally and clears the flag, so the next emission with a device can start
        // tracking again.
        TrackingService.stopTracking(requireContext())
        trackingStarted = false

    }

    override fun onResume() {
        super.onResume()
        // Each resume requests refreshInfo with false; the manual refresh path uses refreshAll
        // with true instead.
        viewModel.refreshInfo(false)
    }

    /**
     * NONE means no overlay; ONE and TWO are the two guide screens rendered by applyGuideStep.
     */
    enum class GuideStep {
        NONE,
        ONE,
        TWO
    }

    companion object {

        fun newInstance(): MemberHomeFragment {
            // Attaches an empty arguments bundle; the fragment reads nothing from it.
            val args = Bundle()
            val fragment = MemberHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
