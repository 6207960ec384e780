/*
 * Adds an HTTP Basic Authorization header to each request passing through the OkHttp chain, built
 * from the user and password given at construction; those two values remain readable through
 * getters.
 */
package vn.ralrerio.main.net;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BasicAuthInterceptor implements Interceptor {

  private final String user;
  private final String password;
  private final String credentials;

  public BasicAuthInterceptor(String user, String password) {
    this.user = user;
    this.password = password;
    // Encoded once here, so every intercepted request reuses the same header value, and changing
    // credentials needs a new interceptor.
    this.credentials = Credentials.basic(user, password);
  }

  public String getPassword() {
    return password;
  }

  public String getUser() {
    return user;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    // header() replaces any Authorization header the request already has instead of adding a
    // second one.
    Request authenticatedRequest = request.newBuilder()
        .header("Authorization", credentials).build();
    return chain.proceed(authenticatedRequest);
  }
}
