/*
 * Holds the safe zones of one child for the list screen, exposed as a read-only StateFlow. The
 * child id comes from the navigation arguments in the SavedStateHandle. fetchLocations loads the
 * zones and maps them into models. updateLocation sends one change and then reloads the list.
 */
package vn.ralrerio.mfamily.presentation.location.list

import androidx.lifecycle.SavedStateHandle
import app.network2.RemoteApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import vn.ralrerio.mfamily.data.dto.toLocationModel
import vn.ralrerio.mfamily.data.dto.toRequestModel
import vn.ralrerio.mfamily.model.LocationManagementModel
import vn.ralrerio.mfamily.presentation.BaseViewModel

class ListLocationViewModel constructor(
    private val apiService: RemoteApi, private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val mutableLocations = MutableStateFlow(emptyList<LocationManagementModel>())

    val locations = mutableLocations.asStateFlow()

    /**
     * Lazy, so the arguments are parsed on first use. If "position_model" is missing, that first
     * fetch throws.
     */
    private val navArgs by lazy { ListLocationFragmentArgs.fromSavedStateHandle(savedStateHandle) }

    fun fetchLocations(): Job = runTask {
        val dtoList = apiService.getSafeZones(navArgs.positionModel.childId).data
        // Replaces the whole list rather than merging it with the previous value.
        mutableLocations.value = dtoList.map { it.toLocationModel() }
    }

    fun updateLocation(newLocation: LocationManagementModel): Job = runTask {
        apiService.updateSafeZone(newLocation.id.toString(), newLocation.toRequestModel())
        // Reloads after the update so the list shows what the server stored. The Job returned here
        // is not kept.
        fetchLocations()
    }
}
