/*
 * Shows a bottom sheet that asks the user to confirm removing a group member, using one of two
 * modes picked by isRegisterBySms. In SMS mode it shows an unregister message built from the
 * syntax and the member's phone, lets the user copy that message, and passes it to
 * AppUtils.sendSms. In API mode it shows a description with the phone in bold, and its action
 * button runs onApiDelete and then closes the sheet. Every input arrives through the constructor
 * from Launcher.show, and onCreateView turns those fields into text and click handlers.
 */
package vn.ralrerio.mfamily.presentation.connection.profile.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.core.AppUtils
import app.databinding.DialogDeleteMemberBinding
import app.model.GroupModel
import injection2.BaseBottomSheetDialog
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.utils.setupPercentage
import vn.ralrerio.mfamily.model.MemberType

/**
 * The defaults, a member with id 0 and an empty string field, let the fragment manager build the
 * class with no arguments; such an instance never carries a real member.
 */
class MemberProfileDetailLauncher(
    private val member: GroupModel.Member = GroupModel.Member(0, null, null, MemberType.DEVICE, null, null, "", null, null, null, null, null),
    private val isRegisterBySms: Boolean = false,
    private val unregisterSyntax: String? = null,
    private val onApiDelete: () -> Unit = {}
) : BaseBottomSheetDialog() {

    // Set in onCreateView; the click handlers read it later, after the view exists.
    private lateinit var binding: DialogDeleteMemberBinding

    companion object Launcher {
        /**
         * Builds a fresh instance with the given values and shows it, using the class's simple
         * name as the fragment tag.
         */
        fun show(
            fragmentManager: FragmentManager,
            member: GroupModel.Member,
            isRegisterBySms: Boolean,
            unregisterSyntax: String?,
            onApiDelete: () -> Unit
        ) {
            MemberProfileDetailLauncher(
                member,
                isRegisterBySms,
                unregisterSyntax,
                onApiDelete
            )
                .show(
                    fragmentManager,
                    MemberProfileDetailLauncher::class.simpleName
                )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()
        // The style must be set here, before the dialog is created, or the bottom sheet theme is
        // not applied.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDeleteMemberBinding.inflate(inflater, container, false)

        binding.iconView.setOnClickListener {
            dismiss()
        }
        val delete = getString(R.string.label_delete)
        val member = getString(R.string.label_member)
        // The builder starts empty, so startIndex is 0 and the red span covers only the delete
        // label, not the rest of the title; the result is wrapped as an immutable SpannedString.
        binding.nameText.text = SpannedString(SpannableStringBuilder().apply {
            val startIndex = length
            append(delete)
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary_red)),
                startIndex,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(" ")
            append(member)
            append("\n")
            append(getString(R.string.label_from_group))
        })
        if (isRegisterBySms) {
            // The description changes when the member has a device attached.
            binding.confirmText.text = getString(
                if (this.member.device != null) R.string.label_delete_member_with_device_description else R
                    .string.label_delete_member_description
            )
            // Both branches set these three views' visibility explicitly: this one shows them and
            // the API branch hides them with GONE.
            listOf(binding.cancelText, binding.messageText, binding.closeIcon).forEach { it.visibility = View.VISIBLE }
            binding.cancelText.text = SpannedString(SpannableStringBuilder().apply {
                val send = getString(R.string.label_send)
                append(send)
                append(": ")
                // Only this number is bold: with a send label of "Send", the text is "Send: 9199"
                // and the span runs from index 6 to 10.
                val boldNumber = "9199"
                val startIndex = length
                append(boldNumber)
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })
            // String templates write a null syntax or phone as the text "null".
            val content = "$unregisterSyntax ${this.member.phone}"
            binding.messageText.text = content
            binding.closeIcon.setOnClickListener {
                val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text is read back from messageText, so it matches what the user sees.
                val clip = ClipData.newPlainText("content", binding.messageText.text.toString())
                cm.setPrimaryClip(clip)
                Toast.makeText(requireContext(), "Copied", Toast.LENGTH_LONG).show()
            }
            binding.hintText.text = getString(R.string.label_send_delete_message)
            // The sheet stays open after handing the message to the SMS helper.
            binding.hintText.setOnClickListener {
                AppUtils.sendSms(requireContext(), binding.messageText.text.toString())
            }
        } else {
            binding.confirmText.text = SpannedString(SpannableStringBuilder().apply {
                // In both device cases the phone is padded with a space on each side, and the bold
                // span includes those spaces.
                if (this@MemberProfileDetailLauncher.member.device != null) {
                    append(getString(R.string.label_delete_member_api_with_device_description_first))
                    val startIndex = length
                    append(" ${this@MemberProfileDetailLauncher.member.phone} ")
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    append(getString(R.string.label_delete_member_api_with_device_description_second))
                } else {
                    append(getString(R.string.label_delete_member_api_description_first))
                    val startIndex = length
                    append(" ${this@MemberProfileDetailLauncher.member.phone} ")
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    append(getString(R.string.label_delete_member_api_description_second))
                }
            })
            // These views are SMS-only, and GONE also frees their layout space.
            listOf(binding.cancelText, binding.messageText, binding.closeIcon).forEach { it.visibility = View.GONE }
            binding.hintText.text = getString(R.string.label_send_delete_request)
            binding.hintText.setOnClickListener {
                // The callback runs before the sheet is dismissed.
                onApiDelete.invoke()
                dismiss()
            }
        }

        // The title is a second close target, alongside iconView.
        binding.titleText.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after the dialog window exists.
        setupPercentage(0.65f)
    }

}
