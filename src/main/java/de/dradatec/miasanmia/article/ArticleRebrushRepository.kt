package de.dradatec.miasanmia.article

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

class ArticleRebrushRepository(
    private val apolloDataSource: ApolloDataSource,
) {
    /**
     * Starting from flowOf(Unit) keeps the fetch lazy: it runs only when the flow is collected,
     * and again for every new collector. The outer flowOn moves that fetch onto Dispatchers.IO.
     * With one upstream element, flatMapMerge just flattens the single article flow.
     */
    fun getArticle(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        contentId: ContentId,
    ): Flow<Response<ArticleContent, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> =
        flowOf(Unit)
            .map { apolloDataSource.fetchArticle(fetchStrategy.toFetchPolicy(), BatchStrategy.Disabled, channelId, contentId) }
            .map { it.toResponse() }
            .flatMapMerge { response -> response.traverse { data -> toArticleContent(data) { fetchEventticker(fetchStrategy, it) }.flowOn(Dispatchers.IO) } }
            .map { it.join() }
            // Evaluates the loading state without emitting it
            .onStart { Response.Loading }
            .flowOn(Dispatchers.IO)

    /**
     * Passed to toArticleContent as a callback, so tickers are fetched only for the ticker ids
     * that function asks for.
     */
    private suspend fun fetchEventticker(
        fetchStrategy: FetchStrategy,
        tickerId: TickerId,
    ): Try<List<EventtickerState.Entry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // The explicit type lets the Err branch be returned unchanged while only Ok values are
        // mapped to entries.
        val result: Try<List<EventtickerState.Entry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
            when (val fetched = apolloDataSource.fetchEventticker(fetchStrategy.toFetchPolicy(), BatchStrategy.Disabled, tickerId)) {
                is Err -> fetched
                is Ok -> Ok(fetched.value.toEventtickerEntries())
            }
        return result.logError(ArticleRebrushRepository::class.java.simpleName)
    }
}
