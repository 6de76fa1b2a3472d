/*
 * Polls the backend for matchday data keyed by string, using a fixed interval of 900 for every
 * response plus the shared cooldown. Each getMatchday call records the game id and passes
 * startPolling a clear flag that is true when the id differs from the previous call.
 */
package com.jalnenix.fcb.repositories.live;

import com.jalnenix.common.repositories.PollingRepository;
import com.jalnenix.fcb.model.backend.match.BackendMatchdayResponse;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

public class FcbLiveMatchdayRepository extends PollingRepository<Map<String, BackendMatchdayResponse>> implements LiveMatchdayRepository {

    private final FlavorDahoamRepository dahoamRepository;
    private String gameId;

    public FcbLiveMatchdayRepository(FlavorDahoamRepository dahoamRepository) {
        // The interval function ignores the response and always returns 900.
        super(s -> 900, LiveRepositoryUtils.POLLING_COOLDOWN_PERIOD_SECONDS);
        this.dahoamRepository = dahoamRepository;
    }

    @Override
    public Observable<Map<String, BackendMatchdayResponse>> getMatchday(String gameId, boolean forceRefresh) {
        // The field is null on the first call, so that call always sets the clear flag. A null
        // gameId argument would throw here.
        boolean shouldClearObservable = !gameId.equals(this.gameId);
        this.gameId = gameId;
        // Starts with no initial delay. The supplier reads the field, so it fetches the latest
        // requested id.
        return startPolling(() -> dahoamRepository.getMatchday(this.gameId).subscribeOn(Schedulers.io()), 0, shouldClearObservable, forceRefresh);
    }
}
