package vn.ralrerio.mfamily.presentation.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import injection2.BaseFragment

/**
 * A task in the fragment's view lifecycle: the base fragment's runBlockingTask where the fragment
 * has it (its failures reach handleError), else a launch in the view's lifecycle scope.
 */
fun Fragment.runBlockingTask(block: suspend CoroutineScope.() -> Unit): Job =
    (this as? BaseFragment)?.runBlockingTask(block = block)
        ?: viewLifecycleOwner.lifecycleScope.launch(block = block)
