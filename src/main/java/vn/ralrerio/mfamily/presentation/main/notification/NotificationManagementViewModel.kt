/*
 * Exposes two paged notification streams for the notification tabs: one built from the
 * repository's general notification paging call and one from its marketing paging call. Each
 * stream starts from a default PagingRequest and an empty list, and the work of building it is
 * handed to pagingDataFlow.
 */
package vn.ralrerio.mfamily.presentation.main.notification

import androidx.paging.PagingData
import app.model.Notification
import kotlinx.coroutines.flow.Flow
import vn.ralrerio.mfamily.data.dto.PagingRequest
import vn.ralrerio.mfamily.data.repository.HomeRepository
import vn.ralrerio.mfamily.presentation.BaseViewModel
import vn.ralrerio.mfamily.utils.pagingDataFlow

class NotificationManagementViewModel(private val homeRepository: HomeRepository) :
    BaseViewModel() {

    /**
     * Built only when first read, so the repository call behind a stream runs only if some tab
     * collects it. One instance of this view model can serve both tabs.
     */
    val notificationDataFlow: Flow<PagingData<Notification>> by lazy {
            pagingDataFlow(
                viewModel = this@NotificationManagementViewModel,
                pagingRequest = PagingRequest(),
                callBack = { homeRepository.getNotificationPaging(it) },
                emptyList()
            )
    }


    val marketingNotificationDataFlow: Flow<PagingData<Notification>> by lazy {
        pagingDataFlow(
            viewModel = this@NotificationManagementViewModel,
            pagingRequest = PagingRequest(),
            callBack = { homeRepository.getNotificationPagingForMarketing(it) },
            emptyList()
        )
    }
}
