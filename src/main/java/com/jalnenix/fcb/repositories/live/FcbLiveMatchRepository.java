/*
 * Polls the backend for one match's details and re-fetches on an interval that LiveRepositoryUtils
 * works out from each response and the configured update interval. Every getMatch overload ends in
 * the three-argument form. That form records the requested id and hands startPolling a supplier
 * that fetches the details on the IO scheduler. Asking for a different game than the previous call
 * sets the clear flag on the existing stream.
 */
package com.jalnenix.fcb.repositories.live;

import com.jalnenix.common.repositories.PollingRepository;
import com.jalnenix.fcb.model.backend.match.BackendMatchResponse;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

import rx.Observable;
import rx.schedulers.Schedulers;

public class FcbLiveMatchRepository extends PollingRepository<BackendMatchResponse> implements LiveMatchRepository {

    private final FlavorDahoamRepository dahoamRepository;
    /**
     * Last game id requested. It is null until the first getMatch call, so the first call always
     * counts as a change of game.
     */
    private String gameId;

    public FcbLiveMatchRepository(FlavorDahoamRepository dahoamRepository, final BootstrapLive liveProperties) {
        // The interval function runs on each response, so the polling period can follow the state
        // of the match. The cooldown is a fixed constant.
        super(liveMatch ->
                        LiveRepositoryUtils.calculatePollingInterval(
                                liveMatch.getMatch(),
                                liveProperties.getUpdateInterval()
                        )
                , LiveRepositoryUtils.POLLING_COOLDOWN_PERIOD_SECONDS);
        this.dahoamRepository = dahoamRepository;
    }

    @Override
    public Observable<BackendMatchResponse> getMatch(String gameId, int delay, boolean forceRefresh) {
        // gameId must not be null here, since equals is called on it.
        boolean shouldClearObservable = !gameId.equals(this.gameId);
        this.gameId = gameId;
        // The supplier reads the field rather than the parameter, so whenever it runs it fetches
        // the id that was requested most recently.
        return startPolling(
                () -> dahoamRepository.getMatchDetails(this.gameId).subscribeOn(Schedulers.io()),
                delay,
                shouldClearObservable,
                forceRefresh
        );
    }

    @Override
    public Observable<BackendMatchResponse> getMatch(String gameId, boolean forceRefresh) {
        // Delegates with no initial delay, keeping the caller's forceRefresh.
        return getMatch(gameId, 0, forceRefresh);
    }

    @Override
    public Observable<BackendMatchResponse> getMatch(String gameId) {
        return getMatch(gameId, 0, false);
    }
}
