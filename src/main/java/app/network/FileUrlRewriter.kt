package app.network

import sb.a0_2
import sb.u_2

/**
 * Sends each request to the file endpoint, keeping only the last path segment of its URL.
 */
class FileUrlRewriter : u_2 {
    override fun intercept(chain: u_2.a_2): a0_2 {
        val request = chain.h()
        // For .../files/a1.png the key is a1.png; a URL ending in / gives an empty key.
        val file_key = request.k().toString().substringAfterLast("/")
        val url = "https://api.example/backend/file/$file_key"
        return chain.b(
            request
                .i()
                .p(url)
                .b()
        )
    }
}
