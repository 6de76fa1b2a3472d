/*
 * Loads article, legal, teaser and ticker data over GraphQL in two styles: completion callbacks
 * through enqueueQuery, and cold Flows through fetchWithFlow. The companion object holds one
 * lazily built OkHttp client and one Apollo client with a normalized memory cache, and all
 * instances share them. On every request the OkHttp client rewrites the host to the configured
 * GraphQL base URL. It also adds basic auth when credentials are set. client chooses between the
 * WidgetAPI client and this module's own client, depending on the parent app type.
 */
package de.dradatec.miasanmia.article.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.network.okHttpClient

import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.ArticleQuery
import de.dradatec.miasanmia.article.EventTickerQuery
import de.dradatec.miasanmia.article.LegalQuery
import de.dradatec.miasanmia.article.LiveTickerQuery
import de.dradatec.miasanmia.article.TeaserQuery
import de.dradatec.miasanmia.article.adapter.ApolloJsonAdapter
import de.dradatec.miasanmia.article.helper.getOKHTTP3Cache
import de.dradatec.miasanmia.article.type.JSON
import de.dradatec.miasanmia.graphql.ApolloResult
import de.dradatec.miasanmia.widgets.data.WidgetAPI

import java.net.URL
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

class DataRepositoryArticle {

    /**
     * The completion is called once, on a Dispatchers.IO thread, with either the data or an Error.
     * Callers must switch threads themselves before touching UI.
     */
    private fun <T : Query.Data> enqueueQuery(query: Query<T>, completion: (Pair<T?, Error?>) -> Unit) {
        val fetchPolicy = if (ArticleModuleConfig.isReleaseFlavor || ArticleModuleConfig.isHuaweiFlavor) {
            // Prefer the cache, go to the network only on a cache miss
            FetchPolicy.CacheFirst
        } else {
            // Try to use cache but also send update request to server with updated data.
            FetchPolicy.CacheAndNetwork
        }

        CoroutineScope(Dispatchers.IO).launch {
            val response = try {
                // This path uses apolloClient directly, not client. Only the first emission is
                // taken, so under CacheAndNetwork a cache hit is returned and the later network
                // result is not delivered.
                apolloClient.query(query)
                    .fetchPolicy(fetchPolicy)
                    .toFlow()
                    .first()
            } catch (e: Exception) {
                // A thrown exception, such as a network failure or timeout, becomes an Error with
                // its message, or an empty message if there is none.
                completion(Pair(null, Error(e.message ?: "")))
                return@launch
            }
            if (!response.hasErrors()) {
                completion(Pair(response.data, null))
            } else {
                // All GraphQL errors are flattened into one string through the list's toString.
                completion(Pair(null, Error(response.errors.toString())))
            }
        }
    }

    /**
     * Nothing runs until the Flow is collected, and each collection sends a new request. A
     * collector always sees loading first, then exactly one success or error. No fetch policy is
     * set, so the chosen client's default applies.
     */
    private fun <T : Query.Data> fetchWithFlow(query: Query<T>): Flow<ApolloResult<T>> {
        return flow {
            try {
                emit(ApolloResult.loading())
                val response: ApolloResponse<T> = client.query(query).execute()
                if (!response.hasErrors()) {
                    emit(ApolloResult.success(response.data))
                } else {
                    emit(parseError(response.errors))
                }
            } catch (e: Exception) {
                emit(ApolloResult.error(e.message ?: "", null))
            }
        }
    }

    private fun <T> parseError(err: List<com.apollographql.apollo3.api.Error>?): ApolloResult<T> {
        // Only the first GraphQL error's message is kept. A null or empty list yields an empty
        // message.
        return ApolloResult.error(err?.firstOrNull()?.message ?: "", null)
    }

    /**
     * The fetch functions always use the configured channelID, while the get functions take the
     * channel id from the caller.
     */
    fun fetchArticle(id: String): Flow<ApolloResult<ArticleQuery.Data>> {
        return fetchWithFlow(ArticleQuery(ArticleModuleConfig.channelID, id))
    }

    fun fetchLegal(id: String): Flow<ApolloResult<LegalQuery.Data>> {
        return fetchWithFlow(LegalQuery(ArticleModuleConfig.channelID, id))
    }

    fun fetchTeaser(id: String): Flow<ApolloResult<TeaserQuery.Data>> {
        return fetchWithFlow(TeaserQuery(ArticleModuleConfig.channelID, id))
    }

