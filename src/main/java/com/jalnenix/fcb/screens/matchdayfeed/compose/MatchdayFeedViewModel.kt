/*
 * Drives the matchday feed screen: an initial fetch of every MatchdayQuery fills a StateFlow of
 * MatchdayFeedUiState, and later refreshes request again only the queries that are due. Each
 * collected WidgetStates batch is merged into the previous state field by field. The match state
 * and kickoff from the merged metadata then pick a RefreshState, and the inner Refresher turns
 * that state's schedule into a metronome job. Each metronome tick calls refresh with the queries
 * due at that moment. So fetch feeds setUiState, refresh feeds updateUiState, and both feed back
 * into the Refresher. The metadata field caches the last merged metadata between batches so
 * refreshes can send the ticker id.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.math.LongMath
import com.jalnenix.compose.matchdetail.lineup.LineupActions
import com.jalnenix.compose.matchdetail.lineup.LineupUiState
import com.jalnenix.compose.matchdetail.lineup.LineupWidgetLayout
import com.jalnenix.compose.matchdetail.lineup.TeamLineups
import com.jalnenix.compose.matchdetail.table.feed.FlashTableUiState
import com.jalnenix.fcb.screens.matchcentre.compose.getEmptyJob
import com.jalnenix.fcb.screens.matchdayfeed.compose.api.MatchdayFeedRepository
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.OperationState
import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.tools.or
import de.dradatec.miasanmia.tools.unwrapOr
import java.time.OffsetDateTime
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.runningFold

class MatchdayFeedViewModel internal constructor(
    private val matchdayFeedRepository: MatchdayFeedRepository,
    private val matchId: String,
) : ViewModel() {

    private val _uiState = MutableStateFlow(MatchdayFeedUiState.initial)
    val uiState = _uiState.asStateFlow()

    /**
     * Starts as Loading and is set to Running only by setUiState, once a batch has none of its
     * checked widgets Loading; no code here sets it back.
     */
    var loading by mutableStateOf<OperationState>(OperationState.Loading)
        private set

    /**
     * Last merged feed metadata, kept outside the UI state; setUiState and updateUiState read and
     * overwrite it, and refresh reads the ticker id from it.
     */
    private var metadata: Response<Metadata, *> = Response.Loading
    /**
     * Starts in UnknownKickoff with an empty schedule, so no periodic refresh runs until the first
     * batch reaches updateRefresher; declared above init so it exists before fetch delivers
     * batches.
     */
    private val refresher = Refresher(RefreshState.UnknownKickoff)
    /**
     * Shared by fetch and refresh, so every request gets its own number in the log; for example
     * Response #3.2 is the second batch of the fourth request, because this counter starts at 0
     * and collectCounter starts at 1.
     */
    private val refreshCounter = AtomicLong(0L)

    init {
        fetch()
    }

    /**
     * Loads every query with NetworkFirst and no ticker id. It waits 0.5 s before the first batch
     * and at least 1 s between batches, and routes each batch through FetchCollector to
     * setUiState.
     */
    private fun fetch() {
        viewModelScope.launch {
            val refreshCount = refreshCounter.getAndIncrement()
            val collectCounter = AtomicLong(1)
            val matchdayQueries = MatchdayQuery.entries.toSet()
            val start = OffsetDateTime.now()
            Timber.i("$loggerPrefix Fetch #$refreshCount: $matchdayQueries")
            val feeds = matchdayFeedRepository.getMatchdayFeeds(FetchStrategy.NetworkFirst, matchdayQueries, matchId, null)
            feeds.collectPeriodically(
                0.5.seconds,
                1.seconds,
                FetchCollector(collectCounter, start, this@MatchdayFeedViewModel, refreshCount)
            )
        }
    }

    /**
     * Reloads only the given queries with NetworkOnly and is called on each metronome tick. Each
     * call launches its own collection, which waits 1 s before its first batch and 1 s between
     * batches and feeds updateUiState through RefreshCollector.
     */
    private fun refresh(queries: Set<MatchdayQuery>) {
        viewModelScope.launch {
            val refreshCount = refreshCounter.getAndIncrement()
            val collectCounter = AtomicLong(1)
            val start = OffsetDateTime.now()
            Timber.i("$loggerPrefix Refresh #$refreshCount: $queries")
            // The ticker id is sent only once the cached metadata is Success; before that the
            // request goes out with null, as fetch's does.
            val response = metadata
            val tickerId = if (response is Response.Success) {
                response.value.tickerId
            } else {
                null
            }
            val feeds = matchdayFeedRepository.getMatchdayFeeds(FetchStrategy.NetworkOnly, queries, matchId, tickerId)
            feeds.collectPeriodically(
                1.seconds,
                1.seconds,
                RefreshCollector(collectCounter, start, this@MatchdayFeedViewModel, refreshCount)
            )
        }
    }

    /**
     * Merges a fetch batch. Unlike updateUiState it also updates names, sets the lineup team and
     * layout through combineWithFetch, and sets loading once the batch is complete.
     */
    internal fun setUiState(response: WidgetStates, log: (String) -> Unit) {
        val feedMetadata = response.matchdayFeedMetadata
        // Narrows the feed metadata to its metadata part so it can be combined with the cached
        // value of the same type.
        val updateMetadata = when (feedMetadata) {
            Response.Loading -> Response.Loading
            is Response.Failure -> feedMetadata
            is Response.Success -> Response.Success(feedMetadata.value.metadata)
        }

        val merged = updateMetadata.or(metadata)
        metadata = merged
        // Read from the merged value rather than from this batch; it is null whenever that value
        // is not Success, which sends a PreMatch state to UnknownKickoff.
        val kickoff = if (merged is Response.Success) merged.value.matchKickoff else null

        // A batch counts as complete when none of the eight listed widgets is Loading; statistics
        // is not part of this check.
        _uiState.update { uiState ->
            val completed = response.matchdayFeedMetadata !is Response.Loading &&
                response.highlights !is Response.Loading &&
                response.flashTable !is Response.Loading &&
                response.lineup !is Response.Loading &&
                response.matchdayResults !is Response.Loading &&
                response.miniTicker !is Response.Loading &&
                response.news !is Response.Loading &&
                response.webRadio !is Response.Loading

            if (completed) {
                loading = OperationState.Running
            }

            // League and match state fall back to the current UI state when this batch's metadata
            // is not Success; the league chosen here also labels the flash table below.
            val league = if (feedMetadata is Response.Success) feedMetadata.value.league else uiState.league
            val matchState = if (feedMetadata is Response.Success) {
                feedMetadata.value.matchState
            } else {
                this.uiState.value.matchState
            }

            // Each widget field is the new response combined with the previous value through or;
            // names keeps only the home and away pair from the metadata.
            uiState.copyWithLogging(
                log = log,
                matchState = matchState,
                league = league,
                names = when (val names = response.matchdayFeedMetadata) {
                    Response.Loading -> Response.Loading
                    is Response.Failure -> names
                    is Response.Success -> Response.Success(names.value.metadata.run { home to away })
                }.or(uiState.names),
                stage = response.matchdayResults.or(uiState.stage),
                highlights = response.highlights.or(uiState.highlights),
                flashTable = when (val table = response.flashTable) {
                    Response.Loading -> Response.Loading
                    is Response.Failure -> table
                    is Response.Success -> Response.Success(FlashTableUiState(league, table.value.liveStandings))
                }.or(uiState.flashTable),
                lineup = combineWithFetch(uiState.lineup, response.lineup),
                matchdayResults = response.matchdayResults.or(uiState.matchdayResults),
                miniTicker = response.miniTicker.or(uiState.miniTicker),
                news = response.news.or(uiState.news),
                statistics = uiState.statistics.copy(entries = response.statistics.or(uiState.statistics.entries)),
                webRadio = response.webRadio.or(uiState.webRadio),
            ).also {
                // Runs after the new state is built, so the refresh schedule follows this batch's
                // match state and the merged kickoff.
                updateRefresher(matchState, kickoff)
            }
        }
    }

    /**
     * Preselects the team tab from the lineup's home side: FCB at home selects HOME, opponent at
     * home selects AWAY, and a non-Success lineup keeps the current tab. On a fetch batch with a
     * Success lineup, this replaces any tab the user picked through actions.
     */
    private fun combineWithFetch(lineup: LineupUiState, response: Response<TeamLineups, *>): LineupUiState {
        val home = if (response is Response.Success) response.value.home.team else null
        val lineup = when (home) {
            null -> lineup
            Team.FCB -> lineup.copy(team = Placeholder.HOME)
            Team.OPPONENT -> lineup.copy(team = Placeholder.AWAY)
        }
        // A lineup that cannot be unwrapped, or a null or empty start field, counts as empty here.
        val emptyHome = response.unwrapOr(null)?.home?.start?.field.isNullOrEmpty()
        val emptyAway = response.unwrapOr(null)?.away?.start?.field.isNullOrEmpty()
        // The pitch is only shown when both teams have a starting formation
        return lineup.copy(
            layout = if (emptyHome || emptyAway) {
                LineupWidgetLayout.List
            } else {
                LineupWidgetLayout.Pitch
            },
            lineups = response
        )
    }

    /**
     * Maps match state and kickoff to a RefreshState and reschedules the Refresher.
     * UnknownKickoff, AwaitingKickoff and Live reschedule only when the state changes. Countdown
     * and PostMatch reschedule on every call, which restarts their initial delay.
     */
    private fun updateRefresher(state: MatchState, kickoff: OffsetDateTime?) {
        val lastState = refresher.state
        // Whole seconds from now until kickoff, negative once kickoff has passed; for example, a
        // kickoff 90 minutes ahead gives 5400 s, logged as kickoff in 1h 30m.
        val duration = kickoff?.run { java.time.Duration.between(OffsetDateTime.now(), this).seconds.seconds }
        var description: String? = null
        when (state) {
            MatchState.PreMatch -> {
                description = duration?.toString()?.let { value -> "kickoff in $value" }
                when {
                    duration == null -> {
                        val state = RefreshState.UnknownKickoff
                        if (refresher.state != state) {
                            refresher.state = state
                            refresher.setSchedule(state.schedule, 1.minutes)
                        }
                    }

                    // Only a strictly positive countdown lands here; exactly zero or a negative
                    // value falls to AwaitingKickoff, whose first tick comes after 10 seconds.
                    duration > Duration.ZERO -> {
                        val state = RefreshState.Countdown
                        // Set without a change check, so every batch during the countdown restarts
                        // the metronome and its one-minute wait.
                        refresher.state = state
                        refresher.setSchedule(state.schedule, 1.minutes)
                    }

                    else -> {
                        val state = RefreshState.AwaitingKickoff
                        if (refresher.state != state) {
                            refresher.state = state
                            refresher.setSchedule(state.schedule, 10.seconds)
                        }
                    }
                }
            }

            MatchState.Live -> {
                val state = RefreshState.Live
                if (refresher.state != state) {
                    refresher.state = state
                    refresher.setSchedule(state.schedule, 10.seconds)
                }
            }

            MatchState.Abandoned -> TODO()
            MatchState.Postponed -> TODO()
            MatchState.PostMatch, MatchState.Cancelled -> {
                val state = RefreshState.PostMatch
                refresher.state = state
                refresher.setSchedule(state.schedule, 1.minutes)
            }

            MatchState.Interrupted -> TODO()
        }
        val suffix = description?.let { value -> ", $value" }.orEmpty()
        // Here state is the MatchState argument, because the branch-local vals end with their
        // blocks; the line logs the match state, then the old and new RefreshState.
        Timber.i("$loggerPrefix $state: $lastState -> ${refresher.state}$suffix")
    }

    /**
     * Empties the Refresher's schedule, which cancels its metronome job and drops the stored
     * schedule.
     */
    override fun onCleared() {
        refresher.run {
            cancel()
        }
        super.onCleared()
    }

    /**
     * Merges a refresh batch the same way as setUiState, but leaves names, loading and the
     * lineup's team and layout alone, replacing only the lineup data.
     */
    internal fun updateUiState(response: WidgetStates, log: (String) -> Unit) {
        val feedMetadata = response.matchdayFeedMetadata
        val updateMetadata = when (feedMetadata) {
            Response.Loading -> Response.Loading
            is Response.Failure -> feedMetadata
            is Response.Success -> Response.Success(feedMetadata.value.metadata)
        }

        val merged = updateMetadata.or(metadata)
        metadata = merged
        val kickoff = if (merged is Response.Success) merged.value.matchKickoff else null

        _uiState.update { uiState ->
            val league = if (feedMetadata is Response.Success) feedMetadata.value.league else uiState.league
            val matchState = if (feedMetadata is Response.Success) {
                feedMetadata.value.matchState
            } else {
                this.uiState.value.matchState
            }

            uiState.copyWithLogging(
                log = log,
                matchState = matchState,
                league = league,
                stage = response.matchdayResults.or(uiState.stage),
                highlights = response.highlights.or(uiState.highlights),
                flashTable = when (val table = response.flashTable) {
                    Response.Loading -> Response.Loading
                    is Response.Failure -> table
                    is Response.Success -> Response.Success(FlashTableUiState(league, table.value.liveStandings))
                }.or(uiState.flashTable),
                lineup = uiState.lineup.copy(
                    lineups = response.lineup.or(uiState.lineup.lineups)
                ),
                matchdayResults = response.matchdayResults.or(uiState.matchdayResults),
                miniTicker = response.miniTicker.or(uiState.miniTicker),
                news = response.news.or(uiState.news),
                statistics = uiState.statistics.copy(entries = response.statistics.or(uiState.statistics.entries)),
                webRadio = response.webRadio.or(uiState.webRadio),
            ).also {
                updateRefresher(matchState, kickoff)
            }
        }
    }

    /**
     * Holds the current RefreshState and at most one metronome job. The job is replaced only in
     * setSchedule, which cancels the old job before starting a new one, so an old schedule stops
     * before the next begins.
     */
    inner class Refresher(state: RefreshState, schedule: Map<MatchdayQuery, Duration> = mapOf(), delay: Duration = Duration.ZERO) {

        /**
         * Declared before init: its null initializer runs first, so the job started from init is
         * not overwritten afterwards.
         */
        private var job: Job? = null
        var state = state
            set(value) {
                field = value
            }
        private var schedule = schedule

        init {
            setSchedule(schedule, delay)
        }

        /**
         * An empty schedule leaves no job, which is how cancel stops refreshing. The delay is the
         * wait before the first tick, and since elapsed time is zero then, that tick refreshes
         * every scheduled query.
         */
        fun setSchedule(schedule: Map<MatchdayQuery, Duration>, delay: Duration) {
            this.schedule = schedule
            job?.cancel(); job = null
            if (schedule.isNotEmpty()) {
                job = executeAfter(schedule, delay)
            }
        }

        fun cancel() {
            setSchedule(mapOf(), Duration.ZERO)
        }
    }

    /**
     * UI callbacks that edit only the lineup part of the state: one toggles the layout with not,
     * one selects a team tab, and the two-argument callback does nothing.
     */
    val actions: MatchdayFeedActions = MatchdayFeedActions.empty.copy(
        lineup = LineupActions(
            { _uiState.update { uiState -> uiState.copy(lineup = uiState.lineup.run { copy(layout = layout.not()) }) } },
            { placeholder -> _uiState.update { uiState -> uiState.copy(lineup = uiState.lineup.copy(team = placeholder)) } },
            { _, _ -> },
        )
    )

    /**
     * An empty schedule is answered with getEmptyJob, since reduce throws on an empty list.
     * Otherwise each tick refreshes the queries whose pace in whole seconds divides the elapsed
     * seconds. For example, paces of 30 s and 45 s give a 15 s tick: both refresh at 0 s, refresh
     * gets an empty set at 15 s, the first refreshes at 30 s, the second at 45 s, and both at 90
     * s.
     */
    private fun executeAfter(schedule: Map<MatchdayQuery, Duration>, delay: Duration): Job {
        return if (schedule.isEmpty()) {
            viewModelScope.getEmptyJob()
        } else {
            // Tick at the greatest common period so that every query's pace is hit exactly
            val durations = schedule.values.map { duration -> duration.inWholeMilliseconds }
            val period = durations.reduce { acc, next -> LongMath.gcd(acc, next) }.milliseconds
            metronome(delay, period)
                .onEach { time ->
                    val elapsed = time.inWholeSeconds
                    val periods = schedule
                        .filter { (_, pace) -> elapsed % pace.inWholeSeconds == 0L }
                        .keys
                    refresh(periods)
                }
                .launchIn(viewModelScope)
        }
    }

    companion object {
        private const val loggerPrefix = "[MatchdayFeed] |"
    }
}


