/*
 * Loads an app session over GraphQL: first a configuration query for a channel and path, then a
 * message-bundle query for a locale chosen from the app language. Both queries go through one
 * lazily built Apollo client. That client wraps a shared OkHttp client with a 15-second read/write
 * timeout, a response cache, basic-auth on network requests, and body logging in debug builds. Any
 * failure other than cancellation yields an empty AppSession.
 */
package de.dradatec.miasanmia.appinit.arenaapp

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import de.dradatec.miasanmia.appinit.arenaapp.adapter.ApolloJsonAdapter
import de.dradatec.miasanmia.appinit.arenaapp.android.ConfigurationQuery
import de.dradatec.miasanmia.appinit.arenaapp.android.MessageBundleQuery
import de.dradatec.miasanmia.appinit.arenaapp.android.type.JSON
import de.dradatec.miasanmia.appinit.arenaapp.model.AppConfig
import de.dradatec.miasanmia.appinit.arenaapp.model.MessageBundle
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class DataRepositoryAppInit() {
    companion object {
        private var TIMEOUT = 15L

        /**
         * Built once on first use; the debug branch differs only by the logging interceptor.
         */
        private val httpClient: OkHttpClient by lazy {
            if (AppInit.isDebugBuild) {
                val logging = HttpLoggingInterceptor { msg -> Timber.d(msg) }
                logging.level = HttpLoggingInterceptor.Level.BODY
                OkHttpClient.Builder()
                        .cache(AppInit.application.getOKHTTP3Cache(!AppInit.isDebugBuild))
                        .writeTimeout(this.TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(this.TIMEOUT, TimeUnit.SECONDS)
                        .addInterceptor(logging)
                        .addNetworkInterceptor(BasicAuthInterceptor()).build()
            } else {
                OkHttpClient.Builder()
                        .cache(AppInit.application.getOKHTTP3Cache(!AppInit.isDebugBuild))
                        .writeTimeout(this.TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(this.TIMEOUT, TimeUnit.SECONDS)
                        .addNetworkInterceptor(BasicAuthInterceptor()).build()
            }
        }

        /**
         * Registered as a network interceptor, so the header is added to requests that reach the
         * network, not to responses served from cache.
         */
        private class BasicAuthInterceptor : Interceptor {
            /**
             * Encoded once per interceptor instance, when the shared client is first built.
             */
            val authHeaderValue = Credentials.basic(AppInit.apiUser, AppInit.apiPwd)

            override fun intercept(chain: Interceptor.Chain): Response {
                val authenticatedRequest = chain.request()
                        .newBuilder().header("Authorization", authHeaderValue).build()
                return chain.proceed(authenticatedRequest)
            }
        }

        /**
         * Falls back to an empty server URL when baseUrlGraphQL is null; JSON custom scalars are
         * decoded by ApolloJsonAdapter.
         */
        val apolloClient: ApolloClient by lazy {
            ApolloClient.Builder()
                    .serverUrl(AppInit.baseUrlGraphQL ?: "")
                    .addCustomScalarAdapter(JSON.type, ApolloJsonAdapter())
                    .okHttpClient(httpClient)
                    .build()
        }
    }

    suspend fun fetchBaseConfigs(channelId: String, path: String): AppSession = try {
        val gson = Gson()
        val response = apolloClient
                .query(ConfigurationQuery(channelId, path))
                .execute()
        // Malformed configuration JSON is treated like a missing configuration
        val config = try {
            gson.fromJson(response.data?.appConfiguration, AppConfig::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } ?: return AppSession()

        // The second query depends on the first, because it requests the bundle named in the
        // loaded configuration.
        val response2 = apolloClient
                .query(MessageBundleQuery(config.messageResourceBundle, getDeviceLocale()))
                .execute()
        // Missing message data also returns an empty session, which discards the configuration
        // already loaded.
        val messages = response2.data?.messages ?: return AppSession()

        // Null messages become empty strings, and with duplicate keys the last entry wins.
        val messageMap = messages.messages.associate { it.key to (it.message ?: "") }

        AppSession(config, MessageBundle(messages.locale.toString(), messageMap))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e)
        AppSession()
    }

    /**
     * Maps "de" to de-DE, "es" to es-ES and any other value to "en".
     */
    private fun getDeviceLocale(): String {
        val locale = when(AppInit.appLanguage) {
            "de" -> Locale.GERMANY
            "es" -> Locale("es", "ES")
            else -> Locale.ENGLISH
        }
        return locale.toLanguageTag()
    }
}