    fun getArticle(channelId: String, id: String, completion: (Pair<ArticleQuery.Data?, Error?>) -> Unit) {
        enqueueQuery(ArticleQuery(channelId, id), completion)
    }

    fun getEventTicker(id: String, completion: (Pair<EventTickerQuery.Data?, Error?>) -> Unit) {
        enqueueQuery(EventTickerQuery(id), completion)
    }

    fun getLegal(channelId: String, id: String, completion: (Pair<LegalQuery.Data?, Error?>) -> Unit) {
        enqueueQuery(LegalQuery(channelId, id), completion)
    }

    fun getLiveTicker(id: String, completion: (Pair<LiveTickerQuery.Data?, Error?>) -> Unit) {
        enqueueQuery(LiveTickerQuery(id), completion)
    }

    fun getTeaser(channelId: String, id: String, completion: (Pair<TeaserQuery.Data?, Error?>) -> Unit) {
        enqueueQuery(TeaserQuery(channelId, id), completion)
    }

    companion object {

        /**
         * The value is in seconds and is read only once, when httpClient is first built.
         */
        private var TIMEOUT = 15L

        /**
         * In debug builds the logging interceptor is added before the host switch, so it logs the
         * URL before the rewrite. The auth header is added by a network interceptor, which runs
         * after the cache, so it is attached only to real network calls and does not show in these
         * logs.
         */
        private val httpClient by lazy {
            if (ArticleModuleConfig.isDebugBuild) {
                val loggingInterceptor = HttpLoggingInterceptor { message ->
                    Timber.d(message)
                }
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

                OkHttpClient.Builder()
                    .cache(ArticleModuleConfig.application.getOKHTTP3Cache(ArticleModuleConfig.isDebugBuild.not()))
                    .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(HostSwitchInterceptor())
                    .addNetworkInterceptor(BasicAuthInterceptor())
                    .build()
            } else {
                OkHttpClient.Builder()
                    .cache(ArticleModuleConfig.application.getOKHTTP3Cache(ArticleModuleConfig.isDebugBuild.not()))
                    .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                    .addInterceptor(HostSwitchInterceptor())
                    .addNetworkInterceptor(BasicAuthInterceptor())
                    .build()
            }
        }

        val apolloClient by lazy {
            // The memory cache holds 20 * 1024 * 1024 = 20,971,520 bytes. Entries expire after 24
            // * 60 * 60 * 1000 = 86,400,000 ms, one day.
            val memoryCacheFactory = MemoryCacheFactory(maxSizeBytes = 20 * 1024 * 1024, expireAfterMillis = 24 * 60 * 60 * 1000L)
            val builder = ApolloClient.Builder()
                .serverUrl(ArticleModuleConfig.baseUrlGraphQL)
                .addCustomScalarAdapter(JSON.type, ApolloJsonAdapter())

            builder
                .normalizedCache(memoryCacheFactory)
                .okHttpClient(httpClient)
                .build()
        }

        internal val client: ApolloClient
            get() = if (ArticleModuleConfig.parentApp == ArticleModuleConfig.APPTYPE.FANAPP) {
                WidgetAPI().getApolloClient()
            } else {
                apolloClient
            }

        class BasicAuthInterceptor : Interceptor {

            /**
             * The value is computed once per interceptor instance. An empty apiUser gives null, so
             * no header is added.
             */
            val authHeaderValue = if (ArticleModuleConfig.apiUser.isNotEmpty()) {
                Credentials.basic(ArticleModuleConfig.apiUser, ArticleModuleConfig.apiPwd)
            } else {
                null
            }

            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request().newBuilder()

                if (authHeaderValue != null && authHeaderValue.isNotEmpty()) {
                    // header() replaces any Authorization value that the request already carries.
                    request.header("Authorization", authHeaderValue)
                }
                return chain.proceed(request.build())
            }
        }

        private class HostSwitchInterceptor : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // The base URL is parsed on every request, so the interceptor follows the current
                // config. Only the host is replaced, and the scheme, port, path and query of the
                // original request are kept.
                val baseUrlNew: URL = URL(ArticleModuleConfig.baseUrlGraphQL)
                val httpUrlNew = chain.request().url.newBuilder().host(baseUrlNew.host).build()
                val requestNew = chain.request().newBuilder().url(httpUrlNew).build()
                return chain.proceed(requestNew)
            }
        }
    }
}
