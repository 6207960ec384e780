/*
 * Memberless abstract type that joins the fragment context-fix entry point, the builders for
 * activity-retained and service components, the application injector and the broadcast injector,
 * so one object can serve as each of them.
 */
package vn.ralrerio.mfamily;

import broadcast.BroadcastInjector;

public abstract class BaseReceiver implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent,
    ApplicationInjector,
    BroadcastInjector {
}
