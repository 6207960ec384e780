package injection2

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import vn.ralrerio.mfamily.presentation.CoroutineLauncher
import vn.ralrerio.mfamily.presentation.TaskFragmentDelegation

/**
 * Base of the app's fragments: tasks run in the view lifecycle through [TaskFragmentDelegation],
 * their failures reach [handleError], blocking tasks report [onProgress], and navigation goes
 * through the fragment's NavController.
 */
abstract class BaseFragment : Fragment(), CoroutineLauncher {

    private val tasks = TaskFragmentDelegation().also { it.attachFragment(this) }

    private val errorHandler = CoroutineExceptionHandler { _, error -> handleError(error) }

    override val dispatcher: CoroutineDispatcher get() = Dispatchers.Main.immediate

    override fun runTask(coroutineContext: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        tasks.runTask(coroutineContext + errorHandler, block)

    override fun runBlockingTask(coroutineContext: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job {
        onProgress(true)
        return runTask(coroutineContext, block).apply { invokeOnCompletion { onProgress(false) } }
    }

    fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = runTask(block = block)

    /** A failed task; by default handed to [onError]. */
    open fun handleError(throwable: Throwable) = onError(throwable)

    /** An error to show; by default its message as a toast. */
    open fun onError(throwable: Throwable) {
        context?.let { Toast.makeText(it, throwable.message ?: throwable.toString(), Toast.LENGTH_SHORT).show() }
    }

    /** Blocking work started (true) or ended (false). */
    open fun onProgress(loading: Boolean) {}

    fun navigate(directions: NavDirections) = findNavController().navigate(directions)

    /** Navigates unless the action isn't reachable from the current destination (a double tap). */
    fun navigateSafe(directions: NavDirections) {
        runCatching { findNavController().navigate(directions) }
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }
}
