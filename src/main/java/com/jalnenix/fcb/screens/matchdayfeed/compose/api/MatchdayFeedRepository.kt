/*
 * Builds one stream of matchday widget states for a match by running each requested widget fetch
 * as its own flow and merging them with combine. The public getMatchdayFeeds picks one of two
 * paths. With a known ticker id, all nine fetches start at once. Otherwise highlights and mini
 * ticker start inside the metadata flow, once a successful metadata response carries a ticker id.
 * fetchIfContains turns each selected suspend query into a Flow of Response and gives skipped
 * widgets a single Loading value, so every combine input emits. The combined array is cast back
 * into WidgetStates by position, so the order of flows and the order of casts must stay aligned.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose.api

import de.dradatec.miasanmia.tools.MatchId
import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerData
import com.jalnenix.compose.matchdetail.lineup.LineupRepository
import com.jalnenix.compose.matchdetail.lineup.TeamLineups
import com.jalnenix.compose.matchdetail.liveticker.feed.MiniTickerData
import com.jalnenix.compose.matchdetail.matchday.feed.MatchDayModelResultData
import com.jalnenix.compose.matchdetail.newswidget.MatchFeedData
import com.jalnenix.compose.matchdetail.statisticswidget.Statistics
import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsRepository
import com.jalnenix.compose.matchdetail.table.feed.FlashTableData
import com.jalnenix.compose.matchdetail.webradio.WebradioData
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchdayFeedMetadata
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchdayQuery
import com.jalnenix.fcb.screens.matchdayfeed.compose.WidgetStates
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.TickerId
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.withLoading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber
import unnamed.MatchdayResultsRepository
import com.jalnenix.compose.matchdetail.statisticswidget.getStatisticsRepository
import de.dradatec.miasanmia.graphql.module.ApiService
import unnamed.getMatchdayResultsRepository

class MatchdayFeedRepository internal constructor(
    private val metadataRepository: MatchdayMetadataRepository,
    private val lineupRepository: LineupRepository,
    private val statisticsRepository: StatisticsRepository,
    private val resultsRepository: MatchdayResultsRepository,
    private val highlightsRepository: MatchdayHighlightsRepository,
    private val flashTableRepository: MatchdayFlashTableRepository,
    private val newsRepository: MatchdayNewsRepository,
    private val miniTickerRepository: MatchdayMiniTickerRepository,
    private val webRadioRepository: MatchdayWebRadioRepository
) {
    /**
     * Entry point for the screen. The return type is the same on both paths, but the two paths
     * give highlights and mini ticker different payload and error types: nullable data with an Any
     * error without a ticker id, non-null data with the Apollo error with one.
     */
    @Suppress("UNCHECKED_CAST")
    fun getMatchdayFeeds(
        fetchStrategy: FetchStrategy,
        queries: Set<MatchdayQuery>,
        matchId: String,
        tickerId: TickerId?
    ): Flow<WidgetStates> = if (tickerId != null) {
        // The null check smart-casts tickerId to TickerId, so this call resolves to the private
        // nine-flow overload rather than back to this method.
        getMatchdayFeeds(
            fetchStrategy,
            queries,
            matchId,
            tickerId
        )
    } else {
        getMatchdayFeeds(
            fetchStrategy,
            queries,
            matchId,
        )
    }

    // Without a known ticker, highlights and mini ticker are loaded once the metadata supplies the ticker id.
    @Suppress("UNCHECKED_CAST")
    private fun getMatchdayFeeds(
        fetchStrategy: FetchStrategy,
        queries: Set<MatchdayQuery>,
        matchId: String
    ) = combine(
        queries.fetchIfContains(MatchdayQuery.Metadata) {
            // This is the only flow whose emissions restart other fetches; every new metadata
            // response rebuilds the highlights and mini-ticker inputs below.
            metadataRepository.getMetadata(fetchStrategy, matchId)
        }.transformLatest<_, Triple<*, *, *>> { response ->
            val tickerId = (response as? Response.Success)?.value?.metadata?.tickerId
            // transformLatest cancels the previous inner combine on each new metadata value. For
            // example, Loading yields one Triple(Loading, Success(null), Success(null)). A later
            // Success with a ticker replaces it with a combine that runs the real fetches.
            emitAll(
                combine(
                    flowOf(response),
                    tickerId?.let {
                        // With a ticker id but Highlights not requested, this yields Loading
                        // rather than Success(null).
                        queries.fetchIfContains(MatchdayQuery.Highlights) {
                            // Highlights take the raw ticker value, while the mini ticker below
                            // takes the TickerId itself.
                            highlightsRepository.getHighlightsTicker(fetchStrategy, it.raw)
                        }
                    } ?: flowOf(Response.Success(null)),
                    tickerId?.let {
                        queries.fetchIfContains(MatchdayQuery.MiniTicker) {
                            miniTickerRepository.getMatchdayMiniTicker(fetchStrategy, it)
                        }
                    } ?: flowOf(Response.Success(null))
                ) { r, h, m -> Triple(r, h, m) }
            )
        },
        queries.fetchIfContains(MatchdayQuery.FlashTable) {
            // From here on, the position of each flow fixes its index in os: flash table 1, lineup
            // 2, results 3, news 4, statistics 5, web radio 6.
            flashTableRepository.getFlashTable(fetchStrategy, matchId)
        },
        queries.fetchIfContains(MatchdayQuery.Lineup) {
            // The channel id comes from the current localization language, read when the query
            // lambda runs.
            lineupRepository.getLineup(fetchStrategy, getFcbChannelId(FcbLocalization.language), matchId)
        },
        queries.fetchIfContains(MatchdayQuery.MatchdayResults) {
            resultsRepository.getMatchDayResults(fetchStrategy, matchId)
        },
        queries.fetchIfContains(MatchdayQuery.News) {
            newsRepository.getNews(fetchStrategy, matchId)
        },
        queries.fetchIfContains(MatchdayQuery.Statistics) {
            // Statistics is the only fetch that wraps the raw match id in MatchId.
            statisticsRepository.getStatistics(fetchStrategy, MatchId(matchId))
        },
        queries.fetchIfContains(MatchdayQuery.WebRadio) {
            webRadioRepository.getWebRadio(fetchStrategy)
        }
    ) { os ->
        val t = os[0] as Triple<*, *, *>
        // The Triple cast is checked. The Response casts only check the erased Response class, so
        // a misordered index fails later, where the payload is read.
        WidgetStates(
            t.first as Response<MatchdayFeedMetadata, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
            t.second as Response<HighlightsTickerData?, Any>,
            os[1] as Response<FlashTableData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
            os[2] as Response<TeamLineups, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
            os[3] as Response<MatchDayModelResultData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
            t.third as Response<MiniTickerData?, Any>,
            os[4] as Response<MatchFeedData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
            os[5] as Response<Statistics, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
            os[6] as Response<WebradioData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>
        )
    }

    /**
     * All nine inputs are independent here, and os indices follow the call order below exactly,
     * matching the WidgetStates argument order.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getMatchdayFeeds(
        fetchStrategy: FetchStrategy,
        queries: Set<MatchdayQuery>,
        matchId: String,
        tickerId: TickerId
    ) = combine(
        queries.fetchIfContains(MatchdayQuery.Metadata) {
            metadataRepository.getMetadata(fetchStrategy, matchId)
        },
        queries.fetchIfContains(MatchdayQuery.Highlights) {
            // The ticker id is known up front, so highlights start at once instead of waiting for
            // metadata.
            highlightsRepository.getHighlightsTicker(fetchStrategy, tickerId.raw)
        },
        queries.fetchIfContains(MatchdayQuery.FlashTable) {
            flashTableRepository.getFlashTable(fetchStrategy, matchId)
        },
        queries.fetchIfContains(MatchdayQuery.Lineup) {
            lineupRepository.getLineup(fetchStrategy, getFcbChannelId(FcbLocalization.language), matchId)
        },
        queries.fetchIfContains(MatchdayQuery.MatchdayResults) {
            resultsRepository.getMatchDayResults(fetchStrategy, matchId)
        },
        queries.fetchIfContains(MatchdayQuery.MiniTicker) {
            // This is position 5 in os, between results and news, which matches the sixth
            // WidgetStates argument.
            miniTickerRepository.getMatchdayMiniTicker(fetchStrategy, tickerId)
        },
        queries.fetchIfContains(MatchdayQuery.News) {
            newsRepository.getNews(fetchStrategy, matchId)
        },
        queries.fetchIfContains(MatchdayQuery.Statistics) {
            statisticsRepository.getStatistics(fetchStrategy, MatchId(matchId))
        },
        queries.fetchIfContains(MatchdayQuery.WebRadio) {
            webRadioRepository.getWebRadio(fetchStrategy)
        }
    ) { os ->
        WidgetStates(
            os[0] as Response<MatchdayFeedMetadata, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
            os[1] as Response<HighlightsTickerData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
            os[2] as Response<FlashTableData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
            os[3] as Response<TeamLineups, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
            os[4] as Response<MatchDayModelResultData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
            os[5] as Response<MiniTickerData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
            os[6] as Response<MatchFeedData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
            os[7] as Response<Statistics, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
            os[8] as Response<WebradioData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>
        )
    }

    /**
     * Gives every widget slot a flow that emits at least once, because combine emits nothing until
     * each input has produced a value.
     */
    private fun <A, E : Any> Set<MatchdayQuery>.fetchIfContains(
        matchdayQuery: MatchdayQuery,
        query: suspend () -> Try<A, E>
    ): Flow<Response<A, E>> {
        // An unrequested query never fetches and stays Loading in every combined state.
        return if (contains(matchdayQuery)) {
            // Hands the suspend query to withLoading, which runs it and exposes the outcome as a
            // Flow of Response.
            withLoading(query) // Flow<Response<A, E>>
                .onCompletion {
                    Timber.i("[MatchdayFeed] | Finished $matchdayQuery")
                }
        } else
            flowOf(Response.Loading)
    }
}


