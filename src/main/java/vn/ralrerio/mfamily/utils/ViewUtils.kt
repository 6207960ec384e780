/*
 * Shapes plan data for display and wraps a few screen actions. A label splitter and percentage
 * helpers feed binding extensions that fill progress bars, arc charts and package cards. Other
 * functions launch dialer and browser intents, size bottom sheets and style buttons. The binding
 * extensions read strings, colours and dimensions from the view's context, and both chart setters
 * compute fill levels with percentOf against the total. A total of -1 switches the default to
 * placeholder "--" text, and bottom sheet sizing waits until the content has been measured.
 */
package vn.ralrerio.mfamily.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.text.scale
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hookedonplay.decoviewlib.charts.SeriesItem
import com.hookedonplay.decoviewlib.events.DecoEvent
import app.core.AppUtils
import app.databinding.DecoChartBinding
import app.databinding.ItemPackageInfoBinding
import app.databinding.LoadingProgressBinding
import app.model.PackageInfo
import app.model.PackageModel
import vn.ralrerio.mfamily.R

/**
 * Splits a label into two lines: the first line ends at the last letter (or, for a longer
 * label that ends with a letter, at the last digit), the rest goes to the second line.
 */
fun String.splitLabelLines(): String {
    // Scans from the end for the last letter; the indexed view keeps original indices, so the
    // stored value is a position in the whole string.
    var tabLetterEndIndex: Int = -1
    for ((direction, ch) in this.withIndex().reversed()) {
        if (ch.isLetter()) {
            tabLetterEndIndex = direction
            break
        }
    }
    // With no letters at all, such as "123", the label comes back unchanged with no line break.
    if (tabLetterEndIndex == -1) {
        return this
    }

    var prefix: String
    var suffix: String
    // For "MF120" the last letter is at index 1, giving prefix "MF" and suffix "120", which end up
    // on two lines.
    prefix = this.substring(0, tabLetterEndIndex + 1)
    suffix = this.substring(tabLetterEndIndex + 1)

    // When the label ends with a letter and is longer than five characters, the break moves to
    // just after the last digit: "ABC12XYZ" gives prefix "ABC12" and suffix "XYZ". A label with no
    // digit, such as "Family", keeps a single line.
    if (suffix.isEmpty() && prefix.length > 5) {
        var digitIndex = -1
        for ((index, ch) in this.withIndex().reversed()) {
            if (ch.isDigit()) {
                digitIndex = index
                break
            }
        }

        if (digitIndex != -1) {
            prefix = this.substring(0, digitIndex + 1)
            suffix = this.substring(digitIndex + 1)
        }
    }

    // Non-letters trailing the first line move down to the second. This only changes anything
    // after the digit split, since otherwise the prefix already ends in a letter. Continuing the
    // example, "ABC12" is longer than four, so the result is "ABC", a line break, then "12XYZ".
    var letterIndex = -1
    for ((index, ch) in prefix.withIndex().reversed()) {
        if (ch.isLetter()) {
            letterIndex = index
            break
        }
    }
    if (letterIndex != -1 && prefix.length > 4) {
        val firstLineNew = prefix.substring(0, letterIndex + 1)
        val overflow = prefix.substring(letterIndex + 1)
        suffix = overflow + suffix
        prefix = firstLineNew
    }

    return if (suffix.isEmpty()) prefix else prefix + "\n" + suffix
}

/**
 * Divides in Float and truncates toward zero, so 30 of 120 gives 25 and 2 of 3 gives 66. A zero
 * maxValue returns maxPercentage instead of dividing. The result is not clamped, so a value above
 * maxValue gives more than maxPercentage.
 */
fun <T> T.percentOf(maxValue: T, maxPercentage: Int = 100): Int where T : Number {
    return if (maxValue.toDouble() != 0.0) ((this.toFloat() / maxValue.toFloat()) * maxPercentage).toInt()
    else maxPercentage
}

/**
 * ACTION_DIAL only fills the dialer with the number; the user still places the call. Exceptions
 * from startActivity reach the caller.
 */
