/*
 * Shows one group member's profile and usage, opening dialogs to edit the member and its limits.
 * fetchMemberDetail loads the member for args.memberId from HomeRepository, attaches that member's
 * package info from PackageInfoRepository, and publishes the result into memberModelFlow.
 * onViewCreated collects each non-null value from that flow and redraws the picture, name, phone,
 * device-dependent sections and three usage charts. Click handlers read the flow's current value
 * to open dialogs, and dialog callbacks lead to performUpdateChildProfile, performPackageUpdate or
 * notifyDeviceConnected. Each of these ends in fetchMemberDetail, so the screen redraws through
 * the same flow.
 */
package vn.ralrerio.mfamily.presentation.connection.profile

import app.core.AnalyticsHelper
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.navigation.fragment.navArgs
import com.squareup.picasso.Picasso
import dialog.DeviceConnectDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileFragmentBinding
import prinezo.EditMemberNameDialog
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import memberprofile.MemberProfileArgs
import app.hilt.profile.MemberProfileHiltFragment
import app.network2.RemoteApi
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.data.dto.UpdateChildProfileRequest
import vn.ralrerio.mfamily.data.repository.HomeRepository
import vn.ralrerio.mfamily.data.repository.PackageInfoRepository
import vn.ralrerio.mfamily.data.service.RatingService
import app.model.GroupModel
import app.model.PackageInfo
import vn.ralrerio.mfamily.presentation.connection.device.ConnectDeviceDialog
import vn.ralrerio.mfamily.presentation.connection.profile.detail.MemberProfileDetailDialog
import vn.ralrerio.mfamily.presentation.connection.profile.edit.EditMemberImageDialog
import vn.ralrerio.mfamily.presentation.connection.profile.limit.LimitationSettingDialog
import vn.ralrerio.mfamily.utils.DialogRequest
import vn.ralrerio.mfamily.utils.collectOnLifeCycle
import vn.ralrerio.mfamily.utils.dialNumber
import vn.ralrerio.mfamily.utils.setUpDecoChart

@AndroidEntryPoint
class MemberProfileFragment : MemberProfileHiltFragment() {

    /**
     * Used only by performUpdateChildProfile, to send a changed name or picture for the member.
     */
    @Inject
    lateinit var apiService: RemoteApi

    /**
     * Reads the member's package info in fetchMemberDetail and the group's in
     * navigateToPackageUpdate, and writes personal limits in performPackageUpdate.
     */
    @Inject
    lateinit var packageInfoRepository: PackageInfoRepository

    /**
     * The source of the member model, looked up by args.memberId on every refresh.
     */
    @Inject
    lateinit var homeRepository: HomeRepository

    /**
     * Called only after a personal limit change returns no error.
     */
    @Inject
    lateinit var ratingService: RatingService

    /**
     * Logs the package-customize and add-device clicks, each with the member's phone or an empty
     * string.
     */
    @Inject
    lateinit var loggingManager: LoggingManager

    /**
     * Assigned in onCreateView; the collector started in onViewCreated reads it, so it must be set
     * before any emission is handled.
     */
    private lateinit var binding: ProfileFragmentBinding
    /**
     * Supplies memberId for fetching, and parentNumber, registerBySms and unregisterSyntax, which
     * are passed unchanged to the detail dialog.
     */
    private val args: MemberProfileArgs by navArgs<MemberProfileArgs>()
    /**
     * Holds the current member; it stays null until the first fetch finds one, so every handler
     * that needs the member returns early until then.
     */
    private val memberModelFlow: MutableStateFlow<GroupModel.Member?> = MutableStateFlow(null)

