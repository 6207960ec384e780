/*
 * Static setters that write a RemoteApi, a FamilyRepository and a LoggingManager into the matching
 * fields of a MemberProfileDetailDialog. They keep no state of their own, so the calls can come in
 * any order.
 */
package detail;

import app.family.FamilyRepository;
import app.network2.RemoteApi;
import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.presentation.connection.profile.detail.MemberProfileDetailDialog;

/** Field setters the component calls for MemberProfileDetailDialog; each writes the screen's field as given. */
public final class MemberProfileDetailDialogFieldInjector {
    public static void injectRemoteApi(MemberProfileDetailDialog memberProfileDetailDialog, RemoteApi apiService) {
        memberProfileDetailDialog.apiService = apiService;
    }

    public static void injectFamilyRepository(MemberProfileDetailDialog memberProfileDetailDialog, FamilyRepository packageManagementRepository) {
        // The FamilyRepository goes into the dialog's field named packageManagementRepository.
        memberProfileDetailDialog.packageManagementRepository = packageManagementRepository;
    }

    public static void injectLoggingManager(MemberProfileDetailDialog memberProfileDetailDialog, LoggingManager loggingManager) {
        memberProfileDetailDialog.loggingManager = loggingManager;
    }
}
