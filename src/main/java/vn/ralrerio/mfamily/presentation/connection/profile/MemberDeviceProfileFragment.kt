/*
 * Shows one group member's device profile and lets an admin edit it through dialogs. The member is
 * loaded by the memberId navigation argument into the memberDetail state flow, and the view
 * collects that flow to draw the picture, name, phone and call button. Dialog callbacks run
 * coroutines that call RemoteApi and then reload the member through fetchMemberDetail, or in the
 * sync case write the response straight into memberDetail. Most handlers return early while
 * memberDetail is still null. Add-phone errors open a DialogRequest whose buttons either confirm a
 * sync or lead back to the member detail dialog.
 */
package vn.ralrerio.mfamily.presentation.connection.profile

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.databinding.FragmentMemberDeviceProfileBinding
import app.hilt.profile.MemberDeviceProfileArgs
import app.hilt.profile.MemberDeviceProfileHiltFragment
import app.model.GroupModel
import app.network2.RemoteApi

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

import android.telephony.PhoneNumberUtils

import settings.SettingManager

import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.data.dto.AddDeviceMemberPhoneRequest
import vn.ralrerio.mfamily.data.dto.UpdateChildProfileRequest
import vn.ralrerio.mfamily.data.dto.toMemberModel
import vn.ralrerio.mfamily.data.repository.HomeRepository
import vn.ralrerio.mfamily.model.AddPhoneForDeviceMemberErrorType
import vn.ralrerio.mfamily.presentation.connection.profile.detail.MemberProfileDetailDialog
import vn.ralrerio.mfamily.presentation.connection.profile.edit.EditMemberImageDialog
import vn.ralrerio.mfamily.presentation.connection.telecom.AddTelecomMemberDialog
import vn.ralrerio.mfamily.utils.DialogRequest
import vn.ralrerio.mfamily.utils.collectOnLifecycleState
import vn.ralrerio.mfamily.utils.dialNumber

import prinezo.AddPhoneDialog
import prinezo.EditMemberNameDialog

@AndroidEntryPoint
class MemberDeviceProfileFragment: MemberDeviceProfileHiltFragment() {

    @Inject
    lateinit var apiService: RemoteApi

    @Inject
    lateinit var settingManager: SettingManager

    @Inject
    lateinit var homeRepository: HomeRepository

    @Inject
    lateinit var loggingManager: LoggingManager

    private lateinit var binding: FragmentMemberDeviceProfileBinding

    /**
     * Supplies memberId, used to load the member, and registerSyntax, passed on to the share-data
     * dialog.
     */
    private val navArgs by navArgs<MemberDeviceProfileArgs>()

    /**
     * Read from settings once, on first use; it may be null, and then adding a phone or sharing
     * data returns without doing anything.
     */
    private val parentNumber by lazy {
        settingManager.getParentPhone()
    }

