package app.injection.home;

import vn.ralrerio.mfamily.presentation.main.home.HomeFragment;

public interface HomeFragmentInjector {
  /**
   * The result of BaseHiltFragment.generatedComponent() is cast to this type before injection.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
