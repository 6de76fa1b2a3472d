/*
 * Supplies the match-day list for one match: it requests the match day from LiveMatchdayRepository
 * and maps each response to list items with a MatchdayDelegateMap. setMatchId must run before the
 * first request, which is what MatchdayPresenter.initPresenter does.
 */
package com.jalnenix.fcb.screens.matchdetails.matchday;

import com.jalnenix.fcb.dahoam.mappers.MatchdayDelegateMap;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.repositories.live.LiveMatchdayRepository;
import com.jalnenix.fcb.screens.common.FcbLiveDataProvider;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class MatchdayDataProvider extends FcbLiveDataProvider<DelegateTypedItem> {

    private static final String MATCH_DAY_ARG = "MATCH_DAY_ARG";

    private final LiveMatchdayRepository liveMatchRepository;
    private String matchId;
    /**
     * Built once from the localization in the constructor and reused for every emission.
     */
    private MatchdayDelegateMap matchdayMap;

    public MatchdayDataProvider(LiveMatchdayRepository liveMatchRepository, Localization localization) {
        this.liveMatchRepository = liveMatchRepository;
        this.matchdayMap = new MatchdayDelegateMap(localization);
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    @Override
    protected Observable<List<DelegateTypedItem>> requestNewItems(boolean pullToRefresh) {
        // Fails fast instead of querying the repository with a null id.
        if (matchId == null) {
            throw new IllegalStateException("matchId is null");
        }

        // observeOn moves the mapping onto the computation scheduler, so building the items does
        // not run on the thread that delivers repository results.
        return liveMatchRepository.getMatchday(matchId, pullToRefresh)
                                  .observeOn(Schedulers.computation()).map(backendMatch -> matchdayMap.call(backendMatch));
    }

    @Override
    protected String getCachedItemsBundleKey() {
        // Key string handed to the base class for this provider's cached-items entry.
        return MATCH_DAY_ARG;
    }
}