    /**
     * Handles the onCreateView event for this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = ProfileFragmentBinding.inflate(inflater, container, false)
        viewBinding.run {
            // Each view is wired to its handler here; the two label texts depend only on string
            // resources, so they are built once rather than on each member update.
            arrowImage1.setOnClickListener { onProfileNavigateUpClick(it) }
            arrowImage3.setOnClickListener { onMemberDetailClick(it) }
            sectionTwoLayout.setOnClickListener { onPackageUpdateClick(it) }
            labelText2.text = buildPositionManagementText()
            infoLayout.setOnClickListener { onCopyPhoneClick(it) }
            nameText.setOnClickListener { onConnectDeviceClick(it) }
            labelText8.text = buildViewPositionText()
            contentLayout.setOnClickListener { onLimitInfoClick(it) }
        }
        // Kept for the member collector, which writes into these views on every emission.
        this.binding = viewBinding
        return viewBinding.root
    }

    /* ========================================================
     * == Content building
     * == ======================================================
     */

    private fun buildPositionManagementText(): SpannedString {
        // The result has two lines: label_position_management, a line break, then label_of, a
        // space and label_member enlarged 1.2 times, with label_member also coloured.
        val textBuilder = SpannableStringBuilder()
        textBuilder.append(getString(R.string.label_position_management))
        textBuilder.append("\n")

        val sizeSpan = RelativeSizeSpan(1.2f)
        // Taken before label_of is appended, so the size span covers label_of, the space and
        // label_member; startColor is taken later, so only label_member gets the colour.
        val startSize = textBuilder.length
        textBuilder.append(getString(R.string.label_of))
        textBuilder.append(" ")
        val colorSpan = ForegroundColorSpan(Color.parseColor("#5992FF"))
        val startColor = textBuilder.length
        textBuilder.append(getString(R.string.label_member))
        // Both spans end at the builder's current length, which is the end of label_member;
        // INCLUSIVE_EXCLUSIVE would only matter for later edits, and the text is copied next.
        textBuilder.setSpan(colorSpan, startColor, textBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textBuilder.setSpan(sizeSpan, startSize, textBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // The immutable copy keeps the spans and is what the TextView receives.
        return SpannedString(textBuilder)
    }

    /**
     * Builds the same two-line layout as buildPositionManagementText, with label_view_position as
     * the first line.
     */
    private fun buildViewPositionText(): SpannedString {
        val textBuilder = SpannableStringBuilder()
        textBuilder.append(getString(R.string.label_view_position))
        textBuilder.append("\n")

        val sizeSpan = RelativeSizeSpan(1.2f)
        val startSize = textBuilder.length
        textBuilder.append(getString(R.string.label_of))
        textBuilder.append(" ")
        val colorSpan = ForegroundColorSpan(Color.parseColor("#5992FF"))
        val startColor = textBuilder.length
        textBuilder.append(getString(R.string.label_member))
        textBuilder.setSpan(colorSpan, startColor, textBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textBuilder.setSpan(sizeSpan, startSize, textBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return SpannedString(textBuilder)
    }

    /* ========================================================
     * == State handling
     * == ======================================================
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fetch starts before the collector is attached; a StateFlow holds its latest value,
        // so a member published first is still delivered.
        super.onViewCreated(view, savedInstanceState)

        // Initial state
        fetchMemberDetail()

        // Bind member model flow
        memberModelFlow.filterNotNull().collectOnLifeCycle(viewLifecycleOwner) { member ->
            val viewBinding = binding
            // Shown while the picture loads into arrowImage6.
            val picturePlaceholder = R.drawable.img_default_profile
            Picasso.get()
                    .load(member.picture)
                    .placeholder(picturePlaceholder)
                    .into(viewBinding.arrowImage6)
            viewBinding.labelText5.text = member.name
            viewBinding.labelText6.text = member.phone
            // The phone row is hidden when there is no phone, matching onCopyPhoneClick, which
            // also does nothing without one.
            viewBinding.infoLayout.visibility = if (member.phone != null) View.VISIBLE else View.GONE

            // Without a device, labelText3 and contentLayout (whose click needs a device id) are
            // hidden and headerLayout is shown; with a device, it is the other way round.
            if (member.device == null) {
                viewBinding.labelText3.visibility = View.GONE
                viewBinding.contentLayout.visibility = View.GONE
                viewBinding.headerLayout.visibility = View.VISIBLE
            } else {
                viewBinding.labelText3.visibility = View.VISIBLE
                viewBinding.contentLayout.visibility = View.VISIBLE
                viewBinding.headerLayout.visibility = View.GONE
            }

            // Null when the member has no phone or the package lookup failed in fetchMemberDetail.
            val packageInfo = member.packageInfo
            if (packageInfo != null) {
                // Call minutes pass through toInt(), so any fractional part is dropped before
                // display.
                viewBinding.layoutInternalCall.setUpDecoChart(
                        isSquare = true,
                        used = packageInfo.internalCall.used,
                        total = packageInfo.internalCall.total,
                        personalLimit = packageInfo.internalCall.limit,
                        numberFormatted = { it.toInt().toString() },
                        unitText = getString(R.string.minute).lowercase(Locale.ROOT),
                        labelText = getString(R.string.label_internal_net)
                )
                viewBinding.layoutExternalCall.setUpDecoChart(
                        isSquare = true,
                        used = packageInfo.externalCall.used,
                        total = packageInfo.externalCall.total,
                        personalLimit = packageInfo.externalCall.limit,
                        numberFormatted = { it.toInt().toString() },
                        unitText = getString(R.string.minute).lowercase(Locale.ROOT),
                        labelText = getString(R.string.label_external_net)
                )
                // Data is formatted with toString(), so a fractional amount such as 1.5 keeps its
                // decimals; its unit text is not lowercased, unlike the minute unit.
                viewBinding.layoutData.setUpDecoChart(
                        isSquare = true,
                        used = packageInfo.data.used,
                        total = packageInfo.data.total,
                        personalLimit = packageInfo.data.limit,
                        numberFormatted = { it.toString() },
                        unitText = getString(R.string.unit_gb),
                        labelText = getString(R.string.label_data)
                )
            } else {
                // All three charts are still set up, with -1 for used, total and limit, so values
                // from an earlier member state are replaced rather than left in place.
                val dummyValue = -1
                viewBinding.layoutInternalCall.setUpDecoChart(
                        isSquare = true,
                        used = dummyValue,
                        total = dummyValue,
                        personalLimit = dummyValue,
                        numberFormatted = { it.toInt().toString() },
                        unitText = getString(R.string.minute).lowercase(Locale.ROOT),
                        labelText = getString(R.string.label_internal_net)
                )
                viewBinding.layoutExternalCall.setUpDecoChart(
                        isSquare = true,
                        used = dummyValue,
                        total = dummyValue,
                        personalLimit = dummyValue,
                        numberFormatted = { it.toInt().toString() },
                        unitText = getString(R.string.minute).lowercase(Locale.ROOT),
                        labelText = getString(R.string.label_external_net)
                )
                viewBinding.layoutData.setUpDecoChart(
                        isSquare = true,
                        used = dummyValue,
                        total = dummyValue,
                        personalLimit = dummyValue,
                        numberFormatted = { it.toInt().toString() },
                        unitText = getString(R.string.unit_gb),
                        labelText = getString(R.string.label_data)
                )
            }

        }
    }

    /* ========================================================
     * == Events
     * == ======================================================
     */

    /**
     * Event click handler.
     */
    private fun onProfileNavigateUpClick(view: View) {
        navigateBack()
    }

    /**
     * Event click handler.
     */
    private fun onMemberDetailClick(view: View) {
        // Opens the detail dialog, which then acts as the hub for image, name, disconnect and
        // delete actions.
        navigateToMemberDetail()
    }

    /**
     * Event click handler.
     */
    private fun onPackageUpdateClick(view: View) {
        // The log gets an empty string when the phone is missing; navigateToPackageUpdate then
        // stops on its own if the member or its package info is absent.
        val msisdn = memberModelFlow.value?.phone ?: ""
        loggingManager.logGroupAdminCustomizeDataPackageScreen(memberPhone = msisdn)
        navigateToPackageUpdate()
    }

    /**
     * Event click handler.
     */
    private fun onCopyPhoneClick(view: View) {
        // Only a non-null phone is passed on to dialNumber.
        val phoneNumber = memberModelFlow.value?.phone ?: return
        val context = requireContext()
        dialNumber(context, phoneNumber)
    }

    /**
     * Event click handler.
     */
    private fun onConnectDeviceClick(view: View) {
        // The dialog shows the member's name, falling back to the phone when the name is null; a
        // connected child opens a second dialog whose completion refetches the member.
        val member = memberModelFlow.value ?: return
        val phoneNumber = member.phone
        loggingManager.logGroupAdminAddDeviceMemberPlanDetail(memberPhone = phoneNumber ?: "")
        ConnectDeviceDialog.show(
                parentFragmentManager,
                isCreatingMember = false,
                selectedImage = member.picture,
                selectedName = member.name ?: member.phone,
                onChildConnected = { notifyDeviceConnected() }
        )
    }

    /**
     * Event click handler.
     */
    private fun onLimitInfoClick(view: View) {
        val member = memberModelFlow.value ?: return
        // Requires a device id, the same condition under which contentLayout is visible.
        val deviceId = member.device?.id ?: return
        navigate(ProfileDirections.toPositionManagement(deviceId))
    }

    /* ========================================================
     * == Navigation
     * == ======================================================
     */

    /**
     * Opens a [vn.ralrerio.mfamily.presentation.connection.profile.edit.EditMemberImageDialog].
     */
    private fun navigateToEditImage() {
        // Cancelling returns to the detail dialog; a chosen image is sent as the picture with a
        // null name, leaving the name as it is.
        val member = memberModelFlow.value ?: return
        EditMemberImageDialog.show(
                parentFragmentManager,
                oldImage = member.picture,
                onCancel = this::navigateToMemberDetail,
                onImageSelected = { uri -> performUpdateChildProfile(null, uri) }
        )
    }

    /**
     * Opens a [prinezo.EditMemberNameDialog].
     */
    private fun navigateToEditName() {
        // A null name is prefilled as empty; the completed name is sent with a null picture.
        val memberName = memberModelFlow.value?.name ?: ""
        EditMemberNameDialog.show(
                parentFragmentManager,
                profileLastName = memberName,
                cancellation = this::navigateToMemberDetail,
                completion = { name -> performUpdateChildProfile(name, null) }
        )
    }

    /**
     * Opens a [vn.ralrerio.mfamily.presentation.connection.profile.detail.MemberProfileDetailDialog].
     */
    private fun navigateToMemberDetail() {
        // Disconnecting the device leaves this screen, and deletion shows the success dialog
        // before leaving.
        val member = memberModelFlow.value ?: return
        MemberProfileDetailDialog.show(
                parentFragmentManager,
                member = member,
                parentNumber = args.parentNumber,
                registerBySms = args.registerBySms,
                unregisterSyntax = args.unregisterSyntax,
                onImageEdit = this::navigateToEditImage,
                onNameEdit = this::navigateToEditName,
                onDeviceDisconnected = this::navigateBack,
                onMemberDeleted = this::notifyDeleteSuccess
        )
    }

    /**
     * Opens a [vn.ralrerio.mfamily.presentation.connection.profile.limit.LimitationSettingDialog].
     */
    private fun navigateToPackageUpdate() = runBlockingTask {
        val member = memberModelFlow.value ?: return@runBlockingTask
        val memberPackageInfo = member.packageInfo ?: return@runBlockingTask
        // Group package info is requested with isParent = true, while fetchMemberDetail asks for
        // the member's info with isParent = false.
        val packageInfo = packageInfoRepository.getGroupPackageInfo(isParent = true)
        LimitationSettingDialog.show(
                parentFragmentManager,
                packageInfo = memberPackageInfo,
                groupPackageInfo = packageInfo,
                onPackageUpdated = this@MemberProfileFragment::performPackageUpdate
        )
    }

    /* ========================================================
     * == Display
     * == ======================================================
     */

    /**
     * Notify delete member success.
     */
    private fun notifyDeleteSuccess() {
        // Read before navigating back; an absent phone leaves an empty bold part in the message.
        val phoneNumber = memberModelFlow.value?.phone ?: ""
        // Only the first character is title-cased, for example "successful" becomes "Successful".
        val title = getString(R.string.label_successful).replaceFirstChar { it.titlecaseChar() }
        // The message reads as: first resource text, space, bold phone, space, second resource
        // text.
        val description = buildSpannedString {
            append(getString(R.string.label_delete_telecom_member_successfully_first))
            append(" ")
            bold { append(phoneNumber) }
            append(" ")
            append(getString(R.string.label_delete_telecom_member_successfully_second))
        }
        val positive = getString(R.string.ok)
        DialogRequest.Builder(
                title = title,
                description = description,
                positiveText = positive,
                onPositiveClicked = { navigateBack() }
        ).show(parentFragmentManager)
    }

    /**
     * Notify connect device success.
     */
    private fun notifyDeviceConnected() {
        // The Long the dialog hands back is ignored; any completion triggers a plain refetch
        // without forceUpdate.
        val completion: (Long) -> Unit = { fetchMemberDetail() }
        DeviceConnectDialog.show(parentFragmentManager, onAddDeviceCompleted = completion)
    }

    /* ========================================================
     * == Actions
     * == ======================================================
     */

    /**
     * Refresh member detail information.
     */
    private fun fetchMemberDetail(forceUpdate: Boolean = false) = runBlockingTask {
        // When no member is found, the flow keeps its previous value and the screen is not
        // redrawn.
        val member = homeRepository.getGroupMemberModel(args.memberId)
        if (member != null) {
            // A missing phone or any exception from the lookup yields a null packageInfo, so the
            // member is still published and the charts take their -1 path.
            val packageInfo = runCatching {
                val phoneNumber = member.phone ?: return@runCatching null
                packageInfoRepository.getMemberPackageInfo(phoneNumber, forceUpdate, isParent = false)
            }.getOrNull()
            // The copy replaces whatever package info the repository model carried with the one
            // just fetched.
            val value = member.copy(packageInfo = packageInfo)
            memberModelFlow.value = value
        }
    }

    /**
     * Update child profile info.
     */
    private fun performUpdateChildProfile(name: String?, picture: String?) = runBlockingTask {
        val member = memberModelFlow.value ?: return@runBlockingTask
        val memberId = member.id
        // Checked after the member lookup; with neither a name nor a picture there is nothing to
        // send and no refetch.
        if (name == null && picture == null) return@runBlockingTask
        apiService.updateChildProfile(memberId, UpdateChildProfileRequest(name, picture))
        // Refetches without forceUpdate so the new name or picture reaches the views through the
        // flow.
        fetchMemberDetail()
    }

    /**
     * Update package limitation.
     */
    private fun performPackageUpdate(packageInfo: PackageInfo) = runBlockingTask {
        // Without a phone nothing is logged or sent.
        val phoneNumber = memberModelFlow.value?.phone ?: return@runBlockingTask
        AnalyticsHelper.getInstance().logEvent("modify_personal_limit", Bundle().apply {
            putString("phonenumber_subscriber", phoneNumber)
        })
        // Only the three limits from the edited PackageInfo are sent: minute limits as Long and
        // the data limit as Double, for example a data limit of 2 becomes 2.0.
        val error = packageInfoRepository.modifySubscriberPersonalLimit(
                phoneNumber = phoneNumber,
                internalLimitInMinutes = packageInfo.internalCall.limit.toLong(),
                externalLimitInMinutes = packageInfo.externalCall.limit.toLong(),
                dataLimitInGB = packageInfo.data.limit.toDouble()
        )
        // A non-null result is an error message: stop here
        if (error != null) return@runBlockingTask
        // Runs only on the success path, after the error check above.
        ratingService.onAppLaunched(requireActivity())
        AnalyticsHelper.getInstance().logEvent("modify_personal_limit_successed", Bundle().apply {
            putString("phonenumber_subscriber", phoneNumber)
        })
        val title = getString(R.string.success)
        val description = getString(R.string.label_update_limit_successfully)
        // After the dialog is confirmed, the member is refetched with forceUpdate = true, unlike
        // every other refresh here.
        val completion: () -> Unit = { fetchMemberDetail(forceUpdate = true) }
        DialogRequest.Builder.buildNotify(title, description, completion)
                .show(parentFragmentManager)
    }

}
