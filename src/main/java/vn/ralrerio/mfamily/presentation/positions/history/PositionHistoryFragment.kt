/*
 * Shows a child's position history on a map. A horizontal list of children picks whose zones are
 * drawn as circles, and a second list of durations picks the set of history points drawn as a
 * polyline with markers, which a slider then steps through. Selecting a duration calls
 * showHistory, which resets the selected index, redraws the markers and rebuilds the slider.
 * Slider moves write a point index into historyState, which reaches selectMarker after a 200 ms
 * pause, while marker clicks redraw the markers around the clicked index. The map-related flows
 * are collected only from onMapReady, and the children list and loading flows from onViewCreated.
 */
package vn.ralrerio.mfamily.presentation.positions.history

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.FragmentPositionHistoryBinding
import app.model.PositionHistoryModel

import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.slider.Slider

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filterNotNull

import childlist.ChildPositionAdapter

import maps.PositionMarker

import duration.DurationAdapter

import positionhistory.PositionHistoryFragmentArgs
import positionhistory.PositionHistoryFragmentBase

import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.model.ChildPositionManagement
import vn.ralrerio.mfamily.presentation.location.entry.LocationEntryDialog
import vn.ralrerio.mfamily.presentation.positions.BaseMapFragment.InfoWindowType
import vn.ralrerio.mfamily.utils.collectLatestOnLifeCycle
import vn.ralrerio.mfamily.utils.collectOnLifeCycle

@AndroidEntryPoint
class PositionHistoryFragment : PositionHistoryFragmentBase() {

    private lateinit var binding: FragmentPositionHistoryBinding
    private val viewModel by viewModels<PositionHistoryViewModel>()
    private val navArgs by navArgs<PositionHistoryFragmentArgs>()

    /**
     * Holds whether the selected child's last position falls inside a drawn zone circle. It is
     * passed to the entry dialog as isChildInZone.
     */
    private val loadingState = MutableStateFlow<Boolean>(false)
    /**
     * Point index chosen with the slider. It is null right after the slider is rebuilt, so no
     * selection fires until the user drags.
     */
    private val historyState = MutableStateFlow<Int?>(null)
    /**
     * Index of the point that drawHistoryPoints draws with an info window instead of a plain
     * bitmap marker.
     */
    private var selectedIndex = 0
    private var firstResume = true

    @Inject
    lateinit var loggingManager: LoggingManager

    private var sliderListener: Slider.OnChangeListener? = null
    /**
     * Called with the tapped duration. It logs the list position and replaces the drawn path with
     * that duration's points.
     */
    private val durationAdapter = DurationAdapter { position, duration ->
        loggingManager.logLocationHistoryViewByDays(position)
        showHistory(duration.points)
    }

    override fun onMarkerClick(markerManage: PositionMarker, index: Int) {
        super.onMarkerClick(markerManage, index)
        // A click on the already selected point is ignored, which saves a full redraw. Otherwise
        // the markers are redrawn from the currently selected duration's points, and nothing
        // happens if no duration is selected.
        if (selectedIndex == index) return
        this.selectedIndex = index
        val points = durationAdapter.getSelected()?.points ?: return
        drawHistoryPoints(points)
    }

    private fun drawHistoryPoints(points: List<PositionHistoryModel>) {
        // Every marker is removed and re-added, so the selected point's info window moves to the
        // new index.
        clearMarkers()
        points.forEachIndexed { index, model ->
            if (index == selectedIndex) {
                val childSelected = viewModel.selectedChildState.value
                val position = LatLng(model.latitude, model.longitude)
                // With no zones, the selected point gets a default window. With zones, it gets
                // InZone when findCircleAt returns a circle, and OutZone otherwise.
                if (childSelected?.zones.isNullOrEmpty()) {
                    val windowType = InfoWindowType.DefaultZone(
                        name = model.title,
                        time = model.time,
                        imageUrl = childSelected?.imageUrl,
                    )
                    addMarker(position, windowType)
                } else {
                    val circle = findCircleAt(position)
                    if (circle != null) {
                        // The zone is matched by exact equality of its coordinates with the circle
                        // centre. An unmatched circle falls back to the generic safe-zone label.
                        val location = childSelected?.zones?.firstOrNull { zone ->
                            zone.latitude == circle.center.latitude && zone.longitude == circle.center.longitude
                        }
                        val zoneName = location?.name ?: getString(R.string.label_safe_zone)
                        val windowType = InfoWindowType.InZone(
                            zoneName = zoneName,
                            time = model.time,
                            imageUrl = childSelected?.imageUrl,
                        )
                        addMarker(position, windowType)
                    } else {
                        val windowType = InfoWindowType.OutZone(
                            name = model.title,
                            time = model.time,
                            imageUrl = childSelected?.imageUrl,
                        )
                        addMarker(position, windowType)
                    }
                }
                moveCamera(model.latitude, model.longitude)
            } else {
                val position = LatLng(model.latitude, model.longitude)
                // Unselected points get the medium bitmap at the path's ends and the minor bitmap
                // in between. For five points, indices 0 and 4 are medium, and 1 to 3 are minor
                // unless selected.
                if (index == 0 || index == points.lastIndex) {
                    addMarkerWithBitmap(position, createMediumMarkerBitmap())
                } else {
                    addMarkerWithBitmap(position, createMinorMarkerBitmap())
                }
            }
        }
    }

