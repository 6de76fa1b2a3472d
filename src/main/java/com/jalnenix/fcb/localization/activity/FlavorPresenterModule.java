/*
 * Dagger module that builds the presenter for each screen of the app from shared graph objects:
 * the main flavor presenter, tracking, the bootstrap configuration, locale, localization and, for
 * some screens, a repository, a data provider or board URL strings. Each @Provides method receives
 * its dependencies as parameters, which Dagger resolves before the call, and then calls a
 * presenter constructor, sometimes passing only part of the bootstrap or building a helper
 * provider inline. No method carries a scope annotation, so the generated factories call the
 * method again for each injection and each request gets a new presenter. Qualifier annotations
 * keep apart bindings that share a type, such as the two web view presenters and the two board URL
 * strings.
 */
package com.jalnenix.fcb.localization.activity;

import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.common.provider.SimpleDataProvider;
import com.jalnenix.compose.fcbtv.screen.contentlist.TvContentListContract;
import com.jalnenix.compose.fcbtv.screen.contentlist.TvContentListPresenter;
import com.jalnenix.compose.fcbtv.screen.stage.TvStageContract;
import com.jalnenix.compose.fcbtv.screen.stage.TvStagePresenter;
import com.jalnenix.compose.fcbtv.screen.videodetail.TvVideoDetailContract;
import com.jalnenix.compose.fcbtv.screen.videodetail.TvVideoDetailPresenter;
import com.jalnenix.compose.myfcbayern.MyDradaTecContract;
import com.jalnenix.compose.myfcbayern.MyDradaTecPresenter;
import com.jalnenix.compose.myfcbayern.infopage.InfoPageContract;
import com.jalnenix.compose.myfcbayern.infopage.InfoPagePresenter;
import com.jalnenix.compose.overview.OverviewParentContract;
import com.jalnenix.compose.overview.OverviewParentPresenter;
import com.jalnenix.compose.search.SearchContract;
import com.jalnenix.compose.search.SearchPresenter;
import com.jalnenix.compose.storyteller.ClipsPagePresenter;
import com.jalnenix.compose.storyteller.STClipsPageContract;
import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.settings.UserSettings;
import com.jalnenix.fcb.screens.common.account.AccountManager;
import com.jalnenix.fcb.screens.common.DefaultAccountManager;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.AccountWebPresenter;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.ScheduleWebPresenter;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders.HeroCardsDataProvider;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders.LatestScreenDataProvider;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.screens.latest.HomescreenContract;
import com.jalnenix.fcb.screens.matchdayfeed.MatchdayContainerContract;
import com.jalnenix.fcb.screens.matchdayfeed.MatchdayContainerPresenter;
import com.jalnenix.fcb.screens.latest.HomescreenPresenter;
import com.jalnenix.fcb.screens.fcbayerntv.DradaTecTVContract;
import com.jalnenix.fcb.screens.fcbayerntv.allvideos.AllVideosTabPresenter;
import com.jalnenix.fcb.screens.fcbayerntv.livetv.LiveVideosTabPresenter;
import com.jalnenix.fcb.screens.fcbayerntv.news.NewsVideosTabPresenter;
import com.jalnenix.fcb.screens.fcbayerntv.tvplus.TVPlusVideosTabPresenter;
import com.jalnenix.fcb.screens.fixtures.DefaultFixturesPresenter;
import com.jalnenix.fcb.screens.fixtures.FixtureContract;
import com.jalnenix.fcb.screens.common.RelatedVideosSliderDataProvider;
import com.jalnenix.fcb.screens.videodetails.DefaultVideoDetailsPresenter;
import com.jalnenix.fcb.screens.videodetails.VideoDetailsContract;
import com.jalnenix.fcb.di.application.TagboardMiaSanMiaBoardUrl;
import com.jalnenix.fcb.di.application.TagboardSocialPostsBoardUrl;
import com.jalnenix.fcb.screens.fcbayerntv.DradaTecTVPresenter;
import com.jalnenix.fcb.screens.fcbayerntv.list.TVListContract;
import com.jalnenix.fcb.screens.fcbayerntv.list.TVListPresenter;
import com.jalnenix.fcb.screens.fcbayerntv.overview.TVOverviewContract;
import com.jalnenix.fcb.screens.fcbayerntv.overview.TVOverviewPresenter;
import com.jalnenix.fcb.screens.playernew.parent.PlayersParentContract;
import com.jalnenix.fcb.screens.playernew.parent.PlayersParentPresenter;
import com.jalnenix.fcb.screens.playernew.profile.PlayerContract;
import com.jalnenix.fcb.screens.playernew.profile.PlayerPresenter;
import com.jalnenix.fcb.screens.sheet.SheetContract;
import com.jalnenix.fcb.screens.sheet.SheetPresenter;
import com.jalnenix.fcb.screens.ararena.ARArenaContract;
import com.jalnenix.fcb.screens.ararena.DefaultARArenaPresenter;
import com.jalnenix.fcb.screens.ararena.ar.ARContract;
import com.jalnenix.fcb.screens.ararena.ar.ARPresenter;
import com.jalnenix.fcb.screens.ararena.howto.HowToContract;
import com.jalnenix.fcb.screens.ararena.howto.HowToPresenter;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.screens.player.news.PlayerNewsTabPresenter;
import com.jalnenix.fcb.screens.player.news.provider.PlayerNewsDataProvider;
import com.jalnenix.fcb.screens.player.stats.PlayerStatsContract;
import com.jalnenix.fcb.screens.player.stats.PlayerStatsPresenter;
import com.jalnenix.fcb.screens.radio.RadioDataProvider;
import com.jalnenix.fcb.screens.radio.RadioScreenContract;
import com.jalnenix.fcb.screens.radio.RadioScreenPresenter;
import com.jalnenix.fcb.services.FcbAudioServiceManager;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.articlewrapper.ArticleParentContract;
import com.jalnenix.fcb.screens.articlewrapper.ArticleParentPresenter;
import com.jalnenix.fcb.screens.articlewrapper.ArticleRebrushParentContract;
import com.jalnenix.fcb.screens.articlewrapper.ArticleRebrushParentPresenter;
import com.jalnenix.fcb.screens.auth.DefaultWebViewAccountPresenter;
import com.jalnenix.fcb.screens.authsso.AuthSSOContract;
import com.jalnenix.fcb.screens.authsso.DefaultAuthSSOPresenter;
import com.jalnenix.fcb.screens.gallery.GalleryContract;
import com.jalnenix.fcb.screens.gallery.GalleryPresenter;
import com.jalnenix.fcb.screens.imagedetail.ImageDetailParentContract;
import com.jalnenix.fcb.screens.imagedetail.ImageDetailParentPresenter;
import com.jalnenix.fcb.screens.latest.DefaultLatestScreenPresenter;
import com.jalnenix.fcb.screens.latest.LatestScreenContract;
import com.jalnenix.fcb.screens.latest.MiaSanMiaSidebarContract;
import com.jalnenix.fcb.screens.latest.MiaSanMiaSidebarPresenter;
import com.jalnenix.fcb.screens.latest.SocialPostsSidebarContract;
import com.jalnenix.fcb.screens.latest.SocialPostsSidebarPresenter;
import com.jalnenix.fcb.screens.articledetails.ArticleDetailsSidebarContract;
import com.jalnenix.fcb.screens.articledetails.DefaultArticleDetailsSidebarPresenter;
import com.jalnenix.fcb.screens.leitbild.LeitbildContract;
import com.jalnenix.fcb.screens.leitbild.LeitbildPresenter;
import com.jalnenix.fcb.screens.magazine.MagazineContract;
import com.jalnenix.fcb.screens.magazine.MagazinePresenter;
import com.jalnenix.fcb.screens.matchcentre.compose.MatchDetailContract;
import com.jalnenix.fcb.screens.matchcentre.compose.MatchDetailPresenter;
import com.jalnenix.fcb.screens.matchcentre.overhaul.MatchcenterContract;
import com.jalnenix.fcb.screens.matchcentre.overhaul.MatchcenterPresenter;
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchdayFeedContract;
import com.jalnenix.fcb.screens.menu.AppMenuPresenter;
import com.jalnenix.fcb.screens.overview.OverviewContract;
import com.jalnenix.fcb.screens.overview.OverviewPresenter;
import com.jalnenix.fcb.screens.playerprofile.PlayerProfileContract;
import com.jalnenix.fcb.screens.playerprofile.PlayerProfilePresenter;
import com.jalnenix.fcb.screens.schedulestandings.DefaultScheduleStandingsPresenter;
import com.jalnenix.fcb.screens.schedulestandings.ScheduleStandingsContract;
import com.jalnenix.fcb.screens.schedulestandings.ScheduleWebViewPresenter;
import com.jalnenix.fcb.screens.squad.parent.SquadParentContract;
import com.jalnenix.fcb.screens.squad.parent.SquadParentPresenter;
import com.jalnenix.fcb.screens.squad.screen.DefaultSquadScreenPresenter;
import com.jalnenix.fcb.screens.squad.screen.SquadScreenContract;
import com.jalnenix.fcb.screens.tippspiel.TippspielContract;
import com.jalnenix.fcb.screens.tippspiel.TippspielPresenter;
import com.jalnenix.fcb.screens.tippspiel.onboarding.TippspielOnboardingContract;
import com.jalnenix.fcb.screens.tippspiel.onboarding.TippspielOnboardingPresenter;
import com.jalnenix.fcb.screens.web.WebViewContract;
import com.jalnenix.fcb.utils.tracking.FcbTracking;
import com.jalnenix.fcb.screens.bundesliga.BundesligaStandingsContract;
import com.jalnenix.fcb.screens.bundesliga.DefaultBundesligaStandingsPresenter;
import com.jalnenix.fcb.screens.matchcentre.bundesliga.BundesligaMatchCentreContract;
import com.jalnenix.fcb.screens.matchcentre.bundesliga.DefaultBundesligaMatchCentrePresenter;
import com.jalnenix.fcb.screens.matchcentre.championsleague.ChampionsLeagueContract;
import com.jalnenix.fcb.screens.matchcentre.championsleague.DefaultChampionsLeaguePresenter;
import com.jalnenix.fcb.screens.matchcentre.dfbpokal.DefaultDfbPokalPresenter;
import com.jalnenix.fcb.screens.matchcentre.dfbpokal.DfbPokalContract;
import com.jalnenix.fcb.screens.matchcentre.fixtures.DefaultFixturesMatchCentrePresenter;
import com.jalnenix.fcb.screens.matchcentre.fixtures.FixturesMatchCentreContract;
import com.jalnenix.fcb.screens.matchcentre.standings.DefaultStandingsMatchCentrePresenter;
import com.jalnenix.fcb.screens.matchcentre.standings.StandingsMatchCentreContract;
import com.jalnenix.fcb.screens.teamstats.TeamStatsContract;
import com.jalnenix.fcb.screens.teamstats.TeamStatsPresenter;

