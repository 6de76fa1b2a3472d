/*
 * Declares one availability check per match section, each taking a match id and returning an
 * Observable of Boolean.
 */
package com.jalnenix.fcb.repositories.live

import rx.Observable

interface LiveAvailabilityRepository {

  fun getMatchdayStatus(matchId: String): Observable<Boolean>

  fun getLineupStatus(matchId: String): Observable<Boolean>

  fun getTickerStatus(matchId: String): Observable<Boolean>

  fun getHighlightsStatus(matchId: String): Observable<Boolean>

  fun getStatisticsStatus(matchId: String): Observable<Boolean>

  fun getStandingsStatus(matchId: String): Observable<Boolean>

  fun getInfoStatus(matchId: String): Observable<Boolean>
}
