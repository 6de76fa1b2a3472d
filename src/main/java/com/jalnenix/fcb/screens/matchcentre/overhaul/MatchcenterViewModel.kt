/*
 * Drives the match centre screen: a reducer turns UiEvents into a new UiState, and the fetch it
 * starts runs in a coroutine that reports back by triggering more events. A fetch first settles on
 * a highlight match id, either the stored one or the one from the match stripe repository. It then
 * collects the schedule flow and turns each result into cards, with the highlight match marked and
 * an optional banner placed after it. The first result of each fetch ends pull-to-refresh, and
 * scroll requests go out through a separate buffered channel built from the current state.
 */
package com.jalnenix.fcb.screens.matchcentre.overhaul

import com.jalnenix.fcb.repositories.MatchSchedule
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState
import de.dradatec.miasanmia.tools.ByTeam
import de.dradatec.miasanmia.tools.Competition
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.Team
import java.time.OffsetDateTime
import java.util.UUID
import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnenix.fcb.repositories.MatchStripeRepository
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.Season
import de.dradatec.miasanmia.tools.fold
import de.dradatec.miasanmia.tools.map
import de.dradatec.miasanmia.tools.StateReducer
import de.dradatec.miasanmia.tools.stateReducer
import de.dradatec.miasanmia.tools.toResponse
import de.dradatec.miasanmia.tools.unwrapOr
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Wraps the match of a fresh Match dummy, so every read gets a new UUID and the current time.
 */
val MatchcenterCard.HighlightMatch.Companion.dummy get() = MatchcenterCard.HighlightMatch(MatchcenterCard.Match.dummy.match)
/**
 * A getter, so each read builds a new pre-match entry with a random UUID, an empty match id and
 * fixed team names and scores.
 */
val MatchcenterCard.Match.Companion.dummy: MatchcenterCard.Match
  get() {
    // start and end of the dummy match share one instant
    val now = OffsetDateTime.now()
    return MatchcenterCard.Match(MatchSchedule.Match(
      UUID.randomUUID(),
      MatchId.empty,
      null,
      MatchSchedule.Match.Metadata(
        "Venue",
        Competition("bundesliga"),
        "bundesliga",
        "1. Spieltag",
        now..now,
      ),
      ByTeam(
        MatchSchedule.Match.TeamDetails(
          MatchSchedule.Match.Name("FC Bayern München", "FC Bayern", "FCB"),
          ImageSource.empty,
          Team.FCB,
          "2",
          "0",
        ),
        MatchSchedule.Match.TeamDetails(
          MatchSchedule.Match.Name("Eintracht Frankfurt", "Frankfurt", "SGE"),
          ImageSource.empty,
          Team.OPPONENT,
          "1",
          "1",
        ),
      ),
      MatchState.PreMatch,
      null,
      null,
    ))
  }
/**
 * Each read builds a banner with a new UUID and dummy images in both image slots.
 */
val MatchcenterCard.Banner.Companion.dummy get() = MatchcenterCard.Banner(MatchSchedule.Banner(
  UUID.randomUUID(),
  ImageSource.dummy,
  ImageSource.dummy,
  "",
  null,
))


/**
 * The channel, season, competition and team values stay fixed for the view model's lifetime and
 * are passed to every schedule observation; ioDispatcher runs the fetch job.
 */
