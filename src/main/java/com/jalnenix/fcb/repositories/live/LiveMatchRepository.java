package com.jalnenix.fcb.repositories.live;

import com.jalnenix.fcb.model.backend.match.BackendMatchResponse;

import rx.Observable;

public interface LiveMatchRepository {
    /**
     * Emits the details of the match with the given id, polled again after each delay.
     */
    Observable<BackendMatchResponse> getMatch(String gameId, int delay, boolean forceRefresh);

    Observable<BackendMatchResponse> getMatch(String gameId, boolean forceRefresh);

    Observable<BackendMatchResponse> getMatch(String gameId);
}
