/*
 * Shows an editing screen for one saved location, seeded from the navigation argument's location
 * model, and sends every edit to LocationUpdateViewModel. onCreateView inflates the binding, wires
 * the header buttons and builds the name/address/zone form and the notification form. onMapReady
 * then centres the map, drops a marker and builds the safe-zone slider and circle, so that section
 * exists only once the map is ready. Each section collects one mapped, de-duplicated field of
 * viewModel.location to refresh its own views, and onViewCreated leaves the screen on any
 * view-model event.
 */
package vn.ralrerio.mfamily.presentation.location.update

import android.app.TimePickerDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import vn.ralrerio.mfamily.presentation.positions.BaseMapFragment
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentLocationUpdateBinding
import app.databinding.InputFormBinding
import app.databinding.ListLayoutBinding
import app.databinding.MapSliderPanelBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import notification.NotificationTypeAdapter
import app.util.PopupHelper
import setup.ZoneTypeAdapter
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.model.NotificationType
import vn.ralrerio.mfamily.model.SafeZoneType
import vn.ralrerio.mfamily.presentation.location.zone.NotificationDayChipAdapter
import vn.ralrerio.mfamily.presentation.positions.BaseMapFragment.InfoWindowType
import vn.ralrerio.mfamily.utils.collectOnLifeCycle

@AndroidEntryPoint
class LocationUpdateFragment : BaseMapFragment() {
    /**
     * Scoped to this fragment, so the edit state lives only as long as this screen's back-stack
     * entry.
     */
    private val viewModel: LocationUpdateViewModel by viewModels()
    /**
     * Holds the location being edited; every section reads its starting values from
     * args.locationModel, not from the view model.
     */
    private val args: LocationUpdateArgs by navArgs()
    /**
     * Assigned in onCreateView, so getMapView and every setUp method must run after it.
     */
    private lateinit var binding: FragmentLocationUpdateBinding

    @Inject
    lateinit var loggingManager: LoggingManager

    /**
     * The base map fragment drives its map through this view, which lives inside the slider panel
     * binding.
     */
    override fun getMapView(): MapView = binding.mapSliderPanel.mapView

    /**
     * Camera, marker and safe-zone circle all use the stored latitude and longitude, so the circle
     * is centred on the marker.
     */
    override fun onMapReady() {
        super.onMapReady()
        val location = args.locationModel
        val defaultLatLng = LatLng(
            location.latitude,
            location.longitude
        )
        moveCamera(
            location.latitude, location.longitude
        )
        // Passes null to the image-only info window, so the marker carries no picture of its own.
        addMarker(defaultLatLng, InfoWindowType.ImageOnly(null))
        // Run here rather than in onCreateView because it calls addCircle, which needs a ready
        // map.
        setUpSafeZoneSection()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The click targets are wired by what their handlers do: imgRight leaves, imgLeft toggles
        // notifications on or off, tvLabelOne deletes the location and tvTitle saves the update.
        binding = FragmentLocationUpdateBinding.inflate(inflater, container, false).apply {
            imgRight.setOnClickListener {
                onNavigateUpClicked()
            }

            imgLeft.setOnClickListener {
                onResetClicked()
            }

            tvLabelOne.setOnClickListener {
                onConfirmClicked()
            }

            tvTitle.setOnClickListener {
                onDeleteClicked()
            }
        }
        // Both form sections need the binding, so they are set up only after it is assigned.
        setUpLocationSection()
        setUpNotificationSection()
        return binding.root
    }

