/*
 * Shows a bottom sheet for editing the limits of one package: internal call minutes, external call
 * minutes and data. Each limit is capped by the matching limit of the group package. Each of the
 * three rows pairs a seek bar with a text field, and listeners keep the two in step. The seek
 * bar's position is the value as a share of the group limit, scaled with percentOf and
 * scaleByPercent; the text field holds the value in units. Pressing apply reads each row, builds a
 * copy of the package with the new limits, passes it to the callback and closes the sheet; closing
 * any other way leaves the callback uncalled.
 */
package vn.ralrerio.mfamily.presentation.connection.profile.limit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.scale
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.FragmentManager
import app.core.AppUtils
import app.databinding.AbstractSeekBarInputBinding
import app.databinding.DialogLimitationSettingBinding
import app.model.PackageInfo
import app.model.PackageResource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.floor
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.utils.percentOf
import vn.ralrerio.mfamily.utils.scaleByPercent
import vn.ralrerio.mfamily.utils.setupPercentage

/**
 * Every parameter has a default, so the JVM class gets a no-argument constructor, which the
 * fragment manager uses when it recreates the dialog. groupPackageInfo falls back to packageInfo,
 * which makes each row's cap that row's own current limit.
 */
class LimitationSettingDialog(
    private val packageInfo: PackageInfo = PackageInfo("", "", "", 0.0, PackageResource(0.0, limit = 0.0), PackageResource(0.0, limit = 0.0), PackageResource(0.0, limit = 0.0)),
    private val groupPackageInfo: PackageInfo = packageInfo,
    private val onPackageUpdated: (PackageInfo) -> Unit = {},
) : BottomSheetDialogFragment() {

    companion object {
        /**
         * Builds the dialog with the package, the group package whose limits cap it and the
         * callback, then shows it tagged with the class's simple name.
         */
        fun show(
            manager: FragmentManager,
            packageInfo: PackageInfo,
            groupPackageInfo: PackageInfo,
            onPackageUpdated: (PackageInfo) -> Unit,
        ) {
            LimitationSettingDialog(
                packageInfo,
                groupPackageInfo,
                onPackageUpdated
            )
                .show(
                    manager,
                    LimitationSettingDialog::class.simpleName
                )
        }
    }

    private var binding: DialogLimitationSettingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()
        // Style 0 is the normal dialog style; the custom theme styles the bottom sheet.
        setStyle(0, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogLimitationSettingBinding
            .inflate(inflater, container, false)
            .apply {
                imgClose.setOnClickListener(::onCloseClick)
                tvNegative.setOnClickListener(::onCancelClick)
                limitSettingItem1.setUpInfo(
                    getString(R.string.label_internal_net),
                    packageInfo.internalCall.current,
                    packageInfo.internalCall.available,
                    packageInfo.internalCall.limit,
                    groupPackageInfo.internalCall.limit,
                    formatLabel = { it.toInt().toString() },
                    getString(R.string.minutes).lowercase()
                )
                limitSettingItem2.setUpInfo(
                    getString(R.string.label_external_net),
                    packageInfo.externalCall.current,
                    packageInfo.externalCall.available,
                    packageInfo.externalCall.limit,
                    groupPackageInfo.externalCall.limit,
                    formatLabel = { it.toInt().toString() },
                    getString(R.string.minutes).lowercase()
                )
                limitSettingItem3.setUpInfo(
                    getString(R.string.label_data_internet),
                    packageInfo.data.current,
                    packageInfo.data.available,
                    packageInfo.data.limit,
                    groupPackageInfo.data.limit,
                    formatLabel = {
                        // Whole numbers as integers, otherwise one decimal rounded down
                        if (it.toInt().toFloat() == it.toFloat()) {
                            it.toInt()
                        } else {
                            floor(it.toFloat() * 10) / 10
                        }.toString()
                    },
                    getString(R.string.unit_gb)
                )
                // btnLogin acts as the apply button; it is given this binding so onApplyClick can
                // read all three rows.
                btnLogin.setOnClickListener { onApplyClick(this, it) }
                layoutContent.setOnClickListener(::onHelpClick)
            }
        this.binding = binding

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setupPercentage(0.95f)
        // Back press or a tap outside closes the sheet without applying anything.
        setCancelable(true)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    // A typed value that can't be parsed falls back to the seek bar position
    private fun onApplyClick(
        binding: DialogLimitationSettingBinding,
        view: View,
    ) {
        // Each limit comes from its text field if the text parses, capped at the group limit; "30"
        // with a group limit of 20 gives 20.0. The call rows parse with toIntOrNull, so "12.5" or
        // an empty field falls back to the seek bar position scaled by the group limit. The data
        // row parses with toFloatOrNull and keeps decimals. Only limit is replaced; current and
        // available are copied unchanged.
        var newPackageInfo = packageInfo
        newPackageInfo = newPackageInfo.copy(
            internalCall = newPackageInfo.internalCall.copy(
                limit = binding.limitSettingItem1.edtValue.text?.toString()?.toIntOrNull()?.toDouble()
                    ?.coerceAtMost(groupPackageInfo.internalCall.limit)
                    ?: binding.limitSettingItem1.seekBar.progress.scaleByPercent(
                        groupPackageInfo.internalCall.limit
                    ).toDouble()
            ),
            externalCall = newPackageInfo.externalCall.copy(
                limit = binding.limitSettingItem2.edtValue.text?.toString()?.toIntOrNull()?.toDouble()
                    ?.coerceAtMost(groupPackageInfo.externalCall.limit)
                    ?: binding.limitSettingItem2.seekBar.progress.scaleByPercent(
                        groupPackageInfo.externalCall.limit
                    ).toDouble()
            ),
            data = newPackageInfo.data.copy(
                limit = binding.limitSettingItem3.edtValue.text?.toString()?.toFloatOrNull()?.toDouble()
                    ?.coerceAtMost(groupPackageInfo.data.limit)
                    ?: binding.limitSettingItem3.seekBar.progress.scaleByPercent(
                        groupPackageInfo.data.limit
                    ).toDouble()
            ),
        )
        onPackageUpdated(newPackageInfo)
        dismiss()
    }

    private fun onHelpClick(view: View) {
        AppUtils.openHelp(requireContext())
    }

    // Fills one row. progressMax is the package's current limit and sets the starting position and
    // text. packageMax is the group limit, the scale for converting between seek bar position and
    // units in both directions.
    private fun AbstractSeekBarInputBinding.setUpInfo(
        label: String,
        used: Number,
        available: Number,
        progressMax: Number,
        packageMax: Number,
        formatLabel: (Number) -> String,
        unit: String,
    ) {
        // The title is the label in bold at 1.17 times size, followed in parentheses by the used
        // label, the formatted used amount and the unit.
        tvUnit.text = buildSpannedString {
            bold {
                scale(1.17f) {
                    append(label)
                }
            }
            append(" (")
            append(getString(R.string.label_used).lowercase())
            append(" ")
            append(formatLabel(used))
            append(" ")
            append(unit)
            append(")")
        }
        seekBar.apply {
            setOnSeekBarChangeListener(
                onProgressChanged = { _, progress, fromUser ->
                    if (fromUser) {
                        val newValue = formatLabel(progress.scaleByPercent(packageMax))
                        val currentText = edtValue.text?.toString()
                        // Skipping equal text avoids a setText that would fire the text watcher
                        // again for nothing.
                        if (currentText != null && currentText != newValue) {
                            edtValue.setText(newValue)
                            // setSelection throws when the index is past the end of the text, so
                            // runCatching swallows the failure and the cursor stays where setText
                            // left it.
                            runCatching {
                                edtValue.setSelection(
                                    newValue.length
                                )
                            }
                        }
                    }
                }
            )
            setProgress(
                progressMax.percentOf(packageMax)
            )
            // Secondary progress marks the available amount on the same scale as the limit.
            setSecondaryProgress(
                available.percentOf(packageMax)
            )
        }
        edtValue.apply {
            addTextChangedListener(
                afterTextChanged = {
                    val newValue = it?.toString()
                        ?.let { text ->
                            // A trailing decimal point means the number is still being typed
                            if (text.lastOrNull() == '.') {
                                null
                            } else {
                                text.toFloatOrNull()
                            }
                        }
                    if (newValue != null) {
                        // The typed value is clamped into 0..packageMax only for the seek bar. A
                        // typed 50 with a group limit of 20 moves the bar to the 20 position but
                        // leaves "50" in the field, and apply later caps it to 20.
                        val newProgress = newValue.coerceIn(0f..packageMax.toFloat())
                            .percentOf(packageMax)
                        if (newProgress != seekBar.progress) {
                            seekBar.setProgress(newProgress)
                        }
                    }
                }
            )
            // The watcher is already attached, so this initial text also passes through it and can
            // move the seek bar from the position set above. For example, a data limit of 2.37 is
            // shown as "2.3", and the bar moves to match 2.3.
            val initialLabel = formatLabel(progressMax)
            setText(initialLabel)
            runCatching { setSelection(initialLabel.length) }
        }
        // Shows the cap as the group limit, formatted like the other values, followed by the unit.
        tvLabel.text = formatLabel(packageMax) + " " + unit
    }
}

/**
 * Adapts a single lambda to the three-method listener and leaves the touch-tracking callbacks
 * empty. The platform method takes a listener object rather than a function, so a call passing a
 * lambda resolves to this extension.
 */
private inline fun SeekBar.setOnSeekBarChangeListener(
    crossinline onProgressChanged: (seekBar: SeekBar?, progress: Int, fromUser: Boolean) -> Unit,
) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            onProgressChanged(seekBar, progress, fromUser)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    })
}
