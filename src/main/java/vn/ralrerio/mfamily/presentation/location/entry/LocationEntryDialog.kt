/*
 * Shows a bottom sheet about one tracked child, holding the avatar, the name, the safe-zone state,
 * a call action, and entries to the live location and to the position history. The child data and
 * callbacks arrive through the constructor, so onCreate closes any instance the system rebuilds
 * without them. onCreateView fills every view straight from that data. onViewCreated then starts a
 * request scoped to the view that can only rewrite errorText with a safe-zone count. Tapping the
 * location or history area runs its callback first and then closes the sheet.
 */
package vn.ralrerio.mfamily.presentation.location.entry

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.squareup.picasso.Picasso
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.databinding.LocationEntryDialogBinding
import app.network2.RemoteApi
import app.util.DateFormats
import base.MfamilyBaseBottomSheet
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.model.ChildPositionManagement
import vn.ralrerio.mfamily.model.MemberType
import vn.ralrerio.mfamily.utils.dialNumber
import vn.ralrerio.mfamily.utils.setupPercentage

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that the fragment
 * manager can call on restore.
 */
class LocationEntryDialog(
    private val isChildInZone: Boolean = false,
    private val child: ChildPositionManagement = ChildPositionManagement(0, "", null, null, MemberType.DEVICE, null, "", null, null, null, null, emptyList(), null),
    private val onOpenLocation: () -> Unit = {},
    private val onOpenHistory: () -> Unit = {},
) : MfamilyBaseBottomSheet() {
    // Only fetchSafeZoneCount reads this, so it must be injected before onViewCreated runs.
    @Inject
    lateinit var apiService: RemoteApi

    private lateinit var binding: LocationEntryDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the fragment manager (rotation, restore), it has only the defaults: close.
        if (savedInstanceState != null) dismiss()
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LocationEntryDialogBinding.inflate(inflater, container, false)

        binding.imageEdit.setOnClickListener { dismiss() }

        Picasso.get()
            .load(child.imageUrl)
            .placeholder(R.drawable.img_default_profile)
            .into(binding.imageAvatar)

        // The user name wins, and the device name is shown only when the user name is null.
        binding.buttonText.text = child.userName ?: child.deviceName

        // This text and colour depend only on the constructor flag, never on the safe zones
        // fetched later.
        if (isChildInZone) {
            binding.hintText.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_blue))
            binding.hintText.text = getString(R.string.label_in_safe_zone)
        } else {
            binding.hintText.setTextColor(ContextCompat.getColor(requireContext(), R.color.sematic_orange))
            binding.hintText.text = getString(R.string.label_unidentified)
        }

        // Devices show the call action greyed out until a phone number is known
        if (child.userType == MemberType.DEVICE) {
            val color: Int
            // A device with no phone gets the neutral tint and colour, while one with a phone gets
            // the green pair; other member types keep the layout's look.
            if (child.userPhone == null) {
                binding.layoutActions.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#EDF2F7"))
                color = ContextCompat.getColor(requireContext(), R.color.text_neutral_05)
            } else {
                binding.layoutActions.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#EFFFF5"))
                color = ContextCompat.getColor(requireContext(), R.color.sematic_green_04)
            }
            binding.imageLocation.setColorFilter(color)
            binding.titleText.setTextColor(color)
        }

        // The click listener is attached only when a phone exists, so with a null phone the action
        // area does nothing when tapped.
        child.userPhone?.let { phone ->
            binding.layoutActions.setOnClickListener {
                dialNumber(requireContext(), phone)
            }
        }

        binding.contentLayout.setOnClickListener {
            onOpenLocation()
            dismiss()
        }


        // A start date is formatted as dd/MM/yyyy and placed into the "from" string, and a null
        // date shows the history-missing label instead.
        binding.valueText.text = child.startTrackingFrom?.let {
            val formatted = DateFormats.formatDate(it, "dd/MM/yyyy")
            getString(R.string.format_from_date, formatted)
        } ?: getString(R.string.label_position_history_not_exist)
        binding.rootLayout.setOnClickListener {
            onOpenHistory()
            dismiss()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setupPercentage(0.75f)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fetchSafeZoneCount()
    }

    private fun fetchSafeZoneCount() {
        // The view lifecycle scope cancels this work when the view is destroyed, so binding is
        // never written after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            val response = try {
                apiService.getSafeZones(child.childId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // On a failed request the text and colour stay as the layout defines them.
                return@launch
            }
            // With zero zones the layout text stays, and with 3 zones errorText reads the
            // location-added format filled with "3" in the blue colour.
            val count = response.data.size
            if (count > 0) {
                binding.errorText.text =
                    getString(R.string.format_location_added, count.toString())

                binding.errorText.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_blue_03))
            }
        }
    }


}
