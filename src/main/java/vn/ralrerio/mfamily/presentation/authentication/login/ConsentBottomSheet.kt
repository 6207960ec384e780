/*
 * Shows a consent sheet with a five-part description, a checkbox and a confirm label, where part
 * of the confirm text opens PolicyBottomSheet. Callers pass two callbacks through show. The back
 * icon runs the back callback, then dismisses. The confirm label runs the consent callback and
 * then dismisses, but only while the checkbox is checked. Each checkbox change restyles the label
 * through styleButton.
 */
package vn.ralrerio.mfamily.presentation.authentication.login

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.databinding.DialogUserDataConsentBinding
import injection2.BaseBottomSheetDialog
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.utils.setupPercentage
import vn.ralrerio.mfamily.utils.styleButton

class ConsentBottomSheet(
    private val onBackClicked: () -> Unit = {}, private val onConsentClicked: () -> Unit = {}
) : BaseBottomSheetDialog() {

    private var binding: DialogUserDataConsentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        DialogUserDataConsentBinding.inflate(inflater, container, false).let { binding ->
            binding.tvDescription.text = buildConsentText()
            binding.tvPolicy.text = buildConfirmText()
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan in
            // the confirm text, so the policy sheet could not open.
            binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
            binding.imgBack.setOnClickListener(::onBackButtonClick)
            binding.checkbox.setOnCheckedChangeListener { view, isChecked ->
                updateLoginButton(binding, view, isChecked)
            }
            binding.tvTitle.setOnClickListener {
                onConsentConfirmed(binding, it)
            }
            // The confirm label starts in the false style; after this, updateLoginButton restyles
            // it on every checkbox change.
            binding.tvTitle.styleButton(false)
            this.binding = binding
            return binding.root
        }
    }

    // Joins the five description strings with single newlines into one plain String, with no
    // trailing newline and no styling.
    private fun buildConsentText() = getString(R.string.label_user_data_consent_description_first) + "\n" + getString(
        R.string.label_user_data_consent_description_second
    ) + "\n" + getString(R.string.label_user_data_consent_description_third) + "\n" + getString(
        R.string.label_user_data_consent_description_fourth
    ) + "\n" + getString(R.string.label_user_data_consent_description_fifth)

    // The second confirm part is bold, colored and opens the policy sheet when tapped.
    private fun buildConfirmText(): SpannedString {
        val builder = SpannableStringBuilder()
        builder.append(getString(R.string.label_user_data_consent_confirm_first))
        builder.append(" ")
        val boldStart = builder.length
        val color = ContextCompat.getColor(requireContext(), R.color.secondary_blue_02)
        // boldStart, textStart and spanStart are all read before the second part is appended, so
        // they hold the same index and the three spans cover one range; with a 10-character first
        // part, that range starts at 11, after the added space.
        val textStart = builder.length
        val spanColor = object : ClickableSpan() {
            override fun onClick(widget: View) {
                parentFragmentManager.let { fragmentManager ->
                    PolicyBottomSheet.show(fragmentManager)
                }
            }

            // Not calling super skips the default link color and underline, so the text color
            // comes only from the ForegroundColorSpan set below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

        }
        val spanStart = builder.length
        builder.append(getString(R.string.label_user_data_consent_confirm_second))
        val spanEnd = builder.length
        builder.setSpan(spanColor, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(color), textStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            StyleSpan(Typeface.BOLD), boldStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return SpannedString(builder)
    }

    private fun onBackButtonClick(view: View) {
        onBackClicked.invoke()
        dismiss()
    }

    private fun updateLoginButton(
        binding: DialogUserDataConsentBinding, view: CompoundButton, isChecked: Boolean
    ) {
        binding.tvTitle.styleButton(isChecked)
    }

    private fun onConsentConfirmed(binding: DialogUserDataConsentBinding, view: View) {
        // Taps on the confirm label while the checkbox is unchecked do nothing, whatever style the
        // label shows.
        if (binding.checkbox.isChecked) {
            onConsentClicked.invoke()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        setupPercentage(.95f)
        // With isCancelable false, back presses and taps outside do not close the sheet.
        isCancelable = false
    }

    companion object {
        fun show(
            manager: FragmentManager,
            onBackClicked: () -> Unit,
            onConsentClicked: () -> Unit
        ) {
            // The tag is the class simple name, so the manager can find this sheet by that tag.
            ConsentBottomSheet(onBackClicked, onConsentClicked).show(
                manager, ConsentBottomSheet::class.simpleName
            )
        }
    }
}
