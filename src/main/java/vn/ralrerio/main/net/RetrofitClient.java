/*
 * Builds Retrofit instances for the SOAP service, each with a fresh OkHttp client carrying the
 * given Basic auth interceptor and two-minute connect, write and read timeouts, XML bodies through
 * Simple XML and RxJava 2 return types. The static base URL is read at build time, so setBaseUrl
 * affects only instances built afterwards. getRetrofit and resetRetrofit build identical
 * instances, and neither stores its result in the static retrofit field.
 */
package vn.ralrerio.main.net;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitClient {

  public static final String SOAP_API_URL =
      "https://soap.example/webservices/soap/packageplan/";

  private static Retrofit retrofit;

  /** The service's address; setBaseUrl points it at another server. */
  private static String baseUrl = SOAP_API_URL;

  public static void setBaseUrl(String url) {
    baseUrl = url;
  }

  public static OkHttpClient getOkHttpClient(Context mContext, BasicAuthInterceptor basicAuthInterceptor) {
    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
    // Level NONE keeps the logging interceptor in the chain while making it log nothing.
    httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    return new OkHttpClient.Builder()
        .addInterceptor(basicAuthInterceptor)
        .addInterceptor(httpLoggingInterceptor)
        .connectTimeout(2, TimeUnit.MINUTES)
        .writeTimeout(2, TimeUnit.MINUTES)
        .readTimeout(2, TimeUnit.MINUTES)
        .build();
  }

  public static Retrofit getRetrofit(Context mContext, BasicAuthInterceptor basicAuthInterceptor) {
    return new Retrofit.Builder()
        .addConverterFactory(SimpleXmlConverterFactory.create(new Persister(new AnnotationStrategy())))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl(baseUrl)
        .client(getOkHttpClient(mContext, basicAuthInterceptor))
        .build();
  }

  public static Retrofit resetRetrofit(Context mContext, BasicAuthInterceptor basicAuthInterceptor) {
    return new Retrofit.Builder()
        .addConverterFactory(SimpleXmlConverterFactory.create(new Persister(new AnnotationStrategy())))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl(baseUrl)
        .client(getOkHttpClient(mContext, basicAuthInterceptor))
        .build();
  }
}
