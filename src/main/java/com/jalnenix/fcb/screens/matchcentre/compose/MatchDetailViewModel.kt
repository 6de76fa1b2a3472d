/*
 * Backs the match detail screen. It loads every match detail query once, then refreshes subsets of
 * them on a timer chosen from the match's stage state, and folds each batch of responses into one
 * MatchDetailUiState StateFlow. The init block calls fetch, which pulls all queries and feeds
 * setUiState. Both state writers call updateRefresher whenever a successful stage arrives; that
 * swaps the Refresher's schedule, whose timer calls refresh, which pulls only the due queries and
 * feeds updateUiState. The metadata field links the two paths: every batch writes it and refresh
 * reads its ticker id, while the callbacks in actions only edit the state flow.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.common.math.LongMath
import com.jalnenix.compose.matchdetail.lineup.LineupActions
import com.jalnenix.compose.matchdetail.lineup.LineupUiState
import com.jalnenix.compose.matchdetail.lineup.LineupWidgetLayout
import com.jalnenix.compose.matchdetail.lineup.TeamLineups
import com.jalnenix.compose.matchdetail.liveticker.TickerActions
import com.jalnenix.compose.matchdetail.newswidget.feed.NewsActions
import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsActions
import com.jalnenix.compose.matchdetail.table.FlashTableActions
import com.jalnenix.fcb.repositories.MatchStripeRepository
import com.jalnenix.fcb.screens.matchcentre.compose.api.MatchDetailFeedRepository
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState
import com.jalnenix.fcb.screens.matchdayfeed.compose.collectPeriodically
import de.dradatec.miasanmia.sso.overhaul.PaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.OperationState
import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.metronome
import de.dradatec.miasanmia.tools.or
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.tools.until
import de.dradatec.miasanmia.widgets.data.League
import de.dradatec.miasanmia.widgets.model.toResponse
import java.time.OffsetDateTime
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope

/**
 * priority seeds the initial state, and when it is MatchPriority.Unknown fetch looks it up from
 * the match stripe. matchId selects the match for every feed request and is compared with the
 * stripe's focus match.
 */
