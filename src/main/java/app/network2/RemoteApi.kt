/*
 * Declares the Retrofit service for the app's backend. Each abstract suspend method maps to one
 * HTTP call, and Retrofit builds the implementation at runtime from the annotations. Relative
 * paths such as "auth/login-encrypted" resolve against the base URL of whichever Retrofit instance
 * creates this interface. The last two GET methods instead take an absolute @Url. Methods with no
 * return type only signal whether the call succeeded, while those returning BaseResponse or
 * PlaceResponse depend on that instance's converter to parse the body. The interface holds no
 * state of its own.
 */
package app.network2

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import vn.ralrerio.mfamily.data.dto.AddDeviceMemberPhoneRequest
import vn.ralrerio.mfamily.data.dto.AddDeviceMemberPhoneResponse
import vn.ralrerio.mfamily.data.dto.AddTelecomMemberRequest
import vn.ralrerio.mfamily.data.dto.BaseResponse
import vn.ralrerio.mfamily.data.dto.ChildPosition
import vn.ralrerio.mfamily.data.dto.ConnectDeviceRequest
import vn.ralrerio.mfamily.data.dto.CreateSafeZoneRequest
import vn.ralrerio.mfamily.data.dto.DefaultImageDto
import vn.ralrerio.mfamily.data.dto.DisconnectDeviceRequest
import vn.ralrerio.mfamily.data.dto.GeofenceTransitionRequest
import vn.ralrerio.mfamily.data.dto.GetQrCodeRequest
import vn.ralrerio.mfamily.data.dto.GroupDto
import vn.ralrerio.mfamily.data.dto.LogUserDataConsentRequest
import vn.ralrerio.mfamily.data.dto.LoginRequest
import vn.ralrerio.mfamily.data.dto.LoginResponse
import vn.ralrerio.mfamily.data.dto.LogoutRequest
import vn.ralrerio.mfamily.data.dto.MarkOpenMarketingNotiRequest
import vn.ralrerio.mfamily.data.dto.NotificationDto
import vn.ralrerio.mfamily.data.dto.PagingModel
import vn.ralrerio.mfamily.data.dto.PlaceResponse
import vn.ralrerio.mfamily.data.dto.QrGeneratorModel
import vn.ralrerio.mfamily.data.dto.SafeZoneDto
import vn.ralrerio.mfamily.data.dto.SaveDeviceInfoRequest
import vn.ralrerio.mfamily.data.dto.ScanParentQrRequest
import vn.ralrerio.mfamily.data.dto.SystemConfig
import vn.ralrerio.mfamily.data.dto.TrackingPositionRequest
import vn.ralrerio.mfamily.data.dto.UpdateChildProfileRequest
import vn.ralrerio.mfamily.data.dto.UpdateProfileRequest

interface RemoteApi {
    /**
     * This method returns Unit, so any response body is dropped. For a suspend method, Retrofit
     * throws HttpException on a non-2xx status, so callers must catch it to see a failure.
     */
    @POST("location/tracking-encrypted")
    suspend fun sendTrackingPosition(@Body request: TrackingPositionRequest)

    @POST("auth/login-encrypted")
    suspend fun loginEncrypted(@Body request: LoginRequest): BaseResponse<LoginResponse>

    @POST("auth/login-tvtb")
    suspend fun loginTvtb(@Body request: LoginRequest): BaseResponse<LoginResponse>

    @POST("auth/connect-device")
    suspend fun connectDevice(@Body request: ConnectDeviceRequest): BaseResponse<LoginResponse>

    @HTTP(method = "DELETE", path = "device/unlink", hasBody = true)
    suspend fun unlinkDevice(@Body request: DisconnectDeviceRequest)

    @POST("auth/logout")
    suspend fun logout( @Body request: LogoutRequest)

    @POST("log-history/save-term-and-condition-log")
    suspend fun saveTermsLog(@Body request: LogUserDataConsentRequest)

    @POST("log-history/cancelled-term-and-condition-log")
    suspend fun cancelTermsLog(@Body request: LogUserDataConsentRequest)

    @GET("group/mine")
    suspend fun getMyGroup(): BaseResponse<GroupDto?>

    @PUT("user")
    suspend fun updateProfile(@Body request: UpdateProfileRequest)

    /**
     * There are no parameters and no return value, so the only outcome is whether the call
     * completes or throws. The answer therefore rests on the HTTP status alone.
     */
    @GET("user/can-add-device")
    suspend fun canAddDevice()

    @POST("user/add-tele-member")
    suspend fun addTelecomMember(@Body request: AddTelecomMemberRequest)

    /**
     * Retrofit URL-encodes memberId into the path segment by default, so a value containing '/'
     * stays inside one segment instead of adding path levels.
     */
    @GET("group/{memberId}/member")
    suspend fun getGroupMember(@Path("memberId") memberId: String): BaseResponse<GroupDto.Member>

