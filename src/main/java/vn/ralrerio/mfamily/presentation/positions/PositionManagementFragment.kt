/*
 * Shows one family member's position on a map, with a horizontal list of members above it. The
 * list selects a member in the view model, and the view model's flows feed the list, the place
 * label, the loading state and, once the map is ready, the camera, safe-zone circles, marker and
 * action button. Each resume asks the view model to load members: the first time with the child id
 * from the navigation arguments, and after that with the selected child's id. Tapping the selected
 * member again opens a popup that leads to the safe-zone list or the location history. The view
 * binding exists only between onCreateView and onDestroyView, and every collector uses the view
 * lifecycle.
 */
package vn.ralrerio.mfamily.presentation.positions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import childlist.ChildPositionAdapter
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import app.databinding.FragmentPositionManagementBinding
import dialog.DeviceConnectDialog
import kotlinx.coroutines.flow.MutableStateFlow
import app.hilt.positions.PositionManagementArgs
import app.hilt.positions.PositionManagementHiltFragment
import settings.SettingManager
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.model.ChildPositionManagement
import vn.ralrerio.mfamily.presentation.connection.device.ConnectDeviceDialog
import vn.ralrerio.mfamily.presentation.location.entry.LocationEntryDialog
import vn.ralrerio.mfamily.utils.collectOnLifeCycle
import vn.ralrerio.mfamily.utils.dialNumber
import vn.ralrerio.mfamily.utils.styleButton

class PositionManagementFragment : PositionManagementHiltFragment() {
    private val viewModel: PositionManagementViewModel by viewModels()
    /**
     * Set by drawPosition when the child's position falls on a drawn safe-zone circle, and reset
     * to false when the selected child has no lastUpdated. The member popup and updateActionButton
     * both read it.
     */
    private val inSafeZone = MutableStateFlow(false)
    private val navArgs: PositionManagementArgs by navArgs()
    /**
     * Built when the fragment is constructed, but the lambdas only touch viewModel and
     * loggingManager when called. A first tap selects a member; a tap on the member already
     * selected opens LocationEntryDialog instead.
     */
    private val childAdapter = ChildPositionAdapter(
        isCurrentMember = true,
        onClick = { child ->
            if (viewModel.selectedChild.value == child) {
                loggingManager.logMapOpenMemberPopup()
                LocationEntryDialog(
                    inSafeZone.value, child,
                    {
                        loggingManager.logMapMemberPopupOpenSafeZoneList()
                        navigate(
                            PositionsFragmentDirections.toLocationList(child)
                        )
                    },
                    {
                        loggingManager.logMapMemberPopupOpenLocationHistory()
                        navigateToCurrentPosition()
                    }
                ).show(parentFragmentManager, LocationEntryDialog::class.simpleName)
            } else {
                viewModel.selectChild(child)
            }
        },
        onUpdateLocation = { child ->
            if (child == viewModel.selectedChild.value && child.latitude != null) {
                moveCamera(child.latitude!!, child.longitude!!)
            }
            viewModel.loadChildren(child.childId)
        },
        onAddDevice = {
            loggingManager.logMapAddMoreDevice()
            showDeviceConnectDialog()
        }
    )
    /**
     * Must be assigned before onCreate runs, because onCreate logs through it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var loggingManager: LoggingManager
    lateinit var settingManager: SettingManager

    /**
     * Nullable so the view can be released in onDestroyView; the binding!! calls depend on
     * collectors stopping with the view lifecycle.
     */
    private var binding: FragmentPositionManagementBinding? = null

    /**
     * Makes only the first onResume take the child id from the navigation arguments.
     */
    private var isFirstResume = true

    private fun navigateToLocationEntry(child: ChildPositionManagement) {
        loggingManager.logMapAddMoreSafeZone()
        navigate(
            PositionsFragmentDirections.toLocationSelector(
                child
            )
        )
    }

