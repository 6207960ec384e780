/*
 * Shows a modal request dialog whose texts, button styles, button visibility and click behaviour
 * all come from the Builder given to the constructor. Builder.show or the companion show wraps the
 * builder in a new DialogRequest and shows it. onCreateView fills the binding from the builder and
 * hides each button whose text is null. The click handlers optionally dismiss and then run the
 * builder's callback.
 */
package vn.ralrerio.mfamily.utils

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.RequestDialogBinding
import vn.ralrerio.mfamily.R

/**
 * Hiển thị dialog yêu cầu
 */
class DialogRequest(private val builder: Builder = Builder("", "", onPositiveClicked = {})) : DialogFragment() {
    // Chooses the positive button's look: BLUE uses the gradient drawable with no tint, RED uses a
    // rounded solid drawable tinted red.
    enum class PositiveButtonType { RED, BLUE }

    // Immutable setup for one dialog: a null positiveText or negativeText hides that button, and
    // the three dismiss flags decide whether each click or an outside or back cancel closes it.
    data class Builder(
        val title: CharSequence,
        val description: CharSequence,
        val positiveType: PositiveButtonType = PositiveButtonType.BLUE,
        val positiveText: CharSequence? = null,
        val negativeText: CharSequence? = null,
        val dismissOnPositive: Boolean = true,
        val dismissOnNegative: Boolean = true,
        val dismissOnClickOutside: Boolean = true,
        val onPositiveClicked: () -> Unit,
        val onNegativeClicked: () -> Unit = {},
    ) {
        companion object {
            /**
             * Acknowledge dialog: only the positive button is shown, labelled OK and styled BLUE,
             * because negativeText stays null.
             */
            fun buildNotify(
                title: String = "",
                description: CharSequence,
                onPositiveClicked: () -> Unit = {},
            ): Builder {
                return Builder(
                    title = title,
                    description = description,
                    positiveText = "OK",
                    onPositiveClicked = onPositiveClicked,
                )
            }
        }

        // Delegates to the companion show, so this builder becomes the new dialog's configuration.
        fun show(fragmentManager: FragmentManager) {
            show(fragmentManager, this)
        }
    }

    // Null until onCreateView assigns it.
    private var binding: RequestDialogBinding? = null

    // region Dialog's lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()
        // Style must be set here, before the dialog itself is created.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.CustomFragmentDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = RequestDialogBinding.inflate(inflater, container, false)

        // The binding's fields by view (DialogAlertBindingImpl): titleText is tv_title, cancelButton
        // tv_description, contentText tv_positive, confirmButton tv_negative.
        binding?.titleText?.text = builder.title
        binding?.cancelButton?.text = builder.description

        binding?.contentText?.apply {
            if (builder.positiveText == null) {
                visibility = View.GONE
            } else {
                text = builder.positiveText
                when (builder.positiveType) {
                    PositiveButtonType.BLUE -> {
                        setBackgroundResource(R.drawable.bg_gradient_button)
                        backgroundTintList = null
                    }
                    PositiveButtonType.RED -> {
                        setBackgroundResource(R.drawable.bg_rounded_corner_solid)
                        backgroundTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.primary_red))
                    }
                }
                // Padding is set after the background because setting a background drawable can
                // replace the view's padding with the drawable's own.
                val padding = resources.getDimensionPixelSize(R.dimen._10sdp)
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    handlePositiveClick(it)
                }
            }
        }

        binding?.confirmButton?.apply {
            if (builder.negativeText == null) {
                visibility = View.GONE

            } else {
                text = builder.negativeText
                setOnClickListener {
                    handleNegativeClick(it)
                }
            }
        }

        // Non-null here, since it was assigned at the start of this method.
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        // Applied on each start; false stops back presses and outside taps from cancelling the
        // dialog.
        isCancelable = builder.dismissOnClickOutside
    }

    // The callback runs whether or not the dialog is dismissed first.
    private fun handlePositiveClick(view: View) {
        if (builder.dismissOnPositive) dismiss()
        builder.onPositiveClicked()
    }

    private fun handleNegativeClick(view: View) {
        if (builder.dismissOnNegative) dismiss()
        builder.onNegativeClicked()
    }

    companion object {
        /**
         * Every dialog is added under the same tag, the class's simple name.
         */
        fun show(fragmentManager: FragmentManager, requestBuilder: Builder) {
            DialogRequest(requestBuilder).show(
                fragmentManager,
                DialogRequest::class.simpleName
            )
        }
    }
}
