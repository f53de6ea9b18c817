package pl.pridaria.app.network

import api.client.ApiClient

import dagger.Provides
import dagger.Reusable

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import pl.pridaria.app.common.log.Houston

object NetworkModule {

    @BackendUrl
    @Reusable
    fun backendUrl() = "https://api-gateway.example/"

    @Reusable
    fun apiClient(@BackendUrl backendUrl: String, okHttpClientBuilder: OkHttpClient.Builder, cloudflareAuthorization: CloudflareAuthorization, apiAuthorization: ApiAuthorization): ApiClient {
        val apiClient = ApiClient(backendUrl, okHttpClientBuilder)
        apiClient.addAuthorization("CloudflareAuthorization", cloudflareAuthorization)
        apiClient.addAuthorization("ApiAuthorization", apiAuthorization)
        return apiClient
    }

    @Reusable
    fun loggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor { Houston.d(it) }.apply {
            // BODY logs the headers and the full bodies of every call through Houston.d.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    @Provides
    @Reusable
    fun okHttpClientBuilder(loggingInterceptor: HttpLoggingInterceptor, logoutInterceptor: LogoutInterceptor) = OkHttpClient.Builder().apply {
        // Logging is added first, so it is the outer interceptor and sees each response after the
        // logout check has run.
        addInterceptor(loggingInterceptor)
        addInterceptor(logoutInterceptor)
    }
}
