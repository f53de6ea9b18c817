/*
 * Interceptor that passes each request down the chain unchanged, adding no headers or credentials.
 */
package pl.pridaria.app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes every request on unchanged.
 */
class CloudflareAuthorization : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        return chain.proceed(request)
    }
}
