/*
 * Provides match schedules from a MatchScheduleRepository in three ways: a one-shot fetch that
 * falls back to a lazily cached schedule, a refetch that runs only when some match needs it, and
 * flows that observe schedules. The multi-season observer builds one single-season flow per season
 * and removes banner and highlight from every season except the current one. It then merges the
 * latest results of all seasons, and the first error in season order wins. The single-season
 * observer first re-emits the repository flow. If that flow's last result is Ok, it then polls the
 * matches that still need updates every updateInterval, overlaying the fetched matches on the
 * schedule it emitted last.
 */
package com.jalnenix.fcb.screens.matchcentre.overhaul

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.fcb.repositories.MatchSchedule
import com.jalnenix.fcb.repositories.MatchScheduleRepository
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Season
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.filterOk
import de.dradatec.miasanmia.tools.parallelMap
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState
import de.dradatec.miasanmia.graphql.module.ApiService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Each access builds a new MatchcenterScheduler, so the lazy defaultSchedule cache belongs to that
 * instance and is not shared between accesses.
 */
val ApiService.matchcenterScheduler: MatchcenterScheduler get() = MatchcenterScheduler(this.MatchScheduleRepository)

class MatchcenterScheduler(
    private val matchScheduleRepository: MatchScheduleRepository,
) {
    // Fetched on first fallback only, blocking an IO thread. If this fetch also throws, the
    // exception reaches the caller of currentSchedule.
    private val defaultSchedule by lazy {
      runBlocking {
        matchScheduleRepository.getSchedule(false, null)
      }
    }

    // Tries a fresh fetch first. On any failure other than cancellation it returns
    // defaultSchedule, which keeps the first fallback result for the life of the instance.
    suspend fun currentSchedule(): MatchSchedule = runCatching {
      matchScheduleRepository.getSchedule(false, null)
    }.getOrElse {
      // Rethrowing stops runCatching from swallowing coroutine cancellation.
      if (it is CancellationException) throw it
      // Runs on IO because the lazy initializer blocks its thread through runBlocking.
      withContext(Dispatchers.IO) { defaultSchedule }
    }

    suspend fun scheduleWithFreshData(schedule: MatchSchedule?, matchId: MatchId?): MatchSchedule {
      // A null schedule always triggers a fetch. Otherwise a fetch happens only if some match is
      // the requested one, or is live or interrupted.
      val matchesNeedUpdate = if(schedule == null) true else schedule.matches.any { match -> match.needsUpdates(matchId)  }

      // When this branch is false, schedule cannot be null, because a null schedule sets
      // matchesNeedUpdate to true.
      return if(matchesNeedUpdate)
        withContext(Dispatchers.IO) {
          matchScheduleRepository.getSchedule(false, matchId)
        } else schedule!!
    }


    fun observeMatchSchedule(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        currentSeason: Season,
        seasons: List<Season>,
        competition: String?,
        teamId: String,
        highlightMatch: MatchId?,
        updateInterval: Duration = 15.seconds,
    ): Flow<Try<MatchSchedule, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> {
        val seasonFlows = seasons.map { season ->
            observeMatchSchedule(
                fetchStrategy = fetchStrategy,
                channelId = channelId,
                season = season,
                competition = competition,
                teamId = teamId,
                highlightMatch = highlightMatch,
                updateInterval = updateInterval,
            ).map { result ->
                when (result) {
                    is Err -> result
                    // Banner and highlight are only kept for the current season
                    is Ok -> Ok(
                        result.value.let {
                            val isCurrentSeason = season == currentSeason
                            it.copy(
                                banner = if (isCurrentSeason) it.banner else null,
                                highlight = if (isCurrentSeason) it.highlight else null,
                            )
                        }
                    )
                }
            }
        }
        // combine emits only after every season flow has emitted at least once. After that it
        // re-runs the fold whenever any one of them emits.
        return combine(seasonFlows) {
            // Example: for results [Ok A, Err B, Ok C] the output is Err B. If all results are Ok,
            // matches are joined in season order, and the first non-null banner and highlight are
            // kept.
            it.fold(Ok(MatchSchedule.empty) as Try<MatchSchedule, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>) { acc, schedule ->
                when (acc) {
                    is Err -> acc
                    is Ok -> when (schedule) {
                        is Err -> schedule
                        is Ok -> Ok(acc.value.combine(schedule.value))
                    }
                }
            }
        }
    }

    fun observeMatchSchedule(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        season: Season?,
        competition: String?,
        teamId: String,
        highlightMatch: MatchId?,
        updateInterval: Duration = 15.seconds,
    ): Flow<Try<MatchSchedule, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> {
        return flow {
            // Holds the most recent item from the repository flow, so its final result can decide
            // whether polling starts.
            var last: Try<MatchSchedule, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>? = null

            matchScheduleRepository.observeMatchSchedule(
                fetchStrategy = fetchStrategy,
                channelId = channelId,
                season = season?.raw,
                competition = competition,
                teamId = teamId,
            ).apply {
                // emitAll suspends until the repository flow completes. Polling begins only after
                // that completion.
                emitAll(onEach { last = it })
            }

            // An Err or an empty repository flow ends this flow without polling.
            var lastSuccessfulResult = (last as? Ok)?.value ?: return@flow
            var matchesNeedingUpdates = lastSuccessfulResult.matches.filter { it.needsUpdates(highlightMatch) }

            // Poll the matches that still need updates and re-emit the schedule with the fetched ones
            while (matchesNeedingUpdates.isNotEmpty()) {
                // Fetches each pending match from the network in parallel. filterOk drops failed
                // fetches, so those matches keep their old data and stay pending.
                val matches = matchesNeedingUpdates.parallelMap(coroutineContext) { match ->
                    matchScheduleRepository.getMatch(FetchStrategy.NetworkOnly, channelId, match.matchId.raw)
                }.filterOk()

                // If every fetch failed, nothing is emitted, and the same set is retried after the
                // delay.
                if (matches.isNotEmpty()) {
                    // Each round overlays this round's fetched matches on the previously emitted
                    // schedule.
                    val newMatches = lastSuccessfulResult.matches.toMutableList().apply {
                        matches.forEach { newMatch ->
                            val index = indexOfFirst { it.matchId == newMatch.matchId }
                            // A fetched match whose id is not in the schedule is ignored.
                            if (index != -1) set(index, newMatch)
                        }
                    }
                    val matchSchedule = lastSuccessfulResult.copy(matches = newMatches)
                    lastSuccessfulResult = matchSchedule
                    // A finished match drops out of the set. The highlighted match always
                    // satisfies needsUpdates, so while it is in the schedule the loop runs until
                    // the collector cancels.
                    matchesNeedingUpdates = matchSchedule.matches.filter { it.needsUpdates(highlightMatch) }
                    emit(Ok(matchSchedule))
                }

                // The first round runs right after the repository flow completes, and each later
                // round waits updateInterval.
                @Suppress("MagicNumber")
                delay(updateInterval)
            }
        }
    }
}

// A match needs fresh data when it is the highlighted one or is currently being played.
private fun MatchSchedule.Match.needsUpdates(highlightMatch: MatchId?) =
  matchId == highlightMatch ||
          sportsDataId?.let { currentMatchId ->
            if (highlightMatch == null) false else currentMatchId == highlightMatch
          } ?: false ||
          state == MatchState.Live ||
          state == MatchState.Interrupted

/**
 * The receiver's banner and highlight win over rhs. Matches are concatenated without removing
 * duplicates.
 */
private fun MatchSchedule.combine(rhs: MatchSchedule): MatchSchedule {
  return MatchSchedule(
    banner = banner ?: rhs.banner,
    matches = matches + rhs.matches,
    highlight = highlight ?: rhs.highlight
  )
}
