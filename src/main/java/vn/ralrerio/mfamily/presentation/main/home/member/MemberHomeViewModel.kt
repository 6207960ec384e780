package vn.ralrerio.mfamily.presentation.main.home.member

import app.model.GroupModel
import app.model.PackageInfo
import app.network2.RemoteApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import settings.SettingManager
import vn.ralrerio.mfamily.data.dto.toGroupModel
import vn.ralrerio.mfamily.data.repository.PackageInfoRepository
import vn.ralrerio.mfamily.presentation.BaseViewModel

/**
 * Exposes the member's group, package info and package status as read-only state flows. Each fetch
 * is started as its own runTask.
 */
@HiltViewModel
class MemberHomeViewModel @Inject constructor(
    private val apiService: RemoteApi,
    private val settingManager: SettingManager,
    private val packageInfoRepository: PackageInfoRepository
) : BaseViewModel() {

    private val _group = MutableStateFlow<GroupModel?>(null)
    val group = _group.asStateFlow()

    private val _packageInfoFlow = MutableStateFlow<PackageInfo?>(null)
    val packageInfo = _packageInfoFlow.asStateFlow()

    /**
     * Status reads true until a fetch replaces it.
     */
    private val _packageStatusFlow = MutableStateFlow(true)
    val packageStatus = _packageStatusFlow.asStateFlow()

    private fun fetchGroup() = runTask {
        val response = apiService.getMyGroup()
        val model = response.data?.toGroupModel() ?: return@runTask
        _group.value = model
        // The parent id is saved only when non-null, so a null id keeps the previously saved one.
        model.parent.id?.let {
            settingManager.saveParentId(it)
        }
        model.parent.phone?.let(settingManager::saveParentPhone)
    }

    private fun fetchGroupPackageInfo() = runTask {
        // This runs after fetchGroup in the same refresh, so it reads the parent id that fetch saved.
        val id = settingManager.getParentId()
        // A paired device (device mode) never signs in at the operator: the company is not read.
        if (id == null || settingManager.isDeviceEnable() == true) {
            _packageInfoFlow.value = null
        } else {
            val data = packageInfoRepository.getMemberPackageInfo(
                phoneNumber = settingManager.getUserPhoneNumber().orEmpty(),
                invalidateCache = true,
                isParent = settingManager.isDeviceAChild() == false
            )
            _packageInfoFlow.value = data
        }
    }

    private fun fetchPackageStatus() = runTask {
        // With no parent id, or in device mode, status keeps its previous value, which is true at first.
        if (settingManager.getParentId() == null || settingManager.isDeviceEnable() == true) return@runTask
        val status = packageInfoRepository.getCompanyStatus2()
        _packageStatusFlow.value = status
    }

    private fun syncGroup() = runTask {
        val response = apiService.syncGroup()
        val model = response.data?.toGroupModel() ?: return@runTask
        _group.value = model
        model.parent.id?.let {
            settingManager.saveParentId(it)
        }
        model.parent.phone?.let(settingManager::saveParentPhone)
    }

    fun refreshAll(
        clearCache: Boolean
    ) {
        if (clearCache) {
            // Cache is cleared before any fetch starts, so these fetches cannot be served the
            // discarded entries.
            packageInfoRepository.clearCache()
        }
        fetchGroup().invokeOnCompletion {
            fetchGroupPackageInfo()
            fetchPackageStatus()
            // refreshAll differs from refreshInfo only by this extra sync, which starts once
            // fetchGroup completes, so the synced group and parent id are the ones left.
            syncGroup()
        }
    }

    fun refreshInfo(
        clearCache: Boolean
    ) {
        if (clearCache) {
            packageInfoRepository.clearCache()
        }
        fetchGroup().invokeOnCompletion {
            fetchGroupPackageInfo()
            fetchPackageStatus()
        }
    }
}
