package vn.ralrerio.mfamily;

import vn.ralrerio.mfamily.presentation.service.FirebaseServiceInjector;
import vn.ralrerio.mfamily.presentation.service.TrackingServiceInjector;

/**
 * Declares no members; it only joins the listed service injectors.
 */
public abstract class BaseService implements e7.d,
    l7.a_2,
    FirebaseServiceInjector,
    TrackingServiceInjector {
}
