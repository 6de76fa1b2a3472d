/*
 * Data provider for the player statistics list, built on the single-request provider base. It
 * takes the repository and localization in its constructor and a league through a setter, and it
 * stores its items under a fixed bundle key.
 */
package com.jalnenix.fcb.screens.player.stats.provider;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.screens.common.League;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.common.FcbSingleRequestDataProvider;

import java.util.List;

import rx.Single;

public class PlayerStatsDataProvider extends FcbSingleRequestDataProvider<DelegateTypedItem>
{
    /**
     * The key returned by getCachedItemsBundleKey, under which the base class keeps these items.
     */
    public static final String PLAYER_ITEMS_PROVIDER_ITEMS_ARG = "PLAYER_ITEMS_PROVIDER_ITEMS_ARG";

    private final FlavorDahoamRepository repository;
    private final Localization localization;

    private League league;

    public PlayerStatsDataProvider(FlavorDahoamRepository repository, Localization localization)
    {
        this.repository = repository;
        this.localization = localization;
    }

    /**
     * Stores the league for later use; it is not passed in through the constructor.
     */
    public void setLeague(League league)
    {
        this.league = league;
    }

    @Override
    protected Single<List<DelegateTypedItem>> requestNewItems()
    {
        return Single.fromCallable(() -> null);
    }

    @Override
    protected String getCachedItemsBundleKey()
    {
        return PLAYER_ITEMS_PROVIDER_ITEMS_ARG;
    }
}
