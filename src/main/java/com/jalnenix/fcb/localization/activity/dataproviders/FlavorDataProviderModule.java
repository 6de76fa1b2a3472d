package com.jalnenix.fcb.localization.activity.dataproviders;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.common.provider.SimpleDataProvider;
import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders.LatestScreenDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;
import com.jalnenix.fcb.model.bootstrap.BootstrapLive;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.fcbayerntv.DefaultBayernTVDataProvider;
import com.jalnenix.fcb.screens.fcbayerntv.livetv.BayernLiveTVDataProvider;
import com.jalnenix.fcb.screens.bundesliga.provider.BundesligaStandingsDataProvider;
import com.jalnenix.fcb.screens.latest.LatestCardsDataProvider;
import com.jalnenix.fcb.screens.matchcentre.bundesliga.provider.BundesligaMatchCentreDataProvider;
import com.jalnenix.fcb.screens.matchcentre.common.FixturesStandingsProvider;
import com.jalnenix.fcb.screens.matchcentre.fixtures.FixturesMatchCentreContract;
import com.jalnenix.fcb.screens.matchcentre.fixtures.FixturesMatchCentreDataProvider;
import com.jalnenix.fcb.screens.matchcentre.standings.StandingsMatchCentreContract;
import com.jalnenix.fcb.screens.matchcentre.standings.StandingsMatchCentreDataProvider;
import com.jalnenix.fcb.settings.UserSettings;
import com.jalnenix.fcb.screens.overview.OverviewContract;
import com.jalnenix.fcb.screens.overview.OverviewDataProvider;
import com.jalnenix.fcb.screens.player.news.provider.PlayerNewsDataProvider;
import com.jalnenix.fcb.screens.player.stats.provider.PlayerStatsDataProvider;
import com.jalnenix.fcb.screens.sheet.SheetFeedDataProvider;

import dagger.Provides;

/**
 * Dagger module that binds the latest-screen and overview data providers to their qualifiers. Both
 * are built from FlavorDahoamRepository, BootstrapLive and Localization.
 */
@dagger.Module
public class FlavorDataProviderModule
{
	/**
	 * This method has no scope annotation, so every injection of this qualifier gets a new
	 * LatestCardsDataProvider.
	 */
	@Provides
	@LatestScreenDataProvider
	@NonNull
	public SimpleDataProvider< DelegateTypedItem > provideCardDataProvider( @NonNull FcbApplication application,
																			@NonNull FlavorDahoamRepository dahoamRepository,
																			@NonNull BootstrapLive bootstrapLive,
																			@NonNull Bootstrap bootstrap,
																			@NonNull Localization localization )
	{
		// Passing the application context means the provider holds no reference to an activity.
		return new LatestCardsDataProvider( application.getApplicationContext(), dahoamRepository, bootstrapLive, bootstrap, localization );
	}

	/**
	 * This binding is also unscoped. It needs neither a Context nor a Bootstrap.
	 */
	@Provides
	@OverviewContract.OverviewProvider
	@NonNull
	public PagedDataProvider< DelegateTypedItem > provideOverviewDataProvider( @NonNull FlavorDahoamRepository dahoamRepository,
																			   @NonNull BootstrapLive bootstrapLive,
																			   @NonNull Localization localization )
	{
		return new OverviewDataProvider( dahoamRepository, bootstrapLive, localization );
	}

	@Provides
	@NonNull
	public PagedDataProvider< DelegateTypedItem > provideSheetFeedDataProvider( @NonNull FlavorDahoamRepository dahoamRepository,
																				@NonNull BootstrapLive bootstrapLive,
																				@NonNull Localization localization )
	{
		return new SheetFeedDataProvider( dahoamRepository, bootstrapLive, localization );
	}

	/**
	 * The TV tabs page one video type each, named in the form of the live tab's "LIVE_TV"; the all
	 * videos tab passes none.
	 */
	@Provides
	@NonNull
	public PagedDataProvider< DelegateTypedItem > provideAllVideosDataProvider( @NonNull FlavorDahoamRepository dahoamRepository,
																				@NonNull BootstrapLive bootstrapLive,
																				@NonNull Localization localization )
	{
		return new DefaultBayernTVDataProvider( dahoamRepository, null, bootstrapLive, localization );
	}

	@Provides
	@NonNull
	public PagedDataProvider< DelegateTypedItem > provideLiveVideosDataProvider( @NonNull FlavorDahoamRepository dahoamRepository,
																				 @NonNull BootstrapLive bootstrapLive,
																				 @NonNull UserSettings userSettings,
																				 @NonNull Localization localization )
	{
		return new BayernLiveTVDataProvider( dahoamRepository, bootstrapLive, userSettings, localization );
	}