    @PUT("user/children/{id}")
    suspend fun updateChildProfile(
        @Path("id") childId: Long,
        @Body request: UpdateChildProfileRequest
    )

    @POST("user/generate-qr")
    suspend fun generateQrCode(@Body request: GetQrCodeRequest): BaseResponse<QrGeneratorModel?>
    @POST("device/scan-qr")
    suspend fun scanParentQr(@Body request: ScanParentQrRequest)

    /**
     * confirmLinkPhone, shareData and linkPhoneDevice all post the same
     * AddDeviceMemberPhoneRequest to different actions under user/{id}. Of the three, shareData is
     * the only one that returns nothing.
     */
    @POST("user/{id}/confirm-link-phone")
    suspend fun confirmLinkPhone(
        @Path("id") memberId: Long,
        @Body request: AddDeviceMemberPhoneRequest
    ): BaseResponse<GroupDto.Member>

    @POST("user/{id}/share-data")
    suspend fun shareData(
        @Path("id") memberId: Long,
        @Body request: AddDeviceMemberPhoneRequest
    )

    @POST("user/{id}/link-phone-device-member")
    suspend fun linkPhoneDevice(
        @Path("id") memberId: Long,
        @Body request: AddDeviceMemberPhoneRequest
    ): BaseResponse<AddDeviceMemberPhoneResponse>

    @GET("location/children-location")
    suspend fun getChildrenLocations(): BaseResponse<List<ChildPosition>>

    /**
     * The three strings become the query parameters from_date, to_date and fcm_token. All three
     * are non-null, so each is always present in the URL.
     */
    @GET("location/history")
    suspend fun getLocationHistory(
        @Query("from_date") from: String,
        @Query("to_date") to: String,
        @Query("fcm_token") fcmToken: String
    ): BaseResponse<List<ChildPosition>>

    @GET("safe-zone")
    suspend fun getSafeZones(@Query("device_id") childId: Int): BaseResponse<List<SafeZoneDto>>

    @POST("safe-zone")
    suspend fun createSafeZone(@Body request: CreateSafeZoneRequest)

    @PUT("safe-zone/{locationId}")
    suspend fun updateSafeZone(
        @Path("locationId") locationId: String,
        @Body request: CreateSafeZoneRequest
    )

    @DELETE("safe-zone/{locationId}")
    suspend fun deleteSafeZone(@Path("locationId") locationId: String)

    @POST("device/save-device-info")
    suspend fun saveDeviceInfo(@Body request: SaveDeviceInfoRequest)


    @POST("user/leave-group")
    suspend fun leaveGroup()

    @POST("group/remove")
    suspend fun removeGroup()

    @GET("group/sync")
    suspend fun syncGroup(): BaseResponse<GroupDto>

    @GET("safe-zone/mine")
    suspend fun getMySafeZones(): BaseResponse<List<SafeZoneDto>>

    /**
     * Every entry of params becomes one query parameter, so the caller, not this interface,
     * chooses the paging keys behind the returned PagingModel.
     */
    @GET("notification/mine")
    suspend fun getMyNotifications(@QueryMap params: Map<String, String>): BaseResponse<PagingModel<NotificationDto>>

    /**
     * This works the same way as getMyNotifications, but against the marketing list. Opening an
     * item is reported separately through markNotificationOpened.
     */
    @GET("notification/marketing")
    suspend fun getMarketingNotifications(@QueryMap params: Map<String, String>): BaseResponse<PagingModel<NotificationDto>>

    @POST("notification/mark-open")
    suspend fun markNotificationOpened(@Body request: MarkOpenMarketingNotiRequest)

    @POST("device/send-noti-safezone")
    suspend fun sendSafeZoneNotification(@Body request: GeofenceTransitionRequest)

    @GET("file/default-avatar")
    suspend fun getDefaultAvatars(): BaseResponse<List<DefaultImageDto>>
    @GET
    @Headers("User-Agent: mFamily")
    suspend fun getPositionPlace(
        @Url url: String = "https://nominatim.openstreetmap.org/reverse",
        @Query("lat") latitude: String,
        @Query("lon") longitude: String,
        @Query("format") format: String = "json",
    ): PlaceResponse

    @GET
    suspend fun logEventToAws(
        @Url url: String = "https://event-log.example",
        @Query("userId") userId: String,
        @Query("logId") logId: String,
        @Query("message") message: String?
    )

    /**
     * The profile is parsed as the same GroupDto.Member type that getGroupMember and
     * confirmLinkPhone return.
     */
    @GET("user/my-profile")
    suspend fun getMyProfile(): BaseResponse<GroupDto.Member>

    @GET("system/config")
    suspend fun getSystemConfig(): BaseResponse<SystemConfig>
}
