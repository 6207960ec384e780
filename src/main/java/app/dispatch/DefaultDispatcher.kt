/*
 * Sends every coroutine block to the shared default scheduler as non-blocking work, with yields
 * marked as tail dispatches.
 */
package app.dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import nb.o_2

internal object DefaultDispatcher : CoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        Scheduling.defaultScheduler.dispatchTask(block, TaskContexts.NON_BLOCKING, tailDispatch = false)
    }

    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        Scheduling.defaultScheduler.dispatchTask(block, TaskContexts.NON_BLOCKING, tailDispatch = true)
    }

    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        o_2.a(parallelism)
        // A limit at or above MAX_PARALLELISM returns this dispatcher itself, and smaller limits
        // get the superclass's limited view.
        return if (parallelism >= TaskContexts.MAX_PARALLELISM) this else super.limitedParallelism(parallelism)
    }
}
