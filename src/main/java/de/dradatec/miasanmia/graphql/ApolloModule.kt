/*
 * Hilt module installed in the singleton component that provides OkHttp and Apollo clients for the
 * GraphQL endpoint. okhttpClient chains interceptors in this order: basic auth, user agent, an
 * optional bearer token, then body logging in debug builds. provideApolloClient and
 * provideApolloTokenClient each call okhttpClient directly, so each gets its own OkHttpClient and
 * its own memory cache. Only the second adds the bearer token. URLs, credentials and the user
 * agent are read from MiasanmiaPaymentSingleton when a provider runs. A shared coroutine exception
 * handler turns network failures into a message, logs it and navigates home.
 */
package de.dradatec.miasanmia.graphql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.network.okHttpClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.dradatec.miasanmia.graphql.adapter.ApolloJsonAdapter
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.overhaul.SsoConfig
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import de.dradatec.miasanmia.sso.overhaul.LoginStateRepository
import de.dradatec.miasanmia.type.JSON
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
object ApolloModule {
    // Logs network failures and sends the user back to the home screen
    val exceptionHandlerApollo: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // The message depends on the exception type and, for network exceptions, on its cause;
        // e.g. an UnknownHostException cause yields "Check your internet connection", and HTTP
        // errors include their own message.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val message: String = when (exception) {
                is ApolloNetworkException -> {
                    when (exception.cause) {
                        is SocketTimeoutException -> "Network timeout"
                        is UnknownHostException -> "Check your internet connection"
                        else -> "Network error"
                    }
                }
                is ApolloHttpException -> "ApolloException: ${exception.message}"
                else -> "Unknown network error: ${exception.cause}"
            }
            // Both interfaces are nullable, so when either is unset its call is skipped.
            MiasanmiaPaymentSingleton.mMiasanmiaTrackingInterface?.log2Crashlytics(message)
            MiasanmiaPaymentSingleton.mMiasanmiaGenericAppInterface?.navigateToHome(message)
        }
    }

    /**
     * header() replaces any User-Agent already on the request rather than adding a second one.
     */
    private class UserAgentInterceptor(var agent: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val newRequest = chain.request().newBuilder()
                .header("User-Agent", agent)
                .build()
            return chain.proceed(newRequest)
        }
    }

    /**
     * Builds an interceptor that adds an "X-Authorization: Bearer <token>" header whenever a token
     * is available for the given source.
     */
    private fun fcbAuthorizationInterceptor(
        source: BasicAuthSource
    ): Interceptor {

        // GraphQL and Sso both read the token from the login state repository; runBlocking blocks
        // the OkHttp calling thread until getToken returns. None never supplies a token, and Test
        // uses its fixed token.
        fun getToken(): SsoToken2? = when (source) {
            BasicAuthSource.None -> null
            BasicAuthSource.GraphQL,
            BasicAuthSource.Sso -> runBlocking {
                ApiService.LoginStateRepository.getToken()
            }

            is BasicAuthSource.Test -> source.token
        }

        return Interceptor { chain: Interceptor.Chain ->
            val origRequest: Request = chain.request()
            // If there is no token or no raw access string, the original request goes out
            // unchanged. addHeader appends, so an X-Authorization header already present is kept
            // alongside the new one.
            val newRequest: Request? = source.let {
                getToken()?.access?.raw?.let { token ->
                    origRequest.newBuilder()
                        .addHeader("X-Authorization", "Bearer $token")
                        .build()
                }
            }
            chain.proceed(newRequest ?: origRequest)
        }
    }

    /**
     * Interceptors run in the order added, so the logger, added last, sees the headers set by the
     * earlier ones. withToken defaults to false.
     */
    @Provides
    @Singleton
    fun okhttpClient(
        source: BasicAuthSource,
        withToken: Boolean = false
    ): OkHttpClient {
        val agent = MiasanmiaPaymentSingleton.useragent
        val okHttpClientBuilder = OkHttpClient.Builder()
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(BasicAuthInterceptor(source))
            .addInterceptor(UserAgentInterceptor(agent))

        // Only provideApolloTokenClient passes true here.
        if (withToken)
            okHttpClientBuilder.addInterceptor(fcbAuthorizationInterceptor(source))

        // BODY level logs full headers and bodies, which is why it is limited to debug builds.
        if (MiasanmiaPaymentSingleton.isDebugBuild) {
            val logger = HttpLoggingInterceptor {
                Timber.d(it)
            }
            logger.level = HttpLoggingInterceptor.Level.BODY
            okHttpClientBuilder.addInterceptor(logger)
        }
        return okHttpClientBuilder.build()
    }

    @Provides
    @Singleton
    fun provideApolloClient(): ApolloClient {
        val mainUrl = MiasanmiaPaymentSingleton.baseUrlGraphQL
        // 10 * 1024 * 1024 = 10,485,760 bytes of normalized cache per client.
        val cacheFactory = MemoryCacheFactory(maxSizeBytes = 10 * 1024 * 1024)
        // Only the fan app enables HTTP batching. canBeBatched(false) makes operations unbatched
        // by default, so only those that opt in are grouped.
        return if (MiasanmiaPaymentSingleton.parentApp == MiasanmiaPaymentSingleton.APPTYPE.FANAPP)
            ApolloClient.Builder()
                .serverUrl(mainUrl)
                .normalizedCache(cacheFactory)
                .okHttpClient(okhttpClient(BasicAuthSource.GraphQL))
                .httpBatching()
                .canBeBatched(false)
                .addCustomScalarAdapter(
                    JSON.type,
                    ApolloJsonAdapter()
                )
                .build()
        else
            ApolloClient.Builder()
                .serverUrl(mainUrl)
                .normalizedCache(cacheFactory)
                .okHttpClient(okhttpClient(BasicAuthSource.GraphQL))
                .addCustomScalarAdapter(
                    JSON.type,
                    ApolloJsonAdapter()
                )
                .build()
    }

    @Provides
    @Named
    @Singleton
    fun provideApolloTokenClient(): ApolloClient {
        val mainUrl = MiasanmiaPaymentSingleton.baseUrlGraphQL
        val cacheFactory = MemoryCacheFactory(maxSizeBytes = 10 * 1024 * 1024)
        return ApolloClient.Builder()
            .serverUrl(mainUrl)
            .normalizedCache(cacheFactory)
            .okHttpClient(okhttpClient(BasicAuthSource.GraphQL, true))
            .addCustomScalarAdapter(
                JSON.type,
                ApolloJsonAdapter()
            )
            .build()
    }

    /**
     * The header value is computed once, at construction, so an existing client does not pick up
     * later changes to apiUser, apiPwd or SsoConfig.
     */
    private class BasicAuthInterceptor(
        source: BasicAuthSource
    ) : Interceptor {
        val authHeaderValue: String? =
            when (source) {
                BasicAuthSource.None -> null
                BasicAuthSource.GraphQL -> when {
                    // Basic auth is sent only when apiUser is non-empty; apiPwd is not checked.
                    MiasanmiaPaymentSingleton.apiUser.isNotEmpty() ->
                        Credentials.basic(
                            MiasanmiaPaymentSingleton.apiUser, MiasanmiaPaymentSingleton.apiPwd
                        )

                    else -> null
                }

                // Yields no header when SsoConfig.basicAuth is null.
                BasicAuthSource.Sso -> SsoConfig.basicAuth?.run {
                    Credentials.basic(clientId, clientSecret)
                }

                is BasicAuthSource.Test -> source.basicAuth.run {
                    Credentials.basic(clientId, clientSecret)
                }
            }

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
            // A null or empty value leaves the request unchanged; otherwise header() replaces any
            // existing Authorization header.
            authHeaderValue?.let {
                if (it.isNotEmpty()) {
                    request.header("Authorization", authHeaderValue)
                }
            }
            return chain.proceed(request.build())
        }
    }

}