fun dialNumber(context: Context, number: String) {
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$number")
    }
    context.startActivity(intent)
}

/**
 * Starts the view intent for the parsed URL and returns that same intent.
 */
fun openUrl(context: Context, url: String): Intent =
    Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)).also {
        context.startActivity(it)
    }

/**
 * The receiver is the whole and the argument the percentage: 200 scaleByPercent 25 gives 25 / 100
 * * 200 = 50f.
 */
infix fun Int.scaleByPercent(value: Number): Float = value.toFloat() / 100 * this

/**
 * Fills a loading card with a "Used (unit)" heading, a bold used/total line and a bar coloured by
 * fill level. By default the placeholder text appears when total is -1.
 */
fun <T : Number> LoadingProgressBinding.setUpProgressBar(
    used: T,
    total: T,
    valueText: ((T) -> String) = { it.toString() },
    unit: String,
    label: String,
    showAsPlaceHolder: Boolean = total.toInt() == -1
) {
    val context = root.context

    tvMessage.text = SpannableStringBuilder().apply {
        append(context.getString(R.string.label_used))
        append(" (")
        append(unit)
        append(")")
    }.let {
        SpannedString(it)
    }

    tvSubMessage.text = SpannableStringBuilder().apply {
        val span = StyleSpan(Typeface.BOLD)
        var start: Int
        var end: Int

        // start is the builder's length before the append, so the bold span covers exactly the
        // used/total text or the placeholder.
        start = length
        append(
            if (showAsPlaceHolder) "--/--"
            else "${valueText(used)}/${valueText(total)}"
        )
        end = length

        setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }.let {
        SpannedString(it)
    }

    tvFooter.text = label

    progressBar.apply {
        // Used 3 of total 10 gives 30.
        progress = used.percentOf(total)

        // The drawable depends on the progress read back from the bar. Under 40 picks the first
        // gradient, 40 to 59 the half one, and 60 or more the full one, so 30 picks the first.
        progressDrawable = ContextCompat.getDrawable(
            context,
            when {
                progress < 40 -> R.drawable.progress_bar_gradient
                progress < 60 -> R.drawable.progress_bar_gradient_hafl
                else -> R.drawable.progress_bar_gradient_full
            }
        )
    }
}

/**
 * Draws a partial-circle chart of used against total, optionally with a second arc for
 * availableValue, and writes the used and total values as three styled lines.
 * isSetupForProfileScreen decides whether textOne with its divider or textTwo shows; both receive
 * the label.
 */