    /**
     * Null until the first successful load; afterwards holds the latest member and is the single
     * source for the view and every handler.
     */
    private val memberDetail = MutableStateFlow<GroupModel.Member?>(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The two explanation texts do not depend on the member, so they are built once here
        // instead of in the collector.
        binding = FragmentMemberDeviceProfileBinding.inflate(inflater, container, false)
        with(binding) {
            imgBack.setOnClickListener(::onNavigateUpClick)
            imgDetail.setOnClickListener(::onMemberDetailClick)
            // Tapping the call row dials the member's phone; it does nothing while the member has
            // no phone.
            layoutCall.setOnClickListener(::onCopyPhoneClick)
            layoutShareData.setOnClickListener(::onShareDataClick)
            tvShareExplain.text = buildShareDataText()
            tvPositionDescription.text = buildViewPositionText()
            // This row opens position management for the member's device, not the add-phone flow.
            layoutOpenPosition.setOnClickListener(::onAddPhoneClick)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load is started before collecting; filterNotNull skips the initial null so the block
        // below runs only once a member exists.
        fetchMemberDetail()

        collectOnLifecycleState(memberDetail.filterNotNull(), viewLifecycleOwner) {
            with(binding) {
                Picasso.get().load(it.picture)
                    .placeholder(R.drawable.img_default_profile)
                    .into(imgProfile)
                tvName.text = it.name
                val colorResId: Int
                // With no phone the number is hidden and the call row is greyed with the neutral
                // colour; with a phone it is shown with a green tint.
                if (it.phone == null) {
                    tvNumber.visibility = View.GONE
                    layoutCall.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#EDF2F7"))
                    colorResId = R.color.text_neutral_05
                } else {
                    tvNumber.visibility = View.VISIBLE
                    tvNumber.text = it.phone
                    layoutCall.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#EFFFF5"))
                    colorResId = R.color.sematic_green_04
                }
                // One resolved colour is applied to both the call icon and its label so they
                // always match.
                val color = ContextCompat.getColor(requireContext(), colorResId)
                imgCall.setColorFilter(color)
                tvCall.setTextColor(color)
            }
        }
    }

    /**
     * Builds two lines: label_share_data in red at 1.2x size, then label_for_member unstyled. Both
     * start indices are 0 because the builder is empty, and the spans are set before the newline,
     * so with a 10-character label both cover only [0,10).
     */
    private fun buildShareDataText(): SpannedString {
        val spannableStringBuilder = SpannableStringBuilder()

        val sizeSpan = RelativeSizeSpan(1.2f)
        val startIndexOfLink = spannableStringBuilder.length
        val colorSpan =
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary_red))
        val startIndexOfSize = spannableStringBuilder.length
        spannableStringBuilder.append(getString(R.string.label_share_data))
        spannableStringBuilder.setSpan(
            colorSpan,
            startIndexOfSize,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            sizeSpan,
            startIndexOfLink,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append("\n")
        spannableStringBuilder.append(
            getString(R.string.label_for_member)
        )
        // Returns an immutable copy so the TextView cannot alter the builder's spans.
        return SpannedString(spannableStringBuilder)
    }

