/*
 * Builds the shared OkHttp and Apollo GraphQL clients for legacy callers. Each request through the
 * OkHttp client passes two network interceptors. The first adds an X-Authorization bearer header
 * from the login manager's current token. The second adds Basic credentials from the payment
 * singleton's API user and password when a user is set. Debug builds also add body-level logging,
 * and the Apollo client built on this OkHttp client defaults to network-only fetching.
 */
package de.dradatec.miasanmia.wallet.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.network.okHttpClient

import de.dradatec.miasanmia.extensions.getOKHTTP3Cache
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.sso.LoginManager

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

@Deprecated("Use Hilt Versions instead")
/**
 * An abstract repository class to handle data operations.
 * @suppress
 */
abstract class DataRepositoryLegacy {

    /**
     * BasicAuth interceptor
     */
    class BasicAuthInterceptor : Interceptor {
        /**
         * The value is computed once, when the interceptor is constructed. An empty apiUser gives
         * null, and then no header is added; otherwise Credentials.basic returns "Basic " followed
         * by the Base64 of user:password. Later changes to apiUser or apiPwd do not reach an
         * interceptor that already exists.
         */
        val authHeaderValue = run {
            if(MiasanmiaPaymentSingleton.apiUser.count() > 0){
                return@run Credentials.basic(MiasanmiaPaymentSingleton.apiUser, MiasanmiaPaymentSingleton.apiPwd);
            } else {
                return@run null;
            }
        }

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val builder = request.newBuilder()
            authHeaderValue?.let {
                if(it.isNotEmpty()){
                    // header() replaces any Authorization value already on the request instead of
                    // adding a second one.
                    builder.header("Authorization", authHeaderValue);
                }
            }
            val newRequest = builder.build()
            return chain.proceed(newRequest)
        }
    }

    /**
     * Adds the logged-in user's access token as bearer X-Authorization header.
     */
    class FCBAuthorizationInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // The token is read on every request, so a refreshed token is used without rebuilding
            // the client. A null token is written by the string template as the text null after
            // "Bearer ".
            val accessToken = LoginManager.accessToken;
            val newRequest = chain.request().newBuilder()
                .addHeader("X-Authorization", "Bearer $accessToken")
                .build();
            return chain.proceed(newRequest);
        }
    }

    /**
     * Companion object for the abstract DataRepositoryLegacy. These objects are reused across instances.
     */
    companion object {
        // HTTP CLIENT
        private var TIMEOUT = 10L
        /**
         * Although this is lazy, it is forced as soon as the companion initializes, because
         * apolloClientLegacy below reads it eagerly.
         */
        private val httpClient by lazy {
            val mps = MiasanmiaPaymentSingleton;
            if (mps.isDebugBuild) {
                // Logging is added as an application interceptor, so it runs before the network
                // interceptors. Its log therefore does not show the X-Authorization and
                // Authorization headers those interceptors add.
                val logger = HttpLoggingInterceptor.Logger { message -> Timber.d(message) };
                val interceptor = HttpLoggingInterceptor(logger);
                interceptor.level = HttpLoggingInterceptor.Level.BODY;
                // TIMEOUT gives read and write limits of 10 seconds each; the connect timeout is
                // left at OkHttp's default.
                OkHttpClient.Builder()
                    .cache(getOKHTTP3Cache(mps.appContext, !mps.isDebugBuild))
                    .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(interceptor)
                    .addNetworkInterceptor(FCBAuthorizationInterceptor())
                    .addNetworkInterceptor(BasicAuthInterceptor())
                    .build();
            }else{
                OkHttpClient.Builder()
                    .cache(getOKHTTP3Cache(mps.appContext, !mps.isDebugBuild))
                    .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .addNetworkInterceptor(FCBAuthorizationInterceptor())
                    .addNetworkInterceptor(BasicAuthInterceptor())
                    .build();
            }
        }

        //APOLLO CLIENT
        val apolloClientLegacy = ApolloClient.builder()
            .serverUrl(MiasanmiaPaymentSingleton.baseUrlGraphQL)
            .okHttpClient(httpClient)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .build();
    }
}
