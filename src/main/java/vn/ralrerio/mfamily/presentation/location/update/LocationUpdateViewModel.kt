/*
 * Holds an editable copy of one safe zone for the update screen and sends it to the remote API.
 * The copy starts from the navigation argument read out of SavedStateHandle and lives in a
 * MutableStateFlow. Each setter replaces it with a copy that changes one field, and location
 * exposes it read-only. deleteLocation and updateLocation run through runTask, call the API with
 * the current model's id, then send a Unit on events.
 */
package vn.ralrerio.mfamily.presentation.location.update

import androidx.lifecycle.SavedStateHandle
import app.network2.RemoteApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import vn.ralrerio.mfamily.data.dto.toRequestModel
import vn.ralrerio.mfamily.model.LocationManagementModel
import vn.ralrerio.mfamily.model.NotificationType
import vn.ralrerio.mfamily.model.SafeZoneType
import vn.ralrerio.mfamily.presentation.BaseViewModel

class LocationUpdateViewModel constructor(
    private val apiService: RemoteApi,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    private val args: LocationUpdateArgs = LocationUpdateArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Seeded once at construction; edits are never written back to SavedStateHandle.
     */
    private val locationFlow: MutableStateFlow<LocationManagementModel> = MutableStateFlow(args.locationModel)
    val location: StateFlow<LocationManagementModel> = locationFlow.asStateFlow()

    /**
     * A rendezvous channel, so send suspends until a collector receives, and each signal reaches
     * one collector and is not replayed.
     */
    private val eventChannel = Channel<Unit>()
    private val eventFlow = eventChannel.receiveAsFlow()
    val events: Flow<Unit> get() = eventFlow

    fun deleteLocation() = runTask {
        apiService.deleteSafeZone(locationFlow.value.id.toString())
        // Sent only after the delete call returns normally, so a call that throws emits no event.
        eventChannel.send(Unit)
    }

    fun updateLocation(): Job = runTask {
        // Read once so that the id and the request body come from the same model, even if a setter
        // runs during the call.
        val locationModel = locationFlow.value
        apiService.updateSafeZone(locationModel.id.toString(), locationModel.toRequestModel())
        eventChannel.send(Unit)
    }

    fun setAddress(address: String) {
        locationFlow.update { it.copy(address = address) }
    }

    fun setName(name: String) {
        locationFlow.update { it.copy(name = name) }
    }

    fun setDates(dates: List<Int>) {
        locationFlow.update { it.copy(notificationActiveDates = dates) }
    }

    fun setStartTime(time: String) {
        locationFlow.update { it.copy(notificationStart = time) }
    }

    fun setEndTime(time: String) {
        locationFlow.update { it.copy(notificationEnd = time) }
    }

    fun toggleEnabled() {
        // Negates the current value inside update, so two calls restore the original state.
        locationFlow.update { it.copy(notificationState = !it.notificationState) }
    }

    fun setNotificationType(type: NotificationType) {
        locationFlow.update { it.copy(notificationType = type) }
    }

    /**
     * No range check here: zero or a negative value goes into safeRange unchanged.
     */
    fun setRadius(i: Int) {
        locationFlow.update {
            it.copy(safeRange = i)
        }
    }

    fun setType(type: SafeZoneType) {
        locationFlow.update { it.copy(zoneType = type) }
    }
}
