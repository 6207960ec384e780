/*
 * Static setters the DI component calls to fill two fields of TelecomPackageActivateFragment; each
 * assigns the argument as given, with no null check, replacing any earlier value.
 */
package telecom;

import app.family.FamilyRepository;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.connection.telecom.adapter.TelecomPackageActivateFragment;

/**
 * Static setters the component calls to fill TelecomPackageActivateFragment's fields.
 */
public final class TelecomPackageActivateFieldInjector {
    public static void injectFamilyRepository(TelecomPackageActivateFragment instance, FamilyRepository familyRepository) {
        // The FamilyRepository lands in a field named packageManagementRepository, the name the
        // fragment reads it by.
        instance.packageManagementRepository = familyRepository;
    }

    public static void injectLoggingManager(TelecomPackageActivateFragment instance, LoggingManager loggingManager) {
        instance.loggingManager = loggingManager;
    }
}
