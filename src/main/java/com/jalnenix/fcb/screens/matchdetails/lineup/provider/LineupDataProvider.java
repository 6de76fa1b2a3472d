/*
 * Loads the lineup list for one match: a live request for the match set by setMatchId goes through
 * LiveMatchRepository, the latest raw response is kept, and it is turned into list items by
 * MatchResponseToLineupMap. The configured team id and the current home-side choice are passed to
 * that mapper. Both setters must be called before requestNewItems, because the match id is checked
 * there and the home choice is read at that moment. Only the home-side choice survives a saved
 * instance state.
 */
package com.jalnenix.fcb.screens.matchdetails.lineup.provider;

import android.os.Bundle;

import com.jalnenix.common.provider.LiveDataProvider;
import com.jalnenix.fcb.dahoam.mappers.MatchResponseToLineupMap;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.match.BackendMatchResponse;
import com.jalnenix.fcb.repositories.live.LiveMatchRepository;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LineupDataProvider extends LiveDataProvider<DelegateTypedItem> {

    private static final String MATCH_LINEUP_ARG = "MATCH_LINEUP_ARG";
    private static final String IS_HOME_SELECTED_ARG = "IS_HOME_SELECTED_ARG";

    private final LiveMatchRepository liveMatchRepository;
    /**
     * Fixed at construction and handed to every mapper instance built in requestNewItems.
     */
    private final String bayernTeamId;
    private String matchId;

    /**
     * Volatile because it is written on the computation scheduler inside doOnNext and read on
     * whatever thread calls onRestoreInstanceState. It stays null until a first response has
     * arrived.
     */
    private volatile BackendMatchResponse matchResponse;

    /**
     * Nullable: null means no side has been chosen yet. In that case nothing is saved to the
     * bundle.
     */
    private Boolean isHomeSelected;

    public LineupDataProvider(LiveMatchRepository liveMatchRepository, String bayernTeamId) {
        this.liveMatchRepository = liveMatchRepository;
        this.bayernTeamId = bayernTeamId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setIsUserSelectedHome(Boolean isUserSelectedHome) {
        this.isHomeSelected = isUserSelectedHome;
    }

    @Override
    protected Observable<List<DelegateTypedItem>> requestNewItems(final boolean pullToRefresh) {
        if (matchId == null) {
            throw new IllegalStateException("matchId is null");
        }
        // A new mapper is built on each request, so a home choice changed after one request takes
        // effect on the next. The response is stored before mapping, so it is kept even if the
        // mapping step fails.
        return liveMatchRepository.getMatch(matchId, pullToRefresh)
                                  .observeOn(Schedulers.computation())
                                  .doOnNext(backendMatchResponse -> matchResponse = backendMatchResponse)
                                  .map(new MatchResponseToLineupMap(bayernTeamId, isHomeSelected));
    }

    @Override
    protected Observable<List<DelegateTypedItem>> requestCachedItems() {
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (isHomeSelected != null) {
            outState.putBoolean(IS_HOME_SELECTED_ARG, isHomeSelected);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle inState) {
        // The saved choice is restored only while no match response is held, so a choice made
        // after data has loaded is not overwritten by an older saved state.
        if (inState != null && matchResponse == null && inState.containsKey(IS_HOME_SELECTED_ARG)) {
            isHomeSelected = inState.getBoolean(IS_HOME_SELECTED_ARG);
        }
    }
}
