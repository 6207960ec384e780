/*
 * Empty view model for the settings screen that adds nothing to BaseViewModel.
 */
package vn.ralrerio.mfamily.presentation.main.setting

import vn.ralrerio.mfamily.presentation.BaseViewModel

class UserSettingViewModel: BaseViewModel() {}
