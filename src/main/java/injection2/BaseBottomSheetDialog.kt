/*
 * Gives bottom sheets a Hilt fragment component, field injection on attach, and a view-model
 * factory that uses Hilt's when the activity has a component. It also offers a way to lock
 * dragging. Injection runs in onAttach, before the sheet's own onCreate uses its fields, and the
 * injected flag keeps a later re-attach from injecting again.
 */
package injection2

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import vn.ralrerio.mfamily.ScreenInjector

/** Base of the app's bottom sheets. */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    /**
     * Built lazily, so the component is created only when generatedComponent is first called.
     */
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

    /**
     * Falls back to the default factory when the hosting activity has no generated component.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = if (activity is GeneratedComponentManager<*>) DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
        else super.defaultViewModelProviderFactory

    /** Lets the user drag the sheet (true) or not; call once the dialog exists (onStart). */
    fun setDraggable(draggable: Boolean) {
        // Before the dialog exists, the sheet view cannot be found and the call returns without
        // effect.
        val sheet = (dialog as? BottomSheetDialog)
            ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).isDraggable = draggable
    }
}