@Suppress("LongParameterList")
class MatchcenterViewModel internal constructor(
  private val ioDispatcher: CoroutineDispatcher,
  val matchcenterScheduler: MatchcenterScheduler,
  val matchStripeRepository: MatchStripeRepository,
  private val channelId: ChannelId,
  private val currentSeason: Season,
  private val seasons: NonEmpty<Season>,
  private val competition: String?,
  private val teamId: String,
) : ViewModel() {

  // When set, a fetch uses this id and does not ask the stripe repository.
  private var highlightMatch: MatchId? = null
  // Only one fetch collects at a time: each FetchMatchSchedule cancels this job before starting
  // the next.
  private var scheduleJob: Job? = null

  @Immutable
  data class UiState(
    val cards: Response<ImmutableList<MatchcenterCard>, Any>,
    val isPullToRefreshActive: Boolean,
    val selection: CompetitionSelection,
  ) {
    companion object {
      /**
       * Starts out loading, with no refresh indicator and all competitions selected.
       */
      val initial = UiState(Response.Loading, false, CompetitionSelection.All)
    }
  }

  @Immutable
  sealed interface UiEvent {
    data class FetchMatchSchedule(val fetchStrategy: FetchStrategy) : UiEvent
    data class CollectMatchSchedule(val response: Response<ImmutableList<MatchcenterCard>, Any>) : UiEvent
    data class SelectCompetition(val selection: CompetitionSelection) : UiEvent

    data object PullToRefresh : UiEvent
    data object FinishedPullToRefresh : UiEvent
  }

  // Fetch and PullToRefresh start work from inside the reducer; their results come back later as
  // further events through trigger.
  private val stateReducer: StateReducer<UiState, UiEvent> = stateReducer(UiState.initial) { state: UiState, event: UiEvent -> with(state) {
    when (event) {
      is UiEvent.FetchMatchSchedule -> {
        // Local to this fetch, so each new fetch ends the refresh indicator once, on its own first
        // result.
        var isFirstEmission = true
        scheduleJob?.cancel()
        scheduleJob = viewModelScope.launch(ioDispatcher) {
          // If the stripe fetch fails, the id is null and no card becomes a HighlightMatch.
          val highlightMatchId = highlightMatch ?: matchStripeRepository
            .fetchStripeWithMatch(config = null, currSeason = currentSeason.raw)
            .fold(transform = { MatchId(it.highlightMatchId) }, transformError = { null })

          val flow = matchcenterScheduler.observeMatchSchedule(
            fetchStrategy = event.fetchStrategy,
            channelId = channelId,
            currentSeason = currentSeason,
            seasons = seasons,
            competition = competition,
            teamId = teamId,
            highlightMatch = highlightMatchId,
          )
          flow.collect { result ->
            if (isFirstEmission) {
              isFirstEmission = false
              trigger(UiEvent.FinishedPullToRefresh)
            }
            val response = result
              .map { it.toCards(highlightMatchId) }
              .toResponse()

            trigger(UiEvent.CollectMatchSchedule(response))
          }
        }
        // The state is returned unchanged; cards change only when CollectMatchSchedule arrives.
        this
      }

      is UiEvent.CollectMatchSchedule -> copy(cards = event.response)

      is UiEvent.SelectCompetition -> copy(selection = event.selection)

      UiEvent.FinishedPullToRefresh -> {
        copy(isPullToRefreshActive = false)
      }

      // The scroll target is taken from the cards the state holds when that coroutine runs, which
      // may still be the ones from before the refresh.
      UiEvent.PullToRefresh -> {
        val newState = copy(isPullToRefreshActive = true)
        trigger(UiEvent.FetchMatchSchedule(FetchStrategy.NetworkOnly))
        scrollToFocusMatch()
        newState
      }
    }
  } }

  val uiState: StateFlow<UiState> = stateReducer.uiState

  // Sending never suspends because the oldest event is dropped on overflow, and receiveAsFlow
  // hands each event to only one collector.
  private val _uiEvents = Channel<MatchcenterEvent>(
    capacity = Channel.BUFFERED,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )
  val uiEvents: Flow<MatchcenterEvent> = _uiEvents.receiveAsFlow()

  // Cards keep schedule order, and a match whose id equals ongoingMatchId becomes a
  // HighlightMatch; when no match has that id, the banner goes at the end.
  private fun MatchSchedule.toCards(
    ongoingMatchId: MatchId?,
  ): PersistentList<MatchcenterCard> {
    // 1. add matches
    val indexedMatches = matches.map { match ->
      when (match.matchId == ongoingMatchId) {
        true -> MatchcenterCard.HighlightMatch(match)
        else -> MatchcenterCard.Match(match)
      }
    }
    // 2. find matchIndex
    val matchIndex = matches.indexOfFirst { it.matchId == ongoingMatchId }.takeIf { it != -1 }
    // 3. find insert index for banner
    val insertAt = matchIndex?.plus(2) ?: matches.size
    // 1. add banner
    val insertedBanner = if (banner != null && insertAt <= indexedMatches.size) {
      // With the highlight at index 3, the banner goes in at index 5, after the highlight and one
      // more match. It is added when that index exists in the list or is just past its end.
      indexedMatches.toMutableList().apply { add(insertAt, MatchcenterCard.Banner(banner)) }
    } else {
      // If there is no banner, or the highlight is the last match (4 matches, highlight at 3,
      // insert index 5), the list comes back without a banner.
      indexedMatches
    }
    return insertedBanner.toPersistentList()
  }

  // Every event, including those from the fetch job, passes through the reducer here.
  fun trigger(uiEvent: UiEvent) {
    stateReducer.send(uiEvent)
  }

  // Looks for the first HighlightMatch among cards of the selected competition, or else the first
  // card for which isNext holds.
  fun scrollToFocusMatch() {
    viewModelScope.launch {
      val uiState = uiState.value
      val cards = uiState.cards
        .unwrapOr(null)
        ?.filter { it.isCompetition(uiState.selection) }

      val focusMatch = cards?.firstOrNull { item ->
        item is MatchcenterCard.HighlightMatch
      } ?: cards?.firstOrNull { item ->
        item.isNext()
      }
      // While cards are not loaded or nothing matches, MatchId.empty is sent as the scroll target.
      _uiEvents.send(
        MatchcenterEvent.Scroll(
          matchId = focusMatch?.matchId ?: MatchId.empty,
        )
      )
    }
  }
}
