/*
 * Binds a BaseViewModel's error and loading flows to the fragment's view lifecycle, and logs the
 * user out when an error marks an unauthorized call. An HTTP 401, an UnauthorizedException or an
 * error whose message is "Unauthorized" leads to logout, while any other error goes to onError and
 * each loading change goes to onProgress. Fragment classes annotated with RequireUserCheck also
 * re-check the user role on each resume.
 */
package vn.ralrerio.mfamily.presentation

import android.os.Bundle
import android.view.View
import annotations.RequireUserCheck
import injection2.BaseFragment
import javax.inject.Inject
import retrofit2.HttpException
import settings.SettingManager
import vn.ralrerio.mfamily.data.repository.LoginRepository
import vn.ralrerio.mfamily.presentation.authentication.AuthenticationActivity
import vn.ralrerio.mfamily.presentation.service.TrackingService
import vn.ralrerio.mfamily.utils.UnauthorizedException
import vn.ralrerio.mfamily.utils.collectOnLifeCycle

/**
 * Handle auto logout if api call with unauthorized code
 */
abstract class InteractiveFragment<VM : BaseViewModel> : BaseFragment() {
    abstract val viewModel: VM

    @Inject
    lateinit var settingManager: SettingManager

    @Inject
    lateinit var loginRepository: LoginRepository

    /**
     * Clears stored settings and stops tracking before opening authentication, then finishes the
     * host activity.
     */
    private fun performLogout(message: String) = launchTask {
        settingManager.clearSettingInfo()
        TrackingService.stopTracking(requireContext())
        AuthenticationActivity.startAuthentication(
            requireContext(),
            "Logout when api call with unauthorized code and message: $message"
        )
        requireActivity().finish()
    }

    /**
     * A false result from the role check logs out, with "performUserCheck" as the reason text.
     */
    protected fun performUserCheck() = launchTask {
        val isOKStatus = loginRepository.performUserRoleCheck()
        if (!isOKStatus) {
            performLogout("performUserRoleCheck")
        }
    }

    override fun onResume() {
        super.onResume()
        // Fragments marked with RequireUserCheck verify the user role on every resume
        if (this::class.annotations.find { it.annotationClass == RequireUserCheck::class } != null) {
            performUserCheck()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Errors come from a channel read with receiveAsFlow, so each error reaches one collector
        // only.
        viewModel.errors.collectOnLifeCycle(viewLifecycleOwner) { error ->
            if (error is HttpException && error.code() == 401) {
                // Falls back to the localized message, then to an empty string, when both are
                // null.
                performLogout(error.message ?: (error.localizedMessage ?: ""))
            } else if (error is UnauthorizedException || error.message == "Unauthorized") {
                performLogout(error.message ?: (error.localizedMessage ?: ""))
            } else {
                onError(error)
            }
        }

        viewModel.loading.collectOnLifeCycle(viewLifecycleOwner) { loading ->
            onProgress(loading)
        }
    }
}
