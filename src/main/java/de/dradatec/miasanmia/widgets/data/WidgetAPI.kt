/*
 * Builds the OkHttp and Apollo clients that repositories use for GraphQL. Each request passes
 * through three interceptors in the order they were added. The first logs the request. The second
 * adds platform query parameters, a user agent and, only in DEV, basic auth. The third rewrites
 * the host to the configured environment's host. Apollo always fetches from the network and
 * bypasses the normalized cache.
 */
package de.dradatec.miasanmia.widgets.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.network.okHttpClient
import de.dradatec.miasanmia.widgets.WidgetConfig
import de.dradatec.miasanmia.widgets.model.WidgetEnv
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class WidgetAPI {

    private val httpClient: OkHttpClient
    private val apolloClient: ApolloClient

    private inner class BasicAuthInterceptor : Interceptor {
        /**
         * Computed once per interceptor; it is attached only when the environment is DEV.
         */
        val authHeaderValue: String =
            Credentials.basic("<user>", "<password>")

        override fun intercept(chain: Interceptor.Chain): Response {
            val newUrl = chain.request().url.newBuilder()
                .addQueryParameter("os", "android")
                .addQueryParameter("app", "widgetapp")
                .build()

            val requestBuilder = chain.request()
                .newBuilder()
                .header("User-Agent", "WidgetAppAndroid")
                .url(newUrl)

            // The environment is read on each request, so changing it affects later calls made on
            // the same client.
            if (WidgetConfig.environment == WidgetEnv.DEV) {
                requestBuilder.header("Authorization", authHeaderValue)
            }

            val request = requestBuilder.build()
            return chain.proceed(request)
        }
    }

    private inner class HostSwitchInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val newUrl = chain.request().url.newBuilder()
                .host(WidgetConfig.environment.host)
                .build()
            return chain.proceed(chain.request().newBuilder().url(newUrl).build())
        }
    }

    init {
        // Added first as an application interceptor, so it logs the request before the later
        // interceptors change parameters, headers and host. Bodies are logged only in widget debug
        // mode.
        val loggingInterceptor =
            HttpLoggingInterceptor().apply { level = if (WidgetConfig.widgetDebugMode) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE }
        val builder = OkHttpClient.Builder()
        httpClient = builder
            .addInterceptor(loggingInterceptor)
            .addInterceptor(BasicAuthInterceptor())
            .addInterceptor(HostSwitchInterceptor())
            .callTimeout(15, TimeUnit.SECONDS)
            .build()
        apolloClient = ApolloClient.Builder()
            .serverUrl("https://widgets.example/graphql")
            .okHttpClient(httpClient)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .build()
    }

    fun getApolloClient(): ApolloClient {
        return this.apolloClient
    }
}
