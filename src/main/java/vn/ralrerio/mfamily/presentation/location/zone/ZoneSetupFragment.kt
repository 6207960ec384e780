/*
 * Drives a two-step screen from the view model's locationSetupStep: SAFE_ZONE_RANGE shows the
 * slider and map circle, and NOTIFICATION shows the panel for type, hours and days. The slider
 * pushes each value into setRange, and the range flow comes back to redraw both the circle radius
 * and the description text. The title text works as the step's action and the back icon steps
 * back. Saving reads the time texts and selected days straight from the views, and the screen
 * waits on saveEventFlow to leave.
 */
package vn.ralrerio.mfamily.presentation.location.zone

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentZoneSetupBinding
import app.util.PopupHelper
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import notification.NotificationTypeAdapter
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.model.NotificationType
import vn.ralrerio.mfamily.presentation.positions.BaseMapFragment
import vn.ralrerio.mfamily.utils.collectOnLifeCycle

/**
 * Third step of adding a safe zone: the radius on the map (200-500 m, steps of 50), then when to
 * notify (enter/leave, hours, days); saving creates the zone through ZoneSetupViewModel.
 */
class ZoneSetupFragment : BaseMapFragment() {
    private val viewModel: ZoneSetupViewModel by viewModels()
    private val args: ZoneSetupFragmentArgs by navArgs()
    private lateinit var binding: FragmentZoneSetupBinding
    private val dayAdapter = NotificationDayChipAdapter()

    lateinit var loggingManager: LoggingManager