    /**
     * Builds the notification-type picker, the start and end time fields and the active-day chips.
     */
    private fun setUpNotificationSection(): ListLayoutBinding {
        // Popup for the type list, created on first click and then reused for every later click.
        var binder: ListPopupWindow? = null
        return binding.listLayout.also { layout ->
            val notificationTypes = NotificationType.values().toList()
            // Lazy so the adapter is built the first time either the popup or the collector below
            // needs it.
            val notificationTypeAdapter by lazy {
                NotificationTypeAdapter(requireContext(), notificationTypes)
            }
            // The first click builds the popup and its listeners; each click, the first included,
            // then flips the arrow to expanded and shows it.
            layout.linearLayout1.setOnClickListener {
                if (binder == null) {
                    binder = PopupHelper.createPopupWindow(
                        requireContext(),
                        notificationTypeAdapter,
                        layout.linearLayout1,
                    ).also { binder ->
                        binder.setOnItemClickListener { _, _, position, _ ->
                            notificationTypes.getOrNull(position)?.let {
                                // Only the view model is told; the label and icons change when the
                                // collector below sees the new type.
                                viewModel.setNotificationType(it)
                            }
                            binder.dismiss()
                        }
                    }
                    // Puts the arrow back to collapsed however the popup closes, whether by a pick
                    // or a touch outside.
                    binder?.setOnDismissListener {
                        binding.listLayout.imageView2.setImageResource(R.drawable.ic_popup_collapse)
                    }
                }
                binding.listLayout.imageView2.setImageResource(R.drawable.ic_popup_expand)
                binder?.show()
            }
            //Collect
            viewModel.location.map { it.notificationType }.distinctUntilChanged()
                .collectOnLifeCycle(viewLifecycleOwner) { type ->
                    with(layout) {
                        // Updates label, icon and description picture together from the emitted
                        // type, so they always match.
                        textView4.setText(getString(type.labelRes))
                        imageView3.setImageResource(type.imageRes)
                        imageView1.setImageResource(type.descriptionImageRes)
                        // Highlights the current type in the popup list; indexOf yields -1 if the
                        // type is not in notificationTypes.
                        notificationTypeAdapter.setSelectedPosition(notificationTypes.indexOf(type))
                    }
                }
            //Clicked
            with(layout) {
                val geoLocation = args.locationModel
                // Set before the watcher is attached, so this starting value is not sent to the
                // view model.
                textView2.setText(geoLocation.notificationStart)
                textView2.setOnClickListener {
                    // Expects "HH:mm"; "08:30" gives hour 8 and minute 30. Text without a colon
                    // makes first and last the same piece, so "12" gives 12:12.
                    val from = textView2.text.toString().split(":")
                    val fromHour = from.first().toIntOrNull()
                    val fromMinute = from.last().toIntOrNull()
                    // If either piece is not a number the click does nothing and no picker opens.
                    if (fromHour != null && fromMinute != null) {
                        TimePickerDialog(
                            requireContext(),
                            TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                                val fromTime = StringBuilder()
                                // Pads a single digit with a zero, so hour 7 and minute 5 become
                                // "07:05".
                                if (hour.toString().length > 1) fromTime.append(hour) else fromTime.append(
                                    "0${hour}"
                                )
                                fromTime.append(":")
                                if (minute.toString().length > 1) fromTime.append(minute) else fromTime.append(
                                    "0${minute}"
                                )
                                // Writing the text fires the watcher below, and that is how a
                                // picked time reaches the view model.
                                textView2.setText(fromTime.toString())
                            }, fromHour, fromMinute, true
                        ).apply {
                            show()
                        }
                    }

                }
                // Sends every change of the start text, typed or picked, to the view model as a
                // plain string.
                textView2.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        s?.toString()?.let {
                            viewModel.setStartTime(it)
                        }
                    }
                })

                // Same handling as the start time, except that it feeds setEndTime.
                textView7.setText(geoLocation.notificationEnd)
                textView7.setOnClickListener {
                    // Splits on ":" and takes the first and last pieces, just as the start field
                    // does.
                    val end = textView7.text.toString().split(":")
                    val endHour = end.first().toIntOrNull()
                    val endMinute = end.last().toIntOrNull()
                    if (endHour != null && endMinute != null) {
                        // Opens the picker at the current end time in 24-hour mode.
                        TimePickerDialog(requireContext(),
                            TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                                val endTime = StringBuilder()
                                // Zero-pads hour and minute, so 9 and 0 become "09:00".
                                if (hour.toString().length > 1) endTime.append(hour) else endTime.append(
                                    "0${hour}"
                                )
                                endTime.append(":")
                                if (minute.toString().length > 1) endTime.append(minute) else endTime.append(
                                    "0${minute}"
                                )
                                // Passes through the end-time watcher to setEndTime.
                                textView7.setText(endTime.toString())
                            }, endHour, endMinute, true
                        ).apply {
                            show()
                        }
                    }

                }
                // Each end-time edit goes to setEndTime.
                textView7.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        s?.toString()?.let {
                            viewModel.setEndTime(it)
                        }
                    }
                })
                //Active dates
                val reminderDayAdapter =
                    NotificationDayChipAdapter(viewModel::setDates)
                // Chips start from the argument's active dates; later toggles reach the view model
                // only through the setDates callback.
                reminderDayAdapter.setSelectedDates(geoLocation.notificationActiveDates)
                recyclerView1.apply {
                    // Horizontal list, so the days run in a single row.
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = reminderDayAdapter
                }
            }
        }
    }

    /**
     * Draws the safe-zone circle and binds the radius slider and its description text.
     */
    private fun setUpSafeZoneSection(): MapSliderPanelBinding {
        return binding.mapSliderPanel.also { includedItemC ->
            val location = args.locationModel
            // Uses the same centre as the marker added in onMapReady.
            val defaultSafeLocation = LatLng(location.latitude, location.longitude)
            val radius = location.safeRange
            // The result is used with ?. below, so radius changes skip the circle when it is null.
            val circle =
                addCircle(defaultSafeLocation, radius)
            includedItemC.radiusSlider.apply {
                // The slider allows 200 to 500 in 50 steps: 200, 250 and so on up to 500.
                stepSize = 50.0F
                valueFrom = 200.0F
                valueTo = 500.0F
                // Snaps the stored range down to a step; with an integer safeRange, 275 / 50 = 5,
                // then 5 * 50 = 250. Ranges outside 200..500 are not clamped here.
                value = radius / stepSize.toInt() * stepSize
                // Resizes the circle at once and stores the whole-number radius; the description
                // updates through the collector below.
                addOnChangeListener { _, value, _ ->
                    circle?.setRadius(value.toDouble())
                    viewModel.setRadius(value.toInt())
                }

            }

            //Collect
            viewModel.location.map { it.safeRange }.distinctUntilChanged()
                .collectOnLifeCycle(viewLifecycleOwner) { range ->
                    val text = with(SpannableStringBuilder()) {
                        // The description part is drawn in the neutral 04 colour.
                        val descColor =
                            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_neutral_04))
                        // Records where each part starts so that its spans cover only the text
                        // appended after it.
                        var startIndex = length
                        append(requireContext().getString(R.string.label_safe_zone_description))
                        append(" ")
                        // Covers the description and the space after it.
                        setSpan(descColor, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                        // Bold is used only on the range part.
                        val rangeFormat = StyleSpan(Typeface.BOLD)
                        startIndex = length
                        val rangeColor =
                            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_neutral_01))
                        val rangeSpanVal =
                            rangeColor to requireContext().getString(R.string.format_safe_zone_description, range.toString())
                        append(rangeSpanVal.second)
                        setSpan(
                            rangeSpanVal.first,
                            startIndex,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // The colour and bold spans share the same bounds, so the range text is
                        // both bold and coloured.
                        setSpan(
                            rangeFormat,
                            startIndex,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        // Returns the builder itself, so the finished styled text is assigned
                        // below.
                        this
                    }
                    includedItemC.hintText.text = text
                }
        }
    }

    /**
     * Builds the zone-type picker and the name and address inputs.
     */
    private fun setUpLocationSection(): InputFormBinding {
        // Popup for the zone list, built once on the first click.
        var binder: ListPopupWindow? = null
        return binding.inputForm.also { layout ->
            //Pre-processing
            val zoneTypes = SafeZoneType.values().toList()
            // Popup width, captured once the container has been laid out.
            var width: Int? = null
            val zoneTypeAdapter by lazy {
                ZoneTypeAdapter(
                    requireContext(), zoneTypes
                )
            }
            // The container's width is only known after layout, so width capture and the zone
            // collector wait for it.
            layout.linearContainer.apply {
                // If layout is already done, read the width now and start collecting straight
                // away.
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    width = layout.linearContainer.width
                    //Collect
                    viewModel.location.map { it.zoneType }.distinctUntilChanged()
                        .collectOnLifeCycle(viewLifecycleOwner) { zone ->
                            layout.icon.setImageResource(zone.imageRes)
                            // Sets the label colour on every emission, not just the first.
                            layout.labelThird.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.secondary_blue
                                )
                            )
                            layout.labelThird.text = getString(zone.labelRes)
                            // Marks the current zone in the popup list.
                            zoneTypeAdapter.setSelectedPosition(
                                zoneTypes.indexOf(zone)
                            )
                        }
                } else {
                    // Otherwise wait for the first layout pass to do the same work.
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View, left: Int, top: Int, right: Int,
                            bottom: Int, oldLeft: Int, oldTop: Int,
                            oldRight: Int, oldBottom: Int
                        ) {
                            // Removes itself first, so later re-layouts neither overwrite the
                            // width nor start a second collector.
                            v.removeOnLayoutChangeListener(this)
                            // From here on the popup uses this width; before it is set, a click
                            // falls back to the container's current width.
                            width = v.width
                            //Collect
                            viewModel.location.map { it.zoneType }.distinctUntilChanged()
                                .collectOnLifeCycle(viewLifecycleOwner) { zone ->
                                    layout.icon.setImageResource(zone.imageRes)
                                    layout.labelThird.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(), R.color.secondary_blue
                                        )
                                    )
                                    layout.labelThird.text = getString(zone.labelRes)
                                    zoneTypeAdapter.setSelectedPosition(
                                        zoneTypes.indexOf(zone)
                                    )
                                }
                        }
                    })
                }
            }
            //Set on clicked
            layout.linearContainer.setOnClickListener {
                // The zone popup is created with its item listener on the first click only, then
                // reused for later ones.
                if (binder == null) {
                    binder = PopupHelper.createPopupWindow(
                        requireContext(),
                        zoneTypeAdapter,
                        layout.linearContainer,
                        width ?: layout.linearContainer.width
                    ).also { binder ->
                        binder.setOnItemClickListener { _, _, position, _ ->
                            zoneTypes.getOrNull(position)?.let {
                                // The icon and label change when the zone collector sees the new
                                // type, not here.
                                viewModel.setType(it)
                            }
                            binder.dismiss()
                        }
                    }
                }
                // Unlike the notification popup, no arrow icon is switched here.
                binder?.show()
            }
            //Set text
            val geoLocation = args.locationModel
            with(layout) {
                // The initial name and address are set before their watchers, so only the user's
                // later edits reach the view model.
                inputSecond.setText(geoLocation.name)
                // Each edit to the name field goes to setName.
                inputSecond.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        s?.toString()?.let {
                            // Sends the full current text, so an empty field sends "".
                            viewModel.setName(it)
                        }
                    }

                })
                inputFirst.setText(geoLocation.address)
                // Each edit to the address field goes to setAddress.
                inputFirst.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        s?.toString()?.let {
                            // Sends the full address text on every change.
                            viewModel.setAddress(it)
                        }
                    }

                })

            }
        }
    }

    private fun onNavigateUpClicked() {
        // Leaves the screen with no check for unsaved edits.
        onBackPressed()
    }

    private fun onResetClicked() {
        // Toggles the enabled flag; the collector in onViewCreated then swaps the imgLeft icon.
        viewModel.toggleEnabled()
    }

    private fun onConfirmClicked() {
        // Logs the event first, then asks the view model to delete the location.
        loggingManager.logMapAddMoreDevice()
        // Completion arrives through viewModel.events, which closes the screen.
        viewModel.deleteLocation()
    }

    private fun onDeleteClicked() {
        // Saves the edits; leaving the screen again depends on viewModel.events.
        viewModel.updateLocation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Observe notification state
        viewModel.location.map { it.notificationState }.distinctUntilChanged()
            .collectOnLifeCycle(viewLifecycleOwner) {
                // The icon follows notificationState and is only redrawn when that flag changes.
                binding.imgLeft.setImageResource(if (it) R.drawable.ic_notification_on else R.drawable.ic_notification_off)
            }
        //Leave the screen when the view model emits an event
        viewModel.events.collectOnLifeCycle(viewLifecycleOwner) {
            // Any event, whatever it carries, closes this screen.
            onBackPressed()
        }
    }
}
