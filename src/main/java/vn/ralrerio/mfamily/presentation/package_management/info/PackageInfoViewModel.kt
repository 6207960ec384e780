/*
 * Backs the package info screen: it loads a header plan and two package lists, exposes them as
 * flows, re-sorts both lists by a chosen filter, and reports registration outcomes as one-shot
 * results. The init block starts the header fetch and the list fetch through runTask. Both list
 * flows combine their own data with the shared filterType, so one setFilterType call re-sorts
 * both. The three registration methods call the repository, log an analytics event on success, and
 * send the outcome to resultChannel for the UI.
 */
package vn.ralrerio.mfamily.presentation.package_management.info

import android.os.Bundle
import app.core.AnalyticsHelper
import app.family.FamilyRepository
import app.family.RegistrationResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.combine
import app.model.PackageInfo
import app.model.PackageModel
import settings.SettingManager
import vn.ralrerio.mfamily.data.repository.PackageInfoRepository
import vn.ralrerio.mfamily.presentation.BaseViewModel
import vn.ralrerio.mfamily.presentation.package_management.list.PackageFilterType

class PackageInfoViewModel(
    private val settingManager: SettingManager,
    private val packageInfoRepository: PackageInfoRepository,
    private val packageManagementRepository: FamilyRepository
) : BaseViewModel() {

    private val headerState: MutableStateFlow<PackageInfo?> = MutableStateFlow(null)
    val headerStateFlow: StateFlow<PackageInfo?> = headerState.asStateFlow()

    /**
     * A null value means no filter has been chosen, and sortPackages then returns the lists in
     * their loaded order.
     */
    private val filterType: MutableStateFlow<PackageFilterType?> = MutableStateFlow(null)

    private val additionalPackages: MutableStateFlow<List<PackageModel>> = MutableStateFlow(emptyList())
    /**
     * Emits a new sorted list to each collector whenever the packages or the filter change.
     */
    val filteredAdditionalPackages = combine(additionalPackages, filterType) { packages, filterType ->
        sortPackages(packages, filterType)
    }

    private val otherPackages: MutableStateFlow<List<PackageModel>> = MutableStateFlow(emptyList())
    val filteredOtherPackages = combine(otherPackages, filterType) { packages, filterType ->
        sortPackages(packages, filterType)
    }

    /**
     * A rendezvous channel, so send suspends until a collector takes the value, and each value
     * reaches only one collector.
     */
    private val stickinessChannel: Channel<Boolean> = Channel()
    /**
     * Repeated values are dropped, so sending true, true, false emits only true, false.
     */
    val headerStickiness: Flow<Boolean> = stickinessChannel.receiveAsFlow().distinctUntilChanged()

    private val resultChannel: Channel<RegistrationResult> = Channel()
    val resultFlow: Flow<RegistrationResult> = resultChannel.receiveAsFlow()

    init {
        fetchGroupPackageInfo()
        runTask {
            // Available packages fill the additional list and current packages fill the other
            // list.
            additionalPackages.value = packageManagementRepository.getAvailableCompanyPackages()
            otherPackages.value = packageManagementRepository.getCurrentCompanyPackages()
        }
    }

    // Without a selected filter the list keeps its original order
    private fun sortPackages(packages: List<PackageModel>, filterType: PackageFilterType?): List<PackageModel> {
        val comparator = when (filterType) {
            // The return exits the whole function, so an unfiltered list is handed back without
            // copying or sorting.
            null -> return packages
            PackageFilterType.PRICE_UP -> PriceAscendingComparator()
            PackageFilterType.PRICE_DOWN -> PriceDescendingComparator()
            PackageFilterType.DATA -> DataComparator()
            PackageFilterType.INTERNAL -> InternalComparator()
            PackageFilterType.EXTERNAL -> ExternalComparator()
        }
        // sortedWith is stable, so packages that compare equal keep their loaded order.
        return packages.sortedWith(comparator)
    }

    private fun fetchGroupPackageInfo() = runTask {
        // The cached package is used; the caller's role picks the plan.
        headerState.value = packageInfoRepository.getGroupPackageInfo(
            isParent = settingManager.isDeviceAChild() == false
        )
    }

    fun performPackageConfirm(packageId: String) = runBlockingTask {
        // With no stored phone number, it returns before registering and sends no result. The
        // other two register methods use an empty string instead.
        val phone = settingManager.getUserPhoneNumber() ?: return@runBlockingTask
        val result = packageManagementRepository.registerTopupConfirm(phone, packageId)
        if (result is RegistrationResult.RegistrationSuccess){
            val bundle = Bundle()
            bundle.putString("phonenumber", phone)
            bundle.putString("package_id", packageId)
            AnalyticsHelper.getInstance().logEvent("register_package_successed", bundle)
        }
        // Success and failure results are both sent, so the UI receives exactly one result per
        // confirmed call.
        resultChannel.send(result)
    }

    fun performRegisterAdditionalPackage(packageModel: PackageModel) = runTask {
        val phone = settingManager.getUserPhoneNumber() ?: ""
        val result = packageManagementRepository.registerTopupPackagePlan(phone, packageModel.id)
        if (result is RegistrationResult.RegistrationSuccess){
            val bundle = Bundle()
            bundle.putString("phonenumber", phone)
            bundle.putString("package_id", packageModel.id)
            AnalyticsHelper.getInstance().logEvent("register_package_successed", bundle)
        }
        resultChannel.send(result)
    }

    fun performRegisterPackage(packageModel: PackageModel) = runTask {
        val phone = settingManager.getUserPhoneNumber() ?: ""
        // A null error message means the registration succeeded.
        val errorMessage =
            packageManagementRepository.registerPackagePlanConfirm(phone, packageModel.id)
        if (errorMessage == null) {
            val bundle = Bundle()
            bundle.putString("phonenumber", phone)
            bundle.putString("package_id", packageModel.id)
            AnalyticsHelper.getInstance().logEvent("register_package_successed", bundle)
            // This method builds its own result, while the other two forward the repository's
            // RegistrationResult.
            resultChannel.send(RegistrationResult.RegistrationSuccess())
        } else {
            resultChannel.send(RegistrationResult.RegistrationFailure(errorMessage))
        }
    }


    fun setFilterType(type: PackageFilterType) {
        filterType.value = type
    }

    fun notifyHeaderStickiness(stickiness: Boolean) = runBlockingTask {
        stickinessChannel.send(stickiness)
    }

    class PriceAscendingComparator : Comparator<PackageModel> {
        override fun compare(o1: PackageModel, o2: PackageModel): Int {
            // Sorts by lower price first: a price of 10 comes before 50.
            return compareValues(o1.price, o2.price)
        }
    }

    class PriceDescendingComparator : Comparator<PackageModel> {
        override fun compare(o1: PackageModel, o2: PackageModel): Int {
            // Swapping the arguments reverses the order, so a price of 50 comes before 10.
            return compareValues(o2.price, o1.price)
        }
    }

    class DataComparator : Comparator<PackageModel> {
        override fun compare(o1: PackageModel, o2: PackageModel): Int {
            // Data is compared as Double with the larger amount first, which keeps the order
            // numeric.
            return compareValues(o2.data.toDouble(), o1.data.toDouble())
        }
    }

    class InternalComparator : Comparator<PackageModel> {
        override fun compare(o1: PackageModel, o2: PackageModel): Int {
            // Sorts by the larger internal value first.
            return compareValues(o2.internal, o1.internal)
        }
    }

    class ExternalComparator : Comparator<PackageModel> {
        override fun compare(o1: PackageModel, o2: PackageModel): Int {
            // Sorts by the larger external value first.
            return compareValues(o2.external, o1.external)
        }
    }
}
