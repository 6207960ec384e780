/*
 * Builds the reminder page of the telecom member pager. In onCreateView it sets a fixed
 * description with a bold label between two strings, and it wires the button so that a click jumps
 * the pager to position 5. In onViewCreated it collects the phone number that the phone picker
 * page saved through setPhone. It redraws a bold label-and-number line on each emission, with the
 * number also in red. getPhoneState and setPage come from TelecomMemberDialogBridge.
 */
package vn.ralrerio.mfamily.presentation.connection.telecom.adapter

import android.annotation.SuppressLint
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
import androidx.core.content.ContextCompat
import app.databinding.TelecomPackageRemindBinding
import kotlinx.coroutines.flow.asStateFlow
import app.telecom.TelecomMemberDialogBridge
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.utils.collectOnLifeCycle

class TelecomPackageRemindFragment : TelecomMemberDialogBridge() {

    private lateinit var binding: TelecomPackageRemindBinding

    companion object Factory {
        fun newInstance() = TelecomPackageRemindFragment().apply {
            // The page takes no arguments, so the Bundle stays empty.
            arguments = Bundle()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TelecomPackageRemindBinding.inflate(inflater, container, false)

        binding.textView4.text = SpannedString(SpannableStringBuilder().apply {
            append(getString(R.string.label_package_sharing_to_number_description_first))

            val styleSpan = StyleSpan(Typeface.BOLD)
            // The start is taken before the leading space, so the bold span also covers both
            // spaces around the label. For example, a 10-character first string and a 5-character
            // label give a span of [10, 17).
            var startSpan = length
            append(" ")
            append(getString(R.string.label_ralrerio))
            append(" ")
            setSpan(styleSpan, startSpan, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            append(getString(R.string.label_package_sharing_to_number_description_second))
        })

        // The click is passed as a function reference, so onNextClick receives the tapped view and
        // ignores it.
        binding.textView1.setOnClickListener(::onNextClick)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The text is rebuilt on every emission while the view is alive. If getPhoneState()
        // returns null, nothing is collected and textView3 keeps its layout text.
        getPhoneState()?.asStateFlow()?.collectOnLifeCycle(viewLifecycleOwner) { number ->
            binding.textView3.text = SpannedString(SpannableStringBuilder().apply {
                // This span is set last, over everything appended from startLabel, so the number
                // ends up both red and bold.
                val styleSpan = StyleSpan(Typeface.BOLD)

                val startLabel = length
                append(getString(R.string.label_active_telecom_package_sharing_to_number))
                append(": ")

                val color = ContextCompat.getColor(requireContext(), R.color.primary_red)
                val numColor = ForegroundColorSpan(color)
                val numStart = length
                // A null number becomes empty text, which leaves the colour span zero-length with
                // only the label and ": " shown.
                append(number.orEmpty())
                setSpan(numColor, numStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                setSpan(styleSpan, startLabel, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
        }
    }

    private fun onNextClick(v: View) {
        // In TelecomPagerAdapter's list order, position 5 is TelecomPackageActivateFragment.
        setPage(5)
    }
}