/**
 * Difference truncated to whole milliseconds as a Kotlin Duration; a finish 1250 ms after start is
 * logged as 1.25s.
 */
internal infix operator fun OffsetDateTime.minus(other: OffsetDateTime): Duration =
    java.time.Duration.between(other, this).toMillis().toDuration(DurationUnit.MILLISECONDS)

private val CoroutineScope.emptyJob: Job
    get() = launch {}

/**
 * Emits the same value endlessly with no pause of its own; metronome adds the wait between
 * emissions.
 */
private fun <A> infiniteFlowOf(value: A): Flow<A> = flow {
    while (true) {
        emit(value)
    }
}

/**
 * Waits initial, emits zero, then after each further wait of period emits the running total. With
 * initial 10 s and period 15 s it emits 0 at 10 s, 15 s at 25 s, and 30 s at 40 s. onStart sits
 * last so the wait comes before runningFold's zero.
 */
fun metronome(initial: Duration, period: Duration): Flow<Duration> =
    infiniteFlowOf(period)
        .onEach { delay(period) }
        .runningFold(Duration.ZERO, Duration::plus)
        .onStart { delay(initial) }

/**
 * Waits initial, hands each value to collector, then waits period before taking the next. conflate
 * keeps only the newest value that arrived during the wait. With a 1 s period, a burst of five
 * values inside one second delivers the first value and then the fifth.
 */
suspend fun <T> Flow<T>.collectPeriodically(
    initial: Duration = Duration.ZERO,
    period: Duration,
    collector: FlowCollector<T>
) = onStart { delay(initial) }.conflate().collect {
    collector.emit(it)
    delay(period)
}
