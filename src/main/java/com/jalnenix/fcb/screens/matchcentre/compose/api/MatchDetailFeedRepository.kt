/*
 * Builds the match detail screen's state as one Flow of MatchDetailStates by combining one flow
 * per screen section, each backed by an injected repository. A section is only queried when its
 * MatchDetailQuery is in the requested set; otherwise its slot emits a single Response.Loading.
 * The public entry picks one of two paths. Without a ticker id, metadata is fetched first and the
 * highlights and live ticker flows are started from the ticker id it carries. With a ticker id,
 * every section starts at once and metadata stays at Loading. The combine lambdas read results
 * back by position, so the order of the flows passed in must match the indexes cast below.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.api

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerEntry
import com.jalnenix.compose.matchdetail.lineup.LineupRepository
import com.jalnenix.compose.matchdetail.liveticker.TickerEntry
import com.jalnenix.compose.matchdetail.statisticswidget.Statistics
import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsRepository
import com.jalnenix.compose.matchdetail.webradio.WebradioData
import com.jalnenix.fcb.screens.matchcentre.compose.MatchDetailMetadata
import com.jalnenix.fcb.screens.matchcentre.compose.MatchDetailQuery
import com.jalnenix.fcb.screens.matchcentre.compose.MatchDetailStates
import com.jalnenix.fcb.screens.matchdayfeed.compose.api.MatchdayNewsRepository
import com.jalnenix.fcb.screens.matchdayfeed.compose.api.MatchdayWebRadioRepository
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.MatchId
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
import com.jalnenix.compose.matchdetail.newswidget.feed.NewsWidgetTeaser
import com.jalnenix.compose.matchdetail.matchday.MatchdayEntry
import com.jalnenix.compose.matchdetail.lineup.TeamLineups
import com.jalnenix.compose.matchdetail.table.FlashTableStandings
import com.jalnenix.fcb.screens.matchcentre.compose.MatchDetailStage

/**
 * Holds one repository per section. highlightsRepository and liveTickerRepository are internal
 * rather than private, so other code in the module can reach them directly.
 */
