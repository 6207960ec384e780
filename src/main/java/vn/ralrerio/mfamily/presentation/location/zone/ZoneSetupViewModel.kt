/*
 * Holds the state of a two-step safe-zone setup as StateFlows: the current step, the chosen radius
 * and the notification type. It also submits the finished zone to the remote API. The UI moves
 * between steps with the show methods and feeds in values through the setters. saveLocation reads
 * the stored radius and type, builds the create request, and emits a one-shot save event once the
 * call returns.
 */
package vn.ralrerio.mfamily.presentation.location.zone

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.network2.RemoteApi
import vn.ralrerio.mfamily.data.dto.CreateSafeZoneRequest
import vn.ralrerio.mfamily.model.NotificationType
import vn.ralrerio.mfamily.model.NotificationType.IN_OUT_SAFE_ZONE
import vn.ralrerio.mfamily.presentation.BaseViewModel
import vn.ralrerio.mfamily.presentation.location.zone.LocationSetupStep.NOTIFICATION
import vn.ralrerio.mfamily.presentation.location.zone.LocationSetupStep.SAFE_ZONE_RANGE

class ZoneSetupViewModel(
    private val apiService: RemoteApi
) : BaseViewModel() {

    private val mutableLocationSetupStep = MutableStateFlow(SAFE_ZONE_RANGE)
    val locationSetupStep: StateFlow<LocationSetupStep> = mutableLocationSetupStep.asStateFlow()

    /**
     * The radius stays null until setRange is called. While it is null, saveLocation does nothing.
     */
    private val mutableRange = MutableStateFlow<Float?>(null)
    val range: StateFlow<Float?> = mutableRange.asStateFlow()

    private val mutableNotificationType = MutableStateFlow(IN_OUT_SAFE_ZONE)
    val notificationType: StateFlow<NotificationType> = mutableNotificationType.asStateFlow()

    /**
     * The default rendezvous channel delivers each save event once. send suspends until a
     * collector takes it.
     */
    private val saveEvents = Channel<Unit>()
    val saveEventFlow: Flow<Unit> = saveEvents.receiveAsFlow()

    fun showSafeZoneRange() {
        mutableLocationSetupStep.value = SAFE_ZONE_RANGE
    }

    fun showNotificationStep() {
        mutableLocationSetupStep.value = NOTIFICATION
    }

    fun setRange(range: Float) {
        mutableRange.value = range
    }

    fun setNotificationType(selectedType: NotificationType) {
        mutableNotificationType.value = selectedType
    }

    fun saveLocation(
        position: LatLng,
        zoneType: String,
        name: String,
        address: String,
        selectedDates: List<Int>,
        notificationStart: String,
        notificationEnd: String,
        userId: Long
    ) = runTask {
        // Without a radius, the save returns silently, with no request and no save event.
        val radius = range.value ?: return@runTask
        val type = mutableNotificationType.value ?: return@runTask
        // The radius is truncated toward zero, so 150.9 becomes 150.
        apiService.createSafeZone(
            CreateSafeZoneRequest(
                position.latitude,
                position.longitude,
                radius.toInt(),
                name,
                address,
                zoneType,
                type.identity,
                selectedDates,
                true,
                notificationStart,
                notificationEnd,
                userId,
            )
        )

        // This line is reached only after createSafeZone returns without throwing.
        saveEvents.send(Unit)
    }
}
