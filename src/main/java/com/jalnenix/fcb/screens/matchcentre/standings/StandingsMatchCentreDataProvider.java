/*
 * Loads the standings cards for one competition season. initDataProvider stores the ids and the
 * legend flag. requestNewItems, which the single-request superclass overrides call into, fetches
 * standings from the repository and maps the responses into typed list items on the computation
 * scheduler. getCachedItemsBundleKey returns the key the superclass uses for its cached items in a
 * Bundle.
 */
package com.jalnenix.fcb.screens.matchcentre.standings;

import com.jalnenix.fcb.dahoam.mappers.BackendStandingResponsesToStandingCardsMap;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.common.FcbSingleRequestDataProvider;

import java.util.List;

import rx.Single;
import rx.schedulers.Schedulers;

public class StandingsMatchCentreDataProvider extends FcbSingleRequestDataProvider<DelegateTypedItem> implements StandingsMatchCentreContract.DataProvider {

    public static final String STANDINGS_PROVIDER_ITEMS_ARG = "STANDINGS_PROVIDER_ITEMS_ARG";

    private final FlavorDahoamRepository repository;
    /**
     * Null until initDataProvider runs. Together with seasonId, it gates requestNewItems.
     */
    private String competitionId;
    private String seasonId;
    private boolean useStandingsLegend;

    public StandingsMatchCentreDataProvider(FlavorDahoamRepository repository) {
        this.repository = repository;
    }

    @Override
    public void initDataProvider(String competitionId, String seasonId, boolean useStandingsLegend) {
        this.competitionId = competitionId;
        this.seasonId = seasonId;
        this.useStandingsLegend = useStandingsLegend;
    }

    @Override
    protected Single<List<DelegateTypedItem>> requestNewItems() {
        // Only null is rejected here. An empty id is passed on to the repository as it is.
        if(competitionId != null && this.seasonId != null) {
            return repository.getStandings(competitionId, seasonId)
                    .observeOn(Schedulers.computation())
                    .map(new BackendStandingResponsesToStandingCardsMap(useStandingsLegend));
        } else {
            // This is thrown synchronously by requestNewItems itself; it is not delivered as an
            // error of the returned Single.
            throw new IllegalStateException("Data provider must be initialized before using.");
        }
    }

    @Override
    protected String getCachedItemsBundleKey() {
        return STANDINGS_PROVIDER_ITEMS_ARG;
    }
}
