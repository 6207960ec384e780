package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

object ChainInterceptor : Interceptor {

    // Opens an exchange for the call and proceeds down the chain with it.
    override fun intercept(chain: Interceptor.Chain): Response {
        // Throws ClassCastException unless OkHttp's own chain class is passed in.
        chain as RealInterceptorChain
        return chain.copy(exchange = chain.call.initExchange(chain)).proceed(chain.request)
    }
}
