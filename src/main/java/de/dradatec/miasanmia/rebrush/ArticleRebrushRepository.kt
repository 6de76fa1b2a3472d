package de.dradatec.miasanmia.rebrush

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.TickerId
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.join
import de.dradatec.miasanmia.tools.toResponse
import de.dradatec.miasanmia.tools.traverse
import de.dradatec.miasanmia.ui.contentblocks.eventticker.EventtickerState
import de.dradatec.miasanmia.ui.contentblocks.eventticker.toEventtickerEntries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Data repository to fetch [Article]
 *
 * @property [apolloDataSource] the data source used to fetch the demanded data
 */
class ArticleRebrushRepository(private val apolloDataSource: ApolloDataSource) {
    /**
     * Fetch article data with [fetchStrategy] from apollo for [channelId] and [contentId] that is
     * then used to create articleContent via [toArticleContent].
     *
     * @param [fetchStrategy] strategy for fetching the data, either from cache or network
     * @param [channelId] used to identify the channel to search for the given [contentId]
     * @param [contentId] the id that is used to fetch article
     * @return [Response] of type [ArticleContent] or a error in the instance [ApolloClientError]
     */
    fun getArticle(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        contentId: ContentId,
    ): Flow<Response<ArticleContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> =
        flowOf(Unit)
            // fetch article from apollo
            .map {
                // Wrapping the fetch in flowOf(Unit).map makes it lazy, so each new collector
                // starts a fresh article request rather than sharing one.
                apolloDataSource
                    .fetchArticle(
                        fetchStrategy.toFetchPolicy(),
                        BatchStrategy.Disabled,
                        channelId,
                        contentId
                    )
                    .toResponse()
            }
            // traverse eventTicker to fetch data from apollo and parse it
            .flatMapMerge { response ->
                response.traverse { data ->
                    data.toArticleContent {
                        // Each eventticker referenced by the article is fetched here, with the
                        // same fetch strategy as the article itself. A failed ticker comes back as
                        // an Err value instead of throwing.
                        fetchEventticker(fetchStrategy, it)
                    }.flowOn(Dispatchers.IO)
                }
            }
            .map {
                // The article response and the response built from its content are nested, so join
                // collapses them into one level that the caller sees.
                it.join()
            }
            .onStart {
                Response.Loading
            }.flowOn(Dispatchers.IO)

    /**
     * Fetch eventTicker data with [fetchStrategy] from apollo for [tickerId]
     *
     * @param [fetchStrategy] strategy for fetching the data, either from cache or network
     * @param [tickerId] the identifier of the eventTicker entry
     * @return [Try] of a list of [EventtickerState.Entry] or a error in the instance [ApolloClientError]
     */
    private suspend fun fetchEventticker(
        fetchStrategy: FetchStrategy,
        tickerId: TickerId,
    ): Try<List<EventtickerState.Entry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
        apolloDataSource
            .fetchEventticker(
                fetchStrategy.toFetchPolicy(),
                BatchStrategy.Disabled,
                tickerId
            ).run {
                // Only the Ok branch needs mapping. The error type already matches the declared
                // return type.
                when (this) {
                    is Err -> {
                        // An Err is passed through unchanged, since it carries no value that needs
                        // converting.
                        this
                    }

                    is Ok -> {
                        // The raw ticker data is turned into UI entries here. Failures are logged
                        // under this class's name before being returned.
                        Ok(value.toEventtickerEntries())
                    }
                }
            }.logError(ArticleRebrushRepository::class.java.simpleName)
}
