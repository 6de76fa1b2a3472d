/*
 * Dagger module that builds the data providers for the sliders, the hero carousel and the
 * match-detail tabs. Three methods bind the same RequestingDataProvider<DelegateTypedItem> type
 * and are told apart only by their qualifier annotations. The two slider bindings take no
 * dependencies and build a PreloadedDataProvider from a key constant declared on the qualifier.
 * The remaining methods carry no scope annotation. Before constructing a provider, several of them
 * pull the team id, competition ids or team colours out of the bootstrap and the resources.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.R;

import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.repositories.live.LiveMatchRepository;
import com.jalnenix.fcb.repositories.live.LiveMatchdayRepository;
import com.jalnenix.fcb.repositories.live.LiveStandingsRepository;
import com.jalnenix.fcb.screens.common.PreloadedDataProvider;
import com.jalnenix.fcb.screens.latest.HeroModuleDataProvider;
import com.jalnenix.fcb.screens.matchdetails.commentary.LiveCommentaryDataProvider;
import com.jalnenix.fcb.screens.matchdetails.highlights.provider.LiveHighlightsDataProvider;
import com.jalnenix.fcb.screens.matchdetails.lineup.provider.LineupDataProvider;
import com.jalnenix.fcb.screens.matchdetails.matchday.MatchdayDataProvider;
import com.jalnenix.fcb.screens.matchdetails.matchinfo.provider.MatchInfoDataProvider;
import com.jalnenix.fcb.screens.matchdetails.matchsingletab.provider.MatchSingleTabDataProvider;
import com.jalnenix.fcb.screens.matchdetails.standings.provider.MatchDetailsStandingsDataProvider;
import com.jalnenix.fcb.screens.matchdetails.stats.provider.MatchStatsDataProvider;

import dagger.Provides;

@dagger.Module
public class DataProviderModule {

    /**
     * An injection site must carry this qualifier to get the hero carousel provider, because the
     * two slider bindings share the same type.
     */
    @HeroCardsDataProvider
    @Provides
    @NonNull
    public RequestingDataProvider<DelegateTypedItem> provideHeroCarouselProvider(FlavorDahoamRepository repository, BootstrapLive bootstrapLive, @NonNull Localization localization) {
        return new HeroModuleDataProvider(repository, bootstrapLive, localization);
    }

    /**
     * Each slider passes the distinct key constant declared on its own qualifier annotation, so
     * the cards and matches sliders are built with different keys.
     */
    @CardsSliderDataProvider
    @Provides
    @NonNull
    protected RequestingDataProvider<DelegateTypedItem> provideCardsSliderDataProvider() {
        return new PreloadedDataProvider<DelegateTypedItem>(CardsSliderDataProvider.CACHED_ITEMS_BUNDLE_ARG);
    }

    @MatchesSliderDataProvider
    @Provides
    @NonNull
    protected RequestingDataProvider<DelegateTypedItem> provideMatchesSliderDataProvider() {
        return new PreloadedDataProvider<DelegateTypedItem>(MatchesSliderDataProvider.CACHED_ITEMS_BUNDLE_ARG);
    }

    // The match-detail tabs: each injection gets a new provider; the tab sets the match id.

    @Provides
    @NonNull
    public LiveCommentaryDataProvider provideLiveCommentaryDataProvider(LiveMatchRepository liveMatchRepository, FlavorDahoamRepository dahoamRepository) {
        return new LiveCommentaryDataProvider(liveMatchRepository, dahoamRepository);
    }

    @Provides
    @NonNull
    public LiveHighlightsDataProvider provideHighlightsDataProvider(LiveMatchRepository liveMatchRepository, FlavorDahoamRepository dahoamRepository,
                                                                    Localization localization, FcbApplication fcbApplication) {
        // Resources come from the application object here, while the tab bindings further down
        // take Resources as an injected dependency.
        return new LiveHighlightsDataProvider(liveMatchRepository, dahoamRepository, localization, fcbApplication.getResources());
    }

    @Provides
    @NonNull
    public MatchInfoDataProvider provideMatchInfoDataProvider(LiveMatchRepository liveMatchRepository) {
        return new MatchInfoDataProvider(liveMatchRepository);
    }

    @Provides
    @NonNull
    public LineupDataProvider provideMatchLineupDataProvider(LiveMatchRepository repository, Bootstrap bootstrap) {
        // Only the team id read from the bootstrap at injection time reaches the provider, not the
        // bootstrap itself.
        return new LineupDataProvider(repository, bootstrap.getBayernTeamId());
    }

    /**
     * The parameter is a LiveMatchdayRepository even though it is named like the live match
     * repository used by the other tabs.
     */
    @Provides
    @NonNull
    public MatchdayDataProvider provideMatchdayDataProvider(LiveMatchdayRepository liveMatchRepository, Localization localization) {
        return new MatchdayDataProvider(liveMatchRepository, localization);
    }

    @Provides
    @NonNull
    public MatchDetailsStandingsDataProvider provideMatchDetailsStandingsDataProvider(LiveStandingsRepository repository, Bootstrap bootstrap) {
        // The competitions ids can be null. In that case the provider is built with a null
        // Champions League id, and no NullPointerException is thrown at this point.
        final BootstrapCompetitionsIds competitionsIds = bootstrap.getPathParameters().getCompetitionsIds();
        return new MatchDetailsStandingsDataProvider(repository, competitionsIds != null ? competitionsIds.getChampionsLeague() : null);
    }

    @Provides
    @NonNull
    public MatchSingleTabDataProvider provideMatchOnTheGoDataProvider(LiveMatchRepository repository, Localization localization, Resources resources,
                                                                      Bootstrap bootstrap, BootstrapCompetitionsIds bootstrapCompetitionsIds,
                                                                      FlavorBootstrapFeeds bootstrapFeeds) {
        // Unlike the standings binding, this reads the Champions League id from an injected
        // BootstrapCompetitionsIds with no null check. It passes both that id and the whole object
        // along.
        return new MatchSingleTabDataProvider(repository, bootstrap.getBayernTeamId(), resources, localization,
                bootstrapCompetitionsIds.getChampionsLeague(), bootstrapCompetitionsIds, bootstrapFeeds);
    }

    @Provides
    @NonNull
    public MatchStatsDataProvider provideMatchStatsDataProvider(LiveMatchRepository repository, Bootstrap bootstrap, Resources resources,
                                                                Localization localization, BootstrapCompetitionsIds bootstrapCompetitionsIds,
                                                                FlavorBootstrapFeeds bootstrapFeeds) {
        // Both team colours are resolved once, at injection time and with a null theme, so the
        // provider receives plain colour ints rather than resource ids.
        return new MatchStatsDataProvider(repository, bootstrap.getBayernTeamId(),
                ResourcesCompat.getColor(resources, R.color.bayern_team_color, null),
                ResourcesCompat.getColor(resources, R.color.opponent_team_color, null),
                localization, bootstrapCompetitionsIds, bootstrapFeeds);
    }
}
