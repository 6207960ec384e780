package telecom;

import app.family.FamilyRepository;
import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomPackageActivateFragment;

/** Field setters the component calls for TelecomPackageActivateFragment; each writes the screen's field as given. */
public final class TelecomPackageActivateFieldInjector {
    public static void injectFamilyRepository(TelecomPackageActivateFragment telecomPackageActivateFragment, FamilyRepository packageManagementRepository) {
        telecomPackageActivateFragment.packageManagementRepository = packageManagementRepository;
    }

    public static void injectLoggingManager(TelecomPackageActivateFragment telecomPackageActivateFragment, LoggingManager loggingManager) {
        telecomPackageActivateFragment.loggingManager = loggingManager;
    }
}
