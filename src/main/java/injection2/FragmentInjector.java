/*
 * Static setters that fill an InteractiveFragment's loginRepository and settingManager fields.
 * Each setter touches a separate field, so the order of the calls does not matter. Each method
 * declares its own VM, so it accepts a fragment of any view model type without a FragmentInjector
 * instance.
 */
package injection2;

import vn.ralrerio.mfamily.data.repository.LoginRepository;
import vn.ralrerio.mfamily.presentation.BaseViewModel;
import vn.ralrerio.mfamily.presentation.InteractiveFragment;

import settings.SettingManager;

public final class FragmentInjector<VM extends BaseViewModel> {
    /**
     * Each method only assigns a fragment field without checks.
     */
    public static <VM extends BaseViewModel> void injectLoginRepository(InteractiveFragment<VM> fragment, LoginRepository loginRepository) {
        fragment.loginRepository = loginRepository;
    }

    public static <VM extends BaseViewModel> void injectSettingManager(InteractiveFragment<VM> fragment, SettingManager settingManager) {
        fragment.settingManager = settingManager;
    }
}
