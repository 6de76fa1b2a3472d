/*
 * Loads the items for the fixtures and standings screen as a single list: first the competition's
 * fixtures in sorted order, then the standings cards. Fixtures are requested by competition name,
 * standings by competition id and season id. The base provider caches the result under the bundle
 * key returned here.
 */
package com.jalnenix.fcb.screens.matchcentre.common;

import com.jalnenix.fcb.dahoam.mappers.BackendStandingResponsesToStandingCardsMap;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.cards.fixture.CommonMatchCard;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.common.FcbSingleRequestDataProvider;
import com.jalnenix.fcb.utils.SortFixturesFunc;

import java.util.List;

import rx.Observable;
import rx.Single;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FixturesStandingsProvider extends FcbSingleRequestDataProvider<DelegateTypedItem> {
    public static final String CHAMPIONS_LEAGUE_PROVIDER_ITEMS_ARG = "CHAMPIONS_LEAGUE_PROVIDER_ITEMS_ARG";

    private final FlavorDahoamRepository repository;
    private final String competitionName;
    private final String competitionId;
    private final String seasonId;

    public FixturesStandingsProvider(String competitionId, String competitionName, String seasonId, FlavorDahoamRepository repository) {
        this.competitionId = competitionId;
        this.competitionName = competitionName;
        this.seasonId = seasonId;
        this.repository = repository;
    }

    @Override
    protected Single<List<DelegateTypedItem>> requestNewItems() {
        Observable<List<CommonMatchCard>> fixtures = repository
                .getFixtures(competitionName)
                .observeOn(Schedulers.computation())
                .toObservable();
        // raw function so fixture and standing cards can be merged into one stream
        Func1 flattenList = (Func1<List, Observable>) Observable::from;
        return fixtures
                .concatMap(flattenList)
                .toSortedList(new SortFixturesFunc(true))
                .concatMap(flattenList)
                .concatWith(repository.getStandings(competitionId, seasonId).map(new BackendStandingResponsesToStandingCardsMap())
                        .toObservable().concatMap(flattenList))
                .toList()
                .toSingle();
    }

    @Override
    protected String getCachedItemsBundleKey() {
        return CHAMPIONS_LEAGUE_PROVIDER_ITEMS_ARG;
    }
}
