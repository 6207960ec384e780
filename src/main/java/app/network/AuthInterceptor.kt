package app.network

import app.settings.SettingManager
import sb.a0_2
import sb.u_2

class AuthInterceptor(private val settingManager: SettingManager) : u_2 {
    /**
     * The token is read on every intercepted call, so a changed token takes effect on the next
     * request.
     */
    override fun intercept(chain: u_2.a_2): a0_2 {
        // Get a mutable request builder from the original request
        val originalRequest = chain.h()
        val newRequestBuilder = originalRequest.i()
        // Retrieve the token from SettingManager
        val token =
            settingManager.getToken()
        // Add Authorization header if token is not null
        token?.let {
            newRequestBuilder.a("Authorization", "Bearer $it")
        }

        // Build the new request and proceed with the call
        return chain.b(newRequestBuilder.b())
    }
}
