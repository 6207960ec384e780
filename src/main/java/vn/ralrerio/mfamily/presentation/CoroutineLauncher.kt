package vn.ralrerio.mfamily.presentation

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * ----------------------------------------------------------------------------
 * A utility interface to encapsulate coroutine launching patterns.
 *
 * Implement this interface in your classes to provide consistent coroutine
 * launching behavior.
 *
 * @property dispatcher The CoroutineDispatcher to use for coroutine execution.
 */
interface CoroutineLauncher {
    /**
     * The CoroutineDispatcher to use for coroutine execution. It is added to
     * the Main dispatcher to build the default context of the launch functions.
     */
    val dispatcher: CoroutineDispatcher

    /**
     * Launches a new coroutine.
     *
     * @param coroutineContext The CoroutineContext to define the scope in which the coroutine runs.
     *                         Defaults to using the Main thread and the provided dispatcher.
     * @param block The suspending block of code to execute in the coroutine.
     * @return A [Job] representing the launched coroutine.
     */
    fun runTask(
        coroutineContext: CoroutineContext = (Dispatchers.Main as CoroutineContext) + dispatcher,
        block: suspend CoroutineScope.() -> Unit,
    ): Job

    /**
     * Launches a new coroutine whose run is bracketed by active and inactive
     * state callbacks of the implementation.
     *
     * @param coroutineContext The CoroutineContext to define the scope in which the coroutine runs.
     *                         Defaults to using the Main thread and the provided dispatcher.
     * @param block The suspending block of code to execute in the coroutine.
     * @return A [Job] representing the launched coroutine.
     */
    fun runBlockingTask(
        coroutineContext: CoroutineContext = (Dispatchers.Main as CoroutineContext) + dispatcher,
        block: suspend CoroutineScope.() -> Unit,
    ): Job
}