    override fun getMapView(): MapView = binding.mapView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentZoneSetupBinding.inflate(inflater, container, false).apply {
            // Labels the four marks with MIN_RADIUS + i * 100 for i from 0 to 3, which gives 200,
            // 300, 400 and 500.
            listOf(textOne, textTwo, textThree, textFour).forEachIndexed { i, label ->
                label.text = getString(R.string.format_safe_zone_description, (MIN_RADIUS + i * 100).toInt().toString())
            }
            slider.apply {
                valueFrom = MIN_RADIUS
                valueTo = MAX_RADIUS
                // Steps of 50 from 200 to 500 give seven positions; Material's Slider throws if
                // the span is not a multiple of stepSize.
                stepSize = RADIUS_STEP
                value = MIN_RADIUS
                // The listener also fires on programmatic changes, but only user drags are logged;
                // every change updates the range. value is set before the listener is added, so
                // that first assignment does not fire it.
                addOnChangeListener { _, value, fromUser ->
                    if (fromUser) loggingManager.logSafeZoneDragRadius()
                    viewModel.setRange(value)
                }
            }
            imageIcon.setOnClickListener { onBack() }
            textTitle.setOnClickListener { onAction() }
            setUpNotificationPanel()
        }
        // Seeds the view model with the starting 200, so the range is known before any drag.
        viewModel.setRange(binding.slider.value)
        return binding.root
    }

    override fun onMapReady() {
        super.onMapReady()
        // A null latitude or longitude returns before the camera move, marker and circle, so no
        // circle follows the range.
        val center = LatLng(args.positionModel.latitude ?: return, args.positionModel.longitude ?: return)
        moveCamera(center.latitude, center.longitude)
        addMarkerWithBitmap(center, createMediumMarkerBitmap())
        // The circle starts at the slider's current value and then follows range; a null range
        // leaves the radius unchanged.
        val circle = addCircle(center, binding.slider.value.toInt())
        viewModel.range.collectOnLifeCycle(viewLifecycleOwner) { range -> range?.let { circle?.radius = it.toDouble() } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content layout shows only in SAFE_ZONE_RANGE and the panel only in NOTIFICATION; the
        // label and the action text come from the step itself.
        viewModel.locationSetupStep.collectOnLifeCycle(viewLifecycleOwner) { step ->
            binding.textSix.setText(step.labelRes)
            binding.textTitle.setText(step.actionRes)
            binding.layoutContent.isVisible = step == LocationSetupStep.SAFE_ZONE_RANGE
            binding.includedPanel.root.isVisible = step == LocationSetupStep.NOTIFICATION
        }
        // For example, a range of 350f appends the format text filled with "350"; a null range
        // falls back to 200.
        viewModel.range.collectOnLifeCycle(viewLifecycleOwner) { range ->
            binding.textFive.text = getString(R.string.label_safe_zone_description) +
                getString(R.string.format_safe_zone_description, (range ?: MIN_RADIUS).toInt().toString())
        }
        viewModel.notificationType.collectOnLifeCycle(viewLifecycleOwner) { type ->
            with(binding.includedPanel) {
                textView4.setText(type.labelRes)
                imageView3.setImageResource(type.imageRes)
                imageView1.setImageResource(type.descriptionImageRes)
            }
        }
        // Passing inclusive as true pops locationSelectorFragment as well.
        viewModel.saveEventFlow.collectOnLifeCycle(viewLifecycleOwner) {
            // back to where adding the zone began (the zone list or the map)
            findNavController().popBackStack(R.id.locationSelectorFragment, true)
        }
    }

    private fun onBack() {
        // Back from NOTIFICATION returns to the range step on this same screen; from the range
        // step it leaves the screen.
        if (viewModel.locationSetupStep.value == LocationSetupStep.NOTIFICATION) {
            viewModel.showSafeZoneRange()
        } else {
            navigate(LocationSetupDirections.popToLocationSetup())
        }
    }

    private fun onAction() {
        // The first press only moves on to NOTIFICATION; the save runs on the second press.
        if (viewModel.locationSetupStep.value == LocationSetupStep.SAFE_ZONE_RANGE) {
            loggingManager.logSafeZoneRadiusNextAction()
            viewModel.showNotificationStep()
            return
        }
        loggingManager.logSafeZoneSave()
        val position = args.positionModel
        // This is logged before the null check, so a position missing coordinates logs a save that
        // never happens. The hours are passed as the displayed HH:mm strings, such as "00:00" and
        // "23:59" when untouched.
        viewModel.saveLocation(
            LatLng(position.latitude ?: return, position.longitude ?: return),
            args.zoneType,
            args.locationName,
            args.address,
            dayAdapter.getSelectedDates(),
            binding.includedPanel.textView2.text.toString(),
            binding.includedPanel.textView7.text.toString(),
            position.childId.toLong(),
        )
    }

    private fun FragmentZoneSetupBinding.setUpNotificationPanel() = with(includedPanel) {
        val types = NotificationType.values().toList()
        val typeAdapter = NotificationTypeAdapter(requireContext(), types)
        // The popup is built on the first tap and reused after that, so its item and dismiss
        // listeners are set only once.
        var popup: ListPopupWindow? = null
        linearLayout1.setOnClickListener {
            val window = popup ?: PopupHelper.createPopupWindow(requireContext(), typeAdapter, linearLayout1).also { window ->
                window.setOnItemClickListener { _, _, position, _ ->
                    types.getOrNull(position)?.let {
                        viewModel.setNotificationType(it)
                        typeAdapter.setSelectedPosition(position)
                    }
                    window.dismiss()
                }
                // The arrow shows as expanded on every show and goes back to collapsed however the
                // popup closes.
                window.setOnDismissListener { imageView2.setImageResource(R.drawable.ic_popup_collapse) }
                popup = window
            }
            imageView2.setImageResource(R.drawable.ic_popup_expand)
            window.show()
        }
        textView2.text = DEFAULT_START
        textView7.text = DEFAULT_END
        listOf(textView2, textView7).forEach { timeView ->
            timeView.setOnClickListener {
                // The text is parsed back into hour and minute, so it must stay in H:M digits;
                // "23:59" opens the picker at 23 and 59.
                val (hour, minute) = timeView.text.split(":").map { it.toInt() }
                // %02d pads each part, so 7 and 5 become "07:05" and the text stays parseable on
                // the next tap; the picker uses a 24-hour clock.
                TimePickerDialog(requireContext(), { _, h, m -> timeView.text = "%02d:%02d".format(h, m) }, hour, minute, true).show()
            }
        }
        recyclerView1.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView1.adapter = dayAdapter
    }

    private companion object {
        const val MIN_RADIUS = 200f
        const val MAX_RADIUS = 500f
        const val RADIUS_STEP = 50f
        const val DEFAULT_START = "00:00"
        const val DEFAULT_END = "23:59"
    }
}
