package base

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import vn.ralrerio.mfamily.ScreenInjector

/** Base of the bottom sheets opened from the map screens (LocationEntryDialog). */
abstract class MfamilyBaseActivity : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {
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
}
