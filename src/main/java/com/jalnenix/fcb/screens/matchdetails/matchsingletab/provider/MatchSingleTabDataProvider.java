/*
 * Loads the items for one match-details tab. init must first set the match id and the screen type,
 * and it accepts only the on-the-go and at-arena tabs. requestNewItems then fetches the match from
 * LiveMatchRepository, switches to the computation scheduler, and maps the response with a mapper
 * built for the current tab and home-team choice. The bundle key lets the base provider cache and
 * restore the mapped items.
 */
package com.jalnenix.fcb.screens.matchdetails.matchsingletab.provider;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.repositories.live.LiveMatchRepository;
import com.jalnenix.fcb.screens.common.FcbLiveDataProvider;
import com.jalnenix.fcb.screens.matchdetails.MatchDetailsScreenType;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class MatchSingleTabDataProvider extends FcbLiveDataProvider<DelegateTypedItem> {

    /**
     * Bundle key that the base provider uses for cached items, returned by
     * getCachedItemsBundleKey.
     */
    public static final String MATCH_SINGLE_TAB_DATA_PROVIDER_ITEMS_ARG = "MATCH_SINGLE_TAB_DATA_PROVIDER_ITEMS_ARG";

    private final LiveMatchRepository repository;
    private final String bayernTeamId;
    private final Resources resources;
    private final Localization localization;
    private final String championsLeagueId;
    private final BootstrapCompetitionsIds competitionsIds;
    private final FlavorBootstrapFeeds bootstrapFeeds;
    private String matchId;
    private MatchDetailsScreenType screenType;

    /**
     * Defaults to false until setHomeTeamSelected is called.
     */
    private boolean isHomeTeamSelected;

    public MatchSingleTabDataProvider(LiveMatchRepository repository,
                                      String bayernTeamId,
                                      Resources resources,
                                      Localization localization,
                                      String championsLeagueId,
                                      BootstrapCompetitionsIds competitionsIds,
                                      FlavorBootstrapFeeds bootstrapFeeds) {
        super();
        this.repository = repository;
        this.bayernTeamId = bayernTeamId;
        this.resources = resources;
        this.localization = localization;
        this.championsLeagueId = championsLeagueId;
        this.competitionsIds = competitionsIds;
        this.bootstrapFeeds = bootstrapFeeds;
    }


    /**
     * Must be called before any request; the presenter calls it from initView on each view setup.
     */
    public void init(MatchDetailsScreenType screenType, String matchId) {
        this.matchId = matchId;
        this.screenType = screenType;

        // Any other value, including null, throws after the fields have already been assigned.
        if (screenType != MatchDetailsScreenType.ON_THE_GO_TAB && screenType != MatchDetailsScreenType.AT_ARENA_TAB) {
            throw new IllegalStateException("screenType has unsupported value");
        }
    }

    @Override
    protected Observable<List<DelegateTypedItem>> requestNewItems(boolean forceLoad) {
        // Guards against a request made before init.
        if (this.matchId == null || this.screenType == null) {
            throw new IllegalStateException("Unable to request new items: matchId or screenType is null");
        }

        // The forceLoad flag is passed to the repository, and observeOn moves mapping onto the
        // computation scheduler so list building runs off the thread that emits the response.
        return this.repository.getMatch(this.matchId, forceLoad)
                .observeOn(Schedulers.computation())
                .map(this.screenType == MatchDetailsScreenType.ON_THE_GO_TAB
                        ? new MatchOnTheGoMap(this.bayernTeamId, this.isHomeTeamSelected)
                        : new MatchAtArenaMap(
                        this.screenType,
                        this.bayernTeamId,
                        this.isHomeTeamSelected,
                        ResourcesCompat.getColor(this.resources, R.color.bayern_team_color, null),
                        ResourcesCompat.getColor(this.resources, R.color.opponent_team_color, null),
                        this.localization,
                        this.championsLeagueId,
                        this.competitionsIds,
                        this.bootstrapFeeds)
                );
    }

    @Override
    protected String getCachedItemsBundleKey() {
        return MATCH_SINGLE_TAB_DATA_PROVIDER_ITEMS_ARG;
    }

    /**
     * Only takes effect on the next requestNewItems, because each mapper copies the flag when it
     * is built.
     */
    public void setHomeTeamSelected(boolean isChecked) {
        this.isHomeTeamSelected = isChecked;
    }
}
