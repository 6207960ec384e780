/*
 * Hosts a Google Maps MapView inside a fragment and gives subclasses helpers to draw avatar
 * markers, zone circles and a route line. Each fragment lifecycle callback is forwarded to the map
 * view, which is created in onViewCreated and hands back the GoogleMap asynchronously. Until the
 * map arrives, every drawing helper does nothing because the map reference is null. Markers and
 * circles are kept in lists so clicks map to an index and points can be tested against circles,
 * and all of these references are dropped in onDestroyView. Subclasses supply the MapView and
 * react through onMapReady and onMarkerClick.
 */
package vn.ralrerio.mfamily.presentation.positions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.FloatRange
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isGone
import androidx.core.view.isVisible
import base.BaseFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.squareup.picasso.Picasso
import app.databinding.LayoutCustomMarkerBinding
import app.util.DateFormats
import vn.ralrerio.mfamily.R

abstract class BaseMapFragment : BaseFragment() {
    /**
     * Null before the async callback fires and after onDestroyView; each helper reaches the map
     * through a safe call.
     */
    private var googleMap: GoogleMap? = null
    private var routePolyline: Polyline? = null
    /**
     * Insertion order defines the index passed to onMarkerClick and accepted by selectMarker.
     */
    private val markers: MutableList<Marker> = mutableListOf()
    private val circles: MutableList<Circle> = mutableListOf()

