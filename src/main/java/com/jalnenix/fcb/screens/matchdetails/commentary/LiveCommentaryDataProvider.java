/*
 * Builds the live commentary rows and the goal list for one match by chaining two repository
 * calls. It fetches the match from the live match repository, and each response that call emits
 * triggers a request for the match's live ticker from the second repository. The ticker's
 * commentary entries are then mapped on the computation scheduler, either into adapter rows or
 * into goal history entries. setMatchId must be called before either request method; both throw
 * IllegalStateException while the id is null.
 */
package com.jalnenix.fcb.screens.matchdetails.commentary;

import android.os.Bundle;

import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.backend.liveticker.BackendLiveTickerEntry;
import com.jalnenix.fcb.model.backend.liveticker.BackendLiveTickerResponse;
import com.jalnenix.fcb.model.backend.match.BackendMatchResponse;
import com.jalnenix.fcb.model.cards.match.GoalHistoryModel;
import com.jalnenix.fcb.repositories.DahoamRepository;
import com.jalnenix.fcb.repositories.live.LiveMatchRepository;
import com.jalnenix.fcb.screens.common.FcbLiveDataProvider;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LiveCommentaryDataProvider extends FcbLiveDataProvider<DelegateTypedItem> {
    private static final String LIVE_COMMENTARY_ARG = "LIVE_COMMENTARY_ARG";

    private final LiveMatchRepository liveMatchRepository;
    private final DahoamRepository dahoamRepository;
    /**
     * Mapper from ticker entries to adapter rows, used by requestNewItems.
     */
    private final Func1<List<BackendLiveTickerEntry>, List<DelegateTypedItem>> backendToDelegateMap;
    /**
     * Mapper from ticker entries to goal entries sorted by minute, used by requestNewItemsSimple.
     */
    private final Func1<List<BackendLiveTickerEntry>, List<GoalHistoryModel>> tickerToGoalsMap;
    /**
     * Null until setMatchId is called and mutable afterwards, so a later call switches which match
     * the next request loads.
     */
    private String matchId;

    public LiveCommentaryDataProvider(LiveMatchRepository liveMatchRepository, DahoamRepository dahoamRepository) {
        this.liveMatchRepository = liveMatchRepository;
        this.dahoamRepository = dahoamRepository;
        backendToDelegateMap = new CommentaryToRowsMap();
        tickerToGoalsMap = new TickerToGoalsMap();
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected Observable<List<DelegateTypedItem>> requestNewItems(boolean forceRefresh) {
        // Read once so the null check and the match request use the same value.
        final String matchId = this.matchId;
        if (matchId == null) {
            throw new IllegalStateException("matchId is null");
        }
        // forceRefresh reaches only getMatch. The ticker is requested inside flatMap, after the
        // match emits, and observeOn moves both map steps off the emitting thread.
        return liveMatchRepository.getMatch(matchId, forceRefresh).flatMap(response ->
                dahoamRepository.getMatchLiveTicker(this.matchId).toObservable())
                .observeOn(Schedulers.computation()).map(BackendLiveTickerResponse::getCommentaries).map(backendToDelegateMap);
    }

    /**
     * Same chain as requestNewItems, but it always forces a match refresh and ends in
     * tickerToGoalsMap instead of the row mapper.
     */
    protected Observable<List<GoalHistoryModel>> requestNewItemsSimple() {
        final String matchId = this.matchId;
        if (matchId == null) {
            throw new IllegalStateException("matchId is null");
        }
        return liveMatchRepository.getMatch(matchId, true).flatMap(response ->
                dahoamRepository.getMatchLiveTicker(this.matchId).toObservable())
                .observeOn(Schedulers.computation()).map(BackendLiveTickerResponse::getCommentaries).map(tickerToGoalsMap);
    }

    @Override
    protected String getCachedItemsBundleKey() {
        return LIVE_COMMENTARY_ARG;
    }
}
