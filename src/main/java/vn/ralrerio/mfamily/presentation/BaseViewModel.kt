package vn.ralrerio.mfamily.presentation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The base view model which allow handling errors from sub coroutines. The subclass should use
 * [runBlockingTask] and [runTask] for coroutine operations.
 *
 * @see [runBlockingTask]
 * @see [runTask]
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * The channel receiving errors from the tasks.
     */
    private val errorChannel = Channel<Throwable>()

    /**
     * Flow of errors raised by the tasks.
     */
    val errors = errorChannel.receiveAsFlow()

    /**
     * Count the blocking tasks. If the value is 0, no blocking job currently running.
     */
    private val blockingCount = MutableStateFlow(0)

    /**
     * By counting running blocking tasks, this will emit value when a job start or finish.
     * We use this to emit changes to update UI when job start and complete.
     */
    val loading: StateFlow<Boolean> = blockingCount.onEach {
        Log.d("BaseViewModel", "Blocking tasks count: $it")
    }.map {
        // Several overlapping tasks all map to true, so distinctUntilChanged stops a change such
        // as 1 to 2 from emitting again, and Eagerly starts collecting with false before any UI
        // subscribes.
        it > 0
    }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The exception handler.
     */
    open val exceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            viewModelScope.launch {
                // The channel has no buffer, so send suspends until a collector takes the error,
                // and launching keeps the handler itself from waiting.
                errorChannel.send(exception)
            }
        }

    /**
     * Run a blocking task which will cause the UI progress.
     * The blocking count is decreased again when the job is complete.
     *
     * @param context the coroutine context
     * @param block the task body
     *
     * @return the [Job] instance used to cancel this task when needed.
     */
    open fun runBlockingTask(
        context: CoroutineContext = Dispatchers.IO + exceptionHandler,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // The count is raised before the launch with a compare-and-set retry, so concurrent tasks
        // never lose an update, and a job cancelled before it runs is still counted once each way.
        var currentValue: Int
        do {
            currentValue = blockingCount.value
        } while (!blockingCount.compareAndSet(
                currentValue,
                currentValue + 1
            )
        )
        val job = viewModelScope.launch(context) {
            block.invoke(this)
        }

        // This runs on normal completion, failure and cancellation alike, so the count drops once
        // for each finished job.
        job.invokeOnCompletion {
            var currentValue: Int
            do {
                currentValue = blockingCount.value
            } while (!blockingCount.compareAndSet(currentValue, currentValue - 1))
        }

        return job
    }

    /**
     * Like [runBlockingTask] but it will not cause the UI progress.
     */
    open fun runTask(
        context: CoroutineContext = Dispatchers.IO + exceptionHandler,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // There is no counter change here, so loading is not affected.
        return viewModelScope.launch(context, block = block)
    }
}
