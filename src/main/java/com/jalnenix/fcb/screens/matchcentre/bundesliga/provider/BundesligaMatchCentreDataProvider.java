/*
 * Builds the match centre feed from two backend requests: fixtures looked up by competition name,
 * and standings looked up by competition id and season. Single.zip subscribes to both and joins
 * them into one list, with the fixture slider card first when there is one, followed by the
 * standings cards. requestNewItems and getCachedItemsBundleKey are the two hooks this class fills
 * in for FcbSingleRequestDataProvider.
 */
package com.jalnenix.fcb.screens.matchcentre.bundesliga.provider;

import com.jalnenix.fcb.dahoam.mappers.BackendStandingResponsesToStandingCardsMap;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.DelegateViewType;
import com.jalnenix.fcb.model.cards.SimpleListDataCard;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.common.FcbSingleRequestDataProvider;
import com.jalnenix.fcb.utils.MatchUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Single;

public class BundesligaMatchCentreDataProvider extends FcbSingleRequestDataProvider<DelegateTypedItem> {

    public static final String BUNDESLIGA_MATCH_CENTRE_DATA_PROVIDER_ITEMS_ARG = "BUNDESLIGA_MATCH_CENTRE_DATA_PROVIDER_ITEMS_ARG";

    private final FlavorDahoamRepository repository;
    private final String competitionId;
    private final String competitionName;
    private final String currentSeasonId;

    public BundesligaMatchCentreDataProvider(
            FlavorDahoamRepository repository,
            String competitionId,
            String competitionName,
            String currentSeasonId) {
        this.repository = repository;
        this.competitionId = competitionId;
        this.competitionName = competitionName;
        this.currentSeasonId = currentSeasonId;
    }

    @Override
    protected Single<List<DelegateTypedItem>> requestNewItems() {
        // The two branches fail differently: a fixtures error becomes an empty list and only drops
        // the slider, while a standings error is not caught and fails the whole zipped Single.
        return Single.zip(
                repository.getFixtures(competitionName).onErrorReturn(throwable -> Collections.emptyList())
                        .map(MatchUtils::markFocusedFixture).map(matchCards -> {
                            // An empty fixture list yields null instead of an empty slider; RxJava
                            // 1 allows a null value, and the zip function skips it. For example,
                            // no fixtures and three standings cards give three items, while five
                            // fixtures and three standings cards give four.
                            return matchCards.isEmpty() ? null :
                                    SimpleListDataCard.create(DelegateViewType.SLIDER_FIXTURES_SEE_MORE, matchCards);
                        }),
                repository.getStandings(competitionId, currentSeasonId)
                        .map(new BackendStandingResponsesToStandingCardsMap(true)),

                (fixturesSliderItem, standingsList) -> {
                    List<DelegateTypedItem> items = new ArrayList<>();

                    if (fixturesSliderItem != null) {
                        items.add(fixturesSliderItem);
                    }

                    items.addAll(standingsList);
                    return items;
                }
        );

    }

    @Override
    protected String getCachedItemsBundleKey() {
        return BUNDESLIGA_MATCH_CENTRE_DATA_PROVIDER_ITEMS_ARG;
    }
}
