package base

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import vn.ralrerio.mfamily.ScreenInjector

/**
 * Base of the map screens: navigation, a progress indicator over the screen, and tasks tied to
 * the view's lifecycle.
 */
abstract class BaseFragment : Fragment(), GeneratedComponentManager<Any> {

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

    private var progress: ProgressBar? = null

    fun navigate(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }

    open fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun showLoading(loading: Boolean) {
        val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        if (loading && progress == null) {
            progress = ProgressBar(requireContext()).also {
                content.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
        } else if (!loading) {
            progress?.let(content::removeView)
            progress = null
        }
    }

    /** Runs on the main thread while the view exists; a failure is logged, not thrown. */
    fun runTask(block: suspend CoroutineScope.() -> Unit): Job = viewLifecycleOwner.lifecycleScope.launch {
        runCatching { block() }.onFailure { Log.w(javaClass.simpleName, "task failed", it) }
    }
}