class MatchDetailFeedRepository internal constructor(
    private val metadataRepository: MatchDetailMetadataRepository,
    private val stageRepository: MatchDetailStageRepository,
    private val lineupRepository: LineupRepository,
    private val statisticsRepository: StatisticsRepository,
    private val matchdayRepository: MatchDetailMatchdayRepository,
    internal val highlightsRepository: MatchDetailHighlightsRepository,
    private val flashTableRepository: MatchDetailFlashTableRepository,
    private val newsRepository: MatchdayNewsRepository,
    internal val liveTickerRepository: MatchDetailLiveTickerRepository,
    private val webRadioRepository: MatchdayWebRadioRepository
) {

    /**
     * A null tickerId means the ticker id must come from the match metadata. A non-null one lets
     * the ticker-based sections start without loading metadata at all.
     */
    fun getMatchDetailFeeds(
        fetchStrategy: FetchStrategy,
        queries: Set<MatchDetailQuery>,
        matchId : String,
        tickerId: TickerId?
    ) = if (tickerId == null) getMatchDetailFeeds(fetchStrategy, queries, matchId) else getMatchDetailFeeds(fetchStrategy, queries, matchId, tickerId)

    /**
     * Path without a known ticker id. The first combined flow is a Triple of metadata, highlights
     * and live ticker. It is followed by eight single-section flows, nine slots in total.
     */
    private fun getMatchDetailFeeds(fetchStrategy: FetchStrategy, queries: Set<MatchDetailQuery>, matchId : String) =
        combine(
            fetchIfContainsAny(
                queries,
                MatchDetailQuery.Highlights, MatchDetailQuery.LiveTicker
            ) {
                // Metadata is always read CacheFirst, whatever fetchStrategy the caller passed. It
                // is only loaded when Highlights or LiveTicker is requested; otherwise this slot
                // stays Loading, so the tickerId below is null.
                metadataRepository.getMetadata(FetchStrategy.CacheFirst, matchId)
            }.transformLatest { metaData ->
                // Highlights and live ticker can only be observed once the metadata provides a ticker id
                val tickerId = (metaData as? Response.Success)?.value?.tickerId

                // Wraps the single metadata value as a flow so it can be combined with the two
                // observed flows. Each later highlights or ticker update then re-emits a Triple
                // carrying this same metadata value.
                val metaDataFlow = flowOf(metaData)

                // Any metadata value without a ticker id yields an empty Success list rather than
                // Loading. That covers Loading, a failure, or a success lacking a ticker. For
                // example, a Loading-then-Success metadata sequence first shows empty highlights.
                // transformLatest then cancels that inner combine and subscribes to the real
                // ticker.
                val highlightsFlow = if (tickerId == null) {
                    flowOf(Response.Success<List<HighlightsTickerEntry>>(emptyList()))
                } else {
                    // Even with a ticker id, highlights stay at Loading unless Highlights is among
                    // the queries.
                    observeIfContains(queries, MatchDetailQuery.Highlights) {
                        highlightsRepository.observeHighlightsTicker(fetchStrategy, tickerId)
                    }
                }

                // Same rule as for highlights: an empty Success list when no ticker id is known,
                // and Loading when LiveTicker is not requested.
                val liveTickerStateFlow = if (tickerId == null) {
                    flowOf(Response.Success<List<TickerEntry>>(emptyList()))
                } else {
                    observeIfContains(queries, MatchDetailQuery.LiveTicker) {
                        liveTickerRepository.observeTickerEntries(fetchStrategy, tickerId.raw)
                    }
                }

                // emitAll keeps forwarding the inner combination until it completes, or until
                // transformLatest cancels it because a newer metadata value arrived.
                emitAll(
                    combine(metaDataFlow, highlightsFlow, liveTickerStateFlow) { data1, data2, data3 ->
                        Triple(data1, data2, data3)
                    }
                )
            },
            observeIfContains(queries, MatchDetailQuery.Stage) {
                // The stage flow uses the caller's fetchStrategy and is keyed only by matchId.
                stageRepository.observeStage(
                    fetchStrategy = fetchStrategy,
                    matchId = matchId
                )
            },
            observeIfContains(queries, MatchDetailQuery.FlashTable) {
                flashTableRepository.observeFlashTable(
                    fetchStrategy = fetchStrategy,
                    matchId = matchId
                )
            },
            observeIfContains(queries, MatchDetailQuery.Lineup) {
                // The channel id comes from FcbLocalization.language as it is when this flow is
                // built. A later language change does not alter an already built flow.
                lineupRepository.observeLineup(
                    fetchStrategy = fetchStrategy,
                    channelId = FcbLocalization.language.getFcbChannelId(),
                    matchId = matchId
                )
            },
            observeIfContains(queries, MatchDetailQuery.MatchdayResults) {
                // Uses the same language-derived channel id as the lineup slot.
                matchdayRepository.observeMatchday(
                    fetchStrategy = fetchStrategy,
                    channelId = FcbLocalization.language.getFcbChannelId(),
                    matchId = matchId
                )
            },
            observeIfContains(queries, MatchDetailQuery.News) {
                newsRepository.observeNewsWidgetTeasers(fetchStrategy, matchId)
            },
            observeIfContains(queries, MatchDetailQuery.Statistics) {
                // The statistics repository takes a MatchId wrapper, whereas the other
                // repositories receive the raw matchId string.
                statisticsRepository.observeStatistics(
                    fetchStrategy = fetchStrategy,
                    matchId = MatchId(matchId)
                )
            },
            fetchIfContains(queries, MatchDetailQuery.WebRadio) {
                // Web radio is always fetched NetworkOnly, ignoring fetchStrategy. It runs once
                // per collection of the combined flow.
                webRadioRepository.getWebRadio(fetchStrategy = FetchStrategy.NetworkOnly)
            }
        ) { it: Array<Any> ->
            // The first element holds metadata, highlights and live ticker states together
            val (metaDataState, highlightsState, liveTickerState) = it[0] as Triple<Response<MatchDetailMetadata, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>, Response<List<HighlightsTickerEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>, Response<List<TickerEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>

            // Positions follow the argument order above: 0 is the Triple, then 1 stage, 2 flash
            // table, 3 lineup, 4 matchday, 5 news, 6 statistics and 7 web radio. The casts are
            // unchecked. Reordering the flows without updating these indexes places a section's
            // value in the wrong field.
            MatchDetailStates(
                metadata = metaDataState,
                stage = it[1] as Response<MatchDetailStage, ApolloException>,
                liveTicker = liveTickerState,
                flashTable = it[2] as Response<FlashTableStandings, ApolloException>,
                lineup = it[3] as Response<TeamLineups, ApolloException>,
                matchday = it[4] as Response<List<MatchdayEntry>, ApolloException>,
                news = it[5] as Response<List<NewsWidgetTeaser>, NonEmpty<ParseError<String>>>,
                highlights = highlightsState,
                statistics = it[6] as Response<Statistics, ApolloException>,
                webRadio = it[7] as Response<WebradioData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
            )
        }

    /**
     * Path with a known ticker id. The metadata slot is a constant Response.Loading, so metadata
     * never leaves Loading here. Highlights and live ticker subscribe immediately from tickerId.
     */
    private fun getMatchDetailFeeds(
        fetchStrategy: FetchStrategy,
        queries: Set<MatchDetailQuery>,
        matchId: String,
        tickerId: TickerId
    ) = combine(
        flowOf(Response.Loading),
        observeIfContains(queries, MatchDetailQuery.Stage) {
            stageRepository.observeStage(
                fetchStrategy = fetchStrategy,
                matchId = matchId
            )
        },
        observeIfContains(queries, MatchDetailQuery.Highlights) {
            highlightsRepository.observeHighlightsTicker(fetchStrategy, tickerId)
        },
        observeIfContains(queries, MatchDetailQuery.FlashTable) {
            flashTableRepository.observeFlashTable(
                fetchStrategy = fetchStrategy,
                matchId = matchId
            )
        },
        observeIfContains(queries, MatchDetailQuery.Lineup) {
            lineupRepository.observeLineup(
                fetchStrategy = fetchStrategy,
                channelId = FcbLocalization.language.getFcbChannelId(),
                matchId = matchId
            )
        },
        observeIfContains(queries, MatchDetailQuery.MatchdayResults) {
            matchdayRepository.observeMatchday(
                fetchStrategy = fetchStrategy,
                channelId = FcbLocalization.language.getFcbChannelId(),
                matchId = matchId
            )
        },
        observeIfContains(queries, MatchDetailQuery.LiveTicker) {
            liveTickerRepository.observeTickerEntries(fetchStrategy, tickerId.raw)
        },
        observeIfContains(queries, MatchDetailQuery.News) {
            newsRepository.observeNewsWidgetTeasers(fetchStrategy, matchId)
        },
        observeIfContains(queries, MatchDetailQuery.Statistics) {
            statisticsRepository.observeStatistics(
                fetchStrategy = fetchStrategy,
                matchId = MatchId(matchId)
            )
        },
        fetchIfContains(queries, MatchDetailQuery.WebRadio) {
            webRadioRepository.getWebRadio(fetchStrategy = FetchStrategy.NetworkOnly)
        }
    ) {
        // This overload has ten slots, so its indexes differ from the other path: 2 highlights, 3
        // flash table, 4 lineup, 5 matchday, 6 live ticker, 7 news, 8 statistics and 9 web radio.
        MatchDetailStates(
            metadata = it[0] as Response<MatchDetailMetadata, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
            stage = it[1] as Response<MatchDetailStage, ApolloException>,
            liveTicker = it[6] as Response<List<TickerEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
            flashTable = it[3] as Response<FlashTableStandings, ApolloException>,
            lineup = it[4] as Response<TeamLineups, ApolloException>,
            matchday = it[5] as Response<List<MatchdayEntry>, ApolloException>,
            news = it[7] as Response<List<NewsWidgetTeaser>, NonEmpty<ParseError<String>>>,
            highlights = it[2] as Response<List<HighlightsTickerEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
            statistics = it[8] as Response<Statistics, ApolloException>,
            webRadio = it[9] as Response<WebradioData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>,
        )
    }


    /**
     * Runs a one-shot suspend query through withLoading and logs when that flow finishes. An
     * unrequested section still emits one Loading value. This matters because combine only emits
     * after every slot has produced at least one value.
     */
    private fun <A : Any, E> fetchIfContains(
        queries: Set<MatchDetailQuery>,
        matchdayQuery: MatchDetailQuery,
        query: suspend () -> Try<A, E>,
    ): Flow<Response<A, E>> =
        if (queries.contains(matchdayQuery)) withLoading { query() }
            .onCompletion { Timber.i("[MatchDetail] | Finished $matchdayQuery") }
        else flowOf(Response.Loading)

    /**
     * Fetches once if any of the listed queries is requested. The return inside the inlined
     * forEach leaves the whole function at the first match. So the query runs once even when
     * several listed queries are requested, and the log names the full list.
     */
    private fun <A : Any, E> fetchIfContainsAny(
        queries: Set<MatchDetailQuery>,
        vararg matchdayQuery: MatchDetailQuery,
        query: suspend () -> Try<A, E>,
    ): Flow<Response<A, E>> {
        matchdayQuery.forEach { element ->
            if (queries.contains(element)) {
                return withLoading { query() }
                    .onCompletion { Timber.i("[MatchDetail] | Finished ${matchdayQuery.contentToString()}") }
            }
        }
        // Reached only when none of the listed queries is in the set.
        return flowOf(Response.Loading)
    }

    /**
     * Calls query only when the section is requested, so repositories for unrequested sections are
     * never subscribed. onCompletion logs on normal completion, on failure and on cancellation
     * alike.
     */
    internal fun <A : Any, E> observeIfContains(
        queries: Set<MatchDetailQuery>,
        matchdayQuery: MatchDetailQuery,
        query: () -> Flow<Try<A, E>>,
    ): Flow<Response<A, E>> =
        if (queries.contains(matchdayQuery)) query().withLoading()
            .onCompletion { Timber.i("[MatchDetail] | Finished $matchdayQuery") }
        else flowOf(Response.Loading)
}
