/*
 * Static helpers that each store one dependency in a field of the given PackageManagementFragment,
 * with no checks, so null is kept as passed. Two setters write fields whose names differ from
 * their own, so check the target field before renaming anything.
 */
package app.injection.packages;

import app.family.FamilyRepository;
import app.network2.RemoteApi;

import settings.SettingManager;

import vn.ralrerio.mfamily.common.LoggingManager;
import vn.ralrerio.mfamily.data.repository.LoginRepository;
import vn.ralrerio.mfamily.data.repository.PackageInfoRepository;
import vn.ralrerio.mfamily.presentation.main.setting.package_management.PackageManagementFragment;

/**
 * Injection via Field setters
 */
public final class PackageManagementFragmentFieldSetters {

    /**
     * Stores the RemoteApi in the apiService field.
     */
    public static void setRemoteApi(PackageManagementFragment target, RemoteApi remoteApi) {
        target.apiService = remoteApi;
    }

    public static void setLoggingManager(PackageManagementFragment target, LoggingManager loggingManager) {
        target.loggingManager = loggingManager;
    }

    public static void setLoginRepository(PackageManagementFragment target, LoginRepository loginRepository) {
        target.loginRepository = loginRepository;
    }

    public static void setPackageInfoRepository(PackageManagementFragment target, PackageInfoRepository packageInfoRepository) {
        target.packageInfoRepository = packageInfoRepository;
    }

    /**
     * The FamilyRepository is stored in the packageManagementRepository field, not in a field
     * named after its type.
     */
    public static void setFamilyRepository(PackageManagementFragment target, FamilyRepository familyRepository) {
        target.packageManagementRepository = familyRepository;
    }

    public static void setSettingManager(PackageManagementFragment target, SettingManager settingManager) {
        target.settingManager = settingManager;
    }
}
