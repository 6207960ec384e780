package base

import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the map screens: the app's fragment base ([injection2.BaseFragment]: component, fields,
 * navigation) with a progress indicator over the screen and tasks tied to the view's lifecycle.
 */
abstract class BaseFragment : injection2.BaseFragment() {

    private var progress: ProgressBar? = null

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
