/*
 * Lets the user name a chosen location, edit its address and pick a zone type before moving on to
 * zone setup. The text fields and the popup write into three state flows. onViewCreated collects
 * these flows to refresh the zone type row and to style the next button, and that button's click
 * reads the current values to build the navigation action. The popup reuses the width measured
 * after the first layout, and it is dismissed and dropped when the view is destroyed.
 */
package vn.ralrerio.mfamily.presentation.location.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentLocationSetupBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.combine
import app.util.PopupHelper
import setup.BaseSetupFragment
import setup.LocationSetupArgs
import setup.ZoneTypeAdapter
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.model.SafeZoneType
import vn.ralrerio.mfamily.utils.collectOnLifeCycle
import vn.ralrerio.mfamily.utils.styleButton

@AndroidEntryPoint
class LocationSetupFragment : BaseSetupFragment() {
    @Inject
    lateinit var loggingManager: LoggingManager

    private var popupWidth: Int? = null
    private var zoneTypePopup: ListPopupWindow? = null

    private lateinit var binding: FragmentLocationSetupBinding
    private val args: LocationSetupArgs by navArgs()

    /**
     * Defaults to HOME, so a zone type is present even if the popup is never opened. The two text
     * flows start as null until their fields report text.
     */
    private val zoneTypeFlow = MutableStateFlow(SafeZoneType.HOME)
    private val locationNameFlow = MutableStateFlow<String?>(null)
    private val addressFlow = MutableStateFlow<String?>(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLocationSetupBinding.inflate(inflater, container, false).apply {
            iconView.setOnClickListener { goBack() }
            valueText.setOnClickListener {
                loggingManager.logSafeZoneLocationPickAgain()
                goBack()
            }
            // Acts as the next button. It does nothing while either text value is still null,
            // though an empty string passes this check. The edit event is logged only when the
            // address differs from the one passed in.
            labelText.setOnClickListener {
                val zoneType = zoneTypeFlow.value
                val locationName = locationNameFlow.value ?: return@setOnClickListener
                val address = addressFlow.value ?: return@setOnClickListener
                if (address != args.address) {
                    loggingManager.logSafeZoneLocationEdited()
                }
                loggingManager.logSafeZoneInformationNextAction()
                navigate(
                    LocationSetupDirections.toZoneSetup(
                        positionModel = args.positionModel,
                        locationName = locationName,
                        address = address,
                        zoneType = zoneType.identity
                    )
                )
            }
            locationInclude.apply {
                inputSecond.doAfterTextChanged {
                    locationNameFlow.value = it?.toString()
                }
                inputFirst.doAfterTextChanged {
                    addressFlow.value = it?.toString()
                }
                // Setting the text fires the listener attached just above, so addressFlow holds
                // the passed address before any user edit. The listener must be attached first for
                // this to happen.
                inputFirst.setText(args.address)
                linearContainer.setOnClickListener {
                    showZoneTypePopup()
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.locationInclude.apply {
            // Collection starts only after the container is laid out, so its measured width is
            // stored for the popup first. The initial HOME value is then shown without logging,
            // and SCHOOL or OTHER is logged each time it is emitted.
            linearContainer.doOnLayout {
                popupWidth = it.width
                zoneTypeFlow.filterNotNull().collectOnLifeCycle(viewLifecycleOwner) {
                    when (it) {
                        SafeZoneType.SCHOOL -> loggingManager.logSafeZoneTypeSchool()
                        SafeZoneType.OTHER -> loggingManager.logSafeZoneTypeOthers()
                        else -> Unit
                    }
                    icon.setImageResource(it.imageRes)
                    labelThird.apply {
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_blue))
                        text = getString(it.labelRes)
                    }
                }
            }
        }

        // Emits true when either field is null or empty, and the button is styled with the
        // inverse. For example, the name "Home" with an empty address gives true, so styleButton
        // receives false.
        combine(
            locationNameFlow,
            addressFlow
        ) { locationName, address ->
            locationName.isNullOrEmpty() || address.isNullOrEmpty()
        }.collectOnLifeCycle(viewLifecycleOwner) {
            binding.labelText.styleButton(!it)
        }
    }

    /**
     * Dismissing and clearing the popup here lets the next view build a fresh one anchored to its
     * new container.
     */
    override fun onDestroyView() {
        zoneTypePopup?.dismiss()
        zoneTypePopup = null
        super.onDestroyView()
    }

    private fun showZoneTypePopup() {
        // Built once per view and reused, so its width is fixed at the first opening.
        if (zoneTypePopup == null) {
            val list = SafeZoneType.values().toList()
            val adapter = ZoneTypeAdapter(requireContext(), list)
            // Falls back to the container's current width if no layout pass has recorded one yet.
            zoneTypePopup = PopupHelper.createPopupWindow(
                requireContext(),
                adapter,
                binding.locationInclude.linearContainer,
                popupWidth ?: binding.locationInclude.linearContainer.width
            ).apply {
                // The clicked position indexes into the same list the adapter was given. getOrNull
                // skips an out-of-range position, while the adapter's selection and the dismissal
                // still run.
                setOnItemClickListener { _, _, position, _ ->
                    list.getOrNull(position)?.let {
                        zoneTypeFlow.value = it
                    }
                    adapter.setSelectedPosition(position)
                    dismiss()
                }
            }
        }
        zoneTypePopup?.show()
    }
}
