/*
 * Builds the app's Retrofit and OkHttp clients and lets the saved "api_base_url" preference point
 * them at another server. Both clients share one interceptor chain. createOkHttpClient also
 * appends FileUrlRewriter, which runs last and sends every request, after the earlier rewrites, to
 * the file endpoint.
 */
package app.network

import android.content.Context
import android.net.Uri
import android.util.Log
import settings.SettingManager
import okhttp3.internal.platform.Platform
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.OkHttpClient
import com.chuckerteam.chucker.api.ChuckerInterceptor
import retrofit2.Retrofit
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {
    /**
     * The base URL comes from the preference once, when Retrofit is built, and Retrofit rejects a
     * base URL whose path lacks a trailing slash.
     */
    fun createRetrofit(
        context: Context,
        endpoint: String = "https://api.example/backend/",
        converterFactory: Converter.Factory = createConverterFactory(),
        settingManager: SettingManager
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl(context, endpoint))
        .addConverterFactory(converterFactory)
        .client(
            buildClientBuilder(context, settingManager).build()
        )
        .build()

    /** The "api_base_url" setting (preferences file "server"), which points the app at another server; else [default]. */
    fun baseUrl(context: Context, default: String = "https://api.example/backend/"): String =
        context.getSharedPreferences("server", Context.MODE_PRIVATE).getString("api_base_url", null) ?: default

    /**
     * The address lookup (RemoteApi.getPositionPlace, Nominatim's "reverse") goes to
     * "<api_base_url>reverse" when the "api_base_url" setting points the app at another server.
     */
    private fun placeRequest(context: Context, request: okhttp3.Request): okhttp3.Request {
        // Read on each request, so a changed setting applies without rebuilding the client.
        val base = context.getSharedPreferences("server", Context.MODE_PRIVATE).getString("api_base_url", null)
        if (base == null || request.url.host != "nominatim.openstreetmap.org") return request
        // Plain concatenation needs a trailing slash on the base. The encoded query is kept, so
        // ?lat=1&lon=2 goes to <base>reverse?lat=1&lon=2.
        val url = "${base}reverse".toHttpUrl().newBuilder().encodedQuery(request.url.encodedQuery).build()
        return request.newBuilder().url(url).build()
    }

    /**
     * Called with no level, as in buildClientBuilder, so the level is NONE and nothing is logged.
     */
    private fun createLoggingInterceptor(logLevel: HttpLoggingInterceptor.Level? = null) =
        HttpLoggingInterceptor { logChunk(it) }.apply { level = logLevel ?: HttpLoggingInterceptor.Level.NONE }

    private fun logChunk(chunk: String) {
        val maxLogSize = 50 * 1024 // 50KB
        val length = chunk.length
        // Compares the character count against 51200. A longer chunk logs only a warning with its
        // length, and a shorter one is logged percent-decoded.
        if (length > maxLogSize) {
            Platform.get().log("Too long don't read: $length in bytes", Log.WARN)
        } else {
            Platform.get().log(Uri.decode(chunk))
        }
    }

    private fun createConverterFactory() = GsonConverterFactory.create()

    /**
     * Interceptors run in the order added, so logging and Chucker see the Authorization header and
     * the rerouted reverse URL, but not FileUrlRewriter's change.
     */
    private fun buildClientBuilder(context: Context, settingManager: SettingManager) =
        OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(settingManager))
            .addInterceptor { chain -> chain.proceed(placeRequest(context, chain.request())) }
            .addInterceptor(createLoggingInterceptor())
            .addInterceptor(ChuckerInterceptor(context))
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)

    fun createOkHttpClient(context: Context, settingManager: SettingManager): OkHttpClient {
        return buildClientBuilder(context, settingManager)
            .addInterceptor(FileUrlRewriter { baseUrl(context) })
            .build()
    }
}
