/*
 * Builds the user settings screen by wiring each row of the inflated layout either to a navigation
 * call on the parent MainFragment or to a dialog. The rows shown and the actions they trigger
 * depend on settingManager: a child device with no stored phone number hides the package and
 * row-five options and offers device removal instead of logout. Both confirmation dialogs run
 * their work inside async. Both end in the shared logout helper, which stops tracking, opens
 * authentication and finishes the activity.
 */
package vn.ralrerio.mfamily.presentation.main.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import af.BaseFragment
import app.databinding.FragmentUserSettingBinding
import dialog.InfoDialog
import javax.inject.Inject
import app.network2.RemoteApi
import androidx.annotation.Keep
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.presentation.async
import vn.ralrerio.mfamily.presentation.authentication.AuthenticationActivity
import vn.ralrerio.mfamily.presentation.main.MainFragment
import vn.ralrerio.mfamily.presentation.service.TrackingService
import vn.ralrerio.mfamily.utils.DialogRequest

@Keep
class UserSettingFragment: BaseFragment<UserSettingViewModel>() {
    companion object {
        /**
         * Creates the fragment with an empty arguments bundle, so no values are passed in.
         */
        fun newInstance(): UserSettingFragment {
            val args = Bundle()
            val fragment = UserSettingFragment()
            fragment.arguments = args
            return fragment
        }
    }
    @Inject
    lateinit var apiService: RemoteApi

    @Inject
    lateinit var loggingManager: LoggingManager

    /**
     * Set in onCreateView and never cleared in this class.
     */
    private var binding: FragmentUserSettingBinding? = null

    private val viewModelLazy: UserSettingViewModel by viewModels()

    override val viewModel: UserSettingViewModel
        get() = viewModelLazy

    /**
     * Resolved on first use. It yields null when the fragment is not hosted inside a MainFragment,
     * which turns every navigation click into a no-op.
     */
    private val mainFragmentLazy = lazy {
        parentFragment as? MainFragment
    }

    private val mainFragment: MainFragment? by mainFragmentLazy

    /**
     * Tracking is stopped and authentication is started through requireContext before the hosting
     * activity is finished. Both destructive dialog flows rely on this as their final step.
     */
    private fun logout() {
        TrackingService.stopTracking(requireContext())
        AuthenticationActivity.startAuthentication(
            context = requireContext(),
            reason = "Logout from logout button in setting screen"
        )
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = FragmentUserSettingBinding.inflate(inflater, container, false)
        dataBinding.layoutRowTwo.setOnClickListener(this::onFirstOptionClick)
        dataBinding.layoutRowFour.setOnClickListener(this::onSecondOptionClick)
        dataBinding.layoutRowFive.setOnClickListener(this::onThirdOptionClick)
        dataBinding.layoutRowOne.setOnClickListener(this::showInfoDialog)
        binding = dataBinding

        // isDeviceAChild is compared with true, so a null result falls into the else branch. For
        // example, a child device with no phone number gets remove-device, while a child device
        // with a number gets logout.
        if (settingManager.isDeviceAChild() == true && settingManager.getUserPhoneNumber() == null) {
            dataBinding.tvRowFive.visibility = View.GONE
            // Hide change package option
            dataBinding.layoutRowThree.visibility = View.GONE
            // Show remove device option
            dataBinding.tvRowThree.text = getString(R.string.label_remove_device)
            dataBinding.tvRowThree.setOnClickListener(this::showRemoveDeviceDialog)
        } else {
            // Package management is only reachable in this branch. The logout listener goes on
            // tvRowThree itself, not on its row layout.
            dataBinding.layoutRowThree.setOnClickListener(this::onFourthOptionClick)
            dataBinding.tvRowThree.text = getString(R.string.logout)
            dataBinding.tvRowThree.setOnClickListener(this::showLogoutDialog)
        }

        // The version shown is a fixed literal appended to the localized label, not read from the
        // installed package.
        dataBinding.tvRowNine.text = "${getString(R.string.label_app_version)}: 2.7.1 (80)"
        return dataBinding.root
    }

    private fun onFirstOptionClick(view: View) {
        mainFragment?.navigateToIntroduction()
    }

    private fun onSecondOptionClick(view: View) {
        mainFragment?.navigateToProvisionPolicy()
    }

    private fun onThirdOptionClick(view: View) {
        // The FAQ event is logged even when mainFragment is null and no navigation happens.
        loggingManager.logFaqOpenScreen()
        mainFragment?.navigateToFrequentQuestion()
    }

    private fun onFourthOptionClick(view: View) {
        mainFragment?.navigateToPackageManagement()
    }

    private fun showInfoDialog(view: View) {
        InfoDialog.show(parentFragmentManager)
    }

    private fun showRemoveDeviceDialog(view: View) {
        DialogRequest
                .Builder(
                        title = getString(R.string.label_remove_device),
                        description = getString(R.string.label_remove_device_description),
                        positiveType = DialogRequest.PositiveButtonType.RED,
                        positiveText = getString(R.string.label_remove_device),
                        negativeText = getString(R.string.cancel),
                        onPositiveClicked = {
                            async {
                                // Runs in sequence: the server-side group is left before local
                                // settings are cleared, and the shared logout runs last.
                                loggingManager.logMemberDeviceRemovedConnection()
                                apiService.leaveGroup()
                                settingManager.clearSettingInfo()
                                logout()
                            }
                        }
                )
                .show(parentFragmentManager)
    }

    private fun showLogoutDialog(view: View) {
        DialogRequest
                .Builder(
                        title = getString(R.string.logout),
                        description = getString(R.string.label_logout_description),
                        positiveType = DialogRequest.PositiveButtonType.RED,
                        positiveText = getString(R.string.logout),
                        negativeText = getString(R.string.cancel),
                        onPositiveClicked = {
                            async {
                                // Unlike device removal, local settings are not cleared here. The
                                // repository logout is called before the shared logout helper.
                                loggingManager.logMemberPlanLogout()
                                loginRepository.logout()
                                logout()
                            }
                        }
                )
                .show(parentFragmentManager)
    }
}
