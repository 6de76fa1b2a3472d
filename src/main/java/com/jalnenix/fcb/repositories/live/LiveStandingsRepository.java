/*
 * Contract for standings data: a single match-details fetch by game id, and a stream of matchday
 * standings identified by competition, season and match ids.
 */
package com.jalnenix.fcb.repositories.live;

import com.jalnenix.fcb.model.backend.match.BackendMatchResponse;
import com.jalnenix.fcb.model.backend.standings.BackendStandingsResponse;

import java.util.List;

import rx.Observable;

public interface LiveStandingsRepository {
    Observable<BackendMatchResponse> getMatchOnce(String gameId);

    Observable<List<BackendStandingsResponse>> getMatchdayStandings(String competitionId, String seasonId, String matchId);
}
