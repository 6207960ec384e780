/*
 * Static setter that writes a LoggingManager directly into an InstallationDescriptionFragment
 * field. Because that fragment is in another package, the field has to be public.
 */
package prirovex;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.connection.device.adapter.InstallationDescriptionFragment;

public final class InstallationDescriptionFragmentMemberInjector {
    public static void injectLoggingManager(InstallationDescriptionFragment instance, LoggingManager loggingManager) {
        instance.loggingManager = loggingManager;
    }
}
