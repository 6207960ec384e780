package injection2

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.ScreenInjector
import vn.ralrerio.mfamily.presentation.CoroutineLauncher
import vn.ralrerio.mfamily.presentation.TaskFragmentDelegation

/**
 * Base of the app's fragments: tasks in the view lifecycle (through [TaskFragmentDelegation]) whose
 * failures reach [handleError], the progress state of blocking tasks, and navigation.
 */
abstract class BaseFragment : Fragment(), CoroutineLauncher, GeneratedComponentManager<Any> {

    private val hiltComponents by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = hiltComponents.generatedComponent()

    /** Gets the screen's fields once, from its fragment component (see [ScreenInjector]). */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            ScreenInjector.injectScreen(this)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = if (activity is GeneratedComponentManager<*>) DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
        else super.defaultViewModelProviderFactory

    private val tasks = TaskFragmentDelegation().also { it.attachFragment(this) }

    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.Main

    private val errorHandler = CoroutineExceptionHandler { _, throwable -> handleError(throwable) }

    override fun runTask(coroutineContext: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        tasks.runTask(coroutineContext + errorHandler, block)

    /** Like [runTask], with [onProgress] true while the task runs. */
    override fun runBlockingTask(coroutineContext: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job {
        onProgress(true)
        return tasks.runTask(coroutineContext + errorHandler, block).apply {
            invokeOnCompletion { onProgress(false) }
        }
    }

    fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = runTask(block = block)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = runTask(block = block)

    /** A failed task lands here; the default shows the error. */
    open fun handleError(throwable: Throwable) = onError(throwable)

    open fun onError(throwable: Throwable) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(R.string.error)
            .setMessage(throwable.message ?: throwable.javaClass.simpleName)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /** Called with true when a blocking task starts and false when it ends. */
    open fun onProgress(loading: Boolean) {}

    fun navigate(directions: NavDirections) = findNavController().navigate(directions)

    /** Navigates only when the current destination has the action, so a second tap does nothing. */
    fun navigateSafe(directions: NavDirections) {
        val controller = findNavController()
        if (controller.currentDestination?.getAction(directions.actionId) != null) {
            controller.navigate(directions)
        }
    }

    fun navigateBack() = findNavController().navigateUp()

    /** Back to the start of the graph, the login screen of the authentication graph. */
    open fun navigateToLogin() { findNavController().let { it.popBackStack(it.graph.startDestinationId, false) } }
}
