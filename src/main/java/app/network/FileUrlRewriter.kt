package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to the file endpoint, keeping only the last path segment of its URL; the
 * server's address is read as each request is made.
 */
class FileUrlRewriter(private val baseUrl: () -> String = { "https://api.example/backend/" }) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // For .../files/a1.png the key is a1.png; a URL ending in / gives an empty key.
        val file_key = request.url.toString().substringAfterLast("/")
        val url = "${baseUrl()}file/$file_key"
        return chain.proceed(
            request
                .newBuilder()
                .url(url)
                .build()
        )
    }
}
