package pl.pridaria.app.network

import okhttp3.Interceptor
import okhttp3.Response

import pl.pridaria.app.common.config.AppConfig

/**
 * Class providing the api key as a request header used for authorizing the requests.
 */
class ApiAuthorization(
    private val appConfig: AppConfig,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        // addHeader appends rather than replaces, so a request that already has an apiKey header
        // sends both values.
        request.addHeader("apiKey", appConfig.apiKey)

        return chain.proceed(request.build())
    }
}
