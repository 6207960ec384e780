/*
 * Wraps one CoroutineScheduler, built from the constructor settings when the dispatcher is
 * created. Plain dispatch, yield, dispatch with a task context and executor access all go to that
 * scheduler, and close closes that same scheduler.
 */
package app.dispatch

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.scheduling.CoroutineScheduler

/**
 * A dispatcher that runs its blocks on a [CoroutineScheduler].
 */
open class SchedulerDispatcher(
    private val corePoolSize: Int,
    private val maxPoolSize: Int,
    private val idleWorkerKeepAliveNs: Long,
    private val schedulerName: String
) : ExecutorCoroutineDispatcher() {
    /**
     * Created once during construction and never reassigned in this class, so every call after
     * close still reaches the same scheduler.
     */
    private var scheduler = createScheduler()

    private fun createScheduler() =
        CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    override val executor: Executor
        get() = scheduler

    override fun dispatch(context: CoroutineContext, block: Runnable) = scheduler.dispatch(block)

    override fun dispatchYield(context: CoroutineContext, block: Runnable) =
        scheduler.dispatch(block, tailDispatch = true)

    fun dispatchTask(
        block: Runnable,
        context: TaskContext,
        tailDispatch: Boolean
    ) = scheduler.dispatch(block, context, tailDispatch)

    override fun close() = scheduler.close()
}
