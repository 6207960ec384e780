/*
 * Holds the state for a screen showing children's positions: the list of children with their
 * locations, the selected child and a stream of place names. loadChildren fetches the locations,
 * maps them to models and picks a selected child. fetchPlace turns coordinates into a place name
 * and pushes it to whoever collects placeNames.
 */
package vn.ralrerio.mfamily.presentation.positions

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.network2.RemoteApi
import vn.ralrerio.mfamily.data.dto.toChildPositionManagement
import vn.ralrerio.mfamily.model.ChildPositionManagement
import vn.ralrerio.mfamily.presentation.BaseViewModel

class PositionManagementViewModel(private val apiService: RemoteApi) : BaseViewModel() {
    private val _selectedChild: MutableStateFlow<ChildPositionManagement?> = MutableStateFlow(null)
    val selectedChild: StateFlow<ChildPositionManagement?> = _selectedChild.asStateFlow()

    private val _children: MutableStateFlow<List<ChildPositionManagement>> = MutableStateFlow(emptyList())
    val children: StateFlow<List<ChildPositionManagement>> = _children.asStateFlow()

    /**
     * This is a rendezvous Channel, so send suspends until a collector receives, and each name
     * reaches only one collector.
     */
    private val placeFlow = Channel<String>()
    val placeNames = placeFlow.receiveAsFlow()

    fun fetchPlace(lat: Double, lng: Double) = runBlockingTask {
        val placeResponse = apiService.getPositionPlace(
            latitude = lat.toString(),
            longitude = lng.toString()
        )

        placeFlow.send(placeResponse.name)
    }

    fun loadChildren(positionChild: Int?) = runBlockingTask {
        val childrenPositions = apiService.getChildrenLocations()
        val data = childrenPositions.data.map {
            it.toChildPositionManagement()
        }
        // Resetting first makes the value change even when the new data equals the old list,
        // though slow collectors may see only the final value.
        _children.value = emptyList()
        _children.value = data

        _selectedChild.value = null
        // A null id, or one that matches no child, falls back to the first child, and an empty
        // result leaves null. For example, if id 7 is absent, data[0] is selected.
        _selectedChild.value = if (positionChild != null) {
            data.find {
                it.childId == positionChild
            } ?: data.firstOrNull()
        } else {
            data.firstOrNull()
        }
    }

    fun selectChild(child: ChildPositionManagement) {
        _selectedChild.value = child
    }
}