fun <T : Number> DecoChartBinding.setUpDecoChart(
    isSetupForProfileScreen: Boolean = false,
    used: T,
    availableValue: T? = null,
    total: T,
    valueText: ((T) -> String) = { it.toString() },
    unit: String,
    label: String,
    showAsPlaceHolder: Boolean = total.toInt() == -1
) {
    with(textOne) {
        if (isSetupForProfileScreen) {
            visibility = View.GONE
            divider.visibility = View.GONE
            textTwo.visibility = View.VISIBLE
        } else {
            visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
            textTwo.visibility = View.GONE
        }
    }

    root.context.let { context ->
        val maxPercentage = 100
        val usedPercent = used.percentOf(total, maxPercentage).toFloat()
        val lineWidth = context.resources.getDimensionPixelSize(R.dimen._8sdp).toFloat()

        with(decoChart) {
            deleteAll()
            executeReset()
            configureAngles(220, 0)

            //Create a background series item to show the chart "total" arc
            val backgroundSeriesItem = SeriesItem.Builder(Color.parseColor("#D8E4F0"))
                .setRange(0f, 100f, 100f)
                .setLineWidth(lineWidth)
                .setInitialVisibility(true)
                .build()
            // Every series uses the range 0 to 100, so positions are percentages; this background
            // series sits at 100 and spans the whole arc.
            addSeries(backgroundSeriesItem)

            // Only this arc is clamped to 0..100; availableValue 8 of total 10 places it at 80.
            if (availableValue != null) {
                val availableValueScaledToFullHundredPercent =
                    availableValue.percentOf(total, maxPercentage).toFloat().coerceIn(0F, 100F)
                val availableValueSeriesItem = SeriesItem.Builder(Color.parseColor("#CBD5E0"))
                    .setRange(0f, 100f, availableValueScaledToFullHundredPercent)
                    .setLineWidth(lineWidth)
                    .setInitialVisibility(true)
                    .build()
                addSeries(availableValueSeriesItem)
            }

            // The used arc starts at 0 and reaches its value only through the event below, which
            // finds it by the index addSeries returns.
            val usedSeriesItem = SeriesItem.Builder(
                Color.parseColor("#FFD2D2"), Color.parseColor("#E80000")
            )
                .setRange(0f, 100f, 0f)
                .setLineWidth(lineWidth)
                .setInitialVisibility(true)
                .build()
            val usedSeriesIndex = addSeries(usedSeriesItem)

            // Animates the used arc to usedPercent over 2000 ms, so used 2 of total 10 moves it to
            // 20; usedPercent is not clamped.
            addEvent(
                DecoEvent.Builder(usedPercent)
                    .setIndex(usedSeriesIndex)
                    .setDuration(2000)
                    .build()
            )

        }

        with(textThree) {
            // Builds three lines: the Used label in one neutral colour, the used value and a slash
            // in bold at 1.5 times size, and the total with the unit in another colour. With the
            // placeholder, both values show as --.
            val spannableString = SpannableStringBuilder().apply {
                color(ContextCompat.getColor(context, R.color.text_neutral_03)) {
                    append(context.getString(R.string.label_used))
                }
                append("\n")

                bold {
                    color(ContextCompat.getColor(context, R.color.text_neutral_01)) {
                        scale(1.5F) {
                            append(if (showAsPlaceHolder) "--" else valueText(used))
                            append("/")
                        }
                    }
                }
                append("\n")

                color(ContextCompat.getColor(context, R.color.text_neutral_04)) {
                    append(if (showAsPlaceHolder) "--" else valueText(total))
                    append(" ")
                    append(unit)
                }
            }.let {
                SpannedString(it)
            }

            text = spannableString
        }

        textOne.text = label
        textTwo.text = label
    }
}

// The member home screen names the chart's arguments this way.
fun <T : Number> DecoChartBinding.setUpDecoChart(used: T, remains: T, formatNumber: (T) -> String, unit: String, decoName: String) =
    setUpDecoChart(used = used, total = remains, valueText = formatNumber, unit = unit, label = decoName)

// The profile screens pass the pool total and the member's own limit.
fun <T : Number> DecoChartBinding.setUpDecoChart(
    isSquare: Boolean, used: T, total: T, personalLimit: T, numberFormatted: (T) -> String, unitText: String, labelText: String
) = setUpDecoChart(isSquare, used, personalLimit, total, numberFormatted, unitText, labelText, total.toInt() == -1)

/**
 * Fills a package card from a PackageInfo. nameText gets the data value with the GB unit, dateText
 * and valueText get the internal and external call values as whole minutes, and detailText gets
 * expiredDate. priceText is hidden, and titleText is not touched here.
 */
fun ItemPackageInfoBinding.bindPackageInfo(packageInfo: PackageInfo) {
    val context = root.context

    extraText.text = packageInfo.name.splitLabelLines()
    nameText.text = "${packageInfo.data.value}${context.getString(R.string.unit_gb)}"
    dateText.text = "${packageInfo.internalCall.value.toInt()} ${context.getString(R.string.minute)}"
    valueText.text = "${packageInfo.externalCall.value.toInt()} ${context.getString(R.string.minute)}"
    statusText.text = context.getString(R.string.label_package_basic_type)
    priceText.visibility = View.GONE
    noteText.text = context.getString(R.string.label_package_limit_unlimited)
    detailText.text = packageInfo.expiredDate
}

/**
 * Same card layout for a PackageModel, with values shown as they are. It adds a register line
 * carrying the formatted price and an optional benefit line.
 */