import dagger.Provides;

import java.util.Map;

/**
 * The provider methods are instance methods, so Dagger needs a module object; each generated
 * factory stores one and calls the method through it, and because the class declares no fields,
 * any instance gives the same results.
 */
@dagger.Module
public class FlavorPresenterModule
{
	@Provides
	@NonNull
	public LatestScreenContract.Presenter provideLatestPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@LatestScreenDataProvider @NonNull final SimpleDataProvider<DelegateTypedItem> latestDataProvider,
			@HeroCardsDataProvider @NonNull final RequestingDataProvider<DelegateTypedItem> heroCardsProvider,
			@NonNull final Bootstrap bootstrap,
			@Nullable final BootstrapSponsorItem sponsorItem,
			@NonNull final Locale locale,
			@NonNull final Localization localization,
			@NonNull final FcbTracking tracking)
	{
		// The arguments reach the constructor in the same order as the parameters, with nothing
		// reshaped.
		return new DefaultLatestScreenPresenter(mainPresenter, latestDataProvider, heroCardsProvider, bootstrap, sponsorItem, locale, localization, tracking);
	}

	/**
	 * The standings presenter needs an Android Context as well as the shared configuration
	 * objects; the context is taken from the injected application rather than from any activity.
	 */
	@Provides
	@NonNull
	public ScheduleStandingsContract.ScheduleStandingsPresenter provideScheduleStandingsPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final Localization localization,
			@NonNull final Locale locale,
			@NonNull final Bootstrap bootstrap,
			@NonNull final FcbApplication fcbApplication,
			@Nullable final BootstrapSponsorItem sponsorItem,
			@NonNull final FcbTracking tracking)
	{
		// Passing getApplicationContext() instead of the application object hands the presenter
		// the process-wide context, which is not tied to an activity's lifetime; it goes fifth,
		// between the bootstrap and the sponsor item.
		return new DefaultScheduleStandingsPresenter(mainPresenter, localization, locale, bootstrap, fcbApplication.getApplicationContext(), sponsorItem, tracking);
	}

	/**
	 * Squad list presenter; the sponsor item may be null, while the other four dependencies are
	 * declared non-null.
	 */
	@Provides
	@NonNull
	public SquadScreenContract.Presenter provideSquadScreenPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final Bootstrap bootstrap,
			@Nullable final BootstrapSponsorItem sponsorItem,
			@NonNull final Locale locale,
			@NonNull final FcbTracking tracking)
	{
		return new DefaultSquadScreenPresenter(mainPresenter, bootstrap, sponsorItem, locale, tracking);
	}

	@Provides
	@NonNull
	@AccountWebPresenter
	public WebViewContract.WebViewPresenter<WebViewContract.WebViewView> provideAuthPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final Localization localization,
			@NonNull final FcbTracking tracking,
			@NonNull final Bootstrap bootstrap,
			@NonNull final BootstrapMenu bootstrapMenu,
			@NonNull final Locale locale)
	{
		// Needs the bootstrap menu in addition to the bootstrap itself; all six arguments keep the
		// parameter order.
		return new DefaultWebViewAccountPresenter(mainPresenter, localization, tracking, bootstrap, bootstrapMenu, locale);
	}

	@Provides
	@NonNull
	@ScheduleWebPresenter
	public WebViewContract.WebViewPresenter<WebViewContract.WebViewView> provideSchedulePresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final Localization localization,
			@NonNull final FcbTracking tracking,
			@NonNull final Bootstrap bootstrap,
			@NonNull final BootstrapMenu bootstrapMenu,
			@NonNull final Locale locale)
	{
		return new ScheduleWebViewPresenter(mainPresenter, localization, tracking, bootstrap, bootstrapMenu, locale);
	}

	@Provides
	@NonNull
	public OverviewContract.Presenter provideOverviewPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@OverviewContract.OverviewProvider @NonNull final PagedDataProvider<DelegateTypedItem> provider,
			@NonNull final Bootstrap bootstrap,
			@NonNull final Locale locale,
			@NonNull final Localization localization,
			@NonNull final FcbTracking tracking)
	{
		return new OverviewPresenter(mainPresenter, provider, bootstrap, locale, localization, tracking);
	}

	/**
	 * The squad parent and article parent presenters take the same three dependencies: the main
	 * presenter, an optional sponsor item and tracking.
	 */
	@Provides
	@NonNull
	public SquadParentContract.Presenter provideSquadParentPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter presenter,
			@Nullable final BootstrapSponsorItem sponsorItem,
			@NonNull final FcbTracking tracking)
	{
		return new SquadParentPresenter(presenter, sponsorItem, tracking);
	}

	/**
	 * This binding has a generated factory in this package that reads the sponsor through its own
	 * provider and passes null straight through when that provider supplies none.
	 */
	@Provides
	@NonNull
	public ArticleParentContract.Presenter provideArticleParentPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter presenter,
			@Nullable final BootstrapSponsorItem sponsorItem,
			@NonNull final FcbTracking tracking)
	{
		return new ArticleParentPresenter(presenter, sponsorItem, tracking);
	}

	/**
	 * The SSO, Tippspiel, onboarding and Leitbild presenters each need only the main presenter and
	 * tracking, and each is constructed with those two in that order.
	 */
	@Provides
	@NonNull
	public AuthSSOContract.Presenter provideAuthSSOPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter, @NonNull final FcbTracking tracking)
	{
		return new DefaultAuthSSOPresenter(mainPresenter, tracking);
	}

	@Provides
	@NonNull
	public TippspielContract.Presenter provideTippspielPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter, @NonNull final FcbTracking tracking)
	{
		return new TippspielPresenter(mainPresenter, tracking);
	}

	@Provides
	@NonNull
	public TippspielOnboardingContract.Presenter provideTippspielOnboardingPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking)
	{
		return new TippspielOnboardingPresenter(mainPresenter, tracking);
	}

	@Provides
	@NonNull
	public LeitbildContract.Presenter provideLeitbildPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter, @NonNull final FcbTracking tracking)
	{
		return new LeitbildPresenter(mainPresenter, tracking);
	}

	/**
	 * Dagger resolves every parameter before the call, so this binding compiles only while the
	 * repository, bootstrap and locale all have bindings in the graph.
	 */
	@Provides
	@NonNull
	public MatchdayFeedContract.Presenter provideMatchdayFeedPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FlavorDahoamRepository flavorDahoamRepository,
			@NonNull final Bootstrap bootstrap,
			@NonNull final Locale locale,
			@NonNull final FcbTracking tracking)
	{
		// The constructor receives just the main presenter and tracking; the class built is the
		// nested Presenter type of MatchdayFeedContract itself, so that type has to be concrete
		// for this plain new expression.
		return new MatchdayFeedContract.Presenter(mainPresenter, tracking);
	}

	/**
	 * Search presenter; the constructor takes bootstrap, locale and localization in the same order
	 * as the parameters here.
	 */
	@Provides
	@NonNull
	public SearchContract.Presenter provideSearchPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final Bootstrap bootstrap,
			@NonNull final Locale locale,
			@NonNull final Localization localization,
			@NonNull final FcbTracking tracking)
	{
		return new SearchPresenter(mainPresenter, bootstrap, locale, localization, tracking);
	}

	/**
	 * The TV stage, content list, video detail and match detail presenters share one shape: the
	 * parameters list localization before locale, but each constructor receives locale first, and
	 * reordering the call to follow the parameter list would not compile because the two types
	 * differ.
	 */
	@Provides
	@NonNull
	public TvStageContract.Presenter provideTvStagePresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking,
			@NonNull final Bootstrap bootstrap,
			@NonNull final Localization localization,
			@NonNull final Locale locale)
	{
		return new TvStagePresenter(mainPresenter, tracking, bootstrap, locale, localization);
	}

	/**
	 * Content list presenter; it has the same dependencies and argument order as the stage
	 * presenter.
	 */
	@Provides
	@NonNull
	public TvContentListContract.Presenter provideTvContentListPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking,
			@NonNull final Bootstrap bootstrap,
			@NonNull final Localization localization,
			@NonNull final Locale locale)
	{
		return new TvContentListPresenter(mainPresenter, tracking, bootstrap, locale, localization);
	}

	/**
	 * Although the method name mentions DradaTec, Dagger keys this binding only by its return
	 * type, TvVideoDetailContract.Presenter.
	 */
	@Provides
	@NonNull
	public TvVideoDetailContract.Presenter provideDradaTecTvVideoDetailPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking,
			@NonNull final Bootstrap bootstrap,
			@NonNull final Localization localization,
			@NonNull final Locale locale)
	{
		return new TvVideoDetailPresenter(mainPresenter, tracking, bootstrap, locale, localization);
	}

	/**
	 * Match detail presenter, built like the TV presenters above with locale passed before
	 * localization.
	 */
	@Provides
	@NonNull
	public MatchDetailContract.Presenter provideMatchDetailPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking,
			@NonNull final Bootstrap bootstrap,
			@NonNull final Localization localization,
			@NonNull final Locale locale)
	{
		return new MatchDetailPresenter(mainPresenter, tracking, bootstrap, locale, localization);
	}

	/**
	 * Builds the presenter through an anonymous subclass; the four configuration arguments follow
	 * the same locale-before-localization order as the TV presenters.
	 */
	@Provides
	@NonNull
	public MyDradaTecContract.Presenter provideMyDradaTecPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking,
			@NonNull final Bootstrap bootstrap,
			@NonNull final Localization localization,
			@NonNull final Locale locale)
	{
		// The empty braces create an anonymous subclass rather than a direct instance. It compiles
		// even when the presenter class is abstract or its constructor is protected, and
		// getClass() returns the anonymous class, not MyDradaTecPresenter. Every method below that
		// ends in { } follows the same pattern.
		return new MyDradaTecPresenter(mainPresenter, tracking, bootstrap, locale, localization)
		{
		};
	}

	/**
	 * Info page presenter, built the same way as the one above: an anonymous subclass, with locale
	 * before localization.
	 */
	@Provides
	@NonNull
	public InfoPageContract.Presenter provideInfoPagePresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking,
			@NonNull final Bootstrap bootstrap,
			@NonNull final Localization localization,
			@NonNull final Locale locale)
	{
		return new InfoPagePresenter(mainPresenter, tracking, bootstrap, locale, localization)
		{
		};
	}

	/**
	 * The gallery presenter needs only the main presenter and tracking; like its neighbours, it is
	 * created through an anonymous subclass.
	 */
	@Provides
	@NonNull
	public GalleryContract.Presenter provideGalleryPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking)
	{
		return new GalleryPresenter(mainPresenter, tracking)
		{
		};
	}

	/**
	 * Player profile presenter with the five-argument shape: main presenter, tracking, bootstrap,
	 * locale, localization.
	 */
	@Provides
	@NonNull
	public PlayerProfileContract.Presenter providePlayerProfilePresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking,
			@NonNull final Bootstrap bootstrap,
			@NonNull final Localization localization,
			@NonNull final Locale locale)
	{
		return new PlayerProfilePresenter(mainPresenter, tracking, bootstrap, locale, localization)
		{
		};
	}

	/**
	 * Declares the concrete AppMenuPresenter class as its return type rather than a contract
	 * interface, so the binding key is that class and injection sites must request
	 * AppMenuPresenter itself; the anonymous subclass still fits that key because it extends the
	 * class.
	 */
	@Provides
	@NonNull
	public AppMenuPresenter provideAppMenuPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking)
	{
		return new AppMenuPresenter(mainPresenter, tracking)
		{
		};
	}

	/**
	 * Unlike OverviewPresenter above, the overview parent presenter takes no data provider, only
	 * the shared configuration objects.
	 */
	@Provides
	@NonNull
	public OverviewParentContract.Presenter provideOverviewParentPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking,
			@NonNull final Bootstrap bootstrap,
			@NonNull final Localization localization,
			@NonNull final Locale locale)

	{
		return new OverviewParentPresenter(mainPresenter, tracking, bootstrap, locale, localization)
		{
		};
	}

	/**
	 * Constructed directly, without the empty braces used by the surrounding parent presenters, so
	 * the object's runtime class is ArticleRebrushParentPresenter itself.
	 */
	@Provides
	@NonNull
	public ArticleRebrushParentContract.Presenter provideArticleRebrushParentPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking,
			@NonNull final Bootstrap bootstrap,
			@NonNull final Localization localization,
			@NonNull final Locale locale)
	{
		return new ArticleRebrushParentPresenter(mainPresenter, tracking, bootstrap, locale, localization);
	}

	/**
	 * Image detail parent presenter, an anonymous subclass with the five shared dependencies.
	 */
	@Provides
	@NonNull
	public ImageDetailParentContract.Presenter provideImageDetailParentPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking,
			@NonNull final Bootstrap bootstrap,
			@NonNull final Localization localization,
			@NonNull final Locale locale)
	{
		return new ImageDetailParentPresenter(mainPresenter, tracking, bootstrap, locale, localization)
		{
		};
	}

	/**
	 * Dagger keys the binding by the return type MagazineContract.Presenter, not by the method
	 * name, so the word Parent in the name has no effect on which injection sites receive this
	 * presenter.
	 */
	@Provides
	@NonNull
	public MagazineContract.Presenter provideMagazineParentPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking,
			@NonNull final Bootstrap bootstrap,
			@NonNull final Localization localization,
			@NonNull final Locale locale)
	{
		return new MagazinePresenter(mainPresenter, tracking, bootstrap, locale, localization)
		{
		};
	}

	/**
	 * The clips page presenter is registered under STClipsPageContract.Presenter while the class
	 * built is ClipsPagePresenter, so injection sites must ask for the contract type.
	 */
	@Provides
	@NonNull
	public STClipsPageContract.Presenter provideSTClipsPagePresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking)
	{
		return new ClipsPagePresenter(mainPresenter, tracking)
		{
		};
	}

	/**
	 * Match centre presenter, in the five-argument anonymous-subclass form.
	 */
	@Provides
	@NonNull
	public MatchcenterContract.Presenter provideMatchcenterPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking,
			@NonNull final Bootstrap bootstrap,
			@NonNull final Localization localization,
			@NonNull final Locale locale)
	{
		return new MatchcenterPresenter(mainPresenter, tracking, bootstrap, locale, localization)
		{
		};
	}

	/**
	 * AR arena presenter; it takes the optional sponsor item between the main presenter and
	 * tracking.
	 */
	@Provides
	@NonNull
	public ARArenaContract.ARArenaPresenter provideARArenaPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@Nullable final BootstrapSponsorItem sponsorItem,
			@NonNull final FcbTracking tracking)
	{
		return new DefaultARArenaPresenter(mainPresenter, sponsorItem, tracking);
	}

	/**
	 * The AR presenter receives no tracking, locale or localization; it gets the main presenter
	 * plus only the Kaltura and feeds sections of the bootstrap.
	 */
	@Provides
	@NonNull
	public ARContract.Presenter provideARPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final Bootstrap bootstrap)
	{
		// getKaltura() and getFeeds() are read once, here, when the presenter is created, so the
		// presenter holds whatever those calls return at that moment rather than the bootstrap
		// itself.
		return new ARPresenter(mainPresenter, bootstrap.getKaltura(), bootstrap.getFeeds());
	}

	/**
	 * This method has no dependencies at all, yet because it is unscoped it still yields a new
	 * HowToPresenter on each injection.
	 */
	@Provides
	@NonNull
	public HowToContract.Presenter provideHowToPresenter()
	{
		return new HowToPresenter();
	}

	/**
	 * Home screen parent presenter with the main presenter, the optional sponsor item and
	 * tracking.
	 */
	@Provides
	@NonNull
	public HomescreenContract.Presenter provideHomescreenParentPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@Nullable final BootstrapSponsorItem sponsorItem,
			@NonNull final FcbTracking tracking)
	{
		return new HomescreenPresenter(mainPresenter, sponsorItem, tracking);
	}

	/**
	 * The data provider here is the unqualified PagedDataProvider binding, not the one marked for
	 * the overview screen.
	 */
	@Provides
	@NonNull
	public SheetContract.Presenter provideSheetPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FlavorDahoamRepository repository,
			@NonNull final PagedDataProvider<DelegateTypedItem> dataProvider,
			@NonNull final Bootstrap bootstrap,
			@NonNull final FcbTracking tracking)
	{
		// As with the AR presenter, only the Kaltura section of the bootstrap is passed on, placed
		// between the data provider and tracking.
		return new SheetPresenter(mainPresenter, repository, dataProvider, bootstrap.getKaltura(), tracking);
	}

	/**
	 * The constructor takes tracking second, ahead of the repository, bootstrap and locale, while
	 * the parameter list puts tracking last.
	 */
	@Provides
	@NonNull
	public MatchdayContainerContract.Presenter provideMatchdayContainerPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FlavorDahoamRepository repository,
			@NonNull final Bootstrap bootstrap,
			@NonNull final Locale locale,
			@NonNull final FcbTracking tracking)
	{
		return new MatchdayContainerPresenter(mainPresenter, tracking, repository, bootstrap, locale);
	}

	/**
	 * TV section parent presenter, with only the main presenter and tracking.
	 */
	@Provides
	@NonNull
	public DradaTecTVContract.Presenter provideDradaTecTVPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking)
	{
		return new DradaTecTVPresenter(mainPresenter, tracking);
	}

	/**
	 * The TV list and TV overview presenters follow the five-argument shape, with locale passed
	 * before localization.
	 */
	@Provides
	@NonNull
	public TVListContract.Presenter provideDradaTecTVListPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking,
			@NonNull final Bootstrap bootstrap,
			@NonNull final Localization localization,
			@NonNull final Locale locale)
	{
		return new TVListPresenter(mainPresenter, tracking, bootstrap, locale, localization);
	}

	@Provides
	@NonNull
	public TVOverviewContract.Presenter provideDradaTecTVOverviewPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking,
			@NonNull final Bootstrap bootstrap,
			@NonNull final Localization localization,
			@NonNull final Locale locale)
	{
		return new TVOverviewPresenter(mainPresenter, tracking, bootstrap, locale, localization);
	}

	/**
	 * Players parent presenter, with two dependencies.
	 */
	@Provides
	@NonNull
	public PlayersParentContract.Presenter providePlayersParentPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FcbTracking tracking)
	{
		return new PlayersParentPresenter(mainPresenter, tracking);
	}

	/**
	 * The player presenter combines the repository with localization, locale and the Kaltura part
	 * of the bootstrap; here localization comes before locale, the reverse of the TV-style
	 * presenters.
	 */
	@Provides
	@NonNull
	public PlayerContract.Presenter providePlayerPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FlavorDahoamRepository repository,
			@NonNull final Localization localization,
			@NonNull final Locale locale,
			@NonNull final Bootstrap bootstrap,
			@NonNull final FcbTracking tracking)
	{
		return new PlayerPresenter(mainPresenter, repository, localization, locale, bootstrap.getKaltura(), tracking);
	}

	@Provides
	@NonNull
	public FixtureContract.FixturePresenter provideFixturePresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FlavorDahoamRepository flavorDahoamRepository,
			@NonNull final BootstrapSponsorItem bootstrapSponsorItem,
			@NonNull final Localization localization,
			@NonNull final Bootstrap bootstrap,
			@NonNull final FcbTracking fcbTracking)
	{
		// The constructor takes the sponsor second and the repository third, the reverse of their
		// order in the parameter list.
		return new DefaultFixturesPresenter(mainPresenter, bootstrapSponsorItem, flavorDahoamRepository, localization, bootstrap, fcbTracking);
	}

	@Provides
	@NonNull
	public VideoDetailsContract.Presenter provideVideoDetailsPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FlavorDahoamRepository repository,
			@NonNull final Bootstrap bootstrap,
			@NonNull final Localization localization,
			@NonNull final BootstrapSponsorItem toolbarSponsor,
			@NonNull final FcbTracking tracking)
	{
		// A new RelatedVideosSliderDataProvider is created inside the method rather than injected,
		// so each video details presenter owns its own slider provider and no binding in the graph
		// can replace it.
		return new DefaultVideoDetailsPresenter(mainPresenter, repository, new RelatedVideosSliderDataProvider(), bootstrap.getKaltura(), localization, toolbarSponsor, tracking);
	}

	/**
	 * The four video tab presenters (all, live, news, TV plus) take an identical eight-argument
	 * list and are bound under their concrete classes, so injection sites must name the concrete
	 * tab presenter type.
	 */
	@Provides
	@NonNull
	public AllVideosTabPresenter provideAllVideosPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final PagedDataProvider<DelegateTypedItem> dataProvider,
			@NonNull final Bootstrap bootstrap,
			@Nullable @TagboardSocialPostsBoardUrl final String socialPostsBoardUrl,
			@Nullable @TagboardMiaSanMiaBoardUrl final String miaSanMiaBoardUrl,
			@NonNull final Locale currentLocale,
			@NonNull final Localization localization,
			@NonNull final FcbTracking fcbTracking)
	{
		// Both board URLs are @Nullable strings told apart by @TagboardSocialPostsBoardUrl and
		// @TagboardMiaSanMiaBoardUrl; without those qualifiers both parameters would map to the
		// same String key. Either one may arrive null and is passed on as it is.
		return new AllVideosTabPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
	}

	@Provides
	@NonNull
	public LiveVideosTabPresenter provideLiveVideosTabPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final PagedDataProvider<DelegateTypedItem> dataProvider,
			@NonNull final Bootstrap bootstrap,
			@Nullable @TagboardSocialPostsBoardUrl final String socialPostsBoardUrl,
			@Nullable @TagboardMiaSanMiaBoardUrl final String miaSanMiaBoardUrl,
			@NonNull final Locale currentLocale,
			@NonNull final Localization localization,
			@NonNull final FcbTracking fcbTracking)
	{
		return new LiveVideosTabPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
	}

	@Provides
	@NonNull
	public NewsVideosTabPresenter provideNewsVideosTabPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final PagedDataProvider<DelegateTypedItem> dataProvider,
			@NonNull final Bootstrap bootstrap,
			@Nullable @TagboardSocialPostsBoardUrl final String socialPostsBoardUrl,
			@Nullable @TagboardMiaSanMiaBoardUrl final String miaSanMiaBoardUrl,
			@NonNull final Locale currentLocale,
			@NonNull final Localization localization,
			@NonNull final FcbTracking fcbTracking)
	{
		return new NewsVideosTabPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
	}

	@Provides
	@NonNull
	public TVPlusVideosTabPresenter provideTVPlusVideosPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final PagedDataProvider<DelegateTypedItem> dataProvider,
			@NonNull final Bootstrap bootstrap,
			@Nullable @TagboardSocialPostsBoardUrl final String socialPostsBoardUrl,
			@Nullable @TagboardMiaSanMiaBoardUrl final String miaSanMiaBoardUrl,
			@NonNull final Locale currentLocale,
			@NonNull final Localization localization,
			@NonNull final FcbTracking fcbTracking)
	{
		return new TVPlusVideosTabPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
	}

	// The legacy match centre tabs and the standings screen.

	@Provides
	@NonNull
	public BundesligaMatchCentreContract.Presenter provideBundesligaMatchCenterPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final RequestingDataProvider<DelegateTypedItem> dataProvider,
			@NonNull final Bootstrap bootstrap,
			@Nullable @TagboardSocialPostsBoardUrl final String socialPostsBoardUrl,
			@Nullable @TagboardMiaSanMiaBoardUrl final String miaSanMiaBoardUrl,
			@NonNull final Locale currentLocale,
			@NonNull final Localization localization,
			@NonNull final FcbTracking fcbTracking)
	{
		// The unqualified RequestingDataProvider used by this presenter and the next three is a
		// different binding from the hero card provider that the latest screen receives through
		// @HeroCardsDataProvider.
		return new DefaultBundesligaMatchCentrePresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
	}

	/**
	 * The standings presenter uses the same eight-argument list as the match centre tabs, and the
	 * arguments keep their parameter order.
	 */
	@Provides
	@NonNull
	public BundesligaStandingsContract.Presenter provideBundesligaPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final RequestingDataProvider<DelegateTypedItem> dataProvider,
			@NonNull final Bootstrap bootstrap,
			@Nullable @TagboardSocialPostsBoardUrl final String socialPostsBoardUrl,
			@Nullable @TagboardMiaSanMiaBoardUrl final String miaSanMiaBoardUrl,
			@NonNull final Locale currentLocale,
			@NonNull final Localization localization,
			@NonNull final FcbTracking fcbTracking)
	{
		return new DefaultBundesligaStandingsPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
	}

	/**
	 * The Champions League and DFB Pokal presenters repeat the Bundesliga argument list exactly.
	 */
	@Provides
	@NonNull
	public ChampionsLeagueContract.Presenter provideChampionsLeaguePresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final RequestingDataProvider<DelegateTypedItem> dataProvider,
			@NonNull final Bootstrap bootstrap,
			@Nullable @TagboardSocialPostsBoardUrl final String socialPostsBoardUrl,
			@Nullable @TagboardMiaSanMiaBoardUrl final String miaSanMiaBoardUrl,
			@NonNull final Locale currentLocale,
			@NonNull final Localization localization,
			@NonNull final FcbTracking fcbTracking)
	{
		return new DefaultChampionsLeaguePresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
	}

	@Provides
	@NonNull
	public DfbPokalContract.Presenter provideDfbPokalPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final RequestingDataProvider<DelegateTypedItem> dataProvider,
			@NonNull final Bootstrap bootstrap,
			@Nullable @TagboardSocialPostsBoardUrl final String socialPostsBoardUrl,
			@Nullable @TagboardMiaSanMiaBoardUrl final String miaSanMiaBoardUrl,
			@NonNull final Locale currentLocale,
			@NonNull final Localization localization,
			@NonNull final FcbTracking fcbTracking)
	{
		return new DefaultDfbPokalPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
	}

	/**
	 * The fixtures and standings match centre presenters each take a DataProvider type nested in
	 * their own contract instead of a generic provider, so each one needs a binding for that
	 * specific type.
	 */
	@Provides
	@NonNull
	public FixturesMatchCentreContract.Presenter provideFixturesMatchCentrePresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FixturesMatchCentreContract.DataProvider dataProvider,
			@NonNull final Bootstrap bootstrap,
			@Nullable @TagboardSocialPostsBoardUrl final String socialPostsBoardUrl,
			@Nullable @TagboardMiaSanMiaBoardUrl final String miaSanMiaBoardUrl,
			@NonNull final Locale currentLocale,
			@NonNull final Localization localization,
			@NonNull final FcbTracking fcbTracking)
	{
		return new DefaultFixturesMatchCentrePresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
	}

	@Provides
	@NonNull
	public StandingsMatchCentreContract.Presenter provideStandingsMCPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final StandingsMatchCentreContract.DataProvider dataProvider,
			@NonNull final Bootstrap bootstrap,
			@Nullable @TagboardSocialPostsBoardUrl final String socialPostsBoardUrl,
			@Nullable @TagboardMiaSanMiaBoardUrl final String miaSanMiaBoardUrl,
			@NonNull final Locale currentLocale,
			@NonNull final Localization localization,
			@NonNull final FcbTracking fcbTracking)
	{
		return new DefaultStandingsMatchCentrePresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
	}

	/**
	 * The team stats presenter takes the repository and localization, and no bootstrap or locale.
	 */
	@Provides
	@NonNull
	public TeamStatsContract.Presenter provideTeamStatsPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FlavorDahoamRepository dahoamRepository,
			@NonNull final Localization localization,
			@NonNull final FcbTracking fcbTracking)
	{
		// Constructor order matches the parameters: main presenter, repository, localization,
		// tracking.
		return new TeamStatsPresenter(mainPresenter, dahoamRepository, localization, fcbTracking);
	}

	/**
	 * The sign-in cookies are looked up on the SSO redirect address, the one SSO address the
	 * configuration names.
	 */
	@Provides
	@NonNull
	public AccountManager providesAccountPresenter(@NonNull final Bootstrap bootstrap,
			@NonNull final UserSettings userSettings)
	{
		// When getSsoUrls() returns null, the manager gets a null base URL instead of this method
		// throwing. getSsoUrls() is called twice, once for the check and once for the read, so the
		// check guards the read only if both calls return the same object.
		String ssoBaseUrl = bootstrap.getSsoUrls() != null ? bootstrap.getSsoUrls().getRedirectUrl() : null;
		// CookieManager.getInstance() is Android's single cookie store shared by the app's
		// WebViews, so the cookies the account manager reads or writes are the same ones those
		// WebViews use.
		return new DefaultAccountManager(ssoBaseUrl, userSettings, CookieManager.getInstance());
	}

	/**
	 * The web radio presenter does not take a data provider from the graph; it builds one from the
	 * repository and the audio service manager.
	 */
	@Provides
	@NonNull
	public RadioScreenContract.Presenter provideWebRadioScreenPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final FlavorDahoamRepository flavorDahoamRepository,
			@NonNull final FcbAudioServiceManager fcbAudioServiceManager,
			@NonNull final Bootstrap bootstrap,
			@Nullable @TagboardSocialPostsBoardUrl final String socialPostsBoardUrl,
			@Nullable @TagboardMiaSanMiaBoardUrl final String miaSanMiaBoardUrl,
			@NonNull final Locale currentLocale,
			@NonNull final Localization localization,
			@NonNull final FcbTracking fcbTracking)
	{
		// A new RadioDataProvider is built for each presenter, wrapping the injected repository
		// and audio service manager, and it fills the data provider slot of the eight-argument
		// list.
		return new RadioScreenPresenter(mainPresenter, new RadioDataProvider(flavorDahoamRepository, fcbAudioServiceManager), bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
	}

	/**
	 * The player stats presenter adds an unqualified Map<String, String> named competitionsMapping
	 * after the data provider; because the key is unqualified, any other Map<String, String>
	 * binding in the same graph would be a duplicate binding for Dagger.
	 */
	@Provides
	@NonNull
	public PlayerStatsContract.Presenter providePlayerStatsPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final RequestingDataProvider<DelegateTypedItem> dataProvider,
			@NonNull final Map<String, String> competitionsMapping,
			@NonNull final Bootstrap bootstrap,
			@Nullable @TagboardSocialPostsBoardUrl final String socialPostsBoardUrl,
			@Nullable @TagboardMiaSanMiaBoardUrl final String miaSanMiaBoardUrl,
			@NonNull final Locale currentLocale,
			@NonNull final Localization localization,
			@NonNull final FcbTracking fcbTracking)
	{
		return new PlayerStatsPresenter(mainPresenter, dataProvider, competitionsMapping, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
	}

	/**
	 * The player news presenter takes its own PlayerNewsDataProvider type and appends the
	 * repository after localization, just before tracking.
	 */
	@Provides
	@NonNull
	public PlayerNewsTabPresenter providePlayerNewsTabPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final PlayerNewsDataProvider dataProvider,
			@NonNull final Bootstrap bootstrap,
			@Nullable @TagboardSocialPostsBoardUrl final String socialPostsBoardUrl,
			@Nullable @TagboardMiaSanMiaBoardUrl final String miaSanMiaBoardUrl,
			@NonNull final Locale currentLocale,
			@NonNull final Localization localization,
			@NonNull final FlavorDahoamRepository repository,
			@NonNull final FcbTracking fcbTracking)
	{
		return new PlayerNewsTabPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, repository, fcbTracking);
	}

	/**
	 * The social posts, Mia San Mia and article details sidebar presenters take the same eight
	 * arguments as the video tabs, including the unqualified PagedDataProvider.
	 */
	@Provides
	@NonNull
	public SocialPostsSidebarContract.Presenter provideSocialPostsSidebarPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final PagedDataProvider<DelegateTypedItem> dataProvider,
			@NonNull final Bootstrap bootstrap,
			@Nullable @TagboardSocialPostsBoardUrl final String socialPostsBoardUrl,
			@Nullable @TagboardMiaSanMiaBoardUrl final String miaSanMiaBoardUrl,
			@NonNull final Locale currentLocale,
			@NonNull final Localization localization,
			@NonNull final FcbTracking fcbTracking)
	{
		return new SocialPostsSidebarPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
	}

	@Provides
	@NonNull
	public MiaSanMiaSidebarContract.Presenter provideMiaSanMiaSidebarPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final PagedDataProvider<DelegateTypedItem> dataProvider,
			@NonNull final Bootstrap bootstrap,
			@Nullable @TagboardSocialPostsBoardUrl final String socialPostsBoardUrl,
			@Nullable @TagboardMiaSanMiaBoardUrl final String miaSanMiaBoardUrl,
			@NonNull final Locale currentLocale,
			@NonNull final Localization localization,
			@NonNull final FcbTracking fcbTracking)
	{
		return new MiaSanMiaSidebarPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
	}

	@Provides
	@NonNull
	public ArticleDetailsSidebarContract.Presenter provideArticleDetailsSidebarPresenter(@NonNull final FlavorMainContract.FlavorMainPresenter mainPresenter,
			@NonNull final PagedDataProvider<DelegateTypedItem> dataProvider,
			@NonNull final Bootstrap bootstrap,
			@Nullable @TagboardSocialPostsBoardUrl final String socialPostsBoardUrl,
			@Nullable @TagboardMiaSanMiaBoardUrl final String miaSanMiaBoardUrl,
			@NonNull final Locale currentLocale,
			@NonNull final Localization localization,
			@NonNull final FcbTracking fcbTracking)
	{
		return new DefaultArticleDetailsSidebarPresenter(mainPresenter, dataProvider, bootstrap, socialPostsBoardUrl, miaSanMiaBoardUrl, currentLocale, localization, fcbTracking);
	}
}