/**FactoryFunction*/
fun ApiService.getMatchdayFeedRepository(): MatchdayFeedRepository {
    // Every repository except lineup comes from a getter on the ApiService receiver; lineup is
    // read from its LineupRepository property.
    return MatchdayFeedRepository(
        metadataRepository = getMatchdayMetadataRepository(),
        highlightsRepository = getMatchdayHighlightsRepository(),
        lineupRepository = this.LineupRepository,
        statisticsRepository = getStatisticsRepository(),
        resultsRepository = getMatchdayResultsRepository(),
        flashTableRepository = getMatchdayFlashTableRepository(),
        newsRepository = getMatchdayNewsRepository(),
        miniTickerRepository = getMatchdayMiniTickerRepository(),
        webRadioRepository = getMatchdayWebRadioRepository()
    )
}

// Combines seven flows of different types into one typed transform.
@Suppress("UNCHECKED_CAST")
private inline fun <A, B, C, D, E, F, G, R> combine(
    first: Flow<A>,
    second: Flow<B>,
    third: Flow<C>,
    fourth: Flow<D>,
    fifth: Flow<E>,
    sixth: Flow<F>,
    seventh: Flow<G>,
    crossinline transform: suspend (A, B, C, D, E, F, G) -> R
): Flow<R> {
    // The library combine delivers values in argument order, so index k is cast to the type of the
    // k-th flow. The casts are unchecked under erasure.
    return kotlinx.coroutines.flow.combine(first, second, third, fourth, fifth, sixth, seventh) { args ->
        transform(
            args[0] as A,
            args[1] as B,
            args[2] as C,
            args[3] as D,
            args[4] as E,
            args[5] as F,
            args[6] as G
        )
    }
}

// Combines nine flows of different types into one typed transform.
@Suppress("UNCHECKED_CAST")
private inline fun <A, B, C, D, E, F, G, H, I, R> combine(
    first: Flow<A>,
    second: Flow<B>,
    third: Flow<C>,
    fourth: Flow<D>,
    fifth: Flow<E>,
    sixth: Flow<F>,
    seventh: Flow<G>,
    eighth: Flow<H>,
    ninth: Flow<I>,
    crossinline transform: suspend (A, B, C, D, E, F, G, H, I) -> R
): Flow<R> {
    // This is the same mapping as the seven-flow helper, extended to nine inputs; args[8] belongs
    // to the ninth flow.
    return kotlinx.coroutines.flow.combine(
        first, second, third, fourth, fifth, sixth, seventh, eighth, ninth
    ) { args ->
        transform(
            args[0] as A,
            args[1] as B,
            args[2] as C,
            args[3] as D,
            args[4] as E,
            args[5] as F,
            args[6] as G,
            args[7] as H,
            args[8] as I
        )
    }
}
