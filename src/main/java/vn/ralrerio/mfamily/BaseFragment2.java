/*
 * Memberless abstract type that joins the activity-retained component contract with entry points
 * for building activity components and for reaching the retained lifecycle.
 */
package vn.ralrerio.mfamily;

public abstract class BaseFragment2 implements dagger.hilt.android.components.ActivityRetainedComponent,
    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
}
