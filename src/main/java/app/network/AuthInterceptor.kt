package app.network

import settings.SettingManager
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val settingManager: SettingManager) : Interceptor {
    /**
     * The token is read on every intercepted call, so a changed token takes effect on the next
     * request.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Get a mutable request builder from the original request
        val originalRequest = chain.request()
        val newRequestBuilder = originalRequest.newBuilder()
        // Retrieve the token from SettingManager
        val token =
            settingManager.getAuthToken()
        // Add Authorization header if token is not null
        token?.let {
            newRequestBuilder.addHeader("Authorization", "Bearer $it")
        }

        // Build the new request and proceed with the call
        return chain.proceed(newRequestBuilder.build())
    }
}
