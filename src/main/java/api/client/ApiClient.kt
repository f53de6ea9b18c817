package api.client

import com.squareup.moshi.Moshi
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds the Retrofit services of the backend. Each authorization is an interceptor added to the
 * shared OkHttp builder; the scalars converter comes before Moshi so that String and Int parts are
 * sent as plain text.
 */
class ApiClient(
    private val baseUrl: String,
    private val okHttpClientBuilder: OkHttpClient.Builder,
    private val serializerBuilder: Moshi.Builder = Serializer.moshiBuilder,
) {
    init {
        System.getProperty(DIRECTIONS_URL_PROPERTY)?.let { okHttpClientBuilder.addInterceptor(DirectionsHostInterceptor(it)) }
    }

    /** authName only labels the interceptor; each one is added to the OkHttp chain in call order. */
    fun addAuthorization(authName: String, authorization: Interceptor): ApiClient {
        okHttpClientBuilder.addInterceptor(authorization)
        return this
    }

    fun <S> create(serviceClass: Class<S>): S {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClientBuilder.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(serializerBuilder.build()))
            .build()
            .create(serviceClass)
    }

    /**
     * GoogleMapsApi names an absolute maps.googleapis.com URL; when the directions property is set,
     * those requests go to that server instead (scheme, host and port replaced, path kept).
     */
    private class DirectionsHostInterceptor(directionsUrl: String) : Interceptor {
        private val target = directionsUrl.toHttpUrl()

        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            if (request.url.host != DIRECTIONS_HOST) return chain.proceed(request)
            val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
            return chain.proceed(request.newBuilder().url(url).build())
        }
    }

    companion object {
        /** Base URL of the Directions calls, e.g. http://127.0.0.1:8080/ for a local stand-in. */
        const val DIRECTIONS_URL_PROPERTY = "pridaria.directionsUrl"
        private const val DIRECTIONS_HOST = "maps.googleapis.com"
    }
}
