package vn.ralrerio.mfamily.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import vn.ralrerio.mfamily.data.dto.PagingModel
import vn.ralrerio.mfamily.data.dto.PagingRequest

/** Collects while the owner is at least STARTED; collection stops on STOP and starts over on START. */
fun <T> Flow<T>.collectOnLifeCycle(owner: LifecycleOwner, callBack: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { callBack(it) } }
    }

@JvmName("collectFlowOnLifeCycle")
fun <T> collectOnLifeCycle(flow: Flow<T>, owner: LifecycleOwner, callBack: suspend (T) -> Unit): Job =
    flow.collectOnLifeCycle(owner, callBack)

/** As collectOnLifeCycle, but a new value cancels the callback still running for the previous one. */
fun <T> Flow<T>.collectLatestOnLifeCycle(lifecycleOwner: LifecycleOwner, callBack: suspend (T) -> Unit): Job =
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectLatest { callBack(it) } }
    }

/** As above, collecting while the owner is at least [state]. */
fun <T> Flow<T>.collectLatestOnLifeCycle(lifecycleOwner: LifecycleOwner, state: Lifecycle.State, callBack: suspend (T) -> Unit): Job =
    lifecycleOwner.lifecycleScope.launch { lifecycleOwner.repeatOnLifecycle(state) { collectLatest { callBack(it) } } }

@JvmName("collectLatestFlowOnLifeCycle")
fun <T> collectLatestOnLifeCycle(flow: Flow<T>, lifecycleOwner: LifecycleOwner, callBack: suspend (T) -> Unit): Job =
    flow.collectLatestOnLifeCycle(lifecycleOwner, callBack)

/** Collects once, from now until the owner is destroyed, whatever its state in between. */
fun <T> Flow<T>.collectOnLifeCycleDefault(owner: LifecycleOwner, callBack: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch { collect { callBack(it) } }

/** Collects while the owner is RESUMED. */
fun <T> collectOnLifecycleState(flow: Flow<T>, owner: LifecycleOwner, callBack: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) { flow.collect { callBack(it) } }
    }

/**
 * Pages of [callBack]'s results, from pagingRequest's page on, cached in the view model's scope. A
 * failed or empty answer (null) gives [defaultData]; a page shorter than the page size is the last.
 */
fun <T : Any> pagingDataFlow(
    viewModel: ViewModel,
    pagingRequest: PagingRequest,
    callBack: suspend (PagingRequest) -> PagingModel<T>?,
    defaultData: List<T>
): Flow<PagingData<T>> = Pager(PagingConfig(pageSize = pagingRequest.pageSize)) {
    object : PagingSource<Int, T>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = try {
            val page = params.key ?: pagingRequest.page
            val data = callBack(PagingRequest(page, pagingRequest.pageSize))?.data ?: defaultData
            LoadResult.Page(
                data,
                if (page > pagingRequest.page) page - 1 else null,
                if (data.size < pagingRequest.pageSize) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

        override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
    }
}.flow.cachedIn(viewModel.viewModelScope)
