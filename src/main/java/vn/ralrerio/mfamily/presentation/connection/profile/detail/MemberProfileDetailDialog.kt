/*
 * Shows one family member's picture, name and phone in a dialog, and turns taps into caller
 * callbacks or network actions. All data arrives through constructor parameters, so callers open
 * it through the companion show. A device member can be unlinked after a confirmation. A telecom
 * member is deleted through a second dialog whose callback removes it through the repository. Edit
 * taps run their callback and then close the dialog.
 */
package vn.ralrerio.mfamily.presentation.connection.profile.detail

import app.core.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import base.BaseDialogFragment
import com.squareup.picasso.Picasso
import app.databinding.DialogMemberProfileDetailBinding
import app.contacts2.AppDialogs
import javax.inject.Inject
import app.model.GroupModel
import app.network2.RemoteApi
import app.family.FamilyRepository
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.data.dto.DisconnectDeviceRequest
import vn.ralrerio.mfamily.model.MemberType
import vn.ralrerio.mfamily.utils.DialogRequest
import vn.ralrerio.mfamily.utils.setupPercentage

/**
 * Every parameter has a default, which gives Kotlin a no-argument constructor for Fragment
 * re-creation. The default member has id 0 and type DEVICE.
 */
class MemberProfileDetailDialog(
    private val member: GroupModel.Member = GroupModel.Member(0, null, null, MemberType.DEVICE, null, null, "", null, null, null, null, null),
    private val parentNumber: String = "",
    private val isRegisterBySms: Boolean = false,
    private val unregisterSyntax: String? = null,
    private val onImageEdit: () -> Unit = {},
    private val onNameEdit: () -> Unit = {},
    private val onPhoneAdd: () -> Unit = {},
    private val onDeviceDisconnected: () -> Unit = {},
    private val onMemberDeleted: () -> Unit = {}
) : BaseDialogFragment() {

    @Inject
    lateinit var apiService: RemoteApi

    @Inject
    lateinit var packageManagementRepository: FamilyRepository

    @Inject
    lateinit var loggingManager: LoggingManager

    // Assigned only after every listener is wired in onCreateView.
    private var binding: DialogMemberProfileDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialogBinding = DialogMemberProfileDetailBinding.inflate(
            inflater,
            container,
            false
        )

        dialogBinding.imageClose.setOnClickListener {
            dismiss()
        }

        Picasso.get()
            .load(member.picture)
            .placeholder(R.drawable.img_default_profile)
            .into(dialogBinding.imageHistory)

        dialogBinding.nameText.text = member.name
        // With a null phone, the description keeps the text from the layout.
        member.phone?.let { dialogBinding.descriptionText.text = it }

        // For DEVICE, the disconnect row shows and the call row is hidden. For TELECOM, the call
        // row shows, the disconnect row shows only when a device is attached, and its icon is
        // hidden. Any other type keeps the layout's visibility.
        when (member.type) {
            MemberType.DEVICE -> {
                dialogBinding.layoutLocation.visibility = View.VISIBLE
                dialogBinding.layoutCall.visibility = View.GONE
            }
            MemberType.TELECOM -> {
                dialogBinding.layoutLocation.isVisible = member.device != null
                dialogBinding.layoutCall.visibility = View.VISIBLE
                dialogBinding.imageLocation.visibility = View.GONE

            }
            else -> Unit
        }

        dialogBinding.imageChild.setOnClickListener {
            onImageEdit()
            dismiss()
        }

        dialogBinding.layoutHistory.setOnClickListener {
            onNameEdit()
            dismiss()
        }

        // Only device members can get a phone number added
        dialogBinding.layoutExtra.setOnClickListener {
            if (member.type == MemberType.DEVICE) {
                onPhoneAdd()
                dismiss()
            }
        }

        // The location row does not unlink at once: it opens a confirmation whose red delete
        // button calls disconnectDevice.
        dialogBinding.layoutLocation.setOnClickListener {
            showDisconnectDeviceNotify()
        }

        // Opens a second dialog for the same member, and its trailing lambda runs
        // performDeleteMember in this dialog whenever that dialog invokes it.
        dialogBinding.layoutCall.setOnClickListener {
            MemberProfileDetailLauncher.show(
                parentFragmentManager,
                member,
                isRegisterBySms,
                unregisterSyntax
            ) {
                performDeleteMember()
            }
        }

        binding = dialogBinding

        return dialogBinding.root
    }

    override fun onStart() {
        super.onStart()
        setupPercentage(0.95f)
    }

    // Logs the unlink, sends only the member id, and then notifies the caller and closes. If
    // unlinkDevice throws, the callback and dismiss are skipped.
    private fun disconnectDevice() = launch {
        loggingManager.logGroupAdminUnlinkDevice()
        val param = DisconnectDeviceRequest(
            memberId = member.id
        )
        apiService.unlinkDevice(param)
        onDeviceDisconnected()
        dismiss()
    }

    private fun performDeleteMember() = launch {
        // Without a phone number there is nothing to remove. The coroutine ends with no event
        // logged and the dialog left open.
        val subscriberNumber = member.phone ?: return@launch
        AnalyticsHelper.getInstance().logEvent(
            "delete_member",
            Bundle().apply {
                putString("phonenumber_admin", parentNumber)
                putString("phonenumber_subscriber", subscriberNumber)
            }
        )
        // A null result means the member was removed without error
        val error = packageManagementRepository.removeMember(
            parentNumber,
            subscriberNumber
        )

        // On success, a second event with the same two numbers is logged, the caller is told, and
        // the dialog closes. The return keeps the error message from showing.
        if (error == null) {
            AnalyticsHelper.getInstance().logEvent(
                "delete_member_successed",
                Bundle().apply {
                    putString("phonenumber_admin", parentNumber)
                    putString("phonenumber_subscriber", subscriberNumber)
                }
            )
            onMemberDeleted()
            dismiss()
            return@launch
        }

        // Any non-null error shows one generic failure message, not the error's own content, and
        // this dialog stays open.
        AppDialogs.showMessageDialog(
            requireActivity(),
            getString(R.string.error),
            getString(R.string.delete_member_failed),
            null
        )
    }

    private fun showDisconnectDeviceNotify() {
        val title = getString(R.string.label_disconnect_device)

        val description = getString(R.string.label_delete_connection_description)

        DialogRequest.Builder(
            title = title,
            description = description,
            positiveType = DialogRequest.PositiveButtonType.RED,
            positiveText = getString(R.string.label_delete),
            negativeText = getString(R.string.cancel),
            onPositiveClicked = { disconnectDevice() }
        ).show(parentFragmentManager)
    }

    companion object {
        /**
         * onMemberDeleted defaults to onDeviceDisconnected, so a caller passing one handler gets
         * it for both outcomes. The fragment tag is the class's simple name.
         */
        fun show(
            manager: FragmentManager,
            member: GroupModel.Member,
            parentNumber: String = "",
            registerBySms: Boolean = false,
            unregisterSyntax: String? = null,
            onImageEdit: () -> Unit,
            onNameEdit: () -> Unit,
            onPhoneAdd: () -> Unit = {},
            onDeviceDisconnected: () -> Unit,
            onMemberDeleted: () -> Unit = onDeviceDisconnected
        ) {
            MemberProfileDetailDialog(
                member,
                parentNumber,
                registerBySms,
                unregisterSyntax,
                onImageEdit,
                onNameEdit,
                onPhoneAdd,
                onDeviceDisconnected,
                onMemberDeleted
            ).show(manager, MemberProfileDetailDialog::class.simpleName)
        }
    }
}
