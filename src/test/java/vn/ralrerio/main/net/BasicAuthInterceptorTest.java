/*
 * Sends two requests through an OkHttp client with BasicAuthInterceptor to a local JDK HTTP
 * server. Each request already carries a Bearer Authorization header. The server records the first
 * Authorization value of each request, and both must be the same Basic value, so the interceptor's
 * header wins over the caller's.
 */
package vn.ralrerio.main.net;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;

/** Every request to the operator's service carries the same Basic credentials. */
public class BasicAuthInterceptorTest {
    @Test
    public void everyRequestCarriesBasicCredentials() throws Exception {
        List<String> seen = new ArrayList<>();
        // Port 0 lets the system pick a free port, read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestHeaders().getFirst("Authorization"));
            // A length of -1 means no body. The header is recorded before the response is sent, so
            // each synchronous execute returns only after its value is in seen.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new BasicAuthInterceptor("user", "secret")).build();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            for (int i = 0; i < 2; i++) {
                // The response is closed at once to release the connection before the next call.
                client.newCall(new Request.Builder().url(url)
                        .header("Authorization", "Bearer other").build()).execute().close();
            }
        } finally {
            server.stop(0);
        }
        assertEquals(List.of("Basic dXNlcjpzZWNyZXQ=", "Basic dXNlcjpzZWNyZXQ="), seen);
    }
}
