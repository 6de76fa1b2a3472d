/*
 * Serves standings data in two ways: a one-off match-details lookup, and a polling stream of
 * matchday standings at a fixed interval of 900. Unlike the match and matchday repositories, the
 * standings stream gets the clear flag on every call. Its request ids are captured from the
 * arguments rather than stored in a field.
 */
package com.jalnenix.fcb.repositories.live;

import com.jalnenix.common.repositories.PollingRepository;
import com.jalnenix.fcb.model.backend.match.BackendMatchResponse;
import com.jalnenix.fcb.model.backend.standings.BackendStandingsResponse;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class FcbLiveStandingsRepository extends PollingRepository<List<BackendStandingsResponse>> implements LiveStandingsRepository {

    private final FlavorDahoamRepository dahoamRepository;
    private String gameId;

    public FcbLiveStandingsRepository(FlavorDahoamRepository dahoamRepository) {
        super(s -> 900, LiveRepositoryUtils.POLLING_COOLDOWN_PERIOD_SECONDS);
        this.dahoamRepository = dahoamRepository;
    }

    @Override
    public Observable<BackendMatchResponse> getMatchOnce(final String gameId) {
        // Turns the details result into an Observable without moving it to the IO scheduler, so
        // the work runs wherever the caller subscribes.
        return dahoamRepository
                .getMatchDetails(gameId)
                .toObservable();
    }

    @Override
    public Observable<List<BackendStandingsResponse>> getMatchdayStandings(final String competitionId, final String seasonId, final String matchId) {
        // Always passes no delay, true for the clear flag and false for force refresh, whatever
        // ids are given.
        return startPolling(
                () -> dahoamRepository.getMatchdayStandings(competitionId, seasonId, matchId).subscribeOn(Schedulers.io()),
                0,
                true,
                false
        );
    }
}
