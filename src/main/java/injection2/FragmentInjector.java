package injection2;

import vn.ralrerio.mfamily.data.repository.LoginRepository;
import vn.ralrerio.mfamily.presentation.BaseViewModel;
import vn.ralrerio.mfamily.presentation.InteractiveFragment;

import settings.SettingManager;

public final class FragmentInjector<VM extends BaseViewModel> {
    /**
     * Each method only assigns a fragment field without checks. The value passed as presenter
     * lands in settingManager.
     */
    public static <VM extends BaseViewModel> void injectLoginRepository(InteractiveFragment<VM> fragment, LoginRepository loginRepository) {
        fragment.loginRepository = loginRepository;
    }

    public static <VM extends BaseViewModel> void injectPresenter(InteractiveFragment<VM> fragment, SettingManager presenter) {
        fragment.settingManager = presenter;
    }
}
