package vn.ralrerio.mfamily.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ----------------------------------------------------------------------------
 * Delegation class to manage coroutine task execution within a Fragment.
 *
 * Tasks run in the attached fragment's view lifecycle scope. [runBlockingTask]
 * calls [onActive] before its block runs and [onInactive] once it completes.
 */
class TaskFragmentDelegation : CoroutineLauncher {

    /**
     * Not provided by this class: reading it throws, so callers have to pass
     * their own coroutine context instead of relying on the default one.
     */
    override val dispatcher: Nothing
        get() = throw IllegalStateException("Class using ${TaskFragmentDelegation::class.simpleName} must override this function")

    /**
     * The fragment whose view lifecycle scopes the tasks.
     */
    private lateinit var fragment: Fragment

    /**
     * Sets the [Fragment] whose view lifecycle scopes the tasks.
     * Must be called before any task is run.
     */
    open fun attachFragment(fragment: Fragment) {
        // Kept until replaced; the run functions read it, so calling them before this throws
        // because the property is lateinit.
        this.fragment = fragment
    }

    /**
     * Called to register our active state.
     */
    open fun onActive() {}

    /**
     * Called to register our inactive state.
     */
    open fun onInactive() {}

    /**
     * Sets the active or inactive state.
     *
     * @param active If true (active), calls [onActive]. If false (inactive), calls [onInactive].
     */
    open fun setActive(active: Boolean) {
        if (active) onActive()
        else onInactive()
    }

    // region Coroutine Task Execution

    /**
     * Runs a task within the lifecycle scope of the fragment's view lifecycle owner.
     * The coroutine will be canceled automatically when the fragment's view
     * lifecycle is destroyed.
     *
     * @param coroutineContext Optional CoroutineContext for the task.
     * @param block The suspendable block to execute.
     * @return The [Job] representing the task.
     */
    override fun runTask(
        coroutineContext: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        // viewLifecycleOwner throws while the fragment has no view, so tasks can only start
        // between onCreateView and onDestroyView.
        return fragment.viewLifecycleOwner.lifecycleScope.launch(coroutineContext) {
            block()
        }
    }

    /**
     * Runs a task within the lifecycle scope of the fragment's view lifecycle owner.
     * Calls [onActive] before the block runs and [onInactive] when the task
     * completes, whether normally, by failure or by cancellation. The coroutine
     * will be canceled automatically when the fragment's view lifecycle is destroyed.
     *
     * @param coroutineContext Optional CoroutineContext for the task.
     * @param block The suspendable block to execute.
     * @return The [Job] representing the task.
     */
    override fun runBlockingTask(
        coroutineContext: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        // onActive runs inside the coroutine, so it uses the given context; if the job is canceled
        // before it starts, onActive is skipped but onInactive still runs.
        return fragment.viewLifecycleOwner.lifecycleScope.launch(coroutineContext) {
            onActive()
            block()
        }.apply {
            // The handler runs on whichever thread completes the job, not on the given context,
            // and fires on normal end, failure and cancellation alike.
            invokeOnCompletion { onInactive() }
        }
    }
    // endregion
}
