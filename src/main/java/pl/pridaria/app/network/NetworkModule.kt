/*
 * Hilt module that supplies the app-wide HTTP stack. The base URL comes from a system property,
 * with a built-in default. The OkHttp builder gets the logging and logout interceptors. The
 * ApiClient is built from the URL and that builder, then given the two authorization interceptors
 * under their names.
 */
package pl.pridaria.app.network

import api.client.ApiClient

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import pl.pridaria.app.common.log.Houston

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /** Java system property that replaces the backend base URL, e.g. http://127.0.0.1:8080/ (must end with '/'). */
    const val BACKEND_URL_PROPERTY = "pridaria.backendUrl"

    @Provides
    @BackendUrl
    @Reusable
    fun backendUrl(): String = System.getProperty(BACKEND_URL_PROPERTY, "https://api-gateway.example/")

    @Provides
    @Reusable
    fun apiClient(@BackendUrl backendUrl: String, okHttpClientBuilder: OkHttpClient.Builder, cloudflareAuthorization: CloudflareAuthorization, apiAuthorization: ApiAuthorization): ApiClient {
        val apiClient = ApiClient(backendUrl, okHttpClientBuilder)
        apiClient.addAuthorization("CloudflareAuthorization", cloudflareAuthorization)
        apiClient.addAuthorization("ApiAuthorization", apiAuthorization)
        return apiClient
    }

    @Provides
    @Reusable
    fun loggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor { Houston.d(it) }.apply {
            // BODY level writes request and response lines, headers and full bodies through
            // Houston.d.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    @Provides
    @Reusable
    fun okHttpClientBuilder(loggingInterceptor: HttpLoggingInterceptor, logoutInterceptor: LogoutInterceptor) = OkHttpClient.Builder().apply {
        // Application interceptors run in the order they are added: logging first, then the logout
        // check.
        addInterceptor(loggingInterceptor)
        addInterceptor(logoutInterceptor)
    }
}
