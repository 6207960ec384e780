/*
 * Shows the group's current service package and the user's data-consent state, and lets the user
 * cancel consent, cancel the package (admin) or leave the group (member). onCreateView picks the
 * admin or member action. onViewCreated starts both fetches and binds packageState to the package
 * view. Each confirmation dialog leads to a perform* method that reads the latest packageState
 * value, then either opens an unregister link, calls the repository or logs the user out. After a
 * successful package change, the package cache is cleared and the package info is fetched again.
 */
package vn.ralrerio.mfamily.presentation.main.setting.package_management

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import app.core.AnalyticsHelper
import app.core.AppUtils
import app.databinding.PackageManagementFragmentBinding
import app.family.FamilyRepository
import app.injection.packages.PackageManagementFragmentBase
import app.model.PackageInfo
import app.network2.RemoteApi
import app.util.DateFormats
import vn.ralrerio.main.net.ServiceHelper
import vn.ralrerio.main.net.callback.UpdateND13Interface
import vn.ralrerio.main.net.response.update_nd13.UpdateND13ResponseEnvelope
import vn.ralrerio.mfamily.R
import vn.ralrerio.mfamily.common.LoggingManager
import vn.ralrerio.mfamily.data.dto.LogUserDataConsentRequest
import vn.ralrerio.mfamily.data.dto.toMemberModel
import vn.ralrerio.mfamily.data.repository.LoginRepository
import vn.ralrerio.mfamily.data.repository.PackageInfoRepository
import vn.ralrerio.mfamily.presentation.authentication.AuthenticationActivity
import vn.ralrerio.mfamily.presentation.service.TrackingService
import vn.ralrerio.mfamily.utils.DialogRequest
import vn.ralrerio.mfamily.utils.bindPackageInfo
import vn.ralrerio.mfamily.utils.collectOnLifeCycle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import settings.SettingManager

class PackageManagementFragment : PackageManagementFragmentBase() {

    /**
     * Assigned in onCreateView; every click handler and fetch result writes through it, so they
     * rely on the view having been created.
     */
    private lateinit var binding: PackageManagementFragmentBinding

    @Inject
    lateinit var settingManager: SettingManager

    @Inject
    lateinit var packageInfoRepository: PackageInfoRepository

    /**
     * Used for the unregister and leave-group calls; a null result from either counts as success.
     */
    @Inject
    lateinit var packageManagementRepository: FamilyRepository

    @Inject
    lateinit var loggingManager: LoggingManager

    @Inject
    lateinit var apiService: RemoteApi

    @Inject
    lateinit var loginRepository: LoginRepository