    /**
     * First line label_view_position is plain; on the second line "label_of label_member" is 1.2x
     * size and only label_member is blue. If the first label has 8 characters, start is 9, just
     * after the newline.
     */
    private fun buildViewPositionText(): SpannedString {
        val spannableStringBuilder = SpannableStringBuilder()

        spannableStringBuilder.append(getString(R.string.label_view_position))
        spannableStringBuilder.append("\n")
        val sizeSpan = RelativeSizeSpan(1.2f)

        val start = spannableStringBuilder.length
        spannableStringBuilder.append(getString(R.string.label_of))
        spannableStringBuilder.append(" ")
        val colorSpan =
            ForegroundColorSpan(Color.parseColor("#5992FF"))
        val startIndexOfSize = spannableStringBuilder.length
        spannableStringBuilder.append(getString(R.string.label_member))
        spannableStringBuilder.setSpan(
            colorSpan,
            startIndexOfSize,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            sizeSpan,
            start,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return SpannedString(spannableStringBuilder)
    }

    /**
     * Runs in a coroutine; when the repository returns null, memberDetail keeps its previous value
     * instead of being cleared.
     */
    private fun fetchMemberDetail() =
        launch {
            val result = homeRepository.getGroupMemberModel(navArgs.memberId) ?: return@launch
            memberDetail.value = result
        }


    /**
     * Needs a loaded member and a parent number. Numbers are compared after
     * PhoneNumberUtils.normalizeNumber, so "090-123 4567" and "0901234567" count as the same, and
     * the parent's own number gets the DEVICE_WITH_PHONE_EXIST dialog without any API call.
     */
    private fun performAddPhone(phoneNumber: String) = launch {
        val memberDetail = memberDetail.value ?: return@launch
        val memberId = memberDetail.id
        val parentNumber = parentNumber ?: return@launch
        // The parent's own number cannot be linked to a member device
        if (PhoneNumberUtils.normalizeNumber(phoneNumber) == PhoneNumberUtils.normalizeNumber(parentNumber)) {
            showAddPhoneError(
                AddPhoneForDeviceMemberErrorType.DEVICE_WITH_PHONE_EXIST,
                phoneNumber
            )
            return@launch
        }
        // Logged only once the local check has passed and the link request is about to be sent.
        loggingManager.logGroupAdminAddPhoneNumberMemberDevice()
        val response = apiService.linkPhoneDevice(
            memberId, AddDeviceMemberPhoneRequest(phoneNumber)
        )
        // A null rawError means the link succeeded, so the member is reloaded to show the new
        // phone.
        val rawError: String? = response.data.rawError
        if (rawError == null) {
            fetchMemberDetail()
            return@launch
        }

        // Error identities that the enum does not recognise end the coroutine silently with no
        // dialog.
        val errorType = AddPhoneForDeviceMemberErrorType.fromIdentity(rawError) ?: return@launch
        showAddPhoneError(errorType, phoneNumber)
    }

    /**
     * Reached from the sync dialog; confirms the link and takes the member model from the response
     * instead of reloading it, then leaves the screen.
     */
    private fun performSyncInfo(phoneNumber: String) = launch {
        val memberDetail = memberDetail.value ?: return@launch
        val memberId = memberDetail.id
        val response = apiService.confirmLinkPhone(
            memberId, AddDeviceMemberPhoneRequest(phoneNumber)
        )
        // Qualified because the local val memberDetail shadows the state flow property.
        this@MemberDeviceProfileFragment.memberDetail.value = response.data.toMemberModel()
        navigateBack()
    }

    private fun performUpdateChildProfile(
        name: String? = null,
        imageUrl: String? = null,
    ) =
        launch {
            val memberDetail = memberDetail.value ?: return@launch
            val memberId = memberDetail.id
            // Nothing is sent when neither field changed; otherwise only the given field is
            // non-null in the request.
            if (name == null && imageUrl == null) {
                return@launch
            }
            val apiRequest = UpdateChildProfileRequest(name, imageUrl)
            apiService.updateChildProfile(memberId, apiRequest)
            fetchMemberDetail()
        }

    /**
     * Maps an add-phone error to a dialog. On DEVICE_NEED_SYNCHRONIZATION the positive button logs
     * and runs performSyncInfo and the negative one returns to the detail dialog. On
     * DEVICE_WITH_PHONE_EXIST the positive button returns to the detail dialog and the negative
     * one leaves the screen.
     */
    private fun showAddPhoneError(
        errorType: AddPhoneForDeviceMemberErrorType,
        phoneNumber: String,
    ) {
        val builder = when (errorType) {
            AddPhoneForDeviceMemberErrorType.DEVICE_NEED_SYNCHRONIZATION -> {
                val title = getString(R.string.label_phone_number_member_existed)
                val description = SpannableStringBuilder().apply {
                    append(getString(R.string.label_sync_device_with_phone_description))
                    append("\n\n")
                    val startNoticeForeGroundSpan = StyleSpan(Typeface.BOLD)
                    // Both notice spans start at the same length after the blank line, so the bold
                    // and neutral colour cover exactly the notice text and nothing before it.
                    val startNoticeSpan = length
                    val colorSpan =
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_neutral_02
                            )
                        )
                    val startNoticeForegroundSpan = length
                    append(getString(R.string.label_sync_device_with_phone_notice))
                    setSpan(
                        colorSpan,
                        startNoticeForegroundSpan,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        startNoticeForeGroundSpan,
                        startNoticeSpan,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                DialogRequest.Builder(
                    title = title,
                    description = SpannedString.valueOf(description),
                    positiveType = DialogRequest.PositiveButtonType.BLUE,
                    positiveText = getString(R.string.label_sync_now),
                    negativeText = getString(R.string.label_navigate_back),
                    onPositiveClicked = {
                        loggingManager.logGroupAdminSyncMemberPlanMemberDevice(memberPhone = phoneNumber)
                        performSyncInfo(phoneNumber)
                    },
                    onNegativeClicked = ::navigateToMemberDetail
                )
            }

            AddPhoneForDeviceMemberErrorType.DEVICE_WITH_PHONE_EXIST -> {
                val title = getString(R.string.label_phone_number_member_cannot_add)
                val description =
                    getString(R.string.label_phone_number_member_cannot_add_description)
                DialogRequest.Builder(
                    title = title,
                    description = description,
                    positiveType = DialogRequest.PositiveButtonType.BLUE,
                    positiveText = getString(R.string.label_navigate_back),
                    negativeText = getString(R.string.label_home),
                    onPositiveClicked = ::navigateToMemberDetail,
                    onNegativeClicked = ::navigateBack
                )
            }
        }

        // Shown on the parent fragment manager, like every other dialog on this screen.
        builder.show(parentFragmentManager)
    }

    private fun onNavigateUpClick(view: View) {
        navigateBack()
    }

    private fun onMemberDetailClick(view: View) {
        navigateToMemberDetail()
    }

    private fun onCopyPhoneClick(view: View) {
        val phone = memberDetail.value?.phone ?: return
        dialNumber(requireContext(), phone)
    }

    private fun onShareDataClick(view: View) {
        navigateToShareData()
    }

    /**
     * Needs a loaded member with a device; the log gets an empty string when the member has no
     * phone, and the device id selects the device in position management.
     */
    private fun onAddPhoneClick(view: View) {
        val model = memberDetail.value ?: return
        val device = model.device ?: return
        val deviceId = device.id
        loggingManager.logGroupAdminOpenMapMemberDeviceScreen(
            memberPhone = model.phone ?: ""
        )
        navigate(
            ProfileDirections.toPositionManagement(selectedDeviceId = deviceId)
        )
    }

    /**
     * Returns without opening the dialog while the member is unloaded or no parent number is
     * saved.
     */
    private fun navigateToShareData() {
        val memberModel = memberDetail.value ?: return
        val parentNumber = parentNumber ?: return
        // The package's register syntax comes from the navigation arguments.
        // After sharing, onFinish reloads the member.
        AddTelecomMemberDialog.show(
            manager = parentFragmentManager,
            memberId = memberModel.id,
            isCreating = false,
            parentNumber = parentNumber,
            registerSyntax = navArgs.registerSyntax,
            onFinish = ::fetchMemberDetail
        )
    }

    /**
     * Central hub of the dialogs: its callbacks open the name, image and phone editors,
     * cancellations elsewhere return here, and a disconnected device leaves this screen.
     */
    private fun navigateToMemberDetail() {
        val model = memberDetail.value ?: return
        MemberProfileDetailDialog.show(
            manager = parentFragmentManager,
            member = model,
            onImageEdit = ::navigateToEditImage,
            onNameEdit = ::navigateToEditName,
            onPhoneAdd = ::navigateToAddPhone,
            onDeviceDisconnected = ::navigateBack
        )
    }

    /**
     * A null name is shown as an empty string; completion updates only the name, and cancelling
     * reopens the detail dialog.
     */
    private fun navigateToEditName() {
        val memberModel = memberDetail.value ?: return

        EditMemberNameDialog.show(
            fragmentManager = parentFragmentManager,
            profileLastName = memberModel.name ?: "",
            cancellation = ::navigateToMemberDetail,
            completion = { performUpdateChildProfile(name = it) }
        )
    }

    private fun navigateToEditImage() {
        val memberModel = memberDetail.value ?: return
        // Completion updates only the picture with the selected image URL, and cancelling reopens
        // the detail dialog.
        EditMemberImageDialog.show(
            fragmentManager = parentFragmentManager,
            oldImage = memberModel.picture,
            onCancel = { navigateToMemberDetail() },
            onImageSelected = { performUpdateChildProfile(imageUrl = it) }
        )
    }

    /**
     * Unlike the other editors, this one opens even before the member loads, passing a null phone.
     * The dialog is given performAddPhone to call with the entered number.
     */
    private fun navigateToAddPhone() {
        val memberModel = memberDetail.value
        AddPhoneDialog.show(
            fragmentManager = parentFragmentManager,
            memberPhoneNumber = memberModel?.phone,
            onCompleted = ::navigateToMemberDetail,
            addPhoneApiCall = ::performAddPhone
        )
    }
}
