/*
 * Holds the position history screen's state: the children, the selected child and that child's
 * history grouped by day. loadChildren fetches the children and picks a selection. A collector
 * started in init requests history for each new selection, so both loadChildren and selectChild
 * trigger history loads only through the selected-child flow.
 */
package vn.ralrerio.mfamily.presentation.positions.history

import android.text.format.DateUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model.PositionHistoryDuration
import app.model.PositionHistoryModel
import app.network2.RemoteApi
import app.util.DateFormats
import vn.ralrerio.mfamily.data.dto.toChildPositionManagement
import vn.ralrerio.mfamily.model.ChildPositionManagement
import vn.ralrerio.mfamily.presentation.BaseViewModel
import java.util.Calendar

class PositionHistoryViewModel(
  private val apiService: RemoteApi,
) : BaseViewModel() {
  private val _childrenState = MutableStateFlow<List<ChildPositionManagement>>(emptyList())
  val childrenState: StateFlow<List<ChildPositionManagement>> = _childrenState.asStateFlow()

  private val _historyState = MutableStateFlow<List<PositionHistoryDuration>>(emptyList())
  val historyState: StateFlow<List<PositionHistoryDuration>> = _historyState.asStateFlow()

  private val _selectedChildState = MutableStateFlow<ChildPositionManagement?>(null)
  val selectedChildState: StateFlow<ChildPositionManagement?> = _selectedChildState.asStateFlow()

  init {
    viewModelScope.launch {
      // StateFlow skips values equal to the current one, so reselecting an equal child does not
      // reload history. A null selection loads nothing.
      _selectedChildState.collect { childSelected ->
        childSelected?.let {
          loadChildPositionHistory(it.fcmToken)
        }
      }
    }
  }

  fun loadChildren(selectedMemberId: Int?) = runBlockingTask {
    delay(1000)
    val children =
      apiService.getChildrenLocations().data.map { it.toChildPositionManagement() }

    // Assigning an empty list first makes the next assignment a change even when the fetched list
    // equals the previous one. A slow collector may still see only the final value.
    _childrenState.value = listOf()
    _childrenState.value = children

    // Picks the child whose childId matches selectedMemberId. It falls back to the first child
    // when the id is null or has no match, and to null when the list is empty.
    _selectedChildState.value =
      selectedMemberId?.let { memberId -> children.find { it.childId == memberId } } ?:
          children.firstOrNull()
  }

  fun selectChild(child: ChildPositionManagement) {
    _selectedChildState.value = child
  }

  private fun loadChildPositionHistory(memberPhone: String) = runTask {
    // Requested range reaches six days back from now
    val newestCalendar = Calendar.getInstance().apply {
      timeInMillis -= 6 * DateUtils.DAY_IN_MILLIS
      DateFormats.stripUnder(this)
    }

    val oldestCalendar = Calendar.getInstance().apply {
      DateFormats.stripOver(this)
    }

    val positions =
      try {
        apiService.getLocationHistory(DateFormats.formatRequestTime(newestCalendar.timeInMillis),
          DateFormats.formatRequestTime(oldestCalendar.timeInMillis),
          memberPhone).data
      } catch (e: Exception) {
        // Any request failure yields an empty history instead of an error. Only the first entry of
        // the response data is used.
        emptyList()
      }.firstOrNull()?.positions ?: emptyList()

    val deviceName =
      _selectedChildState.value?.let {
        it.userName ?: it.deviceName
      } ?: ""

    // Entries whose time cannot be parsed are dropped. Grouping keys on the day of the month only,
    // and groupBy keeps the groups in the order their first position appears.
    _historyState.value = positions.mapNotNull { dto ->
      DateFormats.parseTime(dto.time)?.let { dateTime ->
        PositionHistoryModel(
          deviceName,
          dto.lat,
          dto.long,
          dateTime
        )
      }
    }.map { positionModel ->
      Calendar.getInstance().apply {
        timeInMillis = positionModel.time
      }.get(Calendar.DATE) to positionModel
    }.groupBy({ (day, _) ->
      day
    }) { (_, position) ->
      position
    }.map { (_, locations) ->
      // Newest position first
      val sortedLocations = locations.sortedBy { -it.time }
      // Positions are sorted newest first, so the title runs from the oldest time to the newest.
      // For example, positions at 17:30 and 09:05 give "09:05 - 17:30".
      val duration =
        PositionHistoryDuration(
          title = "${sortedLocations.lastOrNull()?.let { DateFormats.format(it.time, "HH:mm") } ?: "_"} - ${
            sortedLocations.firstOrNull()?.let { DateFormats.format(it.time, "HH:mm") } ?: "_"
          }",
          positions = sortedLocations
        )
      duration
    }
  }
}
