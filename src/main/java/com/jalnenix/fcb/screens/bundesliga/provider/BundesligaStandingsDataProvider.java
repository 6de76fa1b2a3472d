/*
 * Loads the standings for one competition and season from the repository and maps the response
 * into feed cards. Request handling and caching are left to the single-request provider base
 * class.
 */
package com.jalnenix.fcb.screens.bundesliga.provider;

import com.jalnenix.fcb.dahoam.mappers.BackendStandingResponsesToStandingCardsMap;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.common.FcbSingleRequestDataProvider;

import java.util.List;

import rx.Single;

public class BundesligaStandingsDataProvider extends FcbSingleRequestDataProvider<DelegateTypedItem> {
    /**
     * Bundle key under which the base class keeps the loaded cards. Changing it loses any items
     * saved under the old key.
     */
    public static final String BUNDESLIGA_STANDINGS_DATA_PROVIDER_ITEMS_ARG = "BUNDESLIGA_STANDINGS_DATA_PROVIDER_ITEMS_ARG";
    private final FlavorDahoamRepository repository;
    private final String competitionId;
    private final String currentSeasonId;

    public BundesligaStandingsDataProvider(FlavorDahoamRepository repository, String competitionId, String currentSeasonId) {
        this.repository = repository;
        this.competitionId = competitionId;
        this.currentSeasonId = currentSeasonId;
    }

    @Override
    protected Single<List<DelegateTypedItem>> requestNewItems() {
        // Competition and season are fixed at construction, so every refresh asks for the same
        // table.
        return repository.getStandings(competitionId, currentSeasonId)
                .map(new BackendStandingResponsesToStandingCardsMap(true));
    }

    @Override
    protected String getCachedItemsBundleKey() {
        return BUNDESLIGA_STANDINGS_DATA_PROVIDER_ITEMS_ARG;
    }
}