    private fun onNavigateBackClick() {
        navigateBack()
    }

    private fun callChild(child: ChildPositionManagement) {
        child.userPhone?.let { dialNumber(requireContext(), it) }
    }

    private fun shareLocation() {
        // Does nothing when no child is selected; otherwise it shares a Google Maps search link
        // built from the child's latitude and longitude.
        val currentChild = viewModel.selectedChild.value ?: return
        loggingManager.logMapShareLocation()
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "https://www.google.com/maps/search/?api=1&query=${currentChild.latitude},${currentChild.longitude}"
        )
        startActivity(Intent.createChooser(shareIntent, "Location"))
    }

    private fun openInMaps() {
        val currentChild = viewModel.selectedChild.value ?: return
        // Launches turn-by-turn navigation to the child's coordinates, and setPackage limits the
        // intent to the Google Maps app.
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "google.navigation:q=${currentChild.latitude},${currentChild.longitude}"
            )
        )
        intent.setPackage("com.google.android.apps.maps")
        startActivity(intent)
    }

    private fun onCurrentPositionClick() {
        loggingManager.logMapOpenLocationHistory()
        navigateToCurrentPosition()
    }

    private fun navigateToCurrentPosition() {
        val currentChild = viewModel.selectedChild.value ?: return
        // The history destination takes the child id as a Long, while the model holds it as an
        // Int.
        navigate(
            PositionsFragmentDirections.toHistory(
                currentChild.childId.toLong()
            )
        )
    }

    // Draws the safe zones and a marker whose info window depends on whether the child is inside one
    private fun drawPosition(data: ChildPositionManagement) {
        // The circles are drawn before findCircleAt is called so it can look them up. With no
        // zones the marker is DefaultZone. Otherwise a circle found at the position gives InZone;
        // its title is the zone whose center equals the circle's center exactly, or the generic
        // safe-zone label if none matches. If no circle is found, the marker is OutZone.
        super.clearCircles()
        val safeZones = data.zones
        for (safeZone in safeZones) {
            val center = LatLng(safeZone.latitude, safeZone.longitude)
            addCircle(center, safeZone.safeRange)
        }
        clearMarkers()
        val center = LatLng(data.latitude!!, data.longitude!!)
        val position: LatLng
        val icon: InfoWindowType
        // Cleared before the zone checks so a child who has left every zone does not keep the
        // previous true.
        inSafeZone.value = false
        if (data.zones.isEmpty()) {
            val name = data.userName ?: data.deviceName
            icon = InfoWindowType.DefaultZone(
                name, data.lastUpdated!!, data.imageUrl
            )
            position = LatLng(data.latitude!!, data.longitude!!)
        } else {
            val circle = findCircleAt(center)
            val safeZone = circle?.let {
                data.zones.firstOrNull { safeZone ->
                    safeZone.latitude == it.center.latitude && safeZone.longitude == it.center.longitude
                }
            }
            if (circle != null) {
                inSafeZone.value = true
                val title = safeZone?.name ?: getString(R.string.label_safe_zone)
                icon = InfoWindowType.InZone(title, data.lastUpdated!!, data.imageUrl)
                position = LatLng(data.latitude!!, data.longitude!!)
            } else {
                val title = data.userName ?: data.deviceName
                icon = InfoWindowType.OutZone(title, data.lastUpdated!!, data.imageUrl)
                position = LatLng(data.latitude!!, data.longitude!!)
            }
        }
        addMarker(position, icon)
    }

    private fun notifyDeviceConnected(id: Long) {
        DeviceConnectDialog.show(parentFragmentManager) {
            // The connected device's Long id is narrowed to Int before the children are reloaded
            // around it.
            viewModel.loadChildren(id.toInt())
        }
    }

    private fun showDeviceConnectDialog() {
        ConnectDeviceDialog.show(
            parentFragmentManager,
            isCreatingMember = true,
            onChildConnected = this::notifyDeviceConnected,
        )
    }

    private fun setLabelText(child: ChildPositionManagement) {
        // A cached place name is shown at once; if there is none, the view model fetches one, and
        // it reaches hintText through the placeNames collector.
        val name = child.lastPlace
        if (name != null) {
            binding!!.hintText.text = name
        } else {
            viewModel.fetchPlace(child.latitude!!, child.longitude!!)
        }
    }

    private fun updateActionButton() {
        val currentChild = viewModel.selectedChild.value ?: return
        // Reads inSafeZone, so it has to run after drawPosition. For example, 1 zone and outside
        // it shows the name-location prompt, while 2 zones, or being inside any zone, shows Call
        // now. That button is styled as enabled only when the child has a phone number.
        if (currentChild.zones.size < 2 && !inSafeZone.value) {
            binding!!.subtitleText.text = getString(R.string.label_name_location)
            binding!!.subtitleText.styleButton(true)
            binding!!.subtitleText.setOnClickListener {
                navigateToLocationEntry(
                    currentChild
                )
            }
        } else {
            binding!!.subtitleText.text = getString(R.string.label_call_now)
            binding!!.subtitleText.styleButton(currentChild.userPhone != null)
            binding!!.subtitleText.setOnClickListener { callChild(currentChild) }
        }
    }

    override fun getMapView(): MapView {
        return binding!!.mapView
    }

    override fun onMapReady() {
        super.onMapReady()
        // Collected only after the map is ready, so the camera, circle and marker calls always
        // have a map. A selected child found in the adapter is scrolled into view.
        collectOnLifeCycle(
            viewModel.selectedChild, viewLifecycleOwner
        ) { child: ChildPositionManagement? ->
            if (child != null) {
                val index = childAdapter.indexOf(child)
                if (index != null) {
                    binding!!.memberList.scrollToPosition(index)
                }
            }
            // A null child, or one that has never reported a position, hides the list layout and
            // skips every map drawing step.
            if (child?.lastUpdated == null) {
                binding!!.listLayout.visibility = View.GONE
                inSafeZone.value = false
            } else {
                binding!!.listLayout.visibility = View.VISIBLE
                setLabelText(child)
                moveCamera(child.latitude!!, child.longitude!!)
                drawPosition(child)
                updateActionButton()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loggingManager.logMapOpenScreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPositionManagementBinding.inflate(inflater, container, false)
        // The member list scrolls horizontally and reuses the adapter, which lives as long as the
        // fragment, not just the view.
        binding!!.memberList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding!!.memberList.adapter = childAdapter
        binding!!.backIcon.setOnClickListener { onNavigateBackClick() }
        binding!!.actionText.setOnClickListener { shareLocation() }
        binding!!.titleText.setOnClickListener { openInMaps() }
        binding!!.rootLayout.setOnClickListener { onCurrentPositionClick() }
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        // Clearing the adapter before the view is torn down stops the RecyclerView from keeping a
        // reference to an adapter that outlives it.
        binding?.memberList?.adapter = null
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Later resumes pass the selected child's id, which can be null if nothing has been
        // selected yet.
        viewModel.loadChildren(
            if (isFirstResume) {
                isFirstResume = false
                navArgs.childId.toInt()
            } else {
                viewModel.selectedChild.value?.childId
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectOnLifeCycle(
            viewModel.children, viewLifecycleOwner
        ) { value: List<ChildPositionManagement> ->
            if (value.isEmpty()) {
                return@collectOnLifeCycle
            }
            childAdapter.submitList(value)
        }
        collectOnLifeCycle(
            viewModel.placeNames, viewLifecycleOwner
        ) { value: String ->
            binding!!.hintText.text = value
        }
        collectOnLifeCycle(
            viewModel.loading, viewLifecycleOwner
        ) { value: Boolean ->
            showLoading(value)
        }
    }
}
