/*
 * Memberless abstract type that joins the service component contract with the Firebase and
 * tracking service injectors.
 */
package vn.ralrerio.mfamily;

import vn.ralrerio.mfamily.presentation.service.FirebaseServiceInjector;
import vn.ralrerio.mfamily.presentation.service.TrackingServiceInjector;

public abstract class BaseService implements dagger.hilt.android.components.ServiceComponent,
    dagger.hilt.internal.GeneratedComponent,
    FirebaseServiceInjector,
    TrackingServiceInjector {
}