    /**
     * Holds the last fetched package, or null before the first fetch; the perform* methods and the
     * delete dialog read this snapshot instead of fetching again.
     */
    private val packageState = MutableStateFlow<PackageInfo?>(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PackageManagementFragmentBinding.inflate(inflater, container, false)
        // Lowercases the whole label and then title-cases only the first character, so "CURRENT
        // PACKAGE" would show as "Current package".
        binding.textView3.text =
            getString(R.string.current_package)
                .lowercase().replaceFirstChar {
                    it.titlecaseChar()
                }
        binding.imageView.setOnClickListener(::onRefreshClick)
        binding.divider.setOnClickListener(::onCancelConsentClick)
        binding.textView1.apply {
            // Only an explicit false gives the admin action; any other result falls through to the
            // member branch.
            if (settingManager.isDeviceAChild() == false) {
                // admin
                text = getString(R.string.label_cancel_package)
                setOnClickListener(::onCancelPackageClick)
            } else {
                // member
                text = getString(R.string.leave_group)
                setOnClickListener(::onLeaveGroupClick)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetches start before collection begins; a StateFlow keeps its latest value, so the
        // collector still gets a result that arrives earlier.
        fetchPackageInfo()
        fetchConsentInfo()
        packageState.asStateFlow().collectOnLifeCycle(viewLifecycleOwner) {
            // The initial null is skipped, so the package view stays unbound until a fetch stores
            // a value.
            it?.let(binding.packageInfo::bindPackageInfo)
        }
    }

    private fun fetchConsentInfo() = runBlockingTask {
        // A present consentedTime ticks the checkbox and shows when consent was given; that
        // checkbox state later decides whether the cancel-consent dialog can open.
        apiService.getMyProfile().data.toMemberModel().consentedTime?.let { timestamp ->
            binding.checkBox.isChecked = true
            // Both parts come from the same timestamp: the time is shown first, then the
            // consent-on label, then the date.
            val time = DateFormats.format(timestamp, "HH:mm")
            val date = DateFormats.format(timestamp, "dd/MM/yyyy")
            binding.textView2.text = buildSpannedString {
                append(getString(R.string.label_user_data_consent_info))
                appendLine()
                color(ContextCompat.getColor(requireContext(), R.color.text_neutral_04)) {
                    append(time)
                    append(" ")
                    append(getString(R.string.label_consent_on_date))
                    append(" ")
                    append(date)
                }
            }
        } ?: run {
            binding.checkBox.isChecked = false
        }
    }

    private fun fetchPackageInfo() = runBlockingTask {
        // The parent flag uses the same rule as the button choice in onCreateView.
        packageState.value = packageInfoRepository
            .getGroupPackageInfo(
                isParent = settingManager.isDeviceAChild() == false
            )
    }

    private fun refresh() = fetchPackageInfo()

    private fun onRefreshClick(view: View) {
        refresh()
    }

    private fun onCancelConsentClick(view: View) {
        // An unticked checkbox means no consent was recorded, so the click does nothing.
        if (binding.checkBox.isChecked) {
            showCancelConsentDialog()
        }
    }

    private fun onCancelPackageClick(view: View) {
        showDeletePackageDialog()
    }

    private fun onLeaveGroupClick(view: View) {
        showLeaveGroupDialog()
    }

    private fun performCancelConsent() = runBlockingTask {
        // Without package info or an id, nothing is sent and the user stays logged in.
        val packageInfo = packageState.value ?: return@runBlockingTask
        val packageId = packageInfo.id ?: return@runBlockingTask
        // Looks for the first Build.VERSION_CODES int field whose value equals SDK_INT and uses
        // its name. For example, on SDK 33 this gives "Android: TIRAMISU". If no field matches,
        // the value is "UNKNOWN". Because the fields are static, the object passed to getInt is
        // not used.
        val androidVersion = Build.VERSION_CODES::class.java.fields
            .find { it.type == Int::class.java && it.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT }?.name
            ?.let { "Android: $it" } ?: "UNKNOWN"
        apiService.cancelTermsLog(
            LogUserDataConsentRequest(
                packageId = packageId,
                time = DateFormats.formatUtc(System.currentTimeMillis()),
                deviceModel = Build.MANUFACTURER,
                deviceVersion = androidVersion
            )
        )
        // The callback handlers do nothing, and logout continues straight after this call is made,
        // whatever its result.
        ServiceHelper.getDefault().updateND13("NO", Build.MODEL, androidVersion, object : UpdateND13Interface {
            override fun requestFinish() {
                super.requestFinish()
            }

            override fun unauthorized() {}

            override fun updateND13Fail(message: String?) {}

            override fun updateND13Success(response: UpdateND13ResponseEnvelope?) {}
        })
        // The repository logout runs before the screen change, so the authentication screen opens
        // with the session already cleared.
        loginRepository.logout()
        performLogout()
    }

    private fun performLogout() {
        // Tracking stops before authentication starts. Finishing the activity means Back cannot
        // return to this screen.
        TrackingService.stopTracking(requireContext())
        AuthenticationActivity.startAuthentication(
            context = requireContext(),
            reason = "Logout from cancel consent"
        )
        requireActivity().finish()
    }

    private fun performCancelPackage() = runBlockingTask {
        val packageInfo = packageState.value ?: return@runBlockingTask
        // The admin phone check comes before the SMS shortcut, so a missing parent phone skips
        // every cancel path.
        val adminPhoneNumber = settingManager.getParentPhone() ?: return@runBlockingTask
        // A package with an SMS unregister target is handed to openUrl instead, and no analytics
        // event or API call is made.
        if (packageInfo.smsUnregister != null) {
            AppUtils.openUrl(requireContext(), packageInfo.smsUnregister)
            return@runBlockingTask
        }
        AnalyticsHelper.getInstance().logEvent("cancel_service", Bundle().apply {
            putString("phonenumber_admin", adminPhoneNumber)
            putString("package_id", packageInfo.id)
        })
        // A failed call logs only the first event and leaves the shown package unchanged.
        val error = packageManagementRepository.unregisterPackagePlan(packageInfo.id)
        if (error == null) {
            AnalyticsHelper.getInstance().logEvent("cancel_service_successed", Bundle().apply {
                putString("phonenumber_admin", adminPhoneNumber)
                putString("package_id", packageInfo.id)
            })
            // The cache is cleared before refresh so the reload reflects the cancelled package.
            packageInfoRepository.clearCache()
            refresh()
        }
    }

    private fun performLeaveGroup() = runBlockingTask {
        // Logged before the package check, so the event is recorded even when nothing else
        // happens.
        loggingManager.logMemberPlanLeaveGroup()
        val packageInfo = packageState.value ?: return@runBlockingTask
        // Order of preference: the member self-unregister syntax, then the SMS unregister target,
        // then the API leave call.
        if (!AppUtils.isEmpty(packageInfo.memberSelfUnregisterSyntax)) {
            AppUtils.openUrl(requireContext(), packageInfo.memberSelfUnregisterSyntax)
            return@runBlockingTask
        }
        if (packageInfo.smsUnregister != null) {
            AppUtils.openUrl(requireContext(), packageInfo.smsUnregister)
            return@runBlockingTask
        }
        val error = packageManagementRepository.leaveGroup()
        if (error == null) {
            // Same clear-then-refresh order as after cancelling a package.
            packageInfoRepository.clearCache()
            refresh()
        }
    }

    private fun showCancelConsentDialog() {
        DialogRequest.Builder(
            title = getString(R.string.label_cancel_consent),
            description = getString(R.string.label_cancel_consent_description),
            positiveType = DialogRequest.PositiveButtonType.RED,
            positiveText = getString(R.string.label_cancel_consent_confirm),
            negativeText = getString(R.string.cancel),
            onPositiveClicked = { performCancelConsent() }
        ).show(parentFragmentManager)
    }

    private fun showDeletePackageDialog() {
        // Without a loaded package name, the dialog is not shown, because its description needs
        // the name.
        val packageName = packageState.value?.name ?: return
        DialogRequest.Builder(
            title = getString(R.string.label_cancel_package),
            description = getString(R.string.label_cancel_package_description, packageName),
            positiveType = DialogRequest.PositiveButtonType.RED,
            positiveText = getString(R.string.label_agree),
            negativeText = getString(R.string.cancel),
            onPositiveClicked = { performCancelPackage() }
        ).show(parentFragmentManager)
    }

    private fun showLeaveGroupDialog() {
        DialogRequest.Builder(
            title = getString(R.string.leave_group),
            description = getString(R.string.label_leave_group_description),
            positiveType = DialogRequest.PositiveButtonType.RED,
            positiveText = getString(R.string.leave_group),
            negativeText = getString(R.string.cancel),
            onPositiveClicked = { performLeaveGroup() }
        ).show(parentFragmentManager)
    }
}
