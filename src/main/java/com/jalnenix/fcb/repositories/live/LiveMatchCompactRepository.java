/*
 * Declares the one call giving a game id's BackendMatch as an Rx Observable, with refresh
 * settings.
 */
package com.jalnenix.fcb.repositories.live;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.model.backend.match.BackendMatch;

import rx.Observable;

public interface LiveMatchCompactRepository {
    @NonNull
    Observable<BackendMatch> getMatchCompact(
            @NonNull String gameId,
            int refreshPeriodSeconds,
            boolean refreshImmediate);
}