    abstract fun getMapView(): MapView
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Failures in the map view's own save are swallowed so the fragment's state save still
        // finishes.
        runCatching {
            getMapView().onSaveInstanceState(outState)
        }
    }

    override fun onStart() {
        super.onStart()
        getMapView().onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        googleMap = null
        // Only the references are dropped here; the map objects go away with the map view
        // destroyed below.
        markers.clear()
        circles.clear()
        routePolyline = null
        getMapView().onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreate must reach the map view before getMapAsync, and it gets the fragment's saved
        // state so the map can restore its own.
        getMapView().onCreate(savedInstanceState)
        getMapView().getMapAsync(::setupMap)
    }

    override fun onResume() {
        super.onResume()
        getMapView().onResume()
    }

    override fun onPause() {
        super.onPause()
        getMapView().onPause()
    }

    override fun onStop() {
        super.onStop()
        getMapView().onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        getMapView().onLowMemory()
    }

    private fun setupMap(googleMap: GoogleMap) {
        googleMap.setOnMarkerClickListener {
            // indexOf gives -1 for a marker not held in the list. Returning false keeps the map's
            // default marker click behaviour.
            onMarkerClick(it, markers.indexOf(it))
            return@setOnMarkerClickListener false
        }
        // This is assigned before the initial camera move and onMapReady, because both reach the
        // map through this field.
        this.googleMap = googleMap
        // The starting view uses fixed coordinates and the default zoom of 16, and subclasses can
        // move it in onMapReady.
        moveCamera(21.000327725985024, 105.84251062944531)
        onMapReady()
    }

    protected fun moveCamera(lat: Double, lng: Double, @FloatRange zoom: Float = 16f) {
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(lat, lng),
                zoom
            )
        )
    }

    protected fun selectMarker(index: Int) {
        // An out-of-range index such as -1 does nothing. A valid index calls onMarkerClick
        // directly, without the map's default click behaviour.
        markers.getOrNull(index)?.let {
            onMarkerClick(it, index)
        }
    }

    protected fun addCircle(center: LatLng, radius: Int): Circle? {
        // The radius is in meters. This returns null and records nothing when the map is not ready
        // yet.
        return googleMap?.addCircle(
            CircleOptions()
                .center(center)
                .radius(radius.toDouble())
                .strokeWidth(2f)
                .fillColor(Color.parseColor("#66CCE7FF"))
                .strokeColor(Color.parseColor("#0055E5"))
        )?.also {
            circles += it
        }
    }

    protected fun addMarker(position: LatLng, type: InfoWindowType) {
        addMarkerWithBitmap(position, createMarkerBitmap(type))
    }

    protected fun addMarkerWithBitmap(position: LatLng, markerBitmap: Bitmap) {
        // Markers added before the map is ready are dropped, not queued.
        googleMap?.addMarker(
            MarkerOptions()
                .icon(
                    BitmapDescriptorFactory.fromBitmap(markerBitmap)
                )
                .position(position)
        )?.also { markers += it }
    }

    private fun createMarkerBitmap(type: InfoWindowType): Bitmap {
        val inflater = LayoutCustomMarkerBinding
            .inflate(LayoutInflater.from(requireContext()), null, false)

        // With a null imageUrl, Picasso makes no request and shows only the placeholder.
        Picasso.get().load(type.imageUrl)
            .placeholder(R.drawable.img_default_profile)
            .into(inflater.imgAvatar)

        // Each type picks its own background. InZone shows the zone name in the phone view,
        // OutZone and DefaultZone show the person's name, and ImageOnly hides the info block so
        // only the avatar remains.
        when (type) {
            is InfoWindowType.InZone -> {
                inflater.layoutInfo.setBackgroundResource(R.drawable.bg_title_window_in_zone)
                inflater.tvPhone.text = type.zoneName
                inflater.tvPhone.isVisible = true
                inflater.tvName.isGone = true
                inflater.tvTime.text = type.timeText
            }

            is InfoWindowType.OutZone -> {
                inflater.layoutInfo.setBackgroundResource(R.drawable.bg_title_window_out_zone)
                inflater.tvPhone.isGone = true
                inflater.tvName.isVisible = true
                inflater.tvName.text = type.name
                inflater.tvTime.text = type.timeText
            }

            is InfoWindowType.DefaultZone -> {
                inflater.layoutInfo.setBackgroundResource(R.drawable.bg_title_window)
                inflater.tvPhone.isGone = true
                inflater.tvName.isVisible = true
                inflater.tvName.text = type.name
                inflater.tvTime.text = type.timeText
            }

            is InfoWindowType.ImageOnly -> {
                inflater.layoutInfo.isGone = true
            }
        }

        // A measure spec of 0 is UNSPECIFIED, so the layout takes its preferred size. Layout has
        // to run before draw or the view has no bounds to paint. A measured width or height of
        // zero makes createBitmap throw.
        inflater.root.measure(0, 0)
        val bitmap =
            Bitmap.createBitmap(inflater.root.measuredWidth, inflater.root.measuredHeight, Bitmap.Config.ARGB_8888)
        inflater.root.layout(0, 0, inflater.root.measuredWidth, inflater.root.measuredHeight)
        inflater.root.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * The default does nothing. It is called both from map clicks and from selectMarker.
     */
    open fun onMarkerClick(marker: Marker, index: Int) {
    }

    protected fun createMediumMarkerBitmap(): Bitmap {
        return ContextCompat.getDrawable(requireContext(), R.drawable.ic_medium_marker)?.toBitmap()!!
    }

    protected fun createMinorMarkerBitmap(): Bitmap {
        return ContextCompat.getDrawable(requireContext(), R.drawable.ic_minor_marker)?.toBitmap()!!
    }

    protected fun clearMarkers() {
        // Each marker is removed from the map before the list is emptied, so indexes start again
        // from 0 for markers added later.
        markers.forEach {
            it.remove()
        }
        markers.clear()
    }

    protected fun drawPolyline(points: List<LatLng>) {
        // Only the newest polyline is held in routePolyline, so clearPolyline removes just that
        // one. The width is in screen pixels.
        routePolyline = googleMap?.addPolyline(PolylineOptions().addAll(points))?.apply {
            width = 15f
            startCap = RoundCap()
            endCap = RoundCap()
            color = Color.parseColor("#5595FF")
            jointType = JointType.ROUND
        }
    }

    protected fun clearPolyline() {
        routePolyline?.remove()
        routePolyline = null
    }

    protected fun clearCircles() {
        circles.forEach {
            it.remove()
        }
        circles.clear()
    }

    open fun onMapReady() {

    }

    /**
     * When circles overlap, the earliest added circle that contains the point is returned.
     */
    protected fun findCircleAt(point: LatLng): Circle? {
        return circles.find {
            isInsideCircle(it, point)
        }
    }

    private fun isInsideCircle(circle: Circle, point: LatLng): Boolean {
        val results = FloatArray(1)
        // distanceBetween writes the distance in meters into the first slot, which is compared
        // with the radius in meters. A point exactly on the edge counts as inside.
        Location.distanceBetween(
            circle.center.latitude,
            circle.center.longitude,
            point.latitude,
            point.longitude,
            results
        )
        return results.first() <= circle.radius
    }

    /**
     * timeMillis is private and exposed only as an HH:mm string. ImageOnly passes -1, and
     * createMarkerBitmap never reads timeText for that type.
     */
    sealed class InfoWindowType(private val timeMillis: Long, val imageUrl: String?) {
        class DefaultZone(val name: String, time: Long, imageUrl: String?) : InfoWindowType(time, imageUrl)
        class InZone(val zoneName: String, time: Long, imageUrl: String?) : InfoWindowType(time, imageUrl)
        class OutZone(val name: String, time: Long, imageUrl: String?) : InfoWindowType(time, imageUrl)
        class ImageOnly(imageUrl: String?) : InfoWindowType(-1L, imageUrl)
        val timeText: String
            get() = DateFormats.format(timeMillis, "HH:mm")
    }

    /**
     * Returns null until the map is ready and again after onDestroyView.
     */
    protected fun getGoogleMap(): GoogleMap? {
        return googleMap
    }
}
