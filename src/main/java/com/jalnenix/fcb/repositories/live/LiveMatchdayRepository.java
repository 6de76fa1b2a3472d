/*
 * Contract for a live source of string-keyed matchday data for one game id, with an option to
 * force a refresh.
 */
package com.jalnenix.fcb.repositories.live;

import com.jalnenix.fcb.model.backend.match.BackendMatchdayResponse;

import java.util.Map;

import rx.Observable;

public interface LiveMatchdayRepository {
    Observable<Map<String, BackendMatchdayResponse>> getMatchday(String gameId, boolean forceRefresh);
}
