/*
 * Manages sign-in state: it stores credentials, logs in through a plain or an encrypted request,
 * checks the account's role and clears everything on logout. ServiceHelper's callback-based role
 * check is bridged into coroutines with suspendCancellableCoroutine and the two callback classes
 * at the end. loginAsync must run before fetchUserRole and performUserRoleCheck, since they read
 * userAuth and decryptedPassword from AppPreferences. The roleChecked flag in SettingManager
 * decides whether saveDeviceInfo runs and whether a failed check removes the group.
 */
package vn.ralrerio.mfamily.data.repository

import android.os.Build
import android.os.Bundle
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import settings.SettingManager
import retrofit2.HttpException
import app.core.AnalyticsHelper
import crypto.Encryptor
import app.network2.RemoteApi
import app.storage.AppPreferences
import vn.ralrerio.main.net.ServiceHelper
import vn.ralrerio.main.net.callback.CheckUserRoleInterface
import vn.ralrerio.main.net.response.check_user_role.CheckUserRoleResponseEnvelope
import vn.ralrerio.mfamily.data.dto.LoginRequest
import vn.ralrerio.mfamily.data.dto.LoginResponse
import vn.ralrerio.mfamily.data.dto.LogoutRequest
import vn.ralrerio.mfamily.data.dto.SaveDeviceInfoRequest
import vn.ralrerio.mfamily.data.dto.toMemberModel
import vn.ralrerio.mfamily.utils.LoginInvalidCredentialException

