package com.jalnenix.fcb.screens.matchcentre.overhaul

import com.jalnenix.fcb.repositories.MatchSchedule
import com.jalnenix.fcb.repositories.MatchScheduleRepository
import com.jalnenix.fcb.repositories.matchScheduleRepository
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.MatchId

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Each access builds a new scheduler, so the lazy default schedule is never shared between callers
 * of this property.
 */
val ApiService.MatchcenterScheduler: MatchcenterScheduler get() = MatchcenterScheduler(matchScheduleRepository)

class MatchcenterScheduler(
  private val matchRepository: MatchScheduleRepository,
) {
  // Fetched on first fallback only, blocking the calling thread. If this fetch also throws, the
  // exception reaches the caller of currentSchedule.
  private val defaultSchedule by lazy {
    runBlocking {
      matchRepository.getSchedule(false, null)
    }
  }

  // A failed fetch falls back to the cached default, which repeats the same request once if not
  // yet loaded.
  suspend fun currentSchedule(): MatchSchedule = runCatching {
    matchRepository.getSchedule(false, null)
  }.getOrElse { defaultSchedule }

  suspend fun scheduleWithFreshData(schedule: MatchSchedule?, matchId: MatchId?): MatchSchedule {
    // A null schedule always triggers a fetch. Otherwise one match needing updates refetches the
    // whole schedule.
    val matchesNeedUpdate = if(schedule == null) true else schedule.matches.any { match -> match.needsUpdates(matchId)  }

    return if(matchesNeedUpdate)
      withContext(Dispatchers.IO) {
        matchRepository.getSchedule(false, matchId)
      } else schedule!!
  }

}

// A match needs fresh data when it is the highlighted one or is currently being played.
private fun MatchSchedule.Match.needsUpdates(highlightMatch: MatchId?) =
  matchId == highlightMatch ||
          sportsDataId?.let { currentMatchId ->
            if (highlightMatch == null) false else currentMatchId == highlightMatch
          } ?: (highlightMatch == null) ||
          state == MatchState.Live ||
          state == MatchState.Interrupted

/**
 * Banner and highlight from this schedule win over rhs. Matches are concatenated, keeping
 * duplicates.
 */
private fun MatchSchedule.combine(rhs: MatchSchedule): MatchSchedule {
  return MatchSchedule(
    banner = banner ?: rhs.banner,
    matches = matches + rhs.matches,
    highlight = highlight ?: rhs.highlight
  )
}
