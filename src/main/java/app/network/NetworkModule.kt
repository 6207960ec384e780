package app.network

import android.content.Context
import android.net.Uri
import android.util.Log
import app.settings.SettingManager
import cc.k_2
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import sb.x_2
import sc.a0_2
import sc.h_2
import tc.a_2

object NetworkModule {
    fun createRetrofit(
        context: Context,
        endpoint: String = "https://api.example/backend/",
        converterFactory: h_2.a_2 = createCallAdapterFactory(),
        settingManager: SettingManager
    ): a0_2 = a0_2.b_2()
        .c(endpoint)
        .b(converterFactory)
        .g(
            buildClientBuilder(context, settingManager).b()
        )
        .e()

    private fun createLoggingInterceptor(logLevel: HttpLoggingInterceptor.Level? = null) =
        HttpLoggingInterceptor { logChunk(it) }.apply { level = logLevel ?: HttpLoggingInterceptor.Level.NONE }

    private fun logChunk(it: String) {
        // Chunks longer than 51,200 characters (50 * 1024) are replaced by a warning with their
        // length.
        val maxLogSize = 50 * 1024 // 50KB
        val length = it.length
        if (length > maxLogSize) {
            k_2.g().l("Too long don't read: $length in bytes", Log.WARN)
        } else {
            // Percent-encoded sequences are decoded before logging.
            k_2.g().l(Uri.decode(it))
        }
    }

    private fun createCallAdapterFactory() = a_2.f()

    private fun buildClientBuilder(context: Context, settingManager: SettingManager) =
        x_2.a_2()
            .a(AuthInterceptor(settingManager))
            .a(createLoggingInterceptor())
            .a(d0.a_2(context))
            .I(30, TimeUnit.SECONDS)
            .d(30, TimeUnit.SECONDS)

    /**
     * Same builder setup as createRetrofit, with FileUrlRewriter added after the other
     * interceptors.
     */
    fun createOkHttpClient(context: Context, settingManager: SettingManager): x_2 {
        return buildClientBuilder(context, settingManager)
            .a(FileUrlRewriter())
            .b()
    }
}