    private fun showHistory(points: List<PositionHistoryModel>) {
        clearPolyline()
        val pathPoints = points.map { LatLng(it.latitude, it.longitude) }
        drawPolyline(pathPoints)
        // A new duration always starts on point 0, which the slider's right end maps to.
        selectedIndex = 0
        drawHistoryPoints(points)
        configureSlider(points.size)
    }

    private fun configureSlider(pointSize: Int) {
        binding.slider.apply {
            // The previous listener is removed first, otherwise each new duration would stack
            // another listener on the slider.
            sliderListener?.let(::removeOnChangeListener)
            valueFrom = 0f
            // For 5 points the slider spans 0..4 and starts at 4. Dragging to 1 writes index 4 - 1
            // = 3.
            val maxValue = (pointSize - 1).coerceAtLeast(1)
            valueTo = maxValue.toFloat()
            // The value is set before the new listener is added, so this reset does not publish an
            // index.
            value = maxValue.toFloat()
            historyState.value = null
            // The slider's right end maps to point index 0
            sliderListener = Slider.OnChangeListener { _, value, _ ->
                historyState.value = maxValue - value.toInt()
            }
            addOnChangeListener(sliderListener!!)
        }
    }

    private fun updateLocationAvailability(position: ChildPositionManagement) {
        // Without a last update the child counts as out of zone, and the coordinates are not read.
        // When lastUpdated is set, latitude and longitude must be non-null, or the !! calls throw.
        if (position.lastUpdated == null) {
            loadingState.value = false
            return
        }
        val childPosition = LatLng(position.latitude!!, position.longitude!!)
        val circle = findCircleAt(childPosition)
        loadingState.value = circle != null
    }

    override fun getMapView(): MapView = binding.mapView

    override fun onMapReady() {
        super.onMapReady()
        viewModel.selectedChildState
            .filterNotNull()
            .collectOnLifeCycle(viewLifecycleOwner) { position ->
                val index = childAdapter.indexOf(position)
                if (index != null) binding.recyclerFirst.scrollToPosition(index)
                clearCircles()
                position.zones.forEach { location ->
                    addCircle(LatLng(location.latitude, location.longitude), location.safeRange)
                }
                updateLocationAvailability(position)
            }
        viewModel.historyState.collectOnLifeCycle(viewLifecycleOwner) {
            durationAdapter.submitList(it)
            // Each new history list starts with its first duration selected. An empty list leaves
            // nothing selected.
            if (it.isNotEmpty()) durationAdapter.select(0)
        }
        // The state flow drops repeats while the slider moves within one whole step, because the
        // listener truncates with toInt().
        historyState
            .filterNotNull()
            .conflate()
            .collectLatestOnLifeCycle(viewLifecycleOwner) {
                // collectLatest cancels this delay when a newer index arrives, so only an index
                // held for 200 ms selects a marker and logs the drag.
                delay(200)
                selectMarker(it)
                loggingManager.logLocationHistoryDrag()
            }
    }

    private val childAdapter = ChildPositionAdapter(
        onClick = { position ->
            if (viewModel.selectedChildState.value == position) {
                LocationEntryDialog(
                    isChildInZone = loadingState.value,
                    child = position,
                    onOpenLocation = { navigate(HistoryFragmentDirections.toLocationList(position)) },
                    onOpenHistory = { },
                ).show(parentFragmentManager, LocationEntryDialog::class.simpleName)
            } else {
                viewModel.selectChild(position)
            }
        },
        onUpdateLocation = { position -> viewModel.loadChildren(position.childId) },
        onAddDevice = { },
    )

    override fun onResume() {
        super.onResume()
        // The first resume loads the child from the navigation argument. Later resumes reload the
        // currently selected child, whose id may be null if nothing is selected yet.
        if (firstResume) {
            firstResume = false
            viewModel.loadChildren(navArgs.childId.toInt())
        } else {
            viewModel.loadChildren(viewModel.selectedChildState.value?.childId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPositionHistoryBinding.inflate(inflater, container, false)
        binding.run {
            recyclerFirst.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerFirst.adapter = childAdapter
            imageBack.setOnClickListener {
                navigateBack()
            }
            textSecond.setOnClickListener {
                // Shares the selected child's coordinates as a plain-text maps search link through
                // a chooser. It does nothing when no child is selected.
                val position = viewModel.selectedChildState.value ?: return@setOnClickListener
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "https://www.google.com/maps/search/?api=1&query=${position.latitude},${position.longitude}",
                    )
                }
                val shareIntent = Intent.createChooser(sendIntent, "Location")
                startActivity(shareIntent)
            }
            recyclerSecond.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerSecond.adapter = durationAdapter
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.childrenState.collectOnLifeCycle(viewLifecycleOwner) { positions ->
            if (positions.isNotEmpty()) childAdapter.submitList(positions)
        }
        viewModel.loading.collectOnLifeCycle(viewLifecycleOwner, ::showLoading)
    }

    override fun onDestroyView() {
        // The adapters are fragment fields that outlive the view, so they are detached here to
        // drop their link to the destroyed RecyclerViews.
        binding.recyclerFirst.adapter = null
        binding.recyclerSecond.adapter = null
        super.onDestroyView()
    }
}
