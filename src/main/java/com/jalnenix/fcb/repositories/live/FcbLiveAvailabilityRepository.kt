/*
 * Reports, for a given match id, whether each live section of a match has content. Each method
 * fetches one response through dahoamRepository, reduces it to a Boolean in map, and converts the
 * result to an Observable. A null response always maps to false. Four checks reuse
 * getMatchDetails, and each one inspects a different part of the same response.
 */
package com.jalnenix.fcb.repositories.live

import com.jalnenix.fcb.model.backend.highlights.BackendHighlightEntry
import com.jalnenix.fcb.model.backend.liveticker.BackendLiveTickerResponse
import com.jalnenix.fcb.model.backend.match.BackendMatchResponse
import com.jalnenix.fcb.model.backend.match.BackendMatchdayResponse
import com.jalnenix.fcb.repositories.FlavorDahoamRepository
import rx.Observable

class FcbLiveAvailabilityRepository(
  private val dahoamRepository: FlavorDahoamRepository
) : LiveAvailabilityRepository {

  /**
   * True only when the matchday map has at least one entry, because a null map counts as size 0.
   */
  override fun getMatchdayStatus(matchId: String): Observable<Boolean> {
    return dahoamRepository.getMatchday(matchId)
      .map { response: Map<String, BackendMatchdayResponse>? -> (response?.size ?: 0) > 0 }
      .toObservable()
  }

  /**
   * Both teams' lineUp must be non-null; only null is checked, so a present but empty lineup still
   * gives true.
   */
  override fun getLineupStatus(matchId: String): Observable<Boolean> {
    return dahoamRepository.getMatchDetails(matchId)
      .map { response ->
        (response?.match?.homeTeam?.lineUp != null)
            && (response?.match?.awayTeam?.lineUp != null)
      }
      .toObservable()
  }

  /**
   * A null response, null commentaries or an empty commentary list gives false.
   */
  override fun getTickerStatus(matchId: String): Observable<Boolean> {
    return dahoamRepository.getMatchLiveTicker(matchId)
      .map { response: BackendLiveTickerResponse? -> !response?.commentaries.isNullOrEmpty() }
      .toObservable()
  }

  override fun getHighlightsStatus(matchId: String): Observable<Boolean> {
    return dahoamRepository.getMatchHighlights(matchId)
      .map { response: List<BackendHighlightEntry>? -> !response.isNullOrEmpty() }
      .toObservable()
  }

  /**
   * Only null is checked, so any statistics object gives true whatever it contains.
   */
  override fun getStatisticsStatus(matchId: String): Observable<Boolean> {
    return dahoamRepository.getMatchDetails(matchId)
      .map { response: BackendMatchResponse? -> response?.statistics != null }
      .toObservable()
  }

  /**
   * Only null is checked here too, with the same rule as statistics.
   */
  override fun getStandingsStatus(matchId: String): Observable<Boolean> {
    return dahoamRepository.getMatchDetails(matchId)
      .map { response: BackendMatchResponse? -> response?.standings != null }
      .toObservable()
  }

  /**
   * Walks the nested relatedContent; a null at either level or an empty list gives false.
   */
  override fun getInfoStatus(matchId: String): Observable<Boolean> {
    return dahoamRepository.getMatchDetails(matchId)
      .map { response: BackendMatchResponse? -> !response?.relatedContent?.relatedContent.isNullOrEmpty() }
      .toObservable()
  }
}
