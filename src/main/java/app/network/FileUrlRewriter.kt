package app.network

import okhttp3.Interceptor as u_2
import okhttp3.Response as a0_2

/**
 * Sends each request to the file endpoint, keeping only the last path segment of its URL.
 */
class FileUrlRewriter(private val baseUrl: String = "https://api.example/backend/") : u_2 {
    override fun intercept(chain: u_2.Chain): a0_2 {
        val request = chain.request()
        // For .../files/a1.png the key is a1.png; a URL ending in / gives an empty key.
        val file_key = request.url.toString().substringAfterLast("/")
        val url = "${baseUrl}file/$file_key"
        return chain.proceed(
            request
                .newBuilder()
                .url(url)
                .build()
        )
    }
}
