/*
 * Streams one match's data by polling the backend match call on top of PollingRepository. The
 * constructor gives the base class a rule that derives each next delay from the latest fetched
 * match and the bootstrap update interval, along with the cooldown constant. getMatchCompact
 * stores the requested id and hands startPolling a fetch that reads that stored id.
 */
package com.jalnenix.fcb.repositories.live;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.repositories.PollingRepository;
import com.jalnenix.fcb.model.backend.match.BackendMatch;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

import rx.Observable;
import rx.schedulers.Schedulers;

public class FcbLiveMatchCompactRepository extends PollingRepository<BackendMatch> implements LiveMatchCompactRepository {

    @NonNull
    private final FlavorDahoamRepository dahoamRepository;

    @Nullable
    private String gameId;

    public FcbLiveMatchCompactRepository(@NonNull final FlavorDahoamRepository dahoamRepository,
                                         @NonNull final BootstrapLive bootstrapLive) {
        super(liveMatch -> LiveRepositoryUtils.calculatePollingInterval(liveMatch,
                bootstrapLive.getUpdateInterval()), LiveRepositoryUtils.POLLING_COOLDOWN_PERIOD_SECONDS);
        this.dahoamRepository = dahoamRepository;
    }

    @NonNull
    @Override
    public Observable<BackendMatch> getMatchCompact(@NonNull String gameId, int interval, boolean refreshNow) {

        // Checked before the field is overwritten; the first call always counts as a change,
        // because the field starts null.
        final boolean gameIdDiffer = !gameId.equals(this.gameId);
        this.gameId = gameId;
        return startPolling(() -> dahoamRepository.getMatch(this.gameId).subscribeOn(Schedulers.io()), interval, gameIdDiffer, refreshNow);
    }

}