	@Provides
	@NonNull
	public PagedDataProvider< DelegateTypedItem > provideNewsVideosDataProvider( @NonNull FlavorDahoamRepository dahoamRepository,
																				 @NonNull BootstrapLive bootstrapLive,
																				 @NonNull Localization localization )
	{
		return new DefaultBayernTVDataProvider( dahoamRepository, "NEWS", bootstrapLive, localization );
	}

	@Provides
	@NonNull
	public PagedDataProvider< DelegateTypedItem > provideTVPlusDataProvider( @NonNull FlavorDahoamRepository dahoamRepository,
																			 @NonNull BootstrapLive bootstrapLive,
																			 @NonNull Localization localization )
	{
		return new DefaultBayernTVDataProvider( dahoamRepository, "TV_PLUS", bootstrapLive, localization );
	}

	// The legacy match centre: competition ids come from the bootstrap's path parameters, the
	// competition names are the keys those ids are stored under, the season is the current one.

	@Nullable
	private static BootstrapCompetitionsIds competitionsIds( @NonNull Bootstrap bootstrap )
	{
		return bootstrap.getPathParameters().getCompetitionsIds();
	}

	@Provides
	@NonNull
	public RequestingDataProvider< DelegateTypedItem > provideBundesligaMatchCentreDataProvider( @NonNull FlavorDahoamRepository repository,
																								 @NonNull Bootstrap bootstrap )
	{
		BootstrapCompetitionsIds ids = competitionsIds( bootstrap );
		return new BundesligaMatchCentreDataProvider( repository, ids != null ? ids.getBundesLiga() : null,
				BootstrapCompetitionsIds.JSON_PROPERTY_BUNDESLIGA, bootstrap.getStates().getCurrentSeasonId() );
	}

	@Provides
	@NonNull
	public RequestingDataProvider< DelegateTypedItem > provideBundesligaStandingsDataProvider( @NonNull FlavorDahoamRepository repository,
																							   @NonNull Bootstrap bootstrap )
	{
		BootstrapCompetitionsIds ids = competitionsIds( bootstrap );
		return new BundesligaStandingsDataProvider( repository, ids != null ? ids.getBundesLiga() : null,
				bootstrap.getStates().getCurrentSeasonId() );
	}

	@Provides
	@NonNull
	public RequestingDataProvider< DelegateTypedItem > provideFixturesStandingProviderForDfbPokal( @NonNull FlavorDahoamRepository repository,
																								   @NonNull Bootstrap bootstrap )
	{
		BootstrapCompetitionsIds ids = competitionsIds( bootstrap );
		return new FixturesStandingsProvider( ids != null ? ids.getDfbPokal() : null, BootstrapCompetitionsIds.JSON_PROPERTY_DFBPOCAL,
				bootstrap.getStates().getCurrentSeasonId(), repository );
	}

	@Provides
	@NonNull
	public RequestingDataProvider< DelegateTypedItem > provideFixturesStandingsProviderForChampionsLeague( @NonNull FlavorDahoamRepository repository,
																										   @NonNull Bootstrap bootstrap )
	{
		BootstrapCompetitionsIds ids = competitionsIds( bootstrap );
		return new FixturesStandingsProvider( ids != null ? ids.getChampionsLeague() : null, BootstrapCompetitionsIds.JSON_PROPERTY_CHAMPIONSLEAGUES,
				bootstrap.getStates().getCurrentSeasonId(), repository );
	}

	@Provides
	@NonNull
	public FixturesMatchCentreContract.DataProvider provideFixturesMatchCentreDataProvider( @NonNull FlavorDahoamRepository repository,
																						  @NonNull Locale locale )
	{
		return new FixturesMatchCentreDataProvider( repository, locale );
	}

	@Provides
	@NonNull
	public StandingsMatchCentreContract.DataProvider provideStandingsDataProvider( @NonNull FlavorDahoamRepository repository )
	{
		return new StandingsMatchCentreDataProvider( repository );
	}

	@Provides
	@NonNull
	public PlayerNewsDataProvider providePlayerNewsDataProvider( @NonNull FlavorDahoamRepository repository )
	{
		return new PlayerNewsDataProvider( repository );
	}

	@Provides
	@NonNull
	public RequestingDataProvider< DelegateTypedItem > providePlayerStatsDataProvider( @NonNull FlavorDahoamRepository repository,
																					   @NonNull Localization localization )
	{
		return new PlayerStatsDataProvider( repository, localization );
	}
}
