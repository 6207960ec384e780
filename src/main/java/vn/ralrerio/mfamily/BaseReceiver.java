package vn.ralrerio.mfamily;

import broadcast.BroadcastEntryPoint;
import broadcast.BroadcastInjector;

/**
 * Also extends ApplicationInjector, so this type can inject MbizApplication.
 */
public abstract class BaseReceiver implements f7.a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.b_3,
    dagger.hilt.android.internal.managers.h_2.a_2,
    l7.a_2,
    ApplicationInjector,
    BroadcastInjector,
    BroadcastEntryPoint {
}
