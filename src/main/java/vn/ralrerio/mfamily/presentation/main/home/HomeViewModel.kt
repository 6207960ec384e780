/*
 * Holds the home screen's family group, the group's package info and a package status flag as
 * read-only StateFlows, each backed by a private mutable one. fetchGroup and syncGroup both take a
 * group model from HomeRepository and attach to the parent and to each child the package info that
 * PackageInfoRepository returns for a phone number. They then publish the enriched copy, and they
 * differ only in whether the model is read or synced. refresh and reload can clear the repository
 * cache first and then start the fetches; only refresh chains syncGroup after fetchGroup.
 */
package vn.ralrerio.mfamily.presentation.main.home

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.model.GroupModel
import app.model.PackageInfo
import settings.SettingManager
import vn.ralrerio.mfamily.data.repository.HomeRepository
import vn.ralrerio.mfamily.data.repository.PackageInfoRepository
import vn.ralrerio.mfamily.presentation.BaseViewModel

class HomeViewModel(
    private val homeRepository: HomeRepository,
    private val packageInfoRepository: PackageInfoRepository,
    private val settingManager: SettingManager,
) : BaseViewModel() {
    /**
     * Stays null until fetchGroup or syncGroup publishes a group; a null model from the repository
     * leaves the current value untouched.
     */
    private val mutableGroup = MutableStateFlow<GroupModel?>(null)
    val group: StateFlow<GroupModel?> = mutableGroup.asStateFlow()

    private val mutablePackageInfo = MutableStateFlow<PackageInfo?>(null)
    val packageInfo: StateFlow<PackageInfo?> = mutablePackageInfo.asStateFlow()

    /**
     * Starts as true and keeps that value until fetchPackageStatus replaces it.
     */
    private val mutablePackageStatus = MutableStateFlow(true)
    val packageStatus: StateFlow<Boolean> = mutablePackageStatus.asStateFlow()

    private fun fetchGroupPackageInfo(): Job = runTask {
        mutablePackageInfo.value = packageInfoRepository.getGroupPackageInfo(
            isParent = false
        )
    }

    private fun fetchPackageStatus(): Job = runTask {
        mutablePackageStatus.value = packageInfoRepository.getCompanyStatus2()
    }

    fun fetchGroup() = runTask {
        val groupModel = homeRepository.getGroupModel() ?: return@runTask

        val parent = groupModel.parent

        // The parent's package is looked up by the phone stored in settings, not by the parent's
        // own phone, and with isParent = true; children use isParent = false.
        val parentPhone = settingManager.getUserPhoneNumber()
        // A failed lookup turns into null, so one member's error clears only that member's package
        // and does not stop the rest; with no stored phone the parent also gets null.
        val parentPackageInfo = parentPhone?.let {
            runCatching {
                packageInfoRepository.getMemberPackageInfo(
                    phoneNumber = it,
                    isParent = true
                )
            }.getOrNull()
        }

        val newParent = parent.copy(
            packageInfo = parentPackageInfo
        )

        // Children are looked up one after another in list order, and a child without a phone gets
        // null packageInfo.
        val children = groupModel.children.map { item ->
            val childPhone = item.phone
            val childPackageInfo = childPhone?.let {
                runCatching {
                    packageInfoRepository.getMemberPackageInfo(
                        phoneNumber = it,
                        isParent = false
                    )
                }.getOrNull()
            }

            item.copy(
                packageInfo = childPackageInfo
            )
        }

        mutableGroup.value = groupModel.copy(
            parent = newParent,
            children = children
        )
    }

    /**
     * invokeOnCompletion fires on any completion of fetchGroup's job, so syncGroup also runs when
     * that job fails or is cancelled.
     */
    fun refresh(clearCache: Boolean) {
        // clearCache is a plain call that returns before any fetch is started, so no fetch started
        // below runs ahead of the clearing.
        if (clearCache) {
            packageInfoRepository.clearCache()
        }

        fetchGroupPackageInfo()
        // fetchGroup and syncGroup both assign group; syncGroup starts once fetchGroup completes,
        // so the synced value is the one left shown.
        fetchGroup().invokeOnCompletion { syncGroup() }
        fetchPackageStatus()
    }

    /**
     * Starts the same three fetches as refresh but never calls syncGroup, so group shows the model
     * from getGroupModel.
     */
    fun reload(clearCache: Boolean) {
        if (clearCache) {
            packageInfoRepository.clearCache()
        }

        fetchGroup()
        fetchPackageStatus()
        fetchGroupPackageInfo()
    }

    /**
     * Repeats fetchGroup's enrichment but starts from syncGroupModel; a null result keeps whatever
     * group refresh's fetchGroup already published.
     */
    fun syncGroup(): Job = runTask {
        val groupModel = homeRepository.syncGroupModel() ?: return@runTask

        val parent = groupModel.parent

        val parentPhone = settingManager.getUserPhoneNumber()
        val parentPackageInfo = parentPhone?.let {
            runCatching {
                packageInfoRepository.getMemberPackageInfo(
                    phoneNumber = it,
                    isParent = true
                )
            }.getOrNull()
        }

        val newParent = parent.copy(
            packageInfo = parentPackageInfo
        )

        val children = groupModel.children.map { item ->
            val childPhone = item.phone
            val childPackageInfo = childPhone?.let {
                runCatching {
                    packageInfoRepository.getMemberPackageInfo(
                        phoneNumber = it,
                        isParent = false
                    )
                }.getOrNull()
            }

            item.copy(
                packageInfo = childPackageInfo
            )
        }

        mutableGroup.value = groupModel.copy(
            parent = newParent,
            children = children
        )
    }
}