fun ItemPackageInfoBinding.bindPackageModel(
    packageModel: PackageModel,
    showRegister: Boolean,
    showBenefit: Boolean = false,
) {
    val context = root.context

    extraText.text = packageModel.name.splitLabelLines()
    nameText.text = "${packageModel.data}${context.getString(R.string.unit_gb)}"
    dateText.text = "${packageModel.internal} ${context.getString(R.string.minute)}"
    valueText.text = "${packageModel.external} ${context.getString(R.string.minute)}"
    statusText.text = context.getString(R.string.label_mfamily_package_type)
    noteText.text = context.getString(R.string.label_package_limit_unlimited)
    // The days unit is added only when expiredDuration parses as an integer: "30" shows as 30
    // followed by the days string, while any other text is shown alone.
    detailText.text = buildString {
        append(packageModel.expiredDuration)
        if (packageModel.expiredDuration.toIntOrNull() != null) {
            append(" ")
            append(context.getString(R.string.days))
        }
    }
    titleText.text = "${context.getString(R.string.label_register_now)} ${AppUtils.formatPrice(packageModel.price)}"
    titleText.isVisible = showRegister

    priceText.apply {
        text = packageModel.benefitInfo
        // Visibility is set on every call, so blank or null benefit text hides the line even when
        // showBenefit is true.
        isVisible = showBenefit && packageModel.benefitInfo.isNullOrBlank().not()
    }
}

/**
 * Makes the bottom sheet container full height with a transparent background, then,
 * once the content is laid out, sizes the sheet to [screenHeightFactor] of the
 * content's measured height.
 */
fun BottomSheetDialogFragment.setupPercentage(@FloatRange(from = 0.0, to = 1.0) screenHeightFactor: Float) {
    // When dialog or view is null, the matching step is skipped. The container gets MATCH_PARENT
    // height before the content-based height is applied.
    dialog?.let { dialog ->
        val bottomSheet = dialog.findViewById<View>(vn.ralrerio.mfamily.R.id.design_bottom_sheet)
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Transparent the container BottomSheet
        bottomSheet.background = ColorDrawable(Color.TRANSPARENT)
    }

    // post defers the sizing until after the pending layout pass, so measuredHeight holds the
    // content's real size.
    view?.let { view ->
        view.post { applyBottomSheetHeight(this@setupPercentage, view, screenHeightFactor) }
    }
}

/**
 * Sets both the sheet's peek height and the content parent's layout height to the factor times the
 * content's measured height, so 1000 px with factor 0.8 gives 800 px. Nothing happens when the
 * dialog is not a BottomSheetDialog.
 */
private fun applyBottomSheetHeight(
    fragment: BottomSheetDialogFragment,
    contentView: View,
    screenHeightFactor: Float
) {
    (fragment.dialog as? BottomSheetDialog)?.let {
        val behavior = it.behavior ?: return
        val parent = contentView.parent as View
        val params = parent.layoutParams

        val height = (contentView.measuredHeight * screenHeightFactor).toInt()
        behavior.setPeekHeight(height)
        params.height = height
    }
}

/**
 * Switches a text button between enabled and disabled looks and gives it uniform padding.
 */
fun TextView.styleButton(isEnable: Boolean) {
    // Update enabled state first
    isEnabled = isEnable

    // Set background based on the button state
    if (isEnable) {
        setBackgroundResource(R.drawable.bg_gradient_button)
        backgroundTintList = null // So that the gradient is visible
        setTextColor(Color.WHITE)
    } else {
        // Sets the disabled background with predefined state list
        setBackgroundResource(R.drawable.bg_rounded_corner_solid)
        backgroundTintList = ContextCompat.getColorStateList(context, R.color.color_btn_state_list)
        setTextColor(ContextCompat.getColor(context, R.color.text_neutral_05))
    }
    // Padding is applied last because setting a background can replace the view's padding with the
    // drawable's own. The _8sdp dimension is used on all four sides, or 0 when resources is null.
    val radius = resources?.getDimension(R.dimen._8sdp)?.toInt() ?: 0
    setPadding(radius, radius, radius, radius)
}
