/*
 * Lets the user choose a location by panning a map, then passes the chosen point and its looked-up
 * place name to the location setup screen. Each time the camera stops, the centre of the visible
 * map region is written to selectedLocation. A flow built from that value drops nulls, waits 300
 * ms for changes to settle and skips repeats, then asks apiService for the place name, shown in
 * textView4. Tapping textView1 copies args.positionModel with the selected coordinates and
 * navigates onward with that text as the address. binding is set in onCreateView, so getMapView
 * and the collector need the view to exist first.
 */
package vn.ralrerio.mfamily.presentation.location.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LocationSelectorBinding
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import navargs.LocationSelectorFragmentArgs
import app.network2.RemoteApi
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.presentation.positions.BaseMapFragment
import vn.ralrerio.mfamily.utils.collectLatestOnLifeCycle

@AndroidEntryPoint
class LocationSelectorFragment : BaseMapFragment() {
    private val args: LocationSelectorFragmentArgs by navArgs()
    private lateinit var binding: LocationSelectorBinding

    @Inject
    lateinit var apiService: RemoteApi

    @Inject
    lateinit var loggingManager: LoggingManager

    /**
     * Stays null until the first camera-idle event, and the confirm click ignores taps while it is
     * null.
     */
    private val selectedLocation = MutableStateFlow<LatLng?>(null)

    /**
     * Sends the coordinates as decimal strings and writes the returned name into textView4.
     * linearLayout1 becomes visible only after a response has arrived, so the address row stays
     * hidden until the first lookup.
     */
    private fun fetchPositionPlace(latLng: LatLng) =
        runTask(block = {
            val response = apiService.getPositionPlace(
                latitude = latLng.latitude.toString(),
                longitude = latLng.longitude.toString()
            )

            binding.textView4.text = response.name
            if (binding.linearLayout1.visibility == View.GONE)
                binding.linearLayout1.visibility = View.VISIBLE
        })

    private fun moveMapToChildPosition() {
        val position = args.positionModel
        // Fallback coordinates when the child has no known position
        val lat = position.latitude ?: 21.000327725985024
        val lng = position.longitude ?: 105.84251062944531
        // Runs both when the map is ready and when imageView3 is tapped, so the user can return to
        // the child's position after panning.
        moveCamera(lat, lng)
    }

    override fun getMapView() = binding.mapView1

    /**
     * The camera is moved before the idle listener is registered. If getGoogleMap returns null, no
     * listener is set and nothing can ever be selected.
     */
    override fun onMapReady() {
        super.onMapReady()
        moveMapToChildPosition()
        // Take the center of the visible map area as the selected location once the camera stops
        getGoogleMap()?.apply {
            setOnCameraIdleListener {
                selectedLocation.value = projection.visibleRegion.latLngBounds.center
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LocationSelectorBinding.inflate(inflater, container, false)

        binding.imageView1.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        Picasso.get()
            .load(args.positionModel.imageUrl)
            .placeholder(R.drawable.img_default_profile)
            .into(binding.imageView2)

        binding.imageView3.setOnClickListener {
            moveMapToChildPosition()
        }

        binding.textView1.setOnClickListener {
            // Ignores the tap until the map has reported at least one idle position.
            val location = selectedLocation.value ?: return@setOnClickListener

            // Logs the time from the first resume to this tap, for example 4500 − 1000 = 3500 ms.
            // Clearing resumeTime means the next onResume starts a fresh measurement.
            resumeTime?.let {
                loggingManager.logSafeZoneSelectLocationTimestamp(time = System.currentTimeMillis() - it)
                resumeTime = null
            }
            loggingManager.logSafeZoneSelectLocationNextAction()
            val positionModel = args.positionModel.copy(
                latitude = location.latitude,
                longitude = location.longitude
            )
            // The address is whatever textView4 shows at tap time. That may belong to an earlier
            // centre if the debounced lookup for the current one has not finished.
            navigate(
                LocationSelectorFragmentDirections.toLocationSetup(
                    positionModel = positionModel,
                    address = binding.textView4.text.toString()
                )
            )
        }

        return binding.root
    }

    /**
     * Set only when null, so pausing and resuming again does not restart the timer until a confirm
     * clears it.
     */
    private var resumeTime: Long? = null

    override fun onResume() {
        super.onResume()
        if (resumeTime == null) {
            resumeTime = System.currentTimeMillis()
        }
    }

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class, ExperimentalTime::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If idle events arrive at 0 ms and 200 ms, only the second is emitted, at about 500 ms. A
        // centre equal to the previous one is not looked up again.
        val flow = selectedLocation.filterNotNull()
            .debounce(300.milliseconds)
            .distinctUntilChanged()

        flow.collectLatestOnLifeCycle(viewLifecycleOwner) { it ->
            loggingManager.logSafeZoneDragLocation()
            // Cannot be null here because filterNotNull removed null values upstream.
            fetchPositionPlace(it!!)
        }
    }
}
