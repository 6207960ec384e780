/*
 * Builds the intro page's three styled texts and routes a tap on the title to the next page. Each
 * styled run records length before appending text. It then spans from that start to the new
 * length, so the span covers exactly the appended text. Every builder is then frozen into an
 * immutable SpannedString. The creating flag from the arguments decides the target page.
 */
package vn.ralrerio.mfamily.presentation.connection.telecom.adapter

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.databinding.FragmentAddMemberDescriptionBinding
import app.telecom.TelecomMemberDialogBridge
import vn.ralrerio.mfamily.R

class TelecomMemberDescriptionFragment : TelecomMemberDialogBridge() {

    private lateinit var binding: FragmentAddMemberDescriptionBinding

    /**
     * This reads the arguments once. It is null when no arguments were set, and then taps do
     * nothing. A missing key gives false.
     */
    private val isCreating: Boolean? by lazy {
        arguments?.getBoolean("KEY_CREATING")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAddMemberDescriptionBinding.inflate(inflater, container, false).apply {
        descriptionTitle.text = SpannableStringBuilder().apply {
            append(getString(R.string.label_package_sharing_description))
            append(" ")
            // For example, if the description string is 20 characters long, the space makes length
            // 21. The bold span then runs from 21 to the end, covering only the brand name.
            val start = length
            append(getString(R.string.mfamily))
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let(::SpannedString)

        labelSeven.text = SpannableStringBuilder().apply {
            append(getString(R.string.label_package_sharing_step_three_description_first))
            val whiteColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_neutral_03))
            // Both spans start at the same offset, so the color and the bold cover the same range:
            // the leading space plus the second string.
            val whiteStart = length

            val bold = StyleSpan(Typeface.BOLD)
            val boldStart = length
            append(" ").append(getString(R.string.label_package_sharing_step_three_description_second))
            // INCLUSIVE_EXCLUSIVE means text later inserted at the span start takes the style, but
            // text inserted at its end does not.
            setSpan(bold, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(whiteColor, whiteStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let(::SpannedString)


        labelOne.text = SpannableStringBuilder().apply {
            val bold = StyleSpan(Typeface.BOLD)
            val boldStart = length
            // The bold range covers the note label, the colon and the trailing space.
            append(getString(R.string.label_note)).append(":").append(" ")
            setSpan(bold, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(getString(R.string.label_add_telecom_note_first))
            val brandBold = StyleSpan(Typeface.BOLD)
            val brandStart = length
            // The spaces on both sides of the brand name fall inside the bold range.
            append(" ").append(getString(R.string.label_ralrerio)).append(" ")
            setSpan(brandBold, brandStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(getString(R.string.label_add_telecom_note_second))
        }.let(::SpannedString)

        titleText.setOnClickListener(::onChoiceClick)
    }.also {
        binding = it
    }.root

    private fun onChoiceClick(view: View) {
        isCreating?.let {
            // If the flag is true the tap goes to page 1; if false it goes to page 3.
            setPage(if (it) 1 else 3)
        }
    }

    companion object {
        fun newInstance(creating: Boolean) = TelecomMemberDescriptionFragment().apply {
            // This key is the one read by isCreating.
            arguments = bundleOf(
                "KEY_CREATING" to creating
            )
        }
    }
}
