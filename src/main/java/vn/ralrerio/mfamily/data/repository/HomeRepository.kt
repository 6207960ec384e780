package vn.ralrerio.mfamily.data.repository

import android.util.Log
import app.model.GroupModel
import app.model.Notification
import app.network2.RemoteApi
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException
import app.network.JsonSerializer
import settings.SettingManager
import vn.ralrerio.mfamily.data.dto.GroupDto
import vn.ralrerio.mfamily.data.dto.NotificationDto
import vn.ralrerio.mfamily.data.dto.PagingModel
import vn.ralrerio.mfamily.data.dto.PagingRequest
import vn.ralrerio.mfamily.data.dto.toGroupModel
import vn.ralrerio.mfamily.data.dto.toMemberModel
import vn.ralrerio.mfamily.data.dto.toModel

class HomeRepository(
    private val apiService: RemoteApi,
    private val settingManager: SettingManager,
    private val serializer: JsonSerializer
) {

    /**
     * Runs call and falls back to cache on any failure except HttpException and cancellation, which
     * are rethrown so the caller sees errors the server answered with and its own cancellation.
     * Returns null when the fallback has nothing stored.
     */
    private suspend fun <T> wrapRequestOrCache(
        call: suspend () -> T,
        cache: suspend () -> T?
    ): T? {
        // call api, nếu có error lỗi thì trả về cache
        try {
            return call()
        } catch (e: Exception) {
            if (e is HttpException || e is CancellationException) {
                // HTTP status errors and cancellation skip the cache; network or parsing failures
                // fall through to local data.
                throw e
            }
            return cache()
        }
    }

    // để load thành viên gia đình, có thể dùng đoạn này để lấy về thành viên gia đình
    suspend fun getGroupMemberModel(uId: Long): GroupModel.Member? {
        return wrapRequestOrCache({
            apiService.getGroupMember(
                uId.toString()
            ).data.toMemberModel()
        }, {
            // The member response itself is never stored, so the fallback searches the group saved
            // by getGroupModel or syncGroupModel and gives null if no child has this id.
            settingManager.getLastRawGroupDto()
                ?.let { serializer.fromJson(it, GroupDto::class.java) }
                ?.children?.find {
                    it.id == uId
                }
                ?.toMemberModel()
        })
    }

    // thông tin group nhóm gia đình đang có
    suspend fun getGroupModel(): GroupModel? {
        return wrapRequestOrCache({
            val response = apiService.getMyGroup()
            // The raw DTO is saved before mapping, so the fallback can read it back as GroupDto.
            serializer.toJson(response.data).let {
                settingManager.saveLastRawGroupDto(it)
            }
            response.data?.toGroupModel()
        }, {
            val json = settingManager.getLastRawGroupDto()
            json?.let { serializer.fromJson(it, GroupDto::class.java) }
                .also {
                    Log.d("HomeRepository", "getGroupModel from local storage: $json")
                }
                ?.toGroupModel()
        })
    }

    // lấy ra thông tin user cha của user đang login
    suspend fun getGroupParentModel(): GroupModel.Member? {
        return wrapRequestOrCache({
            apiService.getMyProfile().data.toMemberModel()
        }, {
            // The parent comes from the same cached group, not from a stored profile.
            settingManager.getLastRawGroupDto()
                ?.let { serializer.fromJson(it, GroupDto::class.java) }
                ?.parent?.toMemberModel()
        })
    }

    suspend fun getNotificationPaging(
        request: PagingRequest
    ): PagingModel<Notification>? {
        return wrapRequestOrCache({
            val response = apiService.getMyNotifications(request.buildQuery())
            val model = response.data.let { data ->
                serializer.toJson(data).let {
                    // Each fetch overwrites the stored page, so only the last fetched page is
                    // kept.
                    settingManager.saveLastRawNotificationDtoPaging(it)
                }
                data.data.map { it.toModel() }.let { data.copyWithData(it) }
            }
            model
        }, {
            // The request is ignored here, so this returns the last saved page whatever page was
            // asked for.
            settingManager.getLastRawNotificationDtoPaging()
                ?.let { serializer.fromJson(it, PagingModel::class.java) }
                ?.let { page ->
                    page.data.map { serializer.fromJson(serializer.toJson(it), NotificationDto::class.java) }.let {
                        page.copyWithData(it.map { it.toModel() })
                    }
                }

        })
    }

    suspend fun getNotificationPagingForMarketing(
        request: PagingRequest
    ): PagingModel<Notification>? {
        return wrapRequestOrCache({
            val response = apiService.getMarketingNotifications(request.buildQuery())
            val model = response.data.let { data ->
                serializer.toJson(data).let {
                    // Stored under a separate key from the regular notifications, so neither list
                    // overwrites the other.
                    settingManager.saveLastRawMarketingNotificationDtoPaging(it)
                }
                data.data.map { it.toModel() }.let { data.copyWithData(it) }
            }
            model
        }, {
            settingManager.getLastRawMarketingNotificationDtoPaging()
                ?.let { serializer.fromJson(it, PagingModel::class.java) }
                ?.let { page ->
                    page.data.map { serializer.fromJson(serializer.toJson(it), NotificationDto::class.java) }.let {
                        page.copyWithData(it.map { it.toModel() })
                    }
                }

        })
    }

    // call api, luu ra local storage
    suspend fun syncGroupModel(): GroupModel? {
        return wrapRequestOrCache({
            val response = apiService.syncGroup()
            serializer.toJson(response.data).let {
                settingManager.saveLastRawGroupDto(it)
            }
            response.data.toGroupModel()
        }, {
            val json = settingManager.getLastRawGroupDto()
            json?.let { serializer.fromJson(it, GroupDto::class.java) }
                .also {
                    Log.d("HomeRepository", "syncGroupModel from local storage: $json")
                }
                ?.toGroupModel()
        })
    }
}