class MatchDetailViewModel(
    private val matchDetailFeedRepository: MatchDetailFeedRepository,
    private val matchStripeRepository: MatchStripeRepository,
    paywallPermissionsRepository: PaywallPermissionsRepository,
    private val matchId: String,
    priority: MatchPriority,
    private val currentSeason: String,
) : ViewModel() {

  /**
   * One-off events for the screen to act on, kept apart from the state held in uiState.
   */
  sealed interface UiTrigger {

    /** Send when selected tab content has been loaded. */
    data object TrackTab : UiTrigger
  }

  /**
   * Created without a capacity, so it is a rendezvous channel: send suspends until a collector of
   * triggers takes the element, and receiveAsFlow hands each element to only one collector.
   */
  private val _triggers = Channel<UiTrigger>()

  val triggers: Flow<UiTrigger> = _triggers.receiveAsFlow()

  /**
   * Every later write goes through update, which reruns its lambda when another write lands first,
   * so code inside those lambdas can run more than once.
   */
  private val _uiState = MutableStateFlow(MatchDetailUiState.initial.copy(priority = priority))

  val uiState: StateFlow<MatchDetailUiState> =
      _uiState.asStateFlow() /* StateFlow is one-way: allows only to read */

  /**
   * Shared in viewModelScope; the repository flow stops five seconds after the last subscriber
   * leaves, and subscribers see an empty set until it emits.
   */
  val permissions: StateFlow<Set<ContentPaywall>> =
      paywallPermissionsRepository
          .observe()
          .stateIn(
              scope = viewModelScope,
              started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5_000),
              initialValue = setOf())

  /** Last seen [MatchDetailMetadata]. */
  private var metadata: Response<MatchDetailMetadata, *> = Response.Loading

  /**
   * The schedule starts as the UnknownKickoff schedule after one minute, so a first kickoff-less
   * PreMatch keeps refreshing until updateRefresher assigns another one.
   */
  private val refresher =
      Refresher(
          state = RefreshState.UnknownKickoff,
          schedule = RefreshState.UnknownKickoff.schedule,
          delay = 1.minutes)

  /**
   * Shared by fetch and refresh so every request gets its own number in the logs. It is declared
   * above init, so it is already initialised when fetch runs.
   */
  private val refreshCounter = AtomicLong()

  init {
    // Runs during construction, after refresher has started its one-minute UnknownKickoff timer,
    // so the first full load and that timer begin together.
    this.fetch()
  }

  /** Interface for [uiState] changes. */
  val actions: MatchDetailActions =
      MatchDetailActions.empty.copy(
          onDeviceCategoryChange = { category -> _uiState.update { it.copy(deviceCategory = category) } },
          onChipClick = { widget -> _uiState.update { it.copy(selectedTab = widget) } },
          lineup =
              LineupActions(
                  onWidgetLayoutToggle = {
                    _uiState.update {
                      // layout is a LineupWidgetLayout, so the `!` here is that type's own not
                      // operator, not a Boolean negation.
                      it.copy(
                          lineup = it.lineup.copy(
                              layout = !it.lineup.layout))
                    }
                  },
                  onTeamSelect = { team ->
                    _uiState.update {
                      it.copy(lineup = it.lineup.copy(team = team))
                    }
                  },
                  onShowPlayerDetails = { _, _ -> }),
          news =
              NewsActions.empty.copy(
                  onVideoIconClick = { video ->
                    _uiState.update { it.copy(activeVideo = video.id) }
                  },
                  onVideoPlayerClose = { video ->
                    if (video.id == _uiState.value.activeVideo) {
                      // Clears only when the closed video is still the active one, so closing an
                      // older player does not dismiss a video opened since.
                      _uiState.update { it.copy(activeVideo = null) }
                    }
                  }),
          statistics =
              StatisticsActions.empty.copy(
                  onTabClick = { tab ->
                    _uiState.update { it.copy(statistics = it.statistics.copy(selectedTab = tab)) }
                  }),
          flashTable =
              FlashTableActions(
                  onTabClick = { tab ->
                    _uiState.update { it.copy(flashTable = it.flashTable.copy(selectedTab = tab)) }
                  }),
          liveTicker =
              TickerActions.empty.copy(
                  onVideoClick = { video ->
                    _uiState.update { it.copy(activeVideo = video.kalturaId.raw) }
                  },
                  onTeaserVideoClick = { video ->
                    _uiState.update { it.copy(activeVideo = video.kalturaId.raw) }
                  },
                  onExoVideoClick = { video ->
                    _uiState.update { it.copy(activeVideo = video.url.raw) }
                  },
                  onVideoPlayerClose = { id ->
                    if (id == _uiState.value.activeVideo) {
                      // Ticker videos are identified by their Kaltura id or URL raw string, and
                      // that is what this id is compared with.
                      _uiState.update { it.copy(activeVideo = null) }
                    }
                  }))

  override fun onCleared() {
    // Empties the schedule, which cancels the timer job so no further refresh is launched by it.
    refresher.cancel()

    _uiState.update { it.copy(activeVideo = null) }

    super.onCleared()
  }

  //region Updating UI State Properties

  /** Given the [response], update different parts of the [uiState] as needed. */
  private fun setUiState(response: MatchDetailStates, log: (String) -> Unit) {
    // Stored outside the state flow so refresh can read the ticker id; the fresh metadata is
    // merged with the stored one via `or`.
    metadata = response.metadata or metadata

    // Read before the update so that the step from Loading to Running can be detected afterwards.
    val previousOperationState = _uiState.value.operationState

    // operationState becomes Running only once all ten responses in this batch have left Loading;
    // neither branch moves it back, so once Running it stays Running.
    _uiState.update { uiState ->
      val operationState =
          when {
            /* Running once none of the responses is still loading */
            uiState.operationState != OperationState.Running &&
                response.metadata !is Response.Loading &&
                response.stage !is Response.Loading &&
                response.highlights !is Response.Loading &&
                response.flashTable !is Response.Loading &&
                response.lineup !is Response.Loading &&
                response.matchday !is Response.Loading &&
                response.liveTicker !is Response.Loading &&
                response.news !is Response.Loading &&
                response.statistics !is Response.Loading &&
                response.webRadio !is Response.Loading -> OperationState.Running
            else -> uiState.operationState
          }

      // Falls back to the stage in the view model's current uiState value, read through the outer
      // reference rather than the lambda's argument. The result decides league, match state,
      // lineup venue data and the refresher.
      val stage: Response<MatchDetailStage, Any> = response.stage or this@MatchDetailViewModel.uiState.value.stage

      // A loading or failed stage yields Ok(BUNDESLIGA); a successful stage passes its own Try
      // through, and that Try may be an Err.
      val league: Try<League, String> =
          when (stage) {
            /* Use `League` from the stage, or default to Bundesliga */
            !is Response.Success -> Ok(League.BUNDESLIGA)
            is Response.Success -> {
              stage.value.league
            }
          }

      // Any non-success stage maps to MatchState.PreMatch; otherwise the stage's StageMatchState
      // is converted through asMatchState.
      val matchState: MatchState =
          when (stage) {
            /* Use `StageMatchState` from the stage, or default to Before Kick-Off */
            !is Response.Success -> MatchState.PreMatch
            is Response.Success -> stage.value.stageMatchState.asMatchState
          }

      val highlights = response.highlights or uiState.highlights

      // An Err league becomes null in the flash table. The standings are the fresh response merged
      // with the previous ones via `or`.
      val flashTable =
          uiState.flashTable.copy(
              league = league.unwrapOr(null) as League?,
              standings = response.flashTable or uiState.flashTable.standings,
          )

      // Without a successful stage, stadium and attendance are passed as null, so combineWithFetch
      // clears them.
      val stageValue = if (stage is Response.Success) stage.value else null
      // Unlike updateUiState, the lineup is rebuilt from this response alone. Layout, venue and
      // lineups are replaced, and the team is replaced only when the lineup succeeded.
      val combinedLineup =
          uiState.lineup.combineWithFetch(
              response = response.lineup,
              stadium = stageValue?.stadium,
              attendance = stageValue?.attendance,
          )

      val matchdayResults = response.matchday or uiState.matchdayResults

      val liveTicker = response.liveTicker or uiState.liveTicker

      val news = response.news or uiState.news

      val statistics =
          uiState.statistics.copy(
              entries = response.statistics or uiState.statistics.entries,
          )

      val webRadio = response.webRadio or uiState.webRadio

      uiState
          .copyWithLogging(
              log = log,
              operationState = operationState,
              matchState = matchState,
              league = league,
              stage = stage,
              highlights = highlights,
              flashTable = flashTable,
              lineup = combinedLineup,
              matchdayResults = matchdayResults,
              liveTicker = liveTicker,
              news = news,
              statistics = statistics,
              webRadio = webRadio,
          )
          .apply {
            // Runs inside the update lambda, so each successful stage can re-plan the refresh
            // timer. If the lambda reruns after a concurrent write, updateRefresher is called
            // again.
            if (stage is Response.Success) {
              updateRefresher(stage.value.stageMatchState)
            }
          }
          .let { state ->
            state.getTabsOrder(state.deviceCategory).firstOrNull()?.takeIf { uiState.selectedTab == null }?.let { firstWidget ->
              state.copy(selectedTab = firstWidget)
            }
                ?: state
          }
    }

    /* Trigger tab tracking once initially related content has been loaded */
    if (previousOperationState == OperationState.Loading &&
        _uiState.value.operationState == OperationState.Running) {
      // Launched separately, so the 200 ms wait and the send, which suspends until a collector
      // receives it, do not hold up this call.
      viewModelScope.launch {
        delay(duration = 200.milliseconds)

        _triggers.send(element = UiTrigger.TrackTab)
      }
    }
  }

  //endregion

  private inner class Refresher(
      var state: RefreshState,
      private var schedule: Map<MatchDetailQuery, Duration> = mapOf(),
      delay: Duration = Duration.ZERO,
  ) {
    /**
     * At most one timer runs at a time, because setSchedule cancels this job before assigning a
     * new one.
     */
    private var job: Job? = null

    init {
      // Starts the timer for the constructor's schedule straight away.
      setSchedule(schedule = schedule, delay = delay)
    }

    /**
     * An empty schedule leaves no job at all, which is why cancel only needs to pass an empty map.
     */
    fun setSchedule(schedule: Map<MatchDetailQuery, Duration>, delay: Duration) {
      this.schedule = schedule

      job?.cancel()
      // The delay goes to executeAfter as the timer's initial wait before its first tick.
      job = if (schedule.isNotEmpty()) schedule.executeAfter(delay) else null
    }

    fun cancel() {
      setSchedule(schedule = mapOf(), delay = Duration.ZERO)
    }
  }

  /**
   * Full load of every MatchDetailQuery, cache and network, with no ticker id; each batch goes to
   * setUiState. The priority lookup runs next to it in its own child coroutine.
   */
  private fun fetch() {
    viewModelScope.launch {
      // Fetch Match Priority if we don't have one
      if (uiState.value.priority == MatchPriority.Unknown) {
        // A sibling coroutine, so waiting on the stripe does not delay the feed request.
        launch { setMatchPriority() }
      }
      // Fetch Match
      launch {
        // Each log line carries this fetch's number plus a per-response index, so the third batch
        // of fetch #0 is logged as #0.2.
        val fetchCounter = refreshCounter.getAndIncrement()
        val responseCounter = AtomicLong(0L)
        val queries = MatchDetailQuery.entries.toSet()
        val timeStart = OffsetDateTime.now()

        Timber.i("$LOGGER_PREFIX Fetch #$fetchCounter: $queries")

        matchDetailFeedRepository
            .getMatchDetailFeeds(
                fetchStrategy = FetchStrategy.CacheAndNetwork,
                queries = queries,
                matchId = matchId,
                tickerId = null,
            )
            .collectPeriodically(500.milliseconds, 1.seconds) { states ->
              val responseCount = responseCounter.getAndIncrement()
              // Measured from the start of this fetch and used only in the log line.
              val timeElapsed = (timeStart until OffsetDateTime.now())

              setUiState(response = states) { query ->
                Timber.i("$LOGGER_PREFIX Response #${fetchCounter}.${responseCount} (+${timeElapsed}): $query")
              }
            }
      }
    }
  }

  /**
   * The priority becomes Focused only when the stripe's focus match has this matchId. A null focus
   * match compares unequal to the non-null matchId and gives Unfocused, as does a failure, while
   * Loading emissions leave the priority unchanged.
   */
  private suspend fun setMatchPriority() {
    matchStripeRepository
        .fetchStripe(
            config = null,
            currSeason = currentSeason,
        )
        .collect { response ->
          /* A failed fetch leaves the match unfocused */
          when (val x = response.toResponse()) {
            is Response.Failure -> {
              val error = x.error
              _uiState.update { it.copy(priority = MatchPriority.Unfocused) }
            }
            is Response.Loading -> /* Ignore */ return@collect
            is Response.Success -> {
              val value = x.value
              _uiState.update {
                it.copy(
                    priority =
                        when (value.focusMatch?.id == matchId) {
                          true -> MatchPriority.Focused
                          else -> MatchPriority.Unfocused
                        })
              }
            }
          }
        }
  }

  /**
   * Pitch needs a successful lineup whose home and away starting field lists are both non-empty. A
   * full home eleven with an empty away list gives List, as do Loading and Failure.
   */
  private fun LineupUiState.combineWithFetch(
      response: Response<TeamLineups, *>,
      stadium: String?,
      attendance: Int?,
  ): LineupUiState =
      copy(
          layout =
              when {
                // If both arrays of players not empty
                response is Response.Success &&
                    (response.value.home.start.field.isNotEmpty() &&
                        response.value.away.start.field.isNotEmpty()) -> LineupWidgetLayout.Pitch
                else -> LineupWidgetLayout.List
              },
          team =
              if (response is Response.Success) {
                // The when covers both Team values: an FCB home side selects the HOME placeholder
                // and an opponent home side selects AWAY.
                when (response.value.home.team) {
                  Team.FCB -> Placeholder.HOME
                  Team.OPPONENT -> Placeholder.AWAY
                }
              } else {
                // Without a successful lineup, the team already in the state is kept.
                this.team
              },
          stadium = stadium,
          attendance = attendance,
          lineups = response,
      )

  /** Request refresh Flows for corresponding [queries]. */
  private fun refresh(queries: Set<MatchDetailQuery>) {
    // Partial load of only the due queries, network only, with each batch going to updateUiState.
    // The ticker id comes from the stored metadata and stays null until that metadata is a
    // success.
    viewModelScope.launch {
      val fetchCounter = refreshCounter.getAndIncrement()
      val responseCounter = AtomicLong(0L)
      val timeStart = OffsetDateTime.now()

      Timber.i("$LOGGER_PREFIX Refresh #$fetchCounter: $queries")

      matchDetailFeedRepository
          .getMatchDetailFeeds(
              fetchStrategy = FetchStrategy.NetworkOnly,
              queries = queries,
              matchId = matchId,
              tickerId =
                  when (val x = metadata) {
                    is Response.Failure -> null
                    is Response.Loading -> null
                    is Response.Success -> x.value.tickerId
                  },
          )
          .collectPeriodically(1.seconds, 1.seconds) { states ->
            val responseCount = responseCounter.getAndIncrement()
            val timeElapsed = (timeStart until OffsetDateTime.now())

            updateUiState(response = states) { query ->
              Timber.i("$LOGGER_PREFIX Response #${fetchCounter}.${responseCount} (+${timeElapsed}): $query")
            }
          }
    }
  }

  //region Updating UI State Properties

  /**
   * Given the [response], update corresponding parts of [uiState] as needed, and correct only
   * available fields.
   */
  private fun updateUiState(
      response: MatchDetailStates,
      log: (String) -> Unit
  ) {
    metadata = response.metadata or metadata

    val previousOperationState = _uiState.value.operationState

    _uiState.update { uiState ->
      val operationState =
          when {
            /* Running once none of the responses is still loading */
            uiState.operationState != OperationState.Running &&
                response.metadata !is Response.Loading &&
                response.stage !is Response.Loading &&
                response.highlights !is Response.Loading &&
                response.flashTable !is Response.Loading &&
                response.lineup !is Response.Loading &&
                response.matchday !is Response.Loading &&
                response.liveTicker !is Response.Loading &&
                response.news !is Response.Loading &&
                response.statistics !is Response.Loading &&
                response.webRadio !is Response.Loading -> OperationState.Running
            else -> uiState.operationState
          }

      // This stage drives league, match state and the refresher, while stage2, merged from the
      // lambda's own state, is the value that gets stored.
      val stage: Response<MatchDetailStage, Any> = response.stage or this@MatchDetailViewModel.uiState.value.stage

      val league: Try<League, String> =
          when (stage) {
            /* Use `League` from the stage, or default to Bundesliga */
            !is Response.Success -> Ok(League.BUNDESLIGA)
            is Response.Success -> stage.value.league
          }

      val matchState: MatchState =
          when (stage) {
            /* Use `StageMatchState` from the stage, or default to Before Kick-Off */
            !is Response.Success -> MatchState.PreMatch
            is Response.Success -> stage.value.stageMatchState.asMatchState
          }

      val stage2 = response.stage or uiState.stage

      val highlights = response.highlights or uiState.highlights

      val flashTable =
          uiState.flashTable.copy(
              league = league.unwrapOr(null) as League?,
              standings = response.flashTable or uiState.flashTable.standings,
          )

      val lineup = uiState.lineup
      // Unlike setUiState, only layout and lineups change here; team, stadium and attendance keep
      // their values, and a non-success lineup keeps the previous layout.
      val combinedLineup =
          lineup.copy(
              layout =
                  when (val x = response.lineup) {
                    !is Response.Success -> lineup.layout
                    is Response.Success ->
                        when {
                          x.value.home.start.field.isNotEmpty() && x.value.away.start.field.isNotEmpty() -> LineupWidgetLayout.Pitch
                          else -> LineupWidgetLayout.List
                        }
                  },
              lineups = response.lineup or lineup.lineups,
          )

      val matchdayResults = response.matchday or uiState.matchdayResults

      val liveTicker = response.liveTicker or uiState.liveTicker

      val news = response.news or uiState.news

      val statistics =
          uiState.statistics.copy(
              entries = response.statistics or uiState.statistics.entries,
          )

      val webRadio = response.webRadio or uiState.webRadio

      uiState
          .copyWithLogging(
              log = log,
              operationState = operationState,
              matchState = matchState,
              league = league,
              stage = stage2,
              highlights = highlights,
              flashTable = flashTable,
              lineup = combinedLineup,
              matchdayResults = matchdayResults,
              liveTicker = liveTicker,
              news = news,
              statistics = statistics,
              webRadio = webRadio,
          )
          .apply {
            // Same re-planning as in setUiState, driven by this batch's stage or the fallback
            // stage.
            if (stage is Response.Success) {
              updateRefresher(matchState = stage.value.stageMatchState)
            }
          }
          .let { state ->
            when (uiState.selectedTab) {
              // A tab is chosen only if none is set yet, so periodic refreshes keep the user's
              // selection. setUiState does the same.
              null -> {
                state.getTabsOrder(state.deviceCategory).firstOrNull()?.let { firstWidget ->
                  state.copy(selectedTab = firstWidget)
                }
                    ?: state
              }
              else -> null
            }
                ?: state
          }
    }

    /* Trigger tab tracking once initially related content has been loaded */
    if (previousOperationState == OperationState.Loading &&
        _uiState.value.operationState == OperationState.Running) {
      viewModelScope.launch {
        delay(duration = 200.milliseconds)

        _triggers.send(element = UiTrigger.TrackTab)
      }
    }
  }

  //endregion

  /** Request refreshes of the queries in this schedule at their periods, after [delay]. */
  private fun Map<MatchDetailQuery, Duration>.executeAfter(delay: Duration): Job {
    // An empty map still gets a Job, from a coroutine with an empty body, so callers always
    // receive a non-null result.
    if (isEmpty()) return viewModelScope.getEmptyJob()

    // timer should tick every GCD of periods, so that we wouldn't miss cycles
    val period = values.map { it.inWholeMilliseconds }.reduce { a, b -> LongMath.gcd(a, b) }.milliseconds

    // Example: periods of 30 s and 45 s give a 15 s tick. At 45 s elapsed only the 45 s query is
    // due, because 45 mod 30 is 15, and at 90 s both are due.
    return metronome(period = period, initial = delay)
        .onEach { elapsed ->
          val active: MutableMap<MatchDetailQuery, Duration> = mutableMapOf()

          // Only the due queries are collected, so each refresh asks for just the subset due on
          // this tick.
          forEach { (k, v) ->
            if (elapsed.inWholeSeconds % v.inWholeSeconds == 0L) active[k] = v
          }

          // Each tick launches a separate refresh coroutine, and earlier ones are not cancelled.
          refresh(active.keys)
        }
        .launchIn(viewModelScope)
  }

  /**
   * Maps the stage's match state to a RefreshState and swaps the Refresher's schedule.
   * UnknownKickoff, AwaitingKickoff and Live reschedule only when the state changes, so repeated
   * batches keep their running timer. Countdown and PostMatch reschedule on every call, restarting
   * their timer with a one-minute delay.
   */
  private fun updateRefresher(matchState: StageMatchState) {
    val oldState = refresher.state
    var missingKickoffMessage: String? = null

    when (matchState) {
      is StageMatchState.PreMatch -> {
        /* A kickoff range counts from its start */
        val kickoff =
            when (val x = matchState.matchKickoff) {
              is Err -> x.error.start
              is Ok -> x.value
            }
        val now = OffsetDateTime.now()
        // Example: a kickoff 20 minutes ahead gives a positive eta and Countdown, and a kickoff 3
        // minutes past gives a negative eta and AwaitingKickoff with a 10 s delay. A null kickoff
        // gives a null eta and UnknownKickoff.
        val eta = kickoff?.let { (now until kickoff) }

        // Filled only when eta is known, and appended to the transition log line.
        missingKickoffMessage = eta?.let { "kickoff in $eta" }

        when {
          eta == null -> {
            RefreshState.UnknownKickoff.let { newState ->
              if (refresher.state != newState) {
                refresher.state = newState
                refresher.setSchedule(newState.schedule, delay = 1.minutes)
              }
            }
          }
          eta > Duration.ZERO -> {
            RefreshState.Countdown.let { newState ->
              refresher.state = newState
              refresher.setSchedule(newState.schedule, delay = 1.minutes)
            }
          }
          else -> {
            RefreshState.AwaitingKickoff.let { newState ->
              if (refresher.state != newState) {
                refresher.state = newState
                refresher.setSchedule(newState.schedule, delay = 10.seconds)
              }
            }
          }
        }
      }

      is StageMatchState.Live -> {
        RefreshState.Live.let { newState ->
          if (refresher.state != newState) {
            refresher.state = newState
            // Live refreshes start 10 s after entering the state.
            refresher.setSchedule(newState.schedule, delay = 10.seconds)
          }
        }
      }

      /* When the game is over or stopped - switch to the post-match schedule */
      is StageMatchState.Interrupted,
      is StageMatchState.Abandoned,
      is StageMatchState.Postponed,
      is StageMatchState.PostMatch,
      is StageMatchState.Cancelled -> {
        // All five end states share this one schedule.
        RefreshState.PostMatch.let { newState ->
          refresher.state = newState
          refresher.setSchedule(newState.schedule, delay = 1.minutes)
        }
      }
    }

    val newState = refresher.state

    val transitionMessage = "$LOGGER_PREFIX $matchState: $oldState -> $newState"
    val adjoinedMessages = listOfNotNull(transitionMessage, missingKickoffMessage)
    // The result is one line: the prefix, the match state and the old and new RefreshState, plus
    // the kickoff part when it is present, joined by a comma.
    val message = adjoinedMessages.joinToString(", ")

    Timber.i(message)
  }

  companion object {
    private const val LOGGER_PREFIX = "[MatchDetail] |"
  }
}


/**
 * Launches a coroutine with an empty body, giving a Job that completes as soon as it runs;
 * executeAfter returns it for an empty schedule.
 */
internal fun CoroutineScope.getEmptyJob(): Job = launch { }
