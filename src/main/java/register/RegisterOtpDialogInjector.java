package register;

import app.family.FamilyRepository;
import vn.ralrerio.mfamily.presentation.package_management.register.RegisterOtpDialog;

/** Field setters the component calls for RegisterOtpDialog; each writes the screen's field as given. */
public final class RegisterOtpDialogInjector {
    public static void injectFamilyRepository(RegisterOtpDialog registerOtpDialog, FamilyRepository packageManagementRepository) {
        registerOtpDialog.packageManagementRepository = packageManagementRepository;
    }
}