class LoginRepository(
    private val apiService: RemoteApi,
    private val settingManager: SettingManager,
    private val packageInfoRepository: PackageInfoRepository
) {

    /**
     * Loads the own profile synchronously.
     *
     * @return `true` when picture and name are set, or when the request fails
     * for a reason other than HTTP 401
     */
    fun checkProfileCompleted(): Boolean = runBlocking {
        // Without a stored user id, no request is made and the profile counts as incomplete.
        if (settingManager.getUserId() == null) {
            return@runBlocking false
        }

        try {
            val env = apiService.getMyProfile()
            val member = env.data.toMemberModel()

            !member.picture.isNullOrEmpty() && !member.name.isNullOrEmpty()

        } catch (e: Exception) {
            // Only a 401 wipes the stored settings; any other exception, such as a timeout, yields
            // true.
            if (e is HttpException && e.code() == 401) {
                settingManager.clearSettingInfo()
                false
            } else {
                true
            }
        }
    }

    suspend fun getConfig() {
        val env = apiService.getSystemConfig()
        val configDto = env.data
        // Of the whole config, only the tracking interval is kept.
        settingManager.saveTrackingInterval(configDto.trackingIntervalInMinutes)
    }

    fun registerTokenListener() {
        // The listener runs later; a failed task leaves the stored token unchanged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d("AppFirebaseMessagingServiceInit", "onOldToken: ${task.result}")
                settingManager.saveFCMToken(task.result)
            }
        }
    }

    suspend fun loginAsync(
        userName: String,
        password: String,
        isLoginFromDeviceMember: Boolean
    ): LoginResponse? {
        // The credentials must be stored first, because fetchUserRole reads userAuth and
        // decryptedPassword from AppPreferences, and the operator's service signs in with them.
        val pref = AppPreferences.getInstance()
        pref.userAuth = userName
        pref.setPassword(password)
        ServiceHelper.setCredentials(userName, password)

        settingManager.saveUserPhoneNumber(userName)

        // Device-member logins send plain fields with no FCM token, and skip the role check, the
        // company info and the analytics event.
        if (isLoginFromDeviceMember) {
            val request = LoginRequest(
                token = null,
                deviceType = DEVICE_NAME,
                username = userName,
                password = password
            )

            val response = apiService.loginTvtb(request)
            return response.data
        } else {
            // A missing FCM token is sent as an empty string, which is still encrypted below.
            val token = settingManager.getFCMToken() ?: ""
            val role = fetchUserRole()

            // UserRoleNameCallback resumes with null on a failure, on unauthorized or when the
            // envelope has no role, so all three end as invalid credentials.
            when (role) {
                null -> {
                    throw LoginInvalidCredentialException()
                }
            }

            // The argument is true only when roleChecked is explicitly false; a null flag gives
            // false.
            packageInfoRepository.getCompanyInfo(settingManager.roleChecked == false)


            val request = LoginRequest(
                token = Encryptor.encrypt(token),
                deviceType = Encryptor.encrypt(DEVICE_NAME),
                username = Encryptor.encrypt(userName),
                password = Encryptor.encrypt(password),
            )

            val response = apiService.loginEncrypted(request)
            // An account that is no one's child is the parent of its group.
            if (!response.data.isChild) settingManager.saveParentPhone(userName)

            val bundle = Bundle()
            bundle.putString("phonenumber", userName)
            bundle.putString("role", role)

            AnalyticsHelper.getInstance().logEvent("login_successed", bundle)

            return response.data
        }
    }

    suspend fun logout() {
        // Errors from the server logout are discarded, so the local cache, settings and service
        // state are cleared in every case.
        runCatching {
            settingManager.getFCMToken()?.let { accessToken ->
                apiService.logout(
                    LogoutRequest(accessToken)
                )
            }
        }
        packageInfoRepository.clearCache()
        settingManager.clearSettingInfo()
        ServiceHelper.getDefault().clearServiceApi()
    }

    private val mutex = Mutex()

    // Returns true at once while another check is still running.
    suspend fun performUserRoleCheck() = if (mutex.isLocked) true else mutex.withLock {
        suspendCancellableCoroutine<Boolean> { continuation ->
            if (settingManager.roleChecked == true && settingManager.roleName == null) {
                continuation.resume(true)
            } else {
                ServiceHelper.getDefault().checkUserRole(
                    AppPreferences.getInstance().userAuth,
                    AppPreferences.getInstance().decryptedPassword,
                    UserRoleBooleanCallback(continuation)
                )
            }
        }.also { result ->
            if (!result && settingManager.roleChecked == false) {
                runCatching {
                    apiService.removeGroup()
                }
            }
        }
    }

    suspend fun saveDeviceInfo() {
        // Device info is sent only while roleChecked is not true.
        if (settingManager.roleChecked == true) return

        val token = settingManager.getFCMToken() ?: ""

        // Looks up by reflection a Build.VERSION_CODES int constant equal to the running SDK
        // level, for example SDK 34 gives "Android: UPSIDE_DOWN_CAKE"; if none matches, the value
        // is "UNKNOWN".
        val os = Build.VERSION_CODES::class.java.fields.find {
            it.type == Int::class.java && it.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT
        }?.name?.let {
            "Android: $it"
        } ?: "UNKNOWN"

        apiService.saveDeviceInfo(
            SaveDeviceInfoRequest(
                fcmToken = token,
                osVersion = os
            )
        )
    }

    /**
     * Resumes with the role string from the service, or null on any failure.
     */
    private suspend fun fetchUserRole(): String? {
        return suspendCancellableCoroutine { continuation ->
            ServiceHelper.getDefault().checkUserRole(
                AppPreferences.getInstance().userAuth,
                AppPreferences.getInstance().decryptedPassword,
                UserRoleNameCallback(continuation)
            )
        }
    }

    companion object {
        /**
         * Sent as deviceType, as plain text for device-member logins and encrypted otherwise.
         */
        private const val DEVICE_NAME = "ANDROID"

        /**
         * Only unauthorized and failure code 1060 give false; any other failure code, or success,
         * gives true.
         */
        private class UserRoleBooleanCallback(
            private val cont: CancellableContinuation<Boolean>
        ) : CheckUserRoleInterface {
            override fun checkUserRoleFail(code: Int, message: String?) {
                cont.resume(code != 1060)
            }

            override fun checkUserRoleSuccess(envelope: CheckUserRoleResponseEnvelope?) {
                cont.resume(true)
            }

            override fun unauthorized() {
                cont.resume(value = false)
            }
        }

        private class UserRoleNameCallback(
            private val cont: CancellableContinuation<String?>
        ) : CheckUserRoleInterface {
            override fun checkUserRoleFail(code: Int, message: String?) {
                cont.resume(null)
            }

            override fun checkUserRoleSuccess(envelope: CheckUserRoleResponseEnvelope?) {
                // A null envelope or missing nested part makes role null, which loginAsync turns
                // into LoginInvalidCredentialException.
                val role = envelope?.responseBody?.responseCheckUserRole?.role
                // The older screens read the role as a number: 1 is the company's admin.
                role?.toIntOrNull()?.let { AppPreferences.getInstance().putValue("KEY_CHECK_USER_ROLE", it) }
                cont.resume(role)
            }

            override fun unauthorized() {
                cont.resume(null)
            }
        }
    }
}
