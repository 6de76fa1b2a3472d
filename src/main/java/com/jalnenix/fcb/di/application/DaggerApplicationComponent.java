/*
 * Builds the app's object graph with Dagger and hands finished objects to the application,
 * activities and fragments through inject methods. The Builder makes one ApplicationComponentImpl.
 * From it a caller creates the bootstrap-configured component once a BootstrapModule exists, then
 * a localization component from that, then one activity component per MenuModule, so each level
 * can only be made after its parent; the router, connection and splash components hang directly
 * off the application component. Providers wrapped in DoubleCheck keep one instance per component
 * instance, such as tracking for the whole app, or the main presenter and repository for one
 * activity component. Everything else is rebuilt on each call, so settings, locale, bootstrap and
 * sponsor item are read again at every injection. Each inject method fills its target by calling
 * the matching MembersInjector setters with those values.
 */
package com.jalnenix.fcb.di.application;

import com.jalnenix.fcb.di.application.bootstrap.localization.activity.PresenterModule_ProvideMenuScreenPresenterFactory;
import com.jalnenix.fcb.screens.menu.MenuScreenContract;
import com.jalnenix.fcb.screens.menu.MenuScreenFragment;
import com.jalnenix.fcb.screens.newsletter.subscribed.DefaultNewsletterSubscribedPresenter;
import com.jalnenix.fcb.screens.newsletter.subscribed.NewsletterSubscribedContract;
import com.jalnenix.fcb.screens.newsletter.subscribed.NewsletterSubscribedFragment;
import com.jalnenix.fcb.screens.newsletter.subscription.DefaultNewsletterSubscriptionPresenter;
import com.jalnenix.fcb.screens.newsletter.subscription.NewsletterSubscriptionContract;
import com.jalnenix.fcb.screens.newsletter.subscription.NewsletterSubscriptionFragment;
import com.jalnenix.fcb.screens.newsletter.subscription.NewsletterSubscriptionFragment_MembersInjector;
import com.jalnenix.fcb.repositories.DefaultSubscriptionRepository;
import com.jalnenix.fcb.api.SubscriptionApi;
import com.jalnenix.fcb.di.application.bootstrap.APIModule_ProvideSubscriptionApiFactory;
import com.jalnenix.fcb.di.application.bootstrap.BootstrapModule_ProvideBootstrapNewsletterFactory;
import com.jalnenix.fcb.di.application.bootstrap.NetworkBootstrapDependentModule;
import com.jalnenix.fcb.di.application.bootstrap.NetworkBootstrapDependentModule_ProvideSubscriptionHttpClientFactory;
import com.jalnenix.fcb.screens.fixtures.FixtureContract;
import com.jalnenix.fcb.screens.fixtures.FixturesFragment;
import com.jalnenix.fcb.screens.fixtures.FixturesFragment_MembersInjector;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideFixturePresenterFactory;
import com.jalnenix.fcb.screens.videodetails.VideoDetailsContract;
import com.jalnenix.fcb.screens.videodetails.VideoDetailsFragment;
import com.jalnenix.fcb.screens.videodetails.VideoDetailsFragment_MembersInjector;
import com.jalnenix.fcb.screens.search.SearchFragment;
import com.jalnenix.fcb.screens.web.DefaultWebPresenter;
import com.jalnenix.fcb.screens.web.WebActivity;
import com.jalnenix.fcb.screens.web.WebActivity_MembersInjector;
import com.jalnenix.fcb.screens.search.SearchFragment_MembersInjector;
import com.jalnenix.fcb.screens.fcbayerntv.allvideos.AllVideosTabFragment;
import com.jalnenix.fcb.screens.fcbayerntv.allvideos.AllVideosTabPresenter;
import com.jalnenix.fcb.screens.fcbayerntv.livetv.LiveVideosTabFragment;
import com.jalnenix.fcb.screens.fcbayerntv.livetv.LiveVideosTabPresenter;
import com.jalnenix.fcb.screens.fcbayerntv.news.NewsVideosTabFragment;
import com.jalnenix.fcb.screens.fcbayerntv.news.NewsVideosTabPresenter;
import com.jalnenix.fcb.screens.fcbayerntv.tvplus.TVPlusVideosTabFragment;
import com.jalnenix.fcb.screens.fcbayerntv.tvplus.TVPlusVideosTabPresenter;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideAllVideosPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideLiveVideosTabPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideTVPlusVideosPresenterFactory;
import com.jalnenix.fcb.localization.activity.dataproviders.FlavorDataProviderModule_ProvideAllVideosDataProviderFactory;
import com.jalnenix.fcb.localization.activity.dataproviders.FlavorDataProviderModule_ProvideLiveVideosDataProviderFactory;
import com.jalnenix.fcb.localization.activity.dataproviders.FlavorDataProviderModule_ProvideNewsVideosDataProviderFactory;
import com.jalnenix.fcb.localization.activity.dataproviders.FlavorDataProviderModule_ProvideTVPlusDataProviderFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideDradaTecTVPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideDradaTecTVListPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideDradaTecTVOverviewPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvidePlayerPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvidePlayersParentPresenterFactory;
import com.jalnenix.fcb.screens.fcbayerntv.DradaTecTVContract;
import com.jalnenix.fcb.screens.fcbayerntv.DradaTecTVFragment;
import com.jalnenix.fcb.screens.fcbayerntv.DradaTecTVFragment_MembersInjector;
import com.jalnenix.fcb.screens.fcbayerntv.list.TVListContract;
import com.jalnenix.fcb.screens.fcbayerntv.list.TVListFragment;
import com.jalnenix.fcb.screens.fcbayerntv.list.TVListFragment_MembersInjector;
import com.jalnenix.fcb.screens.fcbayerntv.overview.TVOverviewContract;
import com.jalnenix.fcb.screens.fcbayerntv.overview.TVOverviewFragment;
import com.jalnenix.fcb.screens.fcbayerntv.overview.TVOverviewFragment_MembersInjector;
import com.jalnenix.fcb.screens.playernew.parent.PlayersParentContract;
import com.jalnenix.fcb.screens.playernew.parent.PlayersParentFragment;
import com.jalnenix.fcb.screens.playernew.profile.PlayerContract;
import com.jalnenix.fcb.screens.playernew.profile.PlayerFragment_MembersInjector;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideHomescreenParentPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideMatchdayContainerPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideSheetPresenterFactory;
import com.jalnenix.fcb.localization.activity.dataproviders.FlavorDataProviderModule_ProvideSheetFeedDataProviderFactory;
import com.jalnenix.fcb.screens.latest.HomescreenContract;
import com.jalnenix.fcb.screens.latest.HomescreenParentFragment;
import com.jalnenix.fcb.screens.matchdayfeed.MatchdayContainerContract;
import com.jalnenix.fcb.screens.matchdayfeed.MatchdayContainerFragment;
import com.jalnenix.fcb.screens.sheet.SheetContract;
import com.jalnenix.fcb.screens.sheet.SheetFragment;
import com.jalnenix.fcb.screens.sheet.SheetFragment_MembersInjector;
import com.jalnenix.fcb.screens.ararena.ARArenaContract;
import com.jalnenix.fcb.screens.ararena.ARArenaFragment;
import com.jalnenix.fcb.screens.ararena.ARArenaFragment_MembersInjector;
import com.jalnenix.fcb.screens.ararena.ar.ARContract;
import com.jalnenix.fcb.screens.ararena.ar.ARFragment;
import com.jalnenix.fcb.screens.ararena.ar.ARFragment_MembersInjector;
import com.jalnenix.fcb.screens.ararena.howto.HowToContract;
import com.jalnenix.fcb.screens.ararena.howto.HowToFragment;
import com.jalnenix.fcb.screens.ararena.howto.HowToFragment_MembersInjector;
import com.jalnenix.fcb.screens.ararena.trophy.TrophyActivity;
import com.jalnenix.fcb.screens.ararena.trophy.TrophyActivity_MembersInjector;
import com.jalnenix.fcb.screens.calendar.AugmentedImageActivity;
import com.jalnenix.fcb.screens.calendar.AugmentedImageActivity_MembersInjector;
import com.jalnenix.fcb.screens.fcblens.ClassifierActivity;
import com.jalnenix.fcb.screens.fcblens.ClassifierActivity_MembersInjector;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideARArenaPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideARPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideHowToPresenterFactory;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jalnenix.common.fragment.BaseFragment_MembersInjector;
import com.jalnenix.common.provider.PagedDataProvider;
import com.jalnenix.common.provider.RequestingDataProvider;
import com.jalnenix.common.provider.SimpleDataProvider;
import com.jalnenix.compose.fcbtv.screen.contentlist.TvContentListContract;
import com.jalnenix.compose.fcbtv.screen.contentlist.TvContentListFragment;
import com.jalnenix.compose.fcbtv.screen.stage.TvStageContract;
import com.jalnenix.compose.fcbtv.screen.stage.TvStageFragment;
import com.jalnenix.compose.fcbtv.screen.videodetail.TvVideoDetailContract;
import com.jalnenix.compose.fcbtv.screen.videodetail.TvVideoDetailFragment;
import com.jalnenix.compose.myfcbayern.MyDradaTecContract;
import com.jalnenix.compose.myfcbayern.MyDradaTecFragment;
import com.jalnenix.compose.myfcbayern.infopage.InfoPageContract;
import com.jalnenix.compose.myfcbayern.infopage.InfoPageFragment;
import com.jalnenix.compose.overview.OverviewParentContract;
import com.jalnenix.compose.overview.OverviewParentFragment;
import com.jalnenix.compose.search.SearchComposeFragment;
import com.jalnenix.compose.search.SearchComposeFragment_MembersInjector;
import com.jalnenix.compose.search.SearchContract;
import com.jalnenix.compose.storyteller.STClipsPageContract;
import com.jalnenix.compose.storyteller.STClipsPageFragment;
import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.FcbApplication_MembersInjector;
import com.jalnenix.fcb.api.DahoamApi;
import com.jalnenix.fcb.di.application.bootstrap.APIModule;
import com.jalnenix.fcb.di.application.bootstrap.APIModule_ProvideDahoamBackendApiFactory;
import com.jalnenix.fcb.di.application.bootstrap.AppRateModule;
import com.jalnenix.fcb.di.application.bootstrap.AppRateModule_ProvideAppRateFactory;
import com.jalnenix.fcb.di.application.bootstrap.BootstrapConfiguredComponent;
import com.jalnenix.fcb.di.application.bootstrap.BootstrapModule;
import com.jalnenix.fcb.di.application.bootstrap.BootstrapModule_ProvideAppRateSettingsFactory;
import com.jalnenix.fcb.di.application.bootstrap.BootstrapModule_ProvideBootstrapCompetitionsIdsFactory;
import com.jalnenix.fcb.di.application.bootstrap.BootstrapModule_ProvideBootstrapFactory;
import com.jalnenix.fcb.di.application.bootstrap.BootstrapModule_ProvideBootstrapFeedsFactory;
import com.jalnenix.fcb.di.application.bootstrap.BootstrapModule_ProvideBootstrapLiveFactory;
import com.jalnenix.fcb.di.application.bootstrap.SponsorModule;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationComponent;
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationModule;
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationModule_ProvidesLocalizationFactory;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.MainPresenterModule;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.MainPresenterModule_ProvideTabScreenFactoryFactory;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.MenuModule;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.MenuModule_ProvideMenuFactory;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.PresenterModule;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.PresenterModule_ProvideCellularPresenterFactory;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.PresenterModule_ProvideChangeLanguagePresenterFactory;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.PresenterModule_ProvideInterstitialPresenterFactory;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.PresenterModule_ProvideNoDataPresenterFactory;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.PresenterModule_ProvidePrivacySettingsPresenterFactory;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.PresenterModule_ProvideSettingsPresenterFactory;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.PresenterModule_ProvideTabScreenPresenterFactory;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.PresenterModule_ProvideWebViewPresenterFactory;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.PresenterModule_ProviderDevMenuPresenterFactory;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.RepositoriesModule;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.RepositoriesModule_ProvideDahoamRepositoryFactory;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders.DataProviderModule;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.dataproviders.DataProviderModule_ProvideHeroCarouselProviderFactory;
import com.jalnenix.fcb.di.application.connection.ConnectionComponent;
import com.jalnenix.fcb.di.application.connection.ConnectionModule;
import com.jalnenix.fcb.di.application.connection.ConnectionModule_ProvideNoConnectionPresenterFactory;
import com.jalnenix.fcb.di.application.connection.ConnectionModule_ProvideRetryHandlerFactory;
import com.jalnenix.fcb.di.application.connection.RetryHandler;
import com.jalnenix.fcb.di.application.network.NetworkModule;
import com.jalnenix.fcb.di.application.network.NetworkModule_ProvideDahoamOkHttpClientFactory;
import com.jalnenix.fcb.di.application.network.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.jalnenix.fcb.di.application.network.NetworkModule_ProvideObjectMapperFactory;
import com.jalnenix.fcb.di.application.router.RouterComponent;
import com.jalnenix.fcb.di.application.router.RouterModule;
import com.jalnenix.fcb.di.application.router.RouterModule_ProvideFcbRouterFactory;
import com.jalnenix.fcb.di.application.schedulers.RxSchedulersModule;
import com.jalnenix.fcb.di.application.settings.SettingsModule;
import com.jalnenix.fcb.di.application.settings.SettingsModule_ProvideAppRateSettingsFactory;
import com.jalnenix.fcb.di.application.settings.SettingsModule_ProvideCurrentLocaleFactory;
import com.jalnenix.fcb.di.application.settings.SettingsModule_ProvideDebugSettingsFactory;
import com.jalnenix.fcb.di.application.settings.SettingsModule_ProvideUserSettingsFactory;
import com.jalnenix.fcb.di.application.settings.StorageModule;
import com.jalnenix.fcb.di.application.settings.StorageModule_ProvideDefaultSettingsStorageFactory;
import com.jalnenix.fcb.di.application.settings.StorageModule_ProvideNotificationsSettingsStorageFactory;
import com.jalnenix.fcb.di.application.splash.SplashActivityComponent;
import com.jalnenix.fcb.di.application.splash.SplashActivityModule;
import com.jalnenix.fcb.di.application.splash.SplashActivityModule_ProvideSplashPresenterFactory;
import com.jalnenix.fcb.localization.FlavorMainPresenterModule;
import com.jalnenix.fcb.localization.FlavorMainPresenterModule_ProvideMainPresenterFactory;
import com.jalnenix.fcb.localization.FlavorMainPresenterModule_ProvideNavigationDelegateFactory;
import com.jalnenix.fcb.localization.activity.FlavorActivityComponent;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideAppMenuPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideArticleParentPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideArticleRebrushParentPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideAuthPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideAuthSSOPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideDradaTecTvVideoDetailPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideGalleryPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideImageDetailParentPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideInfoPagePresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideLatestPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideLeitbildPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideMagazineParentPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideMatchDetailPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideMatchcenterPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideMatchdayFeedPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideMyDradaTecPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideOverviewParentPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideOverviewPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvidePlayerProfilePresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideSTClipsPagePresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideSchedulePresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideScheduleStandingsPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideSearchPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideSquadParentPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideSquadScreenPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideTippspielOnboardingPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideTippspielPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideTvContentListPresenterFactory;
import com.jalnenix.fcb.localization.activity.FlavorPresenterModule_ProvideTvStagePresenterFactory;
import com.jalnenix.fcb.localization.activity.dataproviders.FlavorDataProviderModule;
import com.jalnenix.fcb.localization.activity.dataproviders.FlavorDataProviderModule_ProvideCardDataProviderFactory;
import com.jalnenix.fcb.localization.activity.dataproviders.FlavorDataProviderModule_ProvideOverviewDataProviderFactory;
import com.jalnenix.fcb.model.DelegateTypedItem;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapAppRateSettings;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.bootstrap.BootstrapSponsorItem;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.notifications.DeeplinkManager;
import com.jalnenix.fcb.notifications.fcbsubscriptions.SettingsStorageSubscription;
import com.jalnenix.fcb.notifications.fcbsubscriptions.SettingsStorageSubscription_MembersInjector;
import com.jalnenix.fcb.rate.FcbAppRate;
import com.jalnenix.fcb.rate.FcbAppRateSettings;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;
import com.jalnenix.fcb.router.FlavorRouter;
import com.jalnenix.fcb.screens.BaseMainActivity_MembersInjector;
import com.jalnenix.fcb.screens.BaseMainFragment_MembersInjector;
import com.jalnenix.fcb.screens.FcbActivity;
import com.jalnenix.fcb.screens.FcbActivity_MembersInjector;
import com.jalnenix.fcb.screens.FlavorMainActivity;
import com.jalnenix.fcb.screens.FlavorMainActivity_MembersInjector;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.NavigationDelegate;
import com.jalnenix.fcb.screens.articlewrapper.ArticleParentContract;
import com.jalnenix.fcb.screens.articlewrapper.ArticleParentFragment;
import com.jalnenix.fcb.screens.articlewrapper.ArticleParentFragment_MembersInjector;
import com.jalnenix.fcb.screens.articlewrapper.ArticleRebrushParentContract;
import com.jalnenix.fcb.screens.articlewrapper.ArticleRebrushParentFragment;
import com.jalnenix.fcb.screens.auth.AccountFragment;
import com.jalnenix.fcb.screens.auth.AccountFragment_MembersInjector;
import com.jalnenix.fcb.screens.authsso.AuthContract;
import com.jalnenix.fcb.screens.authsso.AuthSSOContract;
import com.jalnenix.fcb.screens.authsso.AuthSSOFragment;
import com.jalnenix.fcb.screens.authsso.AuthSSOFragment_MembersInjector;
import com.jalnenix.fcb.screens.authsso.AuthenticationFragment;
import com.jalnenix.fcb.screens.authsso.AuthenticationFragment_MembersInjector;
import com.jalnenix.fcb.screens.cellular.CellularContract;
import com.jalnenix.fcb.screens.cellular.CellularFragment;
import com.jalnenix.fcb.screens.changelanguage.ChangeLanguageContract;
import com.jalnenix.fcb.screens.changelanguage.ChangeLanguageFragment;
import com.jalnenix.fcb.screens.common.PushActivity_MembersInjector;
import com.jalnenix.fcb.screens.common.contentfeed.BaseFeedTabFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.tabscreen.BaseTabContainerFragment_MembersInjector;
import com.jalnenix.fcb.screens.common.tabscreen.FlavorTabScreenFactory;
import com.jalnenix.fcb.screens.common.tabscreen.TabContainerFragment;
import com.jalnenix.fcb.screens.common.tabscreen.TabScreenContract;
import com.jalnenix.fcb.screens.dev.DebugScreenContract;
import com.jalnenix.fcb.screens.dev.DebugScreenFragment;
import com.jalnenix.fcb.screens.gallery.GalleryContract;
import com.jalnenix.fcb.screens.gallery.GalleryFragment;
import com.jalnenix.fcb.screens.imagedetail.ImageDetailParentContract;
import com.jalnenix.fcb.screens.imagedetail.ImageDetailParentFragment;
import com.jalnenix.fcb.screens.interstitial.InterstitialActivity;
import com.jalnenix.fcb.screens.interstitial.InterstitialActivity_MembersInjector;
import com.jalnenix.fcb.screens.interstitial.InterstitialScreenContract;
import com.jalnenix.fcb.screens.latest.LatestScreenContract;
import com.jalnenix.fcb.screens.latest.LatestScreenFragment;
import com.jalnenix.fcb.screens.latest.LatestScreenFragment_MembersInjector;
import com.jalnenix.fcb.screens.leitbild.LeitbildContract;
import com.jalnenix.fcb.screens.leitbild.LeitbildFragment;
import com.jalnenix.fcb.screens.leitbild.LeitbildFragment_MembersInjector;
import com.jalnenix.fcb.screens.magazine.MagazineContract;
import com.jalnenix.fcb.screens.magazine.MagazineFragment;
import com.jalnenix.fcb.screens.matchcentre.compose.MatchDetailContract;
import com.jalnenix.fcb.screens.matchcentre.compose.MatchDetailFragment;
import com.jalnenix.fcb.screens.matchcentre.overhaul.MatchcenterContract;
import com.jalnenix.fcb.screens.matchcentre.overhaul.MatchcenterFragment;
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchdayFeedContract;
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchdayFeedFragment;
import com.jalnenix.fcb.screens.menu.AppMenuFragment;
import com.jalnenix.fcb.screens.menu.AppMenuFragment_MembersInjector;
import com.jalnenix.fcb.screens.menu.AppMenuPresenter;
import com.jalnenix.fcb.screens.noconnection.NoConnectionContract;
import com.jalnenix.fcb.screens.noconnection.NoConnectionFragment;
import com.jalnenix.fcb.screens.noconnection.NoConnectionFragment_MembersInjector;
import com.jalnenix.fcb.screens.nodata.NoDataContract;
import com.jalnenix.fcb.screens.nodata.NoDataFragment;
import com.jalnenix.fcb.screens.onboarding.compose.OnboardingComposeActivity;
import com.jalnenix.fcb.screens.overview.OverviewContract;
import com.jalnenix.fcb.screens.overview.OverviewFragment;
import com.jalnenix.fcb.screens.playerprofile.PlayerProfileContract;
import com.jalnenix.fcb.screens.playerprofile.PlayerProfileFragment;
import com.jalnenix.fcb.screens.schedulestandings.ScheduleStandingsContract;
import com.jalnenix.fcb.screens.schedulestandings.ScheduleStandingsFragment;
import com.jalnenix.fcb.screens.schedulestandings.ScheduleWebViewFragment;
import com.jalnenix.fcb.screens.schedulestandings.ScheduleWebViewFragment_MembersInjector;
import com.jalnenix.fcb.screens.settings.SettingsContract;
import com.jalnenix.fcb.screens.settings.SettingsFragment;
import com.jalnenix.fcb.screens.settings.SettingsFragment_MembersInjector;
import com.jalnenix.fcb.screens.settings.SponsoredSettingsFragment;
import com.jalnenix.fcb.screens.settings.privacy.PrivacySettingsContract;
import com.jalnenix.fcb.screens.settings.privacy.PrivacySettingsFragment;
import com.jalnenix.fcb.screens.settings.uc.UsercentricsActivity;
import com.jalnenix.fcb.screens.settings.uc.UsercentricsActivity_MembersInjector;
import com.jalnenix.fcb.screens.splash.FlavorSplashActivity;
import com.jalnenix.fcb.screens.splash.FlavorSplashActivity_MembersInjector;
import com.jalnenix.fcb.screens.splash.FlavorSplashScreenContract;
import com.jalnenix.fcb.screens.splash.SplashActivity_MembersInjector;
import com.jalnenix.fcb.screens.squad.parent.SquadParentContract;
import com.jalnenix.fcb.screens.squad.parent.SquadParentFragment;
import com.jalnenix.fcb.screens.squad.parent.SquadParentFragment_MembersInjector;
import com.jalnenix.fcb.screens.squad.screen.SquadScreenContract;
import com.jalnenix.fcb.screens.squad.screen.SquadScreenFragment;
import com.jalnenix.fcb.screens.theme.ThemeFragment;
import com.jalnenix.fcb.screens.theme.ThemePresenter;
import com.jalnenix.fcb.screens.tippspiel.TippspielContract;
import com.jalnenix.fcb.screens.tippspiel.TippspielFragment;
import com.jalnenix.fcb.screens.tippspiel.TippspielFragment_MembersInjector;
import com.jalnenix.fcb.screens.tippspiel.onboarding.TippspielOnboardingContract;
import com.jalnenix.fcb.screens.tippspiel.onboarding.TippspielOnboardingFragment;
import com.jalnenix.fcb.screens.tippspiel.onboarding.TippspielOnboardingFragment_MembersInjector;
import com.jalnenix.fcb.screens.tv.pages.grid.GridActivity;
import com.jalnenix.fcb.screens.tv.pages.grid.GridBaseFragment_MembersInjector;
import com.jalnenix.fcb.screens.tv.pages.grid.GridFragment;
import com.jalnenix.fcb.screens.tv.pages.main.MainTvActivity;
import com.jalnenix.fcb.screens.tv.pages.main.MainTvBaseFragment_MembersInjector;
import com.jalnenix.fcb.screens.tv.pages.main.MainTvFragment;
import com.jalnenix.fcb.screens.tv.pages.video.VideoActivity;
import com.jalnenix.fcb.screens.tv.pages.video.VideoBaseFragment_MembersInjector;
import com.jalnenix.fcb.screens.tv.pages.video.VideoFragment;
import com.jalnenix.fcb.screens.web.BaseWebViewFragment_MembersInjector;
import com.jalnenix.fcb.screens.web.WebViewContract;
import com.jalnenix.fcb.screens.web.WebViewFragment;
import com.jalnenix.fcb.settings.DebugSettings;
import com.jalnenix.fcb.settings.Storage;
import com.jalnenix.fcb.settings.UserSettings;
import com.jalnenix.fcb.utils.tracking.FcbTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Entry point only: it holds no state and its constructor is private, so every graph starts from
 * builder().
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent(
      ) {
  }

  /**
   * Each call returns a new Builder. Two components built from two builders share no cached
   * instances; each would create its own tracking object and its own ObjectMapper.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component for the splash screen. It caches nothing, so every inject builds a new presenter and
   * reads user settings, debug settings and locale again at that moment.
   */
  private static final class SplashActivityComponentImpl implements SplashActivityComponent {
    private final SplashActivityComponentImpl splashActivityComponentImpl = this;

    private final SplashActivityModule splashActivityModule;

    /**
     * Parent component; it supplies the application singleton and each settings read used below.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    SplashActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl) {

      this.applicationComponentImpl = applicationComponentImpl;
      // A new module per splash component, so presenters built here never share module state with
      // those of another splash component.
      this.splashActivityModule = new SplashActivityModule();


    }

    /**
     * Built fresh for every injection from the cached application plus user settings, debug
     * settings and locale, each obtained through its own call. A settings change saved before
     * injection is therefore seen by the new presenter.
     */
    private FlavorSplashScreenContract.FlavorSplashPresenter flavorSplashPresenter(
        ) {
      // The application comes from the DoubleCheck provider of the parent, so every splash
      // presenter receives the same FcbApplication object.
      return SplashActivityModule_ProvideSplashPresenterFactory.provideSplashPresenter(splashActivityModule, applicationComponentImpl.provideApplicationProvider.get(), applicationComponentImpl.userSettings(), applicationComponentImpl.debugSettings(), applicationComponentImpl.getCurrentLocale());
    }

    @Override
    public void inject(FlavorSplashActivity activity) {
      injectFlavorSplashActivity(activity);
    }

    /**
     * Sets the three members of the splash base class first and the flavor presenter last, so the
     * presenter is built only after the three settings reads have run.
     */
    @CanIgnoreReturnValue
    private FlavorSplashActivity injectFlavorSplashActivity(FlavorSplashActivity instance) {
      // userSettings() and the debugSettings() call below each go back to the settings module over
      // a newly provided storage; no settings object is kept between the two calls.
      SplashActivity_MembersInjector.injectSetUserSettings(instance, applicationComponentImpl.userSettings());
      SplashActivity_MembersInjector.injectSetDebugSettings(instance, applicationComponentImpl.debugSettings());
      SplashActivity_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      FlavorSplashActivity_MembersInjector.injectSetSplashScreenPresenter(instance, flavorSplashPresenter());
      return instance;
    }
  }

  /**
   * Component that owns one router per instance, built from the RouterModule given by the caller.
   */
  private static final class RouterComponentImpl implements RouterComponent {
    private final RouterComponentImpl routerComponentImpl = this;

    /**
     * Assigned in initialize and wrapped in DoubleCheck, so the module's router method runs once,
     * on the first getRouter call.
     */
    private Provider<FlavorRouter> provideFcbRouterProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    RouterComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        RouterModule routerModuleParam) {

      // The parent is stored but the router provider does not use it; only the module decides what
      // router is made.
      this.applicationComponentImpl = applicationComponentImpl;

      // Runs inside the constructor, so the provider exists before any caller can reach getRouter.
      initialize(routerModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RouterModule routerModuleParam) {
      // The cache lives on this component: a second createRouterComponent call gets a second
      // router, even when given the same module.
      this.provideFcbRouterProvider = DoubleCheck.provider(RouterModule_ProvideFcbRouterFactory.create(routerModuleParam));
    }

    /**
     * Returns the same router on every call to this component instance, created lazily on the
     * first one.
     */
    @Override
    public FlavorRouter getRouter() {
      return provideFcbRouterProvider.get();
    }
  }

  /**
   * Component holding one Localization per bootstrap configuration, and the factory for activity
   * components that read it.
   */
  private static final class LocalizationComponentImpl implements LocalizationComponent {
    private final LocalizationComponentImpl localizationComponentImpl = this;

    /**
     * DoubleCheck-wrapped in initialize, so every activity component made from this localization
     * component receives this one Localization object.
     */
    private Provider<Localization> providesLocalizationProvider;

    /**
     * Cached per localization component; the player-stats injection in the activity component
     * reads it.
     */
    private Provider<java.util.Map<String, String>> provideLocalizedCompetitionMappingProvider;

    /**
     * Kept so initialize can read the parent's bootstrap module and so new activity components can
     * be handed the same parent.
     */
    private final BootstrapConfiguredComponentImpl bootstrapConfiguredComponentImpl;

    private final ApplicationComponentImpl applicationComponentImpl;

    LocalizationComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        BootstrapConfiguredComponentImpl bootstrapConfiguredComponentImpl,
        LocalizationModule localizationModuleParam) {

      // Both parents are stored before initialize, which captures the bootstrap component in a
      // lambda; stored after it, the lambda would still see the field, but the order keeps the
      // provider graph complete before first use.
      this.applicationComponentImpl = applicationComponentImpl;
      this.bootstrapConfiguredComponentImpl = bootstrapConfiguredComponentImpl;

      initialize(localizationModuleParam);

    }

    /**
     * Wires the two cached providers; the localization provider must be assigned first because the
     * mapping provider is built from it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LocalizationModule localizationModuleParam) {
      // The module's localization method runs on the first get only; later gets return that first
      // result.
      this.providesLocalizationProvider = DoubleCheck.provider(LocalizationModule_ProvidesLocalizationFactory.create(localizationModuleParam));
      // One mapping object per localization component, built on its first get from the current
      // bootstrap and the cached Localization; the bootstrap is read through a lambda over the
      // parent's module rather than a stored provider.
      this.provideLocalizedCompetitionMappingProvider = DoubleCheck.provider(com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationModule_ProvideLocalizedCompetitionMappingFactory.create(localizationModuleParam, () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), providesLocalizationProvider));
    }

    @Override
    public Localization getLocalization() {
      // The same instance on every call; it is also the Localization passed to every presenter and
      // fragment of child activity components.
      return providesLocalizationProvider.get();
    }

    @Override
    public FlavorActivityComponent createActivityComponent(MenuModule menuModuleParam) {
      // A null MenuModule throws NullPointerException here, before any activity component exists.
      Preconditions.checkNotNull(menuModuleParam);
      // The new activity component receives this component and both parents, so its screens read
      // the Localization cached above and the bootstrap of the parent component.
      return new FlavorActivityComponentImpl(applicationComponentImpl, bootstrapConfiguredComponentImpl, localizationComponentImpl, menuModuleParam);
    }
  }

  /**
   * Component for one activity. It keeps the menu, navigation delegate, main presenter, repository
   * and tab factory as per-component singletons, builds each screen presenter anew on every
   * injection, and injects the activities and fragments of the main app.
   */
  private static final class FlavorActivityComponentImpl implements FlavorActivityComponent {
    private final FlavorActivityComponentImpl flavorActivityComponentImpl = this;

    /**
     * The seven modules below are created in the constructor rather than passed in, so they carry
     * no caller state.
     */
    private final FlavorPresenterModule flavorPresenterModule;

    private final FlavorMainPresenterModule flavorMainPresenterModule;

    private final PresenterModule presenterModule;

    private final FlavorDataProviderModule flavorDataProviderModule;

    private final RepositoriesModule repositoriesModule;

    private final DataProviderModule dataProviderModule;

    private final MainPresenterModule mainPresenterModule;

    /**
     * Supplies the bootstrap module that many methods here read directly, and the bootstrap,
     * feeds, API and app-rate providers used in initialize.
     */
    private final BootstrapConfiguredComponentImpl bootstrapConfiguredComponentImpl;

    /**
     * Supplies the app-wide cached tracking, application and resources, and the uncached settings
     * and locale reads.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Supplies the cached Localization used by nearly every screen.
     */
    private final LocalizationComponentImpl localizationComponentImpl;

    /**
     * Built once from the MenuModule passed to the constructor, then shared by the navigation
     * delegate, the main presenter, the web presenters and every activity's menu setter.
     */
    private Provider<BootstrapMenu> provideMenuProvider;

    /**
     * Cached per activity component; only the main presenter factory consumes it.
     */
    private Provider<NavigationDelegate> provideNavigationDelegateProvider;

    /**
     * One main presenter per activity component, created on its first get. Every screen presenter
     * and the main activity receive this same instance, which is how child screens reach it.
     */
    private Provider<FlavorMainContract.FlavorMainPresenter> provideMainPresenterProvider;

    /**
     * One repository per activity component; the feed, live and tab providers built here all read
     * through it rather than making their own.
     */
    private Provider<FlavorDahoamRepository> provideDahoamRepositoryProvider;

    /**
     * Cached; tab-container fragments, the AR arena fragment and the match-centre and
     * match-details parents all receive the same factory.
     */
    private Provider<FlavorTabScreenFactory> provideTabScreenFactoryProvider;

    FlavorActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        BootstrapConfiguredComponentImpl bootstrapConfiguredComponentImpl,
        LocalizationComponentImpl localizationComponentImpl,
        MenuModule menuModuleParam) {
      // Only the MenuModule comes from the caller, so the menu is the one thing a caller can vary
      // between activity components.
      this.flavorPresenterModule = new FlavorPresenterModule();
      this.flavorMainPresenterModule = new FlavorMainPresenterModule();
      this.presenterModule = new PresenterModule();
      this.flavorDataProviderModule = new FlavorDataProviderModule();
      this.repositoriesModule = new RepositoriesModule();
      this.dataProviderModule = new DataProviderModule();
      this.mainPresenterModule = new MainPresenterModule();
      // The parents are stored before initialize because initialize reads their provider fields;
      // if they were stored afterwards, initialize would dereference null.
      this.bootstrapConfiguredComponentImpl = bootstrapConfiguredComponentImpl;
      this.applicationComponentImpl = applicationComponentImpl;
      this.localizationComponentImpl = localizationComponentImpl;

      // Runs last so that the modules above and the parent references are already in place.
      initialize(menuModuleParam);

    }

    /**
     * Called twice in this component: for PlayerProfileFragment and again for FlavorMainActivity.
     * Each call builds a new presenter, so the activity and the fragment hold different presenters
     * over the same main presenter.
     */
    private PlayerProfileContract.Presenter playerProfilePresenter(
        ) {
      // Bootstrap is read from the parent module at call time, and the locale through a fresh
      // settings read; tracking and Localization are the cached instances.
      return FlavorPresenterModule_ProvidePlayerProfilePresenterFactory.providePlayerProfilePresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.getCurrentLocale());
    }

    /**
     * Fresh for each InterstitialActivity injection; the main presenter and tracking are the
     * shared instances, while bootstrap is read from the module now.
     */
    private InterstitialScreenContract.InterstitialPresenter interstitialPresenter(
        ) {
      return PresenterModule_ProvideInterstitialPresenterFactory.provideInterstitialPresenter(presenterModule, provideMainPresenterProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * The debug screen presenter is the one presenter here given Android Resources, taken from the
     * application-wide cached provider; it also gets new debug and user settings objects.
     */
    private DebugScreenContract.Presenter debugScreenPresenter(
        ) {
      return PresenterModule_ProviderDevMenuPresenterFactory.providerDevMenuPresenter(presenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.debugSettings(), applicationComponentImpl.provideResourcesProvider.get(), applicationComponentImpl.userSettings(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * A new card provider for every latest-screen presenter, built over the shared repository; it
     * reads the live bootstrap block and the full bootstrap at creation.
     */
    private SimpleDataProvider<DelegateTypedItem> latestScreenDataProviderSimpleDataProviderOfDelegateTypedItem(
        ) {
      return FlavorDataProviderModule_ProvideCardDataProviderFactory.provideCardDataProvider(flavorDataProviderModule, applicationComponentImpl.provideApplicationProvider.get(), provideDahoamRepositoryProvider.get(), BootstrapModule_ProvideBootstrapLiveFactory.provideBootstrapLive(bootstrapConfiguredComponentImpl.bootstrapModule), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get());
    }

    /**
     * Also new for every latest-screen presenter; this provider and the card provider above are
     * handed to one presenter together.
     */
    private RequestingDataProvider<DelegateTypedItem> heroCardsDataProviderRequestingDataProviderOfDelegateTypedItem(
        ) {
      return DataProviderModule_ProvideHeroCarouselProviderFactory.provideHeroCarouselProvider(dataProviderModule, provideDahoamRepositoryProvider.get(), BootstrapModule_ProvideBootstrapLiveFactory.provideBootstrapLive(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get());
    }

    /**
     * Each call builds both providers and a sponsor item, so two LatestScreenFragment injections
     * never share providers, though both providers of each read through the one repository.
     */
    private LatestScreenContract.Presenter latestScreenPresenter() {
      return FlavorPresenterModule_ProvideLatestPresenterFactory.provideLatestPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), latestScreenDataProviderSimpleDataProviderOfDelegateTypedItem(), heroCardsDataProviderRequestingDataProviderOfDelegateTypedItem(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), bootstrapConfiguredComponentImpl.bootstrapSponsorItem(), applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Plain web-view presenter for WebViewFragment; besides bootstrap, locale and localization it
     * receives the cached menu.
     */
    private WebViewContract.WebViewPresenter<WebViewContract.WebViewView> webViewPresenterOfWebViewView(
        ) {
      return PresenterModule_ProvideWebViewPresenterFactory.provideWebViewPresenter(presenterModule, provideMainPresenterProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), provideMenuProvider.get(), applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Settings presenter for SponsoredSettingsFragment; the sponsor item is computed now from
     * bootstrap and the current locale.
     */
    private SettingsContract.SettingsPresenter settingsPresenter() {
      return PresenterModule_ProvideSettingsPresenterFactory.provideSettingsPresenter(presenterModule, provideMainPresenterProvider.get(), bootstrapConfiguredComponentImpl.bootstrapSponsorItem(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Receives the application singleton and a new UserSettings read, so the presenter starts from
     * settings as stored at injection time.
     */
    private ChangeLanguageContract.Presenter changeLanguagePresenter() {
      return PresenterModule_ProvideChangeLanguagePresenterFactory.provideChangeLanguagePresenter(presenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideApplicationProvider.get(), applicationComponentImpl.userSettings(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Tab-screen presenter for TabContainerFragment, with the sponsor item computed at call time.
     */
    private TabScreenContract.Presenter<TabScreenContract.View> presenterOfView() {
      return PresenterModule_ProvideTabScreenPresenterFactory.provideTabScreenPresenter(presenterModule, provideMainPresenterProvider.get(), bootstrapConfiguredComponentImpl.bootstrapSponsorItem(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Like changeLanguagePresenter(), it takes a fresh UserSettings read besides the sponsor item
     * and tracking.
     */
    private CellularContract.CellularPresenter cellularPresenter() {
      return PresenterModule_ProvideCellularPresenterFactory.provideCellularPresenter(presenterModule, provideMainPresenterProvider.get(), bootstrapConfiguredComponentImpl.bootstrapSponsorItem(), applicationComponentImpl.userSettings(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Needs only the shared main presenter and tracking.
     */
    private PrivacySettingsContract.Presenter privacySettingsPresenter(
        ) {
      return PresenterModule_ProvidePrivacySettingsPresenterFactory.providePrivacySettingsPresenter(presenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Constructed directly rather than through a module method, with only the shared main
     * presenter and tracking; AuthenticationFragment receives it.
     */
    private AuthContract.Presenter authPresenter() {
      return new AuthContract.Presenter(provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Web presenter for AccountFragment, built by the flavor auth method; it takes the same values
     * as webViewPresenterOfWebViewView() but through a different module method and argument order.
     */
    private WebViewContract.WebViewPresenter<WebViewContract.WebViewView> accountWebPresenterWebViewPresenterOfWebViewView(
        ) {
      return FlavorPresenterModule_ProvideAuthPresenterFactory.provideAuthPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), provideMenuProvider.get(), applicationComponentImpl.getCurrentLocale());
    }

    /**
     * Overview presenter, given a new paged provider from
     * overviewProviderPagedDataProviderOfDelegateTypedItem() on each call.
     */
    private OverviewContract.Presenter overviewPresenter() {
      return FlavorPresenterModule_ProvideOverviewPresenterFactory.provideOverviewPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), overviewProviderPagedDataProviderOfDelegateTypedItem(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Schedule-and-standings presenter; unlike the other schedule presenter it also receives the
     * application singleton and the sponsor item.
     */
    private ScheduleStandingsContract.ScheduleStandingsPresenter scheduleStandingsPresenter(
        ) {
      return FlavorPresenterModule_ProvideScheduleStandingsPresenterFactory.provideScheduleStandingsPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.getCurrentLocale(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), applicationComponentImpl.provideApplicationProvider.get(), bootstrapConfiguredComponentImpl.bootstrapSponsorItem(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * New paged provider per overview presenter over the shared repository, reading the live
     * bootstrap block at creation.
     */
    private PagedDataProvider<DelegateTypedItem> overviewProviderPagedDataProviderOfDelegateTypedItem(
        ) {
      return FlavorDataProviderModule_ProvideOverviewDataProviderFactory.provideOverviewDataProvider(flavorDataProviderModule, provideDahoamRepositoryProvider.get(), BootstrapModule_ProvideBootstrapLiveFactory.provideBootstrapLive(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get());
    }

    /**
     * No-data presenter with only the shared main presenter and tracking.
     */
    private NoDataContract.NoDataPresenter noDataPresenter() {
      return PresenterModule_ProvideNoDataPresenterFactory.provideNoDataPresenter(presenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Web presenter for ScheduleWebViewFragment from the schedule module method; it receives the
     * cached menu like the other web presenters.
     */
    private WebViewContract.WebViewPresenter<WebViewContract.WebViewView> scheduleWebPresenterWebViewPresenterOfWebViewView(
        ) {
      return FlavorPresenterModule_ProvideSchedulePresenterFactory.provideSchedulePresenter(flavorPresenterModule, provideMainPresenterProvider.get(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), provideMenuProvider.get(), applicationComponentImpl.getCurrentLocale());
    }

    /**
     * Squad parent presenter with the sponsor item computed at call time.
     */
    private SquadParentContract.Presenter squadParentPresenter() {
      return FlavorPresenterModule_ProvideSquadParentPresenterFactory.provideSquadParentPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), bootstrapConfiguredComponentImpl.bootstrapSponsorItem(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Article parent presenter; same argument set as squadParentPresenter().
     */
    private ArticleParentContract.Presenter articleParentPresenter() {
      return FlavorPresenterModule_ProvideArticleParentPresenterFactory.provideArticleParentPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), bootstrapConfiguredComponentImpl.bootstrapSponsorItem(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Squad screen presenter; bootstrap, sponsor item and locale are all read at call time.
     */
    private SquadScreenContract.Presenter squadScreenPresenter() {
      return FlavorPresenterModule_ProvideSquadScreenPresenterFactory.provideSquadScreenPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), bootstrapConfiguredComponentImpl.bootstrapSponsorItem(), applicationComponentImpl.getCurrentLocale(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * SSO presenter with only the shared main presenter and tracking.
     */
    private AuthSSOContract.Presenter authSsoPresenter() {
      return FlavorPresenterModule_ProvideAuthSSOPresenterFactory.provideAuthSSOPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Prediction-game presenter with only the shared main presenter and tracking.
     */
    private TippspielContract.Presenter tippspielPresenter() {
      return FlavorPresenterModule_ProvideTippspielPresenterFactory.provideTippspielPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Its onboarding presenter takes the same two shared objects.
     */
    private TippspielOnboardingContract.Presenter tippspielOnboardingPresenter() {
      return FlavorPresenterModule_ProvideTippspielOnboardingPresenterFactory.provideTippspielOnboardingPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Same two shared objects as tippspielPresenter().
     */
    private LeitbildContract.Presenter leitbildPresenter() {
      return FlavorPresenterModule_ProvideLeitbildPresenterFactory.provideLeitbildPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Match detail presenter: main presenter, tracking, bootstrap, Localization and locale, the
     * argument set also used by tvStagePresenter() and the presenters after it.
     */
    private MatchDetailContract.Presenter matchDetailPresenter() {
      return FlavorPresenterModule_ProvideMatchDetailPresenterFactory.provideMatchDetailPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.getCurrentLocale());
    }

    /**
     * Matchday feed presenter reads the shared repository directly instead of through a data
     * provider.
     */
    private MatchdayFeedContract.Presenter matchdayFeedPresenter() {
      return FlavorPresenterModule_ProvideMatchdayFeedPresenterFactory.provideMatchdayFeedPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), provideDahoamRepositoryProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), applicationComponentImpl.getCurrentLocale(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Compose search presenter; bootstrap, locale and Localization are passed alongside tracking.
     */
    private SearchContract.Presenter searchPresenter() {
      return FlavorPresenterModule_ProvideSearchPresenterFactory.provideSearchPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Constructed directly with the two shared objects; ThemeFragment is its one receiver.
     */
    private ThemePresenter themePresenter() {
      return new ThemePresenter(provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Same argument set as matchDetailPresenter(), in the same order.
     */
    private TvStageContract.Presenter tvStagePresenter() {
      return FlavorPresenterModule_ProvideTvStagePresenterFactory.provideTvStagePresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.getCurrentLocale());
    }

    /**
     * Same argument set as tvStagePresenter().
     */
    private TvContentListContract.Presenter tvContentListPresenter(
        ) {
      return FlavorPresenterModule_ProvideTvContentListPresenterFactory.provideTvContentListPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.getCurrentLocale());
    }

    /**
     * Same argument set as tvStagePresenter(), through the video-detail module method.
     */
    private TvVideoDetailContract.Presenter tvVideoDetailPresenter(
        ) {
      return FlavorPresenterModule_ProvideDradaTecTvVideoDetailPresenterFactory.provideDradaTecTvVideoDetailPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.getCurrentLocale());
    }

    /**
     * Same argument set as tvStagePresenter(); MyDradaTecFragment receives it.
     */
    private MyDradaTecContract.Presenter myFcbBayernPresenter() {
      return FlavorPresenterModule_ProvideMyDradaTecPresenterFactory.provideMyDradaTecPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.getCurrentLocale());
    }

    /**
     * Same argument set as tvStagePresenter().
     */
    private InfoPageContract.Presenter infoPagePresenter() {
      return FlavorPresenterModule_ProvideInfoPagePresenterFactory.provideInfoPagePresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.getCurrentLocale());
    }

    /**
     * Gallery presenter with only the shared main presenter and tracking.
     */
    private GalleryContract.Presenter galleryPresenter() {
      return FlavorPresenterModule_ProvideGalleryPresenterFactory.provideGalleryPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * App menu presenter with the two shared objects; the fragment gets the menu itself through
     * its own setter.
     */
    private AppMenuPresenter appMenuPresenter() {
      return FlavorPresenterModule_ProvideAppMenuPresenterFactory.provideAppMenuPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Same argument set as tvStagePresenter().
     */
    private OverviewParentContract.Presenter overviewParentPresenter() {
      return FlavorPresenterModule_ProvideOverviewParentPresenterFactory.provideOverviewParentPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.getCurrentLocale());
    }

    /**
     * Same argument set as tvStagePresenter().
     */
    private ArticleRebrushParentContract.Presenter articleRebrushParentPresenter() {
      return FlavorPresenterModule_ProvideArticleRebrushParentPresenterFactory.provideArticleRebrushParentPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.getCurrentLocale());
    }

    /**
     * Same argument set as tvStagePresenter().
     */
    private ImageDetailParentContract.Presenter imageDetailParentPresenter() {
      return FlavorPresenterModule_ProvideImageDetailParentPresenterFactory.provideImageDetailParentPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.getCurrentLocale());
    }

    /**
     * Magazine presenter built by the magazine-parent module method, with the argument set of
     * tvStagePresenter().
     */
    private MagazineContract.Presenter magazinePresenter() {
      return FlavorPresenterModule_ProvideMagazineParentPresenterFactory.provideMagazineParentPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.getCurrentLocale());
    }

    /**
     * Clips page presenter with only the two shared objects.
     */
    private STClipsPageContract.Presenter stClipsPagePresenter() {
      return FlavorPresenterModule_ProvideSTClipsPagePresenterFactory.provideSTClipsPagePresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Match centre presenter with the argument set of tvStagePresenter().
     */
    private MatchcenterContract.Presenter matchcenterPresenter() {
      return FlavorPresenterModule_ProvideMatchcenterPresenterFactory.provideMatchcenterPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.getCurrentLocale());
    }

    /**
     * Homescreen parent presenter via the proxy method, with the sponsor item computed at call
     * time.
     */
    private HomescreenContract.Presenter homescreenPresenter() {
      return FlavorPresenterModule_ProvideHomescreenParentPresenterFactory.proxyProvideHomescreenParentPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), bootstrapConfiguredComponentImpl.bootstrapSponsorItem(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * A new sheet feed provider per sheet presenter, over the shared repository.
     */
    private PagedDataProvider<DelegateTypedItem> sheetFeedDataProviderPagedDataProviderOfDelegateTypedItem(
        ) {
      // The provider reads the live bootstrap block now; the Localization is the cached one.
      return FlavorDataProviderModule_ProvideSheetFeedDataProviderFactory.proxyProvideSheetFeedDataProvider(flavorDataProviderModule, provideDahoamRepositoryProvider.get(), BootstrapModule_ProvideBootstrapLiveFactory.provideBootstrapLive(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get());
    }

    /**
     * The sheet presenter receives the shared repository twice over: directly, and inside the new
     * feed provider built for it.
     */
    private SheetContract.Presenter sheetPresenter() {
      return FlavorPresenterModule_ProvideSheetPresenterFactory.proxyProvideSheetPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), provideDahoamRepositoryProvider.get(), sheetFeedDataProviderPagedDataProviderOfDelegateTypedItem(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Matchday container presenter; like matchdayFeedPresenter() it takes the repository directly.
     */
    private MatchdayContainerContract.Presenter matchdayContainerPresenter() {
      return FlavorPresenterModule_ProvideMatchdayContainerPresenterFactory.provideMatchdayContainerPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), provideDahoamRepositoryProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), applicationComponentImpl.getCurrentLocale(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * TV presenter with only the two shared objects.
     */
    private DradaTecTVContract.Presenter dradaTecTVPresenter() {
      return FlavorPresenterModule_ProvideDradaTecTVPresenterFactory.provideDradaTecTVPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * TV list presenter with the argument set of tvStagePresenter().
     */
    private TVListContract.Presenter tVListPresenter() {
      return FlavorPresenterModule_ProvideDradaTecTVListPresenterFactory.provideDradaTecTVListPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.getCurrentLocale());
    }

    /**
     * TV overview presenter with the argument set of tvStagePresenter().
     */
    private TVOverviewContract.Presenter tVOverviewPresenter() {
      return FlavorPresenterModule_ProvideDradaTecTVOverviewPresenterFactory.provideDradaTecTVOverviewPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.getCurrentLocale());
    }

    /**
     * Players parent presenter via the proxy method, with the two shared objects.
     */
    private PlayersParentContract.Presenter playersParentPresenter() {
      return FlavorPresenterModule_ProvidePlayersParentPresenterFactory.proxyProvidePlayersParentPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Player presenter; it reads the shared repository directly along with Localization, locale
     * and bootstrap.
     */
    private PlayerContract.Presenter playerPresenter() {
      return FlavorPresenterModule_ProvidePlayerPresenterFactory.proxyProvidePlayerPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), provideDahoamRepositoryProvider.get(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.getCurrentLocale(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Menu screen presenter from PresenterModule, with the two shared objects.
     */
    private MenuScreenContract.MenuScreenPresenter menuScreenPresenter() {
      return PresenterModule_ProvideMenuScreenPresenterFactory.proxyProvideMenuScreenPresenter(presenterModule, provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Constructed directly; only the shared main presenter and tracking go in.
     */
    private NewsletterSubscribedContract.Presenter newsletterSubscribedPresenter() {
      return new DefaultNewsletterSubscribedPresenter(provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Constructed directly, like newsletterSubscribedPresenter(). The repository reads the newsletter
     * settings now and builds the subscription API only when a sign-up goes out.
     */
    private NewsletterSubscriptionContract.Presenter newsletterSubscriptionPresenter() {
      // Each call wraps the uncached API provider in its own Lazy: one presenter makes at most one
      // API however many sign-ups it sends, and the next fragment starts over with a new
      // repository and Lazy.
      return new DefaultNewsletterSubscriptionPresenter(provideMainPresenterProvider.get(), new DefaultSubscriptionRepository(DoubleCheck.lazy(bootstrapConfiguredComponentImpl.provideSubscriptionApiProvider), bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapNewsletter()), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Fixture presenter; the sponsor item is computed at call time and the repository is the
     * shared one.
     */
    private FixtureContract.FixturePresenter fixturePresenter() {
      return FlavorPresenterModule_ProvideFixturePresenterFactory.proxyProvideFixturePresenter(flavorPresenterModule, provideMainPresenterProvider.get(), provideDahoamRepositoryProvider.get(), bootstrapConfiguredComponentImpl.bootstrapSponsorItem(), localizationComponentImpl.providesLocalizationProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * A new related-videos provider per presenter, built inside the module method.
     */
    private VideoDetailsContract.Presenter videoDetailsPresenter() {
      // Called on the module instance itself; the sponsor item goes in as the fifth argument.
      return flavorPresenterModule.provideVideoDetailsPresenter(provideMainPresenterProvider.get(), provideDahoamRepositoryProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get(), bootstrapConfiguredComponentImpl.bootstrapSponsorItem(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Constructed directly, like themePresenter(), with only the main presenter and tracking.
     */
    private com.jalnenix.fcb.screens.search.SearchContract.Presenter legacySearchPresenter() {
      return new com.jalnenix.fcb.screens.search.SearchPresenter(provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * The TV tab presenters each get a new paged provider over the shared repository. The
     * configuration carries no tagboard URLs, so both board URLs are null.
     */
    private AllVideosTabPresenter allVideosTabPresenter() {
      // The provider and the presenter each receive the Localization, read twice from the cached
      // provider, so both hold the same object.
      return FlavorPresenterModule_ProvideAllVideosPresenterFactory.proxyProvideAllVideosPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), FlavorDataProviderModule_ProvideAllVideosDataProviderFactory.proxyProvideAllVideosDataProvider(flavorDataProviderModule, provideDahoamRepositoryProvider.get(), BootstrapModule_ProvideBootstrapLiveFactory.provideBootstrapLive(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get()), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    private LiveVideosTabPresenter liveVideosTabPresenter() {
      // Unlike the other three tab providers, the live one also takes user settings, read freshly
      // here.
      return FlavorPresenterModule_ProvideLiveVideosTabPresenterFactory.proxyProvideLiveVideosTabPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), FlavorDataProviderModule_ProvideLiveVideosDataProviderFactory.proxyProvideLiveVideosDataProvider(flavorDataProviderModule, provideDahoamRepositoryProvider.get(), BootstrapModule_ProvideBootstrapLiveFactory.provideBootstrapLive(bootstrapConfiguredComponentImpl.bootstrapModule), applicationComponentImpl.userSettings(), localizationComponentImpl.providesLocalizationProvider.get()), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    private NewsVideosTabPresenter newsVideosTabPresenter() {
      // The news tab goes through a method on the module instance rather than a factory class; the
      // provider is still built per call over the shared repository.
      return flavorPresenterModule.provideNewsVideosTabPresenter(provideMainPresenterProvider.get(), FlavorDataProviderModule_ProvideNewsVideosDataProviderFactory.proxyProvideNewsVideosDataProvider(flavorDataProviderModule, provideDahoamRepositoryProvider.get(), BootstrapModule_ProvideBootstrapLiveFactory.provideBootstrapLive(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get()), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    private TVPlusVideosTabPresenter tVPlusVideosTabPresenter() {
      // The TV-plus tab follows the all-videos pattern with its own provider factory.
      return FlavorPresenterModule_ProvideTVPlusVideosPresenterFactory.proxyProvideTVPlusVideosPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), FlavorDataProviderModule_ProvideTVPlusDataProviderFactory.proxyProvideTVPlusDataProvider(flavorDataProviderModule, provideDahoamRepositoryProvider.get(), BootstrapModule_ProvideBootstrapLiveFactory.provideBootstrapLive(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get()), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * AR arena presenter with the sponsor item computed at call time.
     */
    private ARArenaContract.ARArenaPresenter aRArenaPresenter() {
      return FlavorPresenterModule_ProvideARArenaPresenterFactory.proxyProvideARArenaPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), bootstrapConfiguredComponentImpl.bootstrapSponsorItem(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * AR presenter with the main presenter and bootstrap only, no tracking.
     */
    private ARContract.Presenter aRPresenter() {
      return FlavorPresenterModule_ProvideARPresenterFactory.proxyProvideARPresenter(flavorPresenterModule, provideMainPresenterProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
    }

    /**
     * The how-to presenter takes nothing but the module.
     */
    private HowToContract.Presenter howToPresenter() {
      return FlavorPresenterModule_ProvideHowToPresenterFactory.proxyProvideHowToPresenter(flavorPresenterModule);
    }

    /**
     * Order matters: factories capture provider fields by value, so each provider must be assigned
     * before any provider that depends on it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MenuModule menuModuleParam) {
      // Menu first: the navigation delegate and main presenter capture this field and would
      // capture null if it were assigned later.
      this.provideMenuProvider = DoubleCheck.provider(MenuModule_ProvideMenuFactory.create(menuModuleParam));
      // The delegate receives providers, not values; the uncached bootstrap provider of the parent
      // is read only when the cached delegate is first built.
      this.provideNavigationDelegateProvider = DoubleCheck.provider(FlavorMainPresenterModule_ProvideNavigationDelegateFactory.create(flavorMainPresenterModule, bootstrapConfiguredComponentImpl.provideBootstrapProvider, provideMenuProvider, applicationComponentImpl.provideCurrentLocaleProvider, localizationComponentImpl.providesLocalizationProvider));
      // The main presenter gets the delegate provider assigned just above and the app-rate
      // provider of the parent; all ten inputs are resolved once, at its first get.
      this.provideMainPresenterProvider = DoubleCheck.provider(FlavorMainPresenterModule_ProvideMainPresenterFactory.create(flavorMainPresenterModule, applicationComponentImpl.provideApplicationProvider, localizationComponentImpl.providesLocalizationProvider, applicationComponentImpl.provideUserSettingsProvider, provideNavigationDelegateProvider, bootstrapConfiguredComponentImpl.provideBootstrapProvider, provideMenuProvider, applicationComponentImpl.provideDeeplinkManagerProvider, applicationComponentImpl.provideCurrentLocaleProvider, bootstrapConfiguredComponentImpl.provideAppRateProvider));
      // The repository is built once per activity component, from the application, bootstrap,
      // feeds, backend API, locale and localization providers; the uncached API provider is asked
      // once, at that build.
      this.provideDahoamRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideDahoamRepositoryFactory.create(repositoriesModule, applicationComponentImpl.provideApplicationProvider, bootstrapConfiguredComponentImpl.provideBootstrapProvider, bootstrapConfiguredComponentImpl.provideBootstrapFeedsProvider, bootstrapConfiguredComponentImpl.provideDahoamBackendApiProvider, applicationComponentImpl.provideCurrentLocaleProvider, localizationComponentImpl.providesLocalizationProvider));
      // The tab factory reads Localization, feeds and locale at its first get and is then reused.
      this.provideTabScreenFactoryProvider = DoubleCheck.provider(MainPresenterModule_ProvideTabScreenFactoryFactory.create(mainPresenterModule, localizationComponentImpl.providesLocalizationProvider, bootstrapConfiguredComponentImpl.provideBootstrapFeedsProvider, applicationComponentImpl.provideCurrentLocaleProvider));
    }

    @Override
    public void inject(FlavorMainActivity activity) {
      injectFlavorMainActivity(activity);
    }

    @Override
    public void inject(InterstitialActivity activity) {
      injectInterstitialActivity(activity);
    }

    @Override
    public void inject(LatestScreenFragment fragment) {
      injectLatestScreenFragment(fragment);
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    @Override
    public void inject(SponsoredSettingsFragment fragment) {
      injectSponsoredSettingsFragment(fragment);
    }

    @Override
    public void inject(ChangeLanguageFragment fragment) {
      injectChangeLanguageFragment(fragment);
    }

    @Override
    public void inject(TabContainerFragment fragment) {
      injectTabContainerFragment(fragment);
    }

    @Override
    public void inject(CellularFragment fragment) {
      injectCellularFragment(fragment);
    }

    @Override
    public void inject(FcbActivity activity) {
      injectFcbActivity(activity);
    }

    @Override
    public void inject(PrivacySettingsFragment fragment) {
      injectPrivacySettingsFragment(fragment);
    }

    @Override
    public void inject(MainTvActivity activity) {
      injectMainTvActivity(activity);
    }

    @Override
    public void inject(GridActivity activity) {
      injectGridActivity(activity);
    }

    @Override
    public void inject(VideoActivity activity) {
      injectVideoActivity(activity);
    }

    @Override
    public void inject(UsercentricsActivity activity) {
      injectUsercentricsActivity(activity);
    }

    @Override
    public void inject(AuthenticationFragment fragment) {
      injectAuthenticationFragment(fragment);
    }

    @Override
    public void inject(PlayerProfileFragment fragment) {
      injectPlayerProfileFragment(fragment);
    }

    @Override
    public void inject(DebugScreenFragment fragment) {
      injectDebugScreenFragment(fragment);
    }

    @Override
    public void inject(SquadScreenFragment fragment) {
      injectSquadScreenFragment(fragment);
    }

    @Override
    public void inject(AccountFragment fragment) {
      injectAccountFragment(fragment);
    }

    @Override
    public void inject(ScheduleStandingsFragment fragment) {
      injectScheduleStandingsFragment(fragment);
    }

    @Override
    public void inject(NoDataFragment fragment) {
      injectNoDataFragment(fragment);
    }

    @Override
    public void inject(OverviewFragment fragment) {
      injectOverviewFragment(fragment);
    }

    @Override
    public void inject(GridFragment fragment) {
      injectGridFragment(fragment);
    }

    @Override
    public void inject(VideoFragment fragment) {
      injectVideoFragment(fragment);
    }

    @Override
    public void inject(MainTvFragment fragment) {
      injectMainTvFragment(fragment);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void inject(ScheduleWebViewFragment fragment) {
      injectScheduleWebViewFragment(fragment);
    }

    @Override
    public void inject(SquadParentFragment fragment) {
      injectSquadParentFragment(fragment);
    }

    @Override
    public void inject(ArticleParentFragment fragment) {
      injectArticleParentFragment(fragment);
    }

    @Override
    public void inject(AuthSSOFragment fragment) {
      injectAuthSSOFragment(fragment);
    }

    @Override
    public void inject(TippspielFragment fragment) {
      injectTippspielFragment(fragment);
    }

    @Override
    public void inject(TippspielOnboardingFragment fragment) {
      injectTippspielOnboardingFragment(fragment);
    }

    @Override
    public void inject(LeitbildFragment fragment) {
      injectLeitbildFragment(fragment);
    }

    @Override
    public void inject(MatchDetailFragment fragment) {
      injectMatchDetailFragment(fragment);
    }

    @Override
    public void inject(MatchdayFeedFragment fragment) {
      injectMatchdayFeedFragment(fragment);
    }

    @Override
    public void inject(SearchComposeFragment fragment) {
      injectSearchComposeFragment(fragment);
    }

    @Override
    public void inject(ThemeFragment fragment) {
      injectThemeFragment(fragment);
    }

    @Override
    public void inject(TvStageFragment fragment) {
      injectTvStageFragment(fragment);
    }

    @Override
    public void inject(TvContentListFragment fragment) {
      injectTvContentListFragment(fragment);
    }

    @Override
    public void inject(TvVideoDetailFragment fragment) {
      injectTvVideoDetailFragment(fragment);
    }

    @Override
    public void inject(MyDradaTecFragment fragment) {
      injectMyDradaTecFragment(fragment);
    }

    @Override
    public void inject(InfoPageFragment fragment) {
      injectInfoPageFragment(fragment);
    }

    @Override
    public void inject(GalleryFragment fragment) {
      injectGalleryFragment(fragment);
    }

    @Override
    public void inject(AppMenuFragment fragment) {
      injectAppMenuFragment(fragment);
    }

    @Override
    public void inject(OverviewParentFragment fragment) {
      injectOverviewParentFragment(fragment);
    }

    @Override
    public void inject(ArticleRebrushParentFragment fragment) {
      injectArticleRebrushParentFragment(fragment);
    }

    @Override
    public void inject(ImageDetailParentFragment fragment) {
      injectImageDetailParentFragment(fragment);
    }

    @Override
    public void inject(MagazineFragment fragment) {
      injectMagazineFragment(fragment);
    }

    @Override
    public void inject(STClipsPageFragment fragment) {
      injectSTClipsPageFragment(fragment);
    }

    @Override
    public void inject(MatchcenterFragment fragment) {
      injectMatchcenterFragment(fragment);
    }

    @Override
    public void inject(OnboardingComposeActivity activity) {
      injectOnboardingComposeActivity(activity);
    }

    @Override
    public void inject(HomescreenParentFragment fragment) {
      injectHomescreenParentFragment(fragment);
    }

    @Override
    public void inject(SheetFragment fragment) {
      injectSheetFragment(fragment);
    }

    @Override
    public void inject(MatchdayContainerFragment fragment) {
      injectMatchdayContainerFragment(fragment);
    }

    @Override
    public void inject(DradaTecTVFragment fragment) {
      injectDradaTecTVFragment(fragment);
    }

    @Override
    public void inject(TVListFragment fragment) {
      injectTVListFragment(fragment);
    }

    @Override
    public void inject(TVOverviewFragment fragment) {
      injectTVOverviewFragment(fragment);
    }

    @Override
    public void inject(PlayersParentFragment fragment) {
      injectPlayersParentFragment(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.playernew.profile.PlayerFragment fragment) {
      injectPlayerFragment(fragment);
    }

    /**
     * Menu screen injection.
     */
    @Override
    public void inject(MenuScreenFragment fragment) {
      injectMenuScreenFragment(fragment);
    }

    @Override
    public void inject(NewsletterSubscribedFragment fragment) {
      injectNewsletterSubscribedFragment(fragment);
    }

    @Override
    public void inject(ARArenaFragment fragment) {
      injectARArenaFragment(fragment);
    }

    @Override
    public void inject(ARFragment fragment) {
      injectARFragment(fragment);
    }

    @Override
    public void inject(HowToFragment fragment) {
      injectHowToFragment(fragment);
    }

    @Override
    public void inject(TrophyActivity activity) {
      injectTrophyActivity(activity);
    }

    @Override
    public void inject(AugmentedImageActivity activity) {
      injectAugmentedImageActivity(activity);
    }

    @Override
    public void inject(ClassifierActivity activity) {
      injectClassifierActivity(activity);
    }

    /**
     * The subscription fragment gets the presenter that builds its API lazily.
     */
    @Override
    public void inject(NewsletterSubscriptionFragment fragment) {
      injectNewsletterSubscriptionFragment(fragment);
    }

    @Override
    public void inject(FixturesFragment fragment) {
      injectFixturesFragment(fragment);
    }

    @Override
    public void inject(VideoDetailsFragment fragment) {
      injectVideoDetailsFragment(fragment);
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    @Override
    public void inject(AllVideosTabFragment fragment) {
      injectAllVideosTabFragment(fragment);
    }

    @Override
    public void inject(LiveVideosTabFragment fragment) {
      injectLiveVideosTabFragment(fragment);
    }

    @Override
    public void inject(NewsVideosTabFragment fragment) {
      injectNewsVideosTabFragment(fragment);
    }

    @Override
    public void inject(TVPlusVideosTabFragment fragment) {
      injectTVPlusVideosTabFragment(fragment);
    }

    /**
     * WebActivity takes the activity path with its own page presenter.
     */
    @Override
    public void inject(WebActivity activity) {
      injectWebActivity(activity);
    }

    /**
     * Homescreen parent: presenter first, then bootstrap and localization, then the shared tab
     * factory; no sponsor item is set.
     */
    @CanIgnoreReturnValue
    private HomescreenParentFragment injectHomescreenParentFragment(
        HomescreenParentFragment instance) {
      // Building the presenter may be the first use of the main presenter provider, which then
      // creates the single main presenter for this component.
      BaseFragment_MembersInjector.injectSetPresenter(instance, homescreenPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      BaseTabContainerFragment_MembersInjector.injectSetTabScreenFactory(instance, provideTabScreenFactoryProvider.get());
      return instance;
    }

    /**
     * The sheet fragment uses its own setters for bootstrap and localization, not the
     * BaseMainFragment ones.
     */
    @CanIgnoreReturnValue
    private SheetFragment injectSheetFragment(SheetFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, sheetPresenter());
      SheetFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      SheetFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * The matchday container also receives the sponsor item, computed now from bootstrap and
     * locale.
     */
    @CanIgnoreReturnValue
    private MatchdayContainerFragment injectMatchdayContainerFragment(
        MatchdayContainerFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, matchdayContainerPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * The TV fragment receives tracking both inside its presenter and through its own setter; both
     * are the one app-wide tracking object.
     */
    @CanIgnoreReturnValue
    private DradaTecTVFragment injectDradaTecTVFragment(DradaTecTVFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, dradaTecTVPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      DradaTecTVFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      return instance;
    }

    /**
     * Same pattern as the TV fragment: presenter, bootstrap, localization, then tracking through
     * the fragment's own setter.
     */
    @CanIgnoreReturnValue
    private TVListFragment injectTVListFragment(TVListFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, tVListPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      TVListFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      return instance;
    }

    /**
     * Same pattern as the TV list fragment.
     */
    @CanIgnoreReturnValue
    private TVOverviewFragment injectTVOverviewFragment(TVOverviewFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, tVOverviewPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      TVOverviewFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      return instance;
    }

    /**
     * Players parent: presenter, bootstrap and localization only; no sponsor or tracking setter
     * runs.
     */
    @CanIgnoreReturnValue
    private PlayersParentFragment injectPlayersParentFragment(PlayersParentFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, playersParentPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * Only the presenter and localization are set; no bootstrap setter runs for this fragment.
     */
    @CanIgnoreReturnValue
    private com.jalnenix.fcb.screens.playernew.profile.PlayerFragment injectPlayerFragment(
        com.jalnenix.fcb.screens.playernew.profile.PlayerFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, playerPresenter());
      PlayerFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * Menu screen fragment: presenter, bootstrap and localization.
     */
    @CanIgnoreReturnValue
    private MenuScreenFragment injectMenuScreenFragment(MenuScreenFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, menuScreenPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * Newsletter confirmation: presenter, bootstrap and localization, no sponsor item.
     */
    @CanIgnoreReturnValue
    private NewsletterSubscribedFragment injectNewsletterSubscribedFragment(
        NewsletterSubscribedFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, newsletterSubscribedPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * The locale is read twice: once inside the sponsor item and once for the fragment's own
     * setter, both through settings storage at this moment.
     */
    @CanIgnoreReturnValue
    private NewsletterSubscriptionFragment injectNewsletterSubscriptionFragment(
        NewsletterSubscriptionFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, newsletterSubscriptionPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      NewsletterSubscriptionFragment_MembersInjector.injectSetLocale(instance, applicationComponentImpl.getCurrentLocale());
      return instance;
    }

    /**
     * The competitions setter receives the whole bootstrap object, and provideBootstrapHublot() is
     * called on the module directly, with no factory.
     */
    @CanIgnoreReturnValue
    private FixturesFragment injectFixturesFragment(FixturesFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, fixturePresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      FixturesFragment_MembersInjector.injectSetLocale(instance, applicationComponentImpl.getCurrentLocale());
      FixturesFragment_MembersInjector.injectSetBootstrapHublot(instance, bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapHublot());
      FixturesFragment_MembersInjector.injectSetCompetitions(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      return instance;
    }

    /**
     * Video details: the locale goes through the fragment's own setter after the base members.
     */
    @CanIgnoreReturnValue
    private VideoDetailsFragment injectVideoDetailsFragment(VideoDetailsFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, videoDetailsPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      VideoDetailsFragment_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      return instance;
    }

    /**
     * The FcbActivity members as injectFcbActivity() sets them, then the page presenter, constructed
     * directly: it takes nothing.
     */
    @CanIgnoreReturnValue
    private WebActivity injectWebActivity(WebActivity instance) {
      // These five FcbActivity setters run in the same order for every activity injected in this
      // component.
      FcbActivity_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      FcbActivity_MembersInjector.injectSetBootstrapMenu(instance, provideMenuProvider.get());
      FcbActivity_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      FcbActivity_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      FcbActivity_MembersInjector.injectSetEnv(instance, applicationComponentImpl.debugSettings());
      // A new page presenter per injection, so two WebActivity instances never share one.
      WebActivity_MembersInjector.injectSetWebPagePresenter(instance, new DefaultWebPresenter());
      return instance;
    }

    /**
     * The search fragment gets the legacy presenter, and tracking again through its own setter.
     */
    @CanIgnoreReturnValue
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, legacySearchPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      SearchFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      return instance;
    }

    /**
     * Feed-tab fragments also get tracking and, as competitions, the whole bootstrap object.
     */
    @CanIgnoreReturnValue
    private AllVideosTabFragment injectAllVideosTabFragment(AllVideosTabFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, allVideosTabPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      return instance;
    }

    /**
     * Same feed-tab sequence as the all-videos tab, with the live presenter.
     */
    @CanIgnoreReturnValue
    private LiveVideosTabFragment injectLiveVideosTabFragment(LiveVideosTabFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, liveVideosTabPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      return instance;
    }

    /**
     * Same feed-tab sequence, with the news presenter.
     */
    @CanIgnoreReturnValue
    private NewsVideosTabFragment injectNewsVideosTabFragment(NewsVideosTabFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, newsVideosTabPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      return instance;
    }

    /**
     * Same feed-tab sequence, with the TV-plus presenter.
     */
    @CanIgnoreReturnValue
    private TVPlusVideosTabFragment injectTVPlusVideosTabFragment(TVPlusVideosTabFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, tVPlusVideosTabPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      return instance;
    }

    /**
     * After the tab factory, the locale is set by calling the fragment's setter directly rather
     * than through a MembersInjector.
     */
    @CanIgnoreReturnValue
    private ARArenaFragment injectARArenaFragment(ARArenaFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, aRArenaPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      BaseTabContainerFragment_MembersInjector.injectSetTabScreenFactory(instance, provideTabScreenFactoryProvider.get());
      instance.setCurrentLocale(applicationComponentImpl.getCurrentLocale());
      return instance;
    }

    /**
     * The AR fragment uses only its own setters, in the order locale, localization, bootstrap.
     */
    @CanIgnoreReturnValue
    private ARFragment injectARFragment(ARFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, aRPresenter());
      ARFragment_MembersInjector.injectSetLocale(instance, applicationComponentImpl.getCurrentLocale());
      ARFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      ARFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      return instance;
    }

    /**
     * The how-to fragment receives just its presenter and bootstrap.
     */
    @CanIgnoreReturnValue
    private HowToFragment injectHowToFragment(HowToFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, howToPresenter());
      HowToFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      return instance;
    }

    /**
     * After the FcbActivity members the trophy activity sets its own locale and localization
     * again: a second locale read and the same cached Localization.
     */
    @CanIgnoreReturnValue
    private TrophyActivity injectTrophyActivity(TrophyActivity instance) {
      FcbActivity_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      FcbActivity_MembersInjector.injectSetBootstrapMenu(instance, provideMenuProvider.get());
      FcbActivity_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      FcbActivity_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      FcbActivity_MembersInjector.injectSetEnv(instance, applicationComponentImpl.debugSettings());
      TrophyActivity_MembersInjector.injectSetLocale(instance, applicationComponentImpl.getCurrentLocale());
      TrophyActivity_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      TrophyActivity_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      return instance;
    }

    /**
     * FcbActivity members, then tracking through the analytics setter.
     */
    @CanIgnoreReturnValue
    private AugmentedImageActivity injectAugmentedImageActivity(AugmentedImageActivity instance) {
      FcbActivity_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      FcbActivity_MembersInjector.injectSetBootstrapMenu(instance, provideMenuProvider.get());
      FcbActivity_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      FcbActivity_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      FcbActivity_MembersInjector.injectSetEnv(instance, applicationComponentImpl.debugSettings());
      AugmentedImageActivity_MembersInjector.injectSetAnalytics(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      return instance;
    }

    /**
     * Same as the augmented-image activity: FcbActivity members, then tracking as analytics.
     */
    @CanIgnoreReturnValue
    private ClassifierActivity injectClassifierActivity(ClassifierActivity instance) {
      FcbActivity_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      FcbActivity_MembersInjector.injectSetBootstrapMenu(instance, provideMenuProvider.get());
      FcbActivity_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      FcbActivity_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      FcbActivity_MembersInjector.injectSetEnv(instance, applicationComponentImpl.debugSettings());
      ClassifierActivity_MembersInjector.injectSetAnalytics(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      return instance;
    }

    /**
     * FcbActivity members, then push parameters, the player-profile presenter, main presenter,
     * both settings and tracking.
     */
    @CanIgnoreReturnValue
    private FlavorMainActivity injectFlavorMainActivity(FlavorMainActivity instance) {
      FcbActivity_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      FcbActivity_MembersInjector.injectSetBootstrapMenu(instance, provideMenuProvider.get());
      FcbActivity_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      FcbActivity_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      FcbActivity_MembersInjector.injectSetEnv(instance, applicationComponentImpl.debugSettings());
      // Push parameters come from the bootstrap module's method directly, with no factory.
      PushActivity_MembersInjector.injectSetBootstrapPushParameters(instance, bootstrapConfiguredComponentImpl.bootstrapModule.providePushParameters());
      // playerProfilePresenter() runs before the main presenter setter, so on a fresh component
      // the main presenter is first built inside it; the setter below then receives that same
      // cached instance.
      BaseMainActivity_MembersInjector.injectPlayerProfilePresenter(instance, playerProfilePresenter());
      BaseMainActivity_MembersInjector.injectSetMainPresenter(instance, provideMainPresenterProvider.get());
      BaseMainActivity_MembersInjector.injectSetDebugSettings(instance, applicationComponentImpl.debugSettings());
      BaseMainActivity_MembersInjector.injectSetUserSettings(instance, applicationComponentImpl.userSettings());
      FlavorMainActivity_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      return instance;
    }

    /**
     * FcbActivity members, then the interstitial presenter.
     */
    @CanIgnoreReturnValue
    private InterstitialActivity injectInterstitialActivity(InterstitialActivity instance) {
      FcbActivity_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      FcbActivity_MembersInjector.injectSetBootstrapMenu(instance, provideMenuProvider.get());
      FcbActivity_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      FcbActivity_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      FcbActivity_MembersInjector.injectSetEnv(instance, applicationComponentImpl.debugSettings());
      InterstitialActivity_MembersInjector.injectSetPresenter(instance, interstitialPresenter());
      return instance;
    }

    /**
     * Competitions here are the competition IDs from the bootstrap, not the whole bootstrap object
     * given to feed tabs.
     */
    @CanIgnoreReturnValue
    private LatestScreenFragment injectLatestScreenFragment(LatestScreenFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, latestScreenPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      LatestScreenFragment_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      LatestScreenFragment_MembersInjector.injectSetCompetitions(instance, BootstrapModule_ProvideBootstrapCompetitionsIdsFactory.provideBootstrapCompetitionsIds(bootstrapConfiguredComponentImpl.bootstrapModule));
      return instance;
    }

    /**
     * The web-view base class gets debug settings as its env.
     */
    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, webViewPresenterOfWebViewView());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      BaseWebViewFragment_MembersInjector.injectSetEnv(instance, applicationComponentImpl.debugSettings());
      return instance;
    }

    /**
     * Sponsored settings: presenter, bootstrap, sponsor item and localization.
     */
    @CanIgnoreReturnValue
    private SponsoredSettingsFragment injectSponsoredSettingsFragment(
        SponsoredSettingsFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, settingsPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * Change-language screen: presenter, bootstrap, sponsor item and localization.
     */
    @CanIgnoreReturnValue
    private ChangeLanguageFragment injectChangeLanguageFragment(ChangeLanguageFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, changeLanguagePresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * Tab container: base members plus the shared tab factory.
     */
    @CanIgnoreReturnValue
    private TabContainerFragment injectTabContainerFragment(TabContainerFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, presenterOfView());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      BaseTabContainerFragment_MembersInjector.injectSetTabScreenFactory(instance, provideTabScreenFactoryProvider.get());
      return instance;
    }

    /**
     * Cellular screen: presenter, bootstrap, sponsor item and localization.
     */
    @CanIgnoreReturnValue
    private CellularFragment injectCellularFragment(CellularFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, cellularPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * The five setters every activity here receives; the other activity injectors repeat this
     * sequence before their own members.
     */
    @CanIgnoreReturnValue
    private FcbActivity injectFcbActivity(FcbActivity instance) {
      FcbActivity_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      FcbActivity_MembersInjector.injectSetBootstrapMenu(instance, provideMenuProvider.get());
      FcbActivity_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      FcbActivity_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      FcbActivity_MembersInjector.injectSetEnv(instance, applicationComponentImpl.debugSettings());
      return instance;
    }

    /**
     * Privacy settings: presenter, bootstrap, sponsor item and localization.
     */
    @CanIgnoreReturnValue
    private PrivacySettingsFragment injectPrivacySettingsFragment(PrivacySettingsFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, privacySettingsPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * Only the five FcbActivity members.
     */
    @CanIgnoreReturnValue
    private MainTvActivity injectMainTvActivity(MainTvActivity instance) {
      FcbActivity_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      FcbActivity_MembersInjector.injectSetBootstrapMenu(instance, provideMenuProvider.get());
      FcbActivity_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      FcbActivity_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      FcbActivity_MembersInjector.injectSetEnv(instance, applicationComponentImpl.debugSettings());
      return instance;
    }

    /**
     * Only the five FcbActivity members.
     */
    @CanIgnoreReturnValue
    private GridActivity injectGridActivity(GridActivity instance) {
      FcbActivity_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      FcbActivity_MembersInjector.injectSetBootstrapMenu(instance, provideMenuProvider.get());
      FcbActivity_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      FcbActivity_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      FcbActivity_MembersInjector.injectSetEnv(instance, applicationComponentImpl.debugSettings());
      return instance;
    }

    /**
     * Only the five FcbActivity members.
     */
    @CanIgnoreReturnValue
    private VideoActivity injectVideoActivity(VideoActivity instance) {
      FcbActivity_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      FcbActivity_MembersInjector.injectSetBootstrapMenu(instance, provideMenuProvider.get());
      FcbActivity_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      FcbActivity_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      FcbActivity_MembersInjector.injectSetEnv(instance, applicationComponentImpl.debugSettings());
      return instance;
    }

    /**
     * FcbActivity members, then tracking through the activity's own setter.
     */
    @CanIgnoreReturnValue
    private UsercentricsActivity injectUsercentricsActivity(UsercentricsActivity instance) {
      FcbActivity_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      FcbActivity_MembersInjector.injectSetBootstrapMenu(instance, provideMenuProvider.get());
      FcbActivity_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      FcbActivity_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      FcbActivity_MembersInjector.injectSetEnv(instance, applicationComponentImpl.debugSettings());
      UsercentricsActivity_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      return instance;
    }

    /**
     * Auth screen: base members, then tracking through the fragment's own setter.
     */
    @CanIgnoreReturnValue
    private AuthenticationFragment injectAuthenticationFragment(AuthenticationFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, authPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      AuthenticationFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      return instance;
    }

    /**
     * Gets its own player-profile presenter, separate from the one FlavorMainActivity receives.
     */
    @CanIgnoreReturnValue
    private PlayerProfileFragment injectPlayerProfileFragment(PlayerProfileFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, playerProfilePresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * Debug screen: presenter, bootstrap, sponsor item and localization.
     */
    @CanIgnoreReturnValue
    private DebugScreenFragment injectDebugScreenFragment(DebugScreenFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, debugScreenPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * Squad screen: presenter, bootstrap, sponsor item and localization.
     */
    @CanIgnoreReturnValue
    private SquadScreenFragment injectSquadScreenFragment(SquadScreenFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, squadScreenPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * No BaseFragment presenter setter runs; the account web presenter is set last, through the
     * fragment's own setter.
     */
    @CanIgnoreReturnValue
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      BaseWebViewFragment_MembersInjector.injectSetEnv(instance, applicationComponentImpl.debugSettings());
      AccountFragment_MembersInjector.injectSetPresenter(instance, accountWebPresenterWebViewPresenterOfWebViewView());
      return instance;
    }

    /**
     * Schedule-and-standings: base members plus the shared tab factory.
     */
    @CanIgnoreReturnValue
    private ScheduleStandingsFragment injectScheduleStandingsFragment(
        ScheduleStandingsFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, scheduleStandingsPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      BaseTabContainerFragment_MembersInjector.injectSetTabScreenFactory(instance, provideTabScreenFactoryProvider.get());
      return instance;
    }

    /**
     * No-data screen: presenter, bootstrap, sponsor item and localization.
     */
    @CanIgnoreReturnValue
    private NoDataFragment injectNoDataFragment(NoDataFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, noDataPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * Overview: base members, then the feed-tab tracking and competitions.
     */
    @CanIgnoreReturnValue
    private OverviewFragment injectOverviewFragment(OverviewFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, overviewPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      return instance;
    }

    /**
     * Grid fragment: no presenter; user settings, bootstrap, locale and localization through its
     * base class.
     */
    @CanIgnoreReturnValue
    private GridFragment injectGridFragment(GridFragment instance) {
      GridBaseFragment_MembersInjector.injectSetUserSettings(instance, applicationComponentImpl.userSettings());
      GridBaseFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      GridBaseFragment_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      GridBaseFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * Same four members as the grid fragment, through the video base class.
     */
    @CanIgnoreReturnValue
    private VideoFragment injectVideoFragment(VideoFragment instance) {
      VideoBaseFragment_MembersInjector.injectSetUserSettings(instance, applicationComponentImpl.userSettings());
      VideoBaseFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      VideoBaseFragment_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      VideoBaseFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * Same four members as the grid fragment, through the main TV base class.
     */
    @CanIgnoreReturnValue
    private MainTvFragment injectMainTvFragment(MainTvFragment instance) {
      MainTvBaseFragment_MembersInjector.injectSetUserSettings(instance, applicationComponentImpl.userSettings());
      MainTvBaseFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      MainTvBaseFragment_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      MainTvBaseFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * No presenter is set, unlike SponsoredSettingsFragment, which gets settingsPresenter(); push
     * parameters come from the module directly.
     */
    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectSetBootstrapPushParameters(instance, bootstrapConfiguredComponentImpl.bootstrapModule.providePushParameters());
      SettingsFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      SettingsFragment_MembersInjector.injectSetUserSettings(instance, applicationComponentImpl.userSettings());
      return instance;
    }

    /**
     * Base members, env, and the schedule web presenter set last through the fragment's own
     * setter.
     */
    @CanIgnoreReturnValue
    private ScheduleWebViewFragment injectScheduleWebViewFragment(ScheduleWebViewFragment instance) {
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      BaseWebViewFragment_MembersInjector.injectSetEnv(instance, applicationComponentImpl.debugSettings());
      ScheduleWebViewFragment_MembersInjector.injectSetPresenter(instance, scheduleWebPresenterWebViewPresenterOfWebViewView());
      return instance;
    }

    /**
     * Squad parent: base members, then locale through its own setter.
     */
    @CanIgnoreReturnValue
    private SquadParentFragment injectSquadParentFragment(SquadParentFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, squadParentPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      SquadParentFragment_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      return instance;
    }

    /**
     * Article parent: base members, then locale through its own setter.
     */
    @CanIgnoreReturnValue
    private ArticleParentFragment injectArticleParentFragment(ArticleParentFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, articleParentPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      ArticleParentFragment_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      return instance;
    }

    /**
     * SSO screen: base members, then tracking through its own setter.
     */
    @CanIgnoreReturnValue
    private AuthSSOFragment injectAuthSSOFragment(AuthSSOFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, authSsoPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      AuthSSOFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      return instance;
    }

    /**
     * Prediction game: base members, then debug settings and tracking through its own setters.
     */
    @CanIgnoreReturnValue
    private TippspielFragment injectTippspielFragment(TippspielFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, tippspielPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      TippspielFragment_MembersInjector.injectSetDebugSettings(instance, applicationComponentImpl.debugSettings());
      TippspielFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      return instance;
    }

    /**
     * Onboarding for the prediction game: base members, then tracking.
     */
    @CanIgnoreReturnValue
    private TippspielOnboardingFragment injectTippspielOnboardingFragment(
        TippspielOnboardingFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, tippspielOnboardingPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      TippspielOnboardingFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      return instance;
    }

    /**
     * Base members, then tracking and locale through the fragment's own setters.
     */
    @CanIgnoreReturnValue
    private LeitbildFragment injectLeitbildFragment(LeitbildFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, leitbildPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      LeitbildFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      LeitbildFragment_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      return instance;
    }

    /**
     * Match detail: the four base members only.
     */
    @CanIgnoreReturnValue
    private MatchDetailFragment injectMatchDetailFragment(MatchDetailFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, matchDetailPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * Matchday feed: the four base members only.
     */
    @CanIgnoreReturnValue
    private MatchdayFeedFragment injectMatchdayFeedFragment(MatchdayFeedFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, matchdayFeedPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * Compose search: base members, then tracking through its own setter.
     */
    @CanIgnoreReturnValue
    private SearchComposeFragment injectSearchComposeFragment(SearchComposeFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, searchPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      SearchComposeFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      return instance;
    }

    /**
     * Theme screen: the four base members with the directly built theme presenter.
     */
    @CanIgnoreReturnValue
    private ThemeFragment injectThemeFragment(ThemeFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, themePresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * The four base members only.
     */
    @CanIgnoreReturnValue
    private TvStageFragment injectTvStageFragment(TvStageFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, tvStagePresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * The four base members only.
     */
    @CanIgnoreReturnValue
    private TvContentListFragment injectTvContentListFragment(TvContentListFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, tvContentListPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * The four base members only.
     */
    @CanIgnoreReturnValue
    private TvVideoDetailFragment injectTvVideoDetailFragment(TvVideoDetailFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, tvVideoDetailPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * The four base members with myFcbBayernPresenter().
     */
    @CanIgnoreReturnValue
    private MyDradaTecFragment injectMyDradaTecFragment(MyDradaTecFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, myFcbBayernPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * The four base members only.
     */
    @CanIgnoreReturnValue
    private InfoPageFragment injectInfoPageFragment(InfoPageFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, infoPagePresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * The four base members only.
     */
    @CanIgnoreReturnValue
    private GalleryFragment injectGalleryFragment(GalleryFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, galleryPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * Base members, then the cached menu through the fragment's own setter.
     */
    @CanIgnoreReturnValue
    private AppMenuFragment injectAppMenuFragment(AppMenuFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, appMenuPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      AppMenuFragment_MembersInjector.injectSetBootstrapMenu(instance, provideMenuProvider.get());
      return instance;
    }

    /**
     * The four base members only.
     */
    @CanIgnoreReturnValue
    private OverviewParentFragment injectOverviewParentFragment(OverviewParentFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, overviewParentPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * The four base members only.
     */
    @CanIgnoreReturnValue
    private ArticleRebrushParentFragment injectArticleRebrushParentFragment(
        ArticleRebrushParentFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, articleRebrushParentPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * The four base members only.
     */
    @CanIgnoreReturnValue
    private ImageDetailParentFragment injectImageDetailParentFragment(
        ImageDetailParentFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, imageDetailParentPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * The four base members only.
     */
    @CanIgnoreReturnValue
    private MagazineFragment injectMagazineFragment(MagazineFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, magazinePresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * The four base members only.
     */
    @CanIgnoreReturnValue
    private STClipsPageFragment injectSTClipsPageFragment(STClipsPageFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, stClipsPagePresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * The four base members only.
     */
    @CanIgnoreReturnValue
    private MatchcenterFragment injectMatchcenterFragment(MatchcenterFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, matchcenterPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      return instance;
    }

    /**
     * Only the five FcbActivity members.
     */
    @CanIgnoreReturnValue
    private OnboardingComposeActivity injectOnboardingComposeActivity(
        OnboardingComposeActivity instance) {
      FcbActivity_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      FcbActivity_MembersInjector.injectSetBootstrapMenu(instance, provideMenuProvider.get());
      FcbActivity_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      FcbActivity_MembersInjector.injectSetCurrentLocale(instance, applicationComponentImpl.getCurrentLocale());
      FcbActivity_MembersInjector.injectSetEnv(instance, applicationComponentImpl.debugSettings());
      return instance;
    }

    /**
     * The legacy match centre and match-detail tabs. The live repositories poll one match each and
     * are shared by the tabs of this activity. The configuration carries no tagboard block: its
     * board urls and the tagboard are null, as the Hublot block is.
     */
    private com.jalnenix.fcb.repositories.live.LiveMatchRepository liveMatchRepository;
    /**
     * Created on first use by liveMatchdayRepository() and then kept for this activity component.
     */
    private com.jalnenix.fcb.repositories.live.LiveMatchdayRepository liveMatchdayRepository;
    /**
     * Created on first use by liveStandingsRepository() and then kept for this activity component.
     */
    private com.jalnenix.fcb.repositories.live.LiveStandingsRepository liveStandingsRepository;

    /**
     * Created on first call and reused: a LineupFragment and then a HighlightsFragment injected in
     * the same component get one FcbLiveMatchRepository, while a new activity component starts
     * from null again.
     */
    private com.jalnenix.fcb.repositories.live.LiveMatchRepository liveMatchRepository() {
      if (liveMatchRepository == null) {
        // Built over the shared repository and the live bootstrap block as read at this first
        // call.
        liveMatchRepository = new com.jalnenix.fcb.repositories.live.FcbLiveMatchRepository(provideDahoamRepositoryProvider.get(), BootstrapModule_ProvideBootstrapLiveFactory.provideBootstrapLive(bootstrapConfiguredComponentImpl.bootstrapModule));
      }
      return liveMatchRepository;
    }

    /**
     * Same first-use pattern; the matchday repository needs only the shared repository.
     */
    private com.jalnenix.fcb.repositories.live.LiveMatchdayRepository liveMatchdayRepository() {
      if (liveMatchdayRepository == null) {
        liveMatchdayRepository = new com.jalnenix.fcb.repositories.live.FcbLiveMatchdayRepository(provideDahoamRepositoryProvider.get());
      }
      return liveMatchdayRepository;
    }

    /**
     * Same first-use pattern; only the match-details standings tab uses it.
     */
    private com.jalnenix.fcb.repositories.live.LiveStandingsRepository liveStandingsRepository() {
      if (liveStandingsRepository == null) {
        liveStandingsRepository = new com.jalnenix.fcb.repositories.live.FcbLiveStandingsRepository(provideDahoamRepositoryProvider.get());
      }
      return liveStandingsRepository;
    }

    /**
     * Each supplier runs when injectMembers runs, so the presenter and the other values are built
     * at injection, not when the injector is created.
     */
    @Override
    public void inject(com.jalnenix.fcb.screens.matchcentre.MatchCentreFragment fragment) {
      // A new FlavorCompetitionModule is made per injection to turn bootstrap and Localization
      // into competition parameters for the presenter.
      com.jalnenix.fcb.screens.matchcentre.MatchCentreFragment_MembersInjector.create(() -> new com.jalnenix.fcb.screens.matchcentre.DefaultMatchCentrePresenter(provideMainPresenterProvider.get(), applicationComponentImpl.provideApplicationProvider.get(), bootstrapConfiguredComponentImpl.bootstrapSponsorItem(), provideDahoamRepositoryProvider.get(), new com.jalnenix.fcb.localization.activity.FlavorCompetitionModule().provideCompetitionParams(BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get()), applicationComponentImpl.getCurrentLocale(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get(), () -> provideTabScreenFactoryProvider.get()).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.matchcentre.championsleague.ChampionsLeagueFragment fragment) {
      // The supplier after provideBootstrapHublot() returns null, so the fragment receives null
      // for that member; the same holds for the other match-centre tabs below.
      com.jalnenix.fcb.screens.matchcentre.championsleague.ChampionsLeagueFragment_MembersInjector.create(() -> flavorPresenterModule.provideChampionsLeaguePresenter(provideMainPresenterProvider.get(), flavorDataProviderModule.provideFixturesStandingsProviderForChampionsLeague(provideDahoamRepositoryProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule)), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get(), () -> applicationComponentImpl.provideFcbTrackingProvider.get(), () -> bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapHublot(), () -> null, () -> applicationComponentImpl.getCurrentLocale()).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.matchcentre.fixtures.FixturesMatchCentreFragment fragment) {
      // The fixtures provider takes the locale read at injection rather than the bootstrap.
      com.jalnenix.fcb.screens.matchcentre.fixtures.FixturesMatchCentreFragment_MembersInjector.create(() -> flavorPresenterModule.provideFixturesMatchCentrePresenter(provideMainPresenterProvider.get(), flavorDataProviderModule.provideFixturesMatchCentreDataProvider(provideDahoamRepositoryProvider.get(), applicationComponentImpl.getCurrentLocale()), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get(), () -> applicationComponentImpl.provideFcbTrackingProvider.get(), () -> bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapHublot(), () -> null, () -> applicationComponentImpl.getCurrentLocale()).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.matchcentre.dfbpokal.DfbPokalFragment fragment) {
      // Same shape as the Champions League tab, with the cup provider over the shared repository
      // and bootstrap.
      com.jalnenix.fcb.screens.matchcentre.dfbpokal.DfbPokalFragment_MembersInjector.create(() -> flavorPresenterModule.provideDfbPokalPresenter(provideMainPresenterProvider.get(), flavorDataProviderModule.provideFixturesStandingProviderForDfbPokal(provideDahoamRepositoryProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule)), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get(), () -> applicationComponentImpl.provideFcbTrackingProvider.get(), () -> bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapHublot(), () -> null, () -> applicationComponentImpl.getCurrentLocale()).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.matchcentre.standings.StandingsMatchCentreFragment fragment) {
      // The standings provider needs only the shared repository.
      com.jalnenix.fcb.screens.matchcentre.standings.StandingsMatchCentreFragment_MembersInjector.create(() -> flavorPresenterModule.provideStandingsMCPresenter(provideMainPresenterProvider.get(), flavorDataProviderModule.provideStandingsDataProvider(provideDahoamRepositoryProvider.get()), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get(), () -> applicationComponentImpl.provideFcbTrackingProvider.get(), () -> bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapHublot(), () -> null, () -> applicationComponentImpl.getCurrentLocale()).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.matchcentre.bundesliga.BundesligaMatchCentreFragment fragment) {
      // This injector ends after the null supplier; unlike the other match-centre tabs it receives
      // no locale supplier.
      com.jalnenix.fcb.screens.matchcentre.bundesliga.BundesligaMatchCentreFragment_MembersInjector.create(() -> flavorPresenterModule.provideBundesligaMatchCenterPresenter(provideMainPresenterProvider.get(), flavorDataProviderModule.provideBundesligaMatchCentreDataProvider(provideDahoamRepositoryProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule)), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get(), () -> applicationComponentImpl.provideFcbTrackingProvider.get(), () -> bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapHublot(), () -> null).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.matchdetails.stats.MatchStatsFragment fragment) {
      // getFeeds() is called on two separate bootstrap reads, one for the stats provider and one
      // for the presenter; the provider reads the shared live match repository.
      com.jalnenix.fcb.screens.matchdetails.stats.MatchStatsFragment_MembersInjector.create(() -> presenterModule.provideMatchStatsPresenter(provideMainPresenterProvider.get(), dataProviderModule.provideMatchStatsDataProvider(liveMatchRepository(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), applicationComponentImpl.provideResourcesProvider.get(), localizationComponentImpl.providesLocalizationProvider.get(), BootstrapModule_ProvideBootstrapCompetitionsIdsFactory.provideBootstrapCompetitionsIds(bootstrapConfiguredComponentImpl.bootstrapModule), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule).getFeeds()), applicationComponentImpl.getCurrentLocale(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule).getFeeds(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get()).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.matchdetails.social.MatchSocialFragment fragment) {
      // The social tab presenter needs only the main presenter and tracking; the fragment gets
      // bootstrap and localization.
      com.jalnenix.fcb.screens.matchdetails.social.MatchSocialFragment_MembersInjector.create(() -> presenterModule.provideMatchSocialPresenter(provideMainPresenterProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get()).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.matchdetails.matchsingletab.MatchSingleTabFragment fragment) {
      // The last three suppliers return null, so three members of this fragment are set to null.
      com.jalnenix.fcb.screens.matchdetails.matchsingletab.MatchSingleTabFragment_MembersInjector.create(() -> presenterModule.provideMatchSingleTabPresenter(provideMainPresenterProvider.get(), dataProviderModule.provideMatchOnTheGoDataProvider(liveMatchRepository(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideResourcesProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), BootstrapModule_ProvideBootstrapCompetitionsIdsFactory.provideBootstrapCompetitionsIds(bootstrapConfiguredComponentImpl.bootstrapModule), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule).getFeeds()), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get(), () -> applicationComponentImpl.provideFcbTrackingProvider.get(), () -> bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapHublot(), () -> null, () -> null, () -> null).injectMembers(fragment);
    }

    /**
     * The tablet sidebars and the article details screen. The board URLs are null, as for the tabs
     * above; the tagboard repository then answers with empty boards.
     */
    private com.jalnenix.fcb.repositories.TagboardRepository tagboardRepository() {
      // A new OkHttp client on every call, built from the shared logging interceptor and the
      // bootstrap tagboard block.
      okhttp3.OkHttpClient tagboardClient = bootstrapConfiguredComponentImpl.aPIModule.provideTagboardOkHttpClient(applicationComponentImpl.provideHttpLoggingInterceptorProvider.get(), bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapTagboard());
      // Both board APIs share that one client and the cached ObjectMapper; each call therefore
      // yields a new repository with its own client.
      return repositoriesModule.provideTagboardRepository(applicationComponentImpl.provideApplicationProvider.get(), bootstrapConfiguredComponentImpl.aPIModule.provideSocailPostsBoardTagboardApi(tagboardClient, applicationComponentImpl.provideObjectMapperProvider.get(), null), bootstrapConfiguredComponentImpl.aPIModule.provideMiaSanMiaBoardTagboardApi(tagboardClient, applicationComponentImpl.provideObjectMapperProvider.get(), null), null, null);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.latest.MiaSanMiaSidebarFragment fragment) {
      // Each sidebar presenter calls tagboardRepository() and so gets its own repository and
      // client; the first two suppliers return null.
      com.jalnenix.fcb.screens.latest.MiaSanMiaSidebarFragment_MembersInjector.create(() -> flavorPresenterModule.provideMiaSanMiaSidebarPresenter(provideMainPresenterProvider.get(), flavorDataProviderModule.provideSocialNewsSidebarCardDataProvider(provideDahoamRepositoryProvider.get(), tagboardRepository(), bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapTagboard(), null, null, BootstrapModule_ProvideBootstrapLiveFactory.provideBootstrapLive(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get()), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> null, () -> null, () -> localizationComponentImpl.providesLocalizationProvider.get()).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.latest.SocialPostsSidebarFragment fragment) {
      // Same shape as the other sidebar, with the social-posts provider and presenter.
      com.jalnenix.fcb.screens.latest.SocialPostsSidebarFragment_MembersInjector.create(() -> flavorPresenterModule.provideSocialPostsSidebarPresenter(provideMainPresenterProvider.get(), flavorDataProviderModule.provideSocialPostsSidebarCardDataProvider(provideDahoamRepositoryProvider.get(), tagboardRepository(), bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapTagboard(), null, null, BootstrapModule_ProvideBootstrapLiveFactory.provideBootstrapLive(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get()), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> null, () -> null, () -> localizationComponentImpl.providesLocalizationProvider.get()).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.articledetails.ArticleDetailsSidebarFragment fragment) {
      // The article sidebar's provider needs only the shared repository; no tagboard is built.
      com.jalnenix.fcb.screens.articledetails.ArticleDetailsSidebarFragment_MembersInjector.create(() -> flavorPresenterModule.provideArticleDetailsSidebarPresenter(provideMainPresenterProvider.get(), flavorDataProviderModule.provideArticleDetailsSidebarCardDataProvider(provideDahoamRepositoryProvider.get()), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get()).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.articledetails.ArticleDetailsFragment fragment) {
      // Besides bootstrap and localization the fragment gets debug settings and the locale, each
      // read at injection.
      com.jalnenix.fcb.screens.articledetails.ArticleDetailsFragment_MembersInjector.create(() -> presenterModule.provideArticleDetailsPresenter(provideMainPresenterProvider.get(), provideDahoamRepositoryProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), bootstrapConfiguredComponentImpl.bootstrapSponsorItem(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get(), () -> applicationComponentImpl.debugSettings(), () -> applicationComponentImpl.getCurrentLocale()).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.matchdetails.lineup.LineupFragment fragment) {
      // The lineup provider reads the shared live match repository, so it polls the same match
      // object as the other match-detail tabs.
      com.jalnenix.fcb.screens.matchdetails.lineup.LineupFragment_MembersInjector.create(() -> presenterModule.provideMatchLineupPresenter(provideMainPresenterProvider.get(), dataProviderModule.provideMatchLineupDataProvider(liveMatchRepository(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule)), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get(), () -> applicationComponentImpl.provideFcbTrackingProvider.get(), () -> bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapHublot(), () -> null).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.matchdetails.highlights.HighlightsFragment fragment) {
      // Highlights read both the live match repository and the main repository.
      com.jalnenix.fcb.screens.matchdetails.highlights.HighlightsFragment_MembersInjector.create(() -> presenterModule.provideHighlightsPresenter(provideMainPresenterProvider.get(), dataProviderModule.provideHighlightsDataProvider(liveMatchRepository(), provideDahoamRepositoryProvider.get(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideApplicationProvider.get()), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get(), () -> applicationComponentImpl.provideFcbTrackingProvider.get(), () -> bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapHublot(), () -> null).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.matchdetails.MatchDetailsParentFragment fragment) {
      // A new availability repository per injection, while the live match repository is the shared
      // one the tabs also read.
      com.jalnenix.fcb.screens.matchdetails.MatchDetailsParentFragment_MembersInjector.create(() -> presenterModule.provideMatchDetailsPresenter(provideMainPresenterProvider.get(), liveMatchRepository(), new com.jalnenix.fcb.repositories.live.FcbLiveAvailabilityRepository(provideDahoamRepositoryProvider.get()), bootstrapConfiguredComponentImpl.bootstrapSponsorItem(), BootstrapModule_ProvideBootstrapCompetitionsIdsFactory.provideBootstrapCompetitionsIds(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get(), () -> provideTabScreenFactoryProvider.get()).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.matchdetails.matchinfo.MatchInfoFragment fragment) {
      // The last three suppliers return null, as for the single-tab screen.
      com.jalnenix.fcb.screens.matchdetails.matchinfo.MatchInfoFragment_MembersInjector.create(() -> presenterModule.provideMatchInfoPresenter(provideMainPresenterProvider.get(), dataProviderModule.provideMatchInfoDataProvider(liveMatchRepository()), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get(), () -> applicationComponentImpl.provideFcbTrackingProvider.get(), () -> bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapHublot(), () -> null, () -> null, () -> null).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.matchdetails.standings.MatchDetailsStandingsFragment fragment) {
      // The only tab built over the shared live standings repository.
      com.jalnenix.fcb.screens.matchdetails.standings.MatchDetailsStandingsFragment_MembersInjector.create(() -> presenterModule.provideMatchDetailsStandingsDataProvider(provideMainPresenterProvider.get(), dataProviderModule.provideMatchDetailsStandingsDataProvider(liveStandingsRepository(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule)), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get(), () -> applicationComponentImpl.provideFcbTrackingProvider.get(), () -> bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapHublot(), () -> null).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.matchdetails.commentary.CommentaryFragment fragment) {
      // liveMatchRepository() is called twice and returns the same object, so the provider and the
      // presenter read one repository; a new AudioServiceModule is made per injection.
      com.jalnenix.fcb.screens.matchdetails.commentary.CommentaryFragment_MembersInjector.create(() -> presenterModule.provideCommentaryPresenter(provideMainPresenterProvider.get(), dataProviderModule.provideLiveCommentaryDataProvider(liveMatchRepository(), provideDahoamRepositoryProvider.get()), liveMatchRepository(), new com.jalnenix.fcb.di.application.bootstrap.AudioServiceModule().provideDefaultAudioServiceManager(applicationComponentImpl.provideApplicationProvider.get()), provideDahoamRepositoryProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get(), () -> applicationComponentImpl.provideFcbTrackingProvider.get(), () -> bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapHublot(), () -> null, () -> applicationComponentImpl.debugSettings(), () -> applicationComponentImpl.getCurrentLocale()).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.matchdetails.matchday.MatchdayFragment fragment) {
      // The matchday tab reads the shared live matchday repository.
      com.jalnenix.fcb.screens.matchdetails.matchday.MatchdayFragment_MembersInjector.create(() -> presenterModule.provideMatchdayPresenter(provideMainPresenterProvider.get(), dataProviderModule.provideMatchdayDataProvider(liveMatchdayRepository(), localizationComponentImpl.providesLocalizationProvider.get()), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get(), () -> applicationComponentImpl.provideFcbTrackingProvider.get(), () -> bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapHublot(), () -> null, () -> applicationComponentImpl.getCurrentLocale()).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.bundesliga.BundesligaStandingsFragment fragment) {
      // Standings over the shared repository and the bootstrap read at injection.
      com.jalnenix.fcb.screens.bundesliga.BundesligaStandingsFragment_MembersInjector.create(() -> flavorPresenterModule.provideBundesligaPresenter(provideMainPresenterProvider.get(), flavorDataProviderModule.provideBundesligaStandingsDataProvider(provideDahoamRepositoryProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule)), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get(), () -> applicationComponentImpl.provideFcbTrackingProvider.get(), () -> bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapHublot(), () -> null).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.radio.RadioScreenFragment fragment) {
      // The radio presenter gets a new audio service manager from a new AudioServiceModule on each
      // injection.
      com.jalnenix.fcb.screens.radio.RadioScreenFragment_MembersInjector.create(() -> flavorPresenterModule.provideWebRadioScreenPresenter(provideMainPresenterProvider.get(), provideDahoamRepositoryProvider.get(), new com.jalnenix.fcb.di.application.bootstrap.AudioServiceModule().provideDefaultAudioServiceManager(applicationComponentImpl.provideApplicationProvider.get()), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get(), () -> applicationComponentImpl.provideFcbTrackingProvider.get(), () -> bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapHublot(), () -> null).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.player.stats.PlayerStatsFragment fragment) {
      // The presenter receives the competition mapping cached on the localization component, so
      // every player-stats screen of that component reads the same map.
      com.jalnenix.fcb.screens.player.stats.PlayerStatsFragment_MembersInjector.create(() -> flavorPresenterModule.providePlayerStatsPresenter(provideMainPresenterProvider.get(), flavorDataProviderModule.providePlayerStatsDataProvider(provideDahoamRepositoryProvider.get(), localizationComponentImpl.providesLocalizationProvider.get()), localizationComponentImpl.provideLocalizedCompetitionMappingProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get(), () -> applicationComponentImpl.provideFcbTrackingProvider.get(), () -> bootstrapConfiguredComponentImpl.bootstrapModule.provideBootstrapHublot(), () -> null).injectMembers(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.teamstats.TeamStatsFragment fragment) {
      // Team stats presenter over the shared repository; the fragment gets bootstrap and
      // localization.
      com.jalnenix.fcb.screens.teamstats.TeamStatsFragment_MembersInjector.create(() -> flavorPresenterModule.provideTeamStatsPresenter(provideMainPresenterProvider.get(), provideDahoamRepositoryProvider.get(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get()), () -> BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), () -> localizationComponentImpl.providesLocalizationProvider.get()).injectMembers(fragment);
    }

    /**
     * The legacy TV tabs of screens/fcbayerntv/old and the legacy player news tab: each presenter is
     * constructed directly over a new provider of its package, as the newer tabs are over theirs.
     */
    @Override
    public void inject(com.jalnenix.fcb.screens.fcbayerntv.old.allvideos.AllVideosTabFragment fragment) {
      // Delegates to the private injector for the all-videos tab of the old package.
      injectOldAllVideosTabFragment(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.fcbayerntv.old.livetv.LiveVideosTabFragment fragment) {
      // Delegates to the private injector for the live tab of the old package.
      injectOldLiveVideosTabFragment(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.fcbayerntv.old.news.NewsVideosTabFragment fragment) {
      // Delegates to the private injector for the news tab of the old package.
      injectOldNewsVideosTabFragment(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.fcbayerntv.old.tvplus.TVPlusVideosTabFragment fragment) {
      // Delegates to the private injector for the TV-plus tab of the old package.
      injectOldTVPlusVideosTabFragment(fragment);
    }

    @Override
    public void inject(com.jalnenix.fcb.screens.player.news.PlayerNewsTabFragment fragment) {
      // Delegates to the private player news injector.
      injectPlayerNewsTabFragment(fragment);
    }

    private com.jalnenix.fcb.screens.player.news.PlayerNewsTabPresenter playerNewsTabPresenter() {
      // The shared repository is passed twice, once into the new news provider and once directly
      // to the presenter; both are the same cached instance.
      return new com.jalnenix.fcb.screens.player.news.PlayerNewsTabPresenter(provideMainPresenterProvider.get(), new com.jalnenix.fcb.screens.player.news.provider.PlayerNewsDataProvider(provideDahoamRepositoryProvider.get()), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), null, null, applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), provideDahoamRepositoryProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Same feed-tab member sequence as the video tabs.
     */
    @CanIgnoreReturnValue
    private com.jalnenix.fcb.screens.player.news.PlayerNewsTabFragment injectPlayerNewsTabFragment(com.jalnenix.fcb.screens.player.news.PlayerNewsTabFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, playerNewsTabPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      return instance;
    }

    private com.jalnenix.fcb.screens.fcbayerntv.old.allvideos.AllVideosTabPresenter oldAllVideosTabPresenter() {
      // The three old tabs that use the same provider class differ only in its second argument:
      // null here, "NEWS" and "TV_PLUS" in the methods below.
      return new com.jalnenix.fcb.screens.fcbayerntv.old.allvideos.AllVideosTabPresenter(provideMainPresenterProvider.get(), new com.jalnenix.fcb.screens.fcbayerntv.old.DefaultBayernTVDataProvider(provideDahoamRepositoryProvider.get(), null, BootstrapModule_ProvideBootstrapLiveFactory.provideBootstrapLive(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get()), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    private com.jalnenix.fcb.screens.fcbayerntv.old.livetv.LiveVideosTabPresenter oldLiveVideosTabPresenter() {
      // The old live tab uses its own provider class, which also takes user settings read at call
      // time.
      return new com.jalnenix.fcb.screens.fcbayerntv.old.livetv.LiveVideosTabPresenter(provideMainPresenterProvider.get(), new com.jalnenix.fcb.screens.fcbayerntv.old.livetv.BayernLiveTVDataProvider(provideDahoamRepositoryProvider.get(), BootstrapModule_ProvideBootstrapLiveFactory.provideBootstrapLive(bootstrapConfiguredComponentImpl.bootstrapModule), applicationComponentImpl.userSettings(), localizationComponentImpl.providesLocalizationProvider.get()), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    private com.jalnenix.fcb.screens.fcbayerntv.old.news.NewsVideosTabPresenter oldNewsVideosTabPresenter() {
      // Same as the old all-videos presenter, with "NEWS" as the provider's second argument.
      return new com.jalnenix.fcb.screens.fcbayerntv.old.news.NewsVideosTabPresenter(provideMainPresenterProvider.get(), new com.jalnenix.fcb.screens.fcbayerntv.old.DefaultBayernTVDataProvider(provideDahoamRepositoryProvider.get(), "NEWS", BootstrapModule_ProvideBootstrapLiveFactory.provideBootstrapLive(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get()), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    private com.jalnenix.fcb.screens.fcbayerntv.old.tvplus.TVPlusVideosTabPresenter oldTVPlusVideosTabPresenter() {
      // Same as the old all-videos presenter, with "TV_PLUS" as the provider's second argument.
      return new com.jalnenix.fcb.screens.fcbayerntv.old.tvplus.TVPlusVideosTabPresenter(provideMainPresenterProvider.get(), new com.jalnenix.fcb.screens.fcbayerntv.old.DefaultBayernTVDataProvider(provideDahoamRepositoryProvider.get(), "TV_PLUS", BootstrapModule_ProvideBootstrapLiveFactory.provideBootstrapLive(bootstrapConfiguredComponentImpl.bootstrapModule), localizationComponentImpl.providesLocalizationProvider.get()), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule), applicationComponentImpl.getCurrentLocale(), localizationComponentImpl.providesLocalizationProvider.get(), applicationComponentImpl.provideFcbTrackingProvider.get());
    }

    /**
     * Feed-tab sequence with the old all-videos presenter.
     */
    @CanIgnoreReturnValue
    private com.jalnenix.fcb.screens.fcbayerntv.old.allvideos.AllVideosTabFragment injectOldAllVideosTabFragment(com.jalnenix.fcb.screens.fcbayerntv.old.allvideos.AllVideosTabFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, oldAllVideosTabPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      return instance;
    }

    /**
     * Feed-tab sequence with the old live presenter.
     */
    @CanIgnoreReturnValue
    private com.jalnenix.fcb.screens.fcbayerntv.old.livetv.LiveVideosTabFragment injectOldLiveVideosTabFragment(com.jalnenix.fcb.screens.fcbayerntv.old.livetv.LiveVideosTabFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, oldLiveVideosTabPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      return instance;
    }

    /**
     * Feed-tab sequence with the old news presenter.
     */
    @CanIgnoreReturnValue
    private com.jalnenix.fcb.screens.fcbayerntv.old.news.NewsVideosTabFragment injectOldNewsVideosTabFragment(com.jalnenix.fcb.screens.fcbayerntv.old.news.NewsVideosTabFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, oldNewsVideosTabPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      return instance;
    }

    /**
     * Feed-tab sequence with the old TV-plus presenter.
     */
    @CanIgnoreReturnValue
    private com.jalnenix.fcb.screens.fcbayerntv.old.tvplus.TVPlusVideosTabFragment injectOldTVPlusVideosTabFragment(com.jalnenix.fcb.screens.fcbayerntv.old.tvplus.TVPlusVideosTabFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, oldTVPlusVideosTabPresenter());
      BaseMainFragment_MembersInjector.injectSetBootstrap(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      BaseMainFragment_MembersInjector.injectSetBootstrapSponsor(instance, bootstrapConfiguredComponentImpl.bootstrapSponsorItem());
      BaseMainFragment_MembersInjector.injectSetLocalization(instance, localizationComponentImpl.providesLocalizationProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetFcbTracking(instance, applicationComponentImpl.provideFcbTrackingProvider.get());
      BaseFeedTabFragment_MembersInjector.injectSetCompetitions(instance, BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapConfiguredComponentImpl.bootstrapModule));
      return instance;
    }
  }

  /**
   * Component for the no-connection screen, holding one retry handler per instance.
   */
  private static final class ConnectionComponentImpl implements ConnectionComponent {
    private final ConnectionComponentImpl connectionComponentImpl = this;

    /**
     * DoubleCheck-wrapped, so within one connection component getRetryHandler() and every
     * no-connection presenter share one handler.
     */
    private Provider<RetryHandler> provideRetryHandlerProvider;

    private final ConnectionModule connectionModule;

    private final ApplicationComponentImpl applicationComponentImpl;

    ConnectionComponentImpl(ApplicationComponentImpl applicationComponentImpl) {

      this.applicationComponentImpl = applicationComponentImpl;
      // A new module per connection component; its retry handler is not shared with another
      // connection component.
      this.connectionModule = new ConnectionModule();

      // Runs after the parent is stored, because the retry handler provider captures the parent's
      // application provider.
      initialize();

    }

    private NoConnectionContract.Presenter noConnectionPresenter() {
      // The presenter is new per injection, but the handler inside it is the cached one, so a
      // retry triggered through it reaches whoever holds getRetryHandler().
      return ConnectionModule_ProvideNoConnectionPresenterFactory.provideNoConnectionPresenter(connectionModule, provideRetryHandlerProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The handler is built from the application on first get and kept.
      this.provideRetryHandlerProvider = DoubleCheck.provider(ConnectionModule_ProvideRetryHandlerFactory.create(connectionModule, applicationComponentImpl.provideApplicationProvider));
    }

    @Override
    public void inject(NoConnectionFragment fragment) {
      injectNoConnectionFragment(fragment);
    }

    @Override
    public RetryHandler getRetryHandler() {
      // Same handler on every call to this component.
      return provideRetryHandlerProvider.get();
    }

    /**
     * Presenter first, then the locale through the fragment's own setter, read at injection.
     */
    @CanIgnoreReturnValue
    private NoConnectionFragment injectNoConnectionFragment(NoConnectionFragment instance) {
      BaseFragment_MembersInjector.injectSetPresenter(instance, noConnectionPresenter());
      NoConnectionFragment_MembersInjector.injectSetLocale(instance, applicationComponentImpl.getCurrentLocale());
      return instance;
    }
  }

  /**
   * Component tied to one BootstrapModule. It turns the module's bootstrap into the backend API,
   * app rate, sponsor item and subscription API, and makes localization components.
   */
  private static final class BootstrapConfiguredComponentImpl implements BootstrapConfiguredComponent {
    private final BootstrapConfiguredComponentImpl bootstrapConfiguredComponentImpl = this;

    /**
     * Also used directly by the activity component to build tagboard clients and APIs.
     */
    private final APIModule aPIModule;

    /**
     * The caller's module, read directly by many methods through the static bootstrap factory
     * rather than the provider below.
     */
    private final BootstrapModule bootstrapModule;

    private final AppRateModule appRateModule;

    private final SponsorModule sponsorModule;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Not cached: each get calls the module's bootstrap method again.
     */
    private Provider<Bootstrap> provideBootstrapProvider;

    /**
     * Not cached; feeds the app-rate provider below.
     */
    private Provider<BootstrapAppRateSettings> provideAppRateSettingsProvider;

    /**
     * Not cached; the main presenter of each activity component reads it once, at that presenter's
     * build.
     */
    private Provider<FcbAppRate> provideAppRateProvider;

    /**
     * Not cached; read by the repository and tab factory of each activity component.
     */
    private Provider<FlavorBootstrapFeeds> provideBootstrapFeedsProvider;

    /**
     * Not cached; each get builds a new API from the client, mapper, bootstrap and locale.
     */
    private Provider<DahoamApi> provideDahoamBackendApiProvider;

    private final NetworkBootstrapDependentModule networkBootstrapDependentModule;

    /**
     * Not cached; each get builds a new client from the logging interceptor and the newsletter
     * settings.
     */
    private javax.inject.Provider<OkHttpClient> provideSubscriptionHttpClientProvider;

    /**
     * Not cached; the newsletter presenter wraps it in a Lazy so each presenter builds at most one
     * API.
     */
    private javax.inject.Provider<SubscriptionApi> provideSubscriptionApiProvider;

    BootstrapConfiguredComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        BootstrapModule bootstrapModuleParam) {
      // The parent is stored first because initialize reads its provider fields.
      this.applicationComponentImpl = applicationComponentImpl;
      this.aPIModule = new APIModule();
      // The caller's module is kept as given; the other modules are created here.
      this.bootstrapModule = bootstrapModuleParam;
      this.appRateModule = new AppRateModule();
      this.sponsorModule = new SponsorModule();
      this.networkBootstrapDependentModule = new NetworkBootstrapDependentModule();



      // Runs after every module is in place, since the factories capture them.
      initialize(bootstrapModuleParam);

    }

    /**
     * A new sponsor item per call, from the bootstrap and the locale read now; nothing is cached
     * here.
     */
    private BootstrapSponsorItem bootstrapSponsorItem() {
      return sponsorModule.provideToolbarSponsor(BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapModule), applicationComponentImpl.getCurrentLocale());
    }

    /**
     * Order matters: the app-rate provider needs the settings provider assigned just before it,
     * and the subscription API needs the client provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BootstrapModule bootstrapModuleParam) {
      this.provideBootstrapProvider = BootstrapModule_ProvideBootstrapFactory.create(bootstrapModuleParam);
      this.provideAppRateSettingsProvider = BootstrapModule_ProvideAppRateSettingsFactory.create(bootstrapModuleParam);
      // Combines the bootstrap's app-rate block with the app-rate settings stored on the device.
      this.provideAppRateProvider = AppRateModule_ProvideAppRateFactory.create(appRateModule, provideAppRateSettingsProvider, applicationComponentImpl.provideAppRateSettingsProvider);
      this.provideBootstrapFeedsProvider = BootstrapModule_ProvideBootstrapFeedsFactory.create(bootstrapModuleParam);
      // The backend API gets the app's client provider, cached mapper, bootstrap provider and
      // locale provider, each resolved on every get.
      this.provideDahoamBackendApiProvider = APIModule_ProvideDahoamBackendApiFactory.create(aPIModule, applicationComponentImpl.provideDahoamOkHttpClientProvider, applicationComponentImpl.provideObjectMapperProvider, provideBootstrapProvider, applicationComponentImpl.provideCurrentLocaleProvider);
      // The subscription client reads the newsletter settings only when the API is first asked for.
      this.provideSubscriptionHttpClientProvider = NetworkBootstrapDependentModule_ProvideSubscriptionHttpClientFactory.create(networkBootstrapDependentModule, applicationComponentImpl.provideHttpLoggingInterceptorProvider, BootstrapModule_ProvideBootstrapNewsletterFactory.create(bootstrapModuleParam));
      // Each get builds a new client and a new API; the Lazy in newsletterSubscriptionPresenter()
      // is what limits this to one per presenter.
      this.provideSubscriptionApiProvider = APIModule_ProvideSubscriptionApiFactory.create(aPIModule, provideSubscriptionHttpClientProvider, applicationComponentImpl.provideObjectMapperProvider);
    }

    @Override
    public DahoamApi getDahoamApi() {
      // Builds a new client and a new API on every call from the same inputs as the provider,
      // resolving them now.
      return APIModule_ProvideDahoamBackendApiFactory.provideDahoamBackendApi(aPIModule, applicationComponentImpl.dahoamHttpClientOkHttpClient(), applicationComponentImpl.provideObjectMapperProvider.get(), BootstrapModule_ProvideBootstrapFactory.provideBootstrap(bootstrapModule), applicationComponentImpl.getCurrentLocale());
    }

    @Nullable
    @Override
    public FcbAppRate getAppRate() {
      // A new app-rate object on every call; the annotation allows the module to return null.
      return appRateModule.provideAppRate(bootstrapModule.provideAppRateSettings(), applicationComponentImpl.fcbAppRateSettings());
    }

    @Override
    public LocalizationComponent getLocalizationComponent(LocalizationModule localizationModuleParam) {
      // A null module throws NullPointerException here.
      Preconditions.checkNotNull(localizationModuleParam);
      // Each call makes a new localization component, so two calls give two separately cached
      // Localizations.
      return new LocalizationComponentImpl(applicationComponentImpl, bootstrapConfiguredComponentImpl, localizationModuleParam);
    }
  }

  /**
   * Root component: holds the app-wide singletons and creates the bootstrap, router, connection
   * and splash child components.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private final NetworkModule networkModule;

    private final SettingsModule settingsModule;

    private final StorageModule storageModule;

    /**
     * Cached; every child component reads this one application object.
     */
    private Provider<FcbApplication> provideApplicationProvider;

    /**
     * Cached; one ObjectMapper for storage, APIs and deeplinks.
     */
    private Provider<ObjectMapper> provideObjectMapperProvider;

    /**
     * Not cached; each get creates storage through the module again.
     */
    private Provider<Storage> provideDefaultSettingsStorageProvider;

    /**
     * Not cached, built over the storage provider.
     */
    private Provider<UserSettings> provideUserSettingsProvider;

    /**
     * Cached; one tracking object for the life of this component, shared by every presenter and
     * fragment.
     */
    private Provider<FcbTracking> provideFcbTrackingProvider;

    /**
     * Cached; every OkHttp client built in the graph shares this interceptor.
     */
    private Provider<Interceptor> provideHttpLoggingInterceptorProvider;

    /**
     * Not cached; each get reads user settings again.
     */
    private Provider<Locale> provideCurrentLocaleProvider;

    /**
     * Cached; the main presenters of the activity components share this one manager.
     */
    private Provider<DeeplinkManager> provideDeeplinkManagerProvider;

    /**
     * Not cached; read by the app-rate provider of the bootstrap component.
     */
    private Provider<FcbAppRateSettings> provideAppRateSettingsProvider;

    /**
     * Not cached; read by the backend client provider.
     */
    private Provider<DebugSettings> provideDebugSettingsProvider;

    /**
     * Not cached; each get builds a new client with the shared interceptor.
     */
    private Provider<OkHttpClient> provideDahoamOkHttpClientProvider;

    /**
     * Cached; read by the debug, stats and single-tab presenters.
     */
    private Provider<Resources> provideResourcesProvider;

    ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        NetworkModule networkModuleParam, SettingsModule settingsModuleParam,
        StorageModule storageModuleParam) {

      // The three modules are stored because the helper methods below call them directly.
      this.networkModule = networkModuleParam;


      this.settingsModule = settingsModuleParam;


      this.storageModule = storageModuleParam;


      // Runs last so the helpers are backed by fully wired providers.
      initialize(applicationModuleParam, networkModuleParam, settingsModuleParam, storageModuleParam);

    }

    /**
     * Calls the module on every use with the cached application and mapper; no storage is kept
     * here, so each settings read below starts from a newly provided storage.
     */
    private Storage defaultSettingsStorageStorage() {
      return StorageModule_ProvideDefaultSettingsStorageFactory.provideDefaultSettingsStorage(storageModule, provideApplicationProvider.get(), provideObjectMapperProvider.get());
    }

    /**
     * Storage for notification settings, provided anew for each SettingsStorageSubscription
     * injection.
     */
    private Storage notificationSettingsStorageStorage() {
      return StorageModule_ProvideNotificationsSettingsStorageFactory.provideNotificationsSettingsStorage(storageModule, provideApplicationProvider.get(), provideObjectMapperProvider.get());
    }

    /**
     * Used by getDahoamApi(); a new client per call with the shared interceptor and a fresh debug
     * settings read.
     */
    private OkHttpClient dahoamHttpClientOkHttpClient() {
      return NetworkModule_ProvideDahoamOkHttpClientFactory.provideDahoamOkHttpClient(networkModule, provideHttpLoggingInterceptorProvider.get(), debugSettings());
    }

    /**
     * App-rate settings over a newly provided default storage; used by getAppRate().
     */
    private FcbAppRateSettings fcbAppRateSettings() {
      return SettingsModule_ProvideAppRateSettingsFactory.provideAppRateSettings(settingsModule, defaultSettingsStorageStorage());
    }

    /**
     * Assigned in dependency order: storage needs application and mapper, user settings need
     * storage, tracking needs application and user settings, the backend client needs the
     * interceptor and debug settings.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam,
        final NetworkModule networkModuleParam, final SettingsModule settingsModuleParam,
        final StorageModule storageModuleParam) {
      // The application provider comes first, as almost every other provider below depends on it.
      this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModuleParam));
      this.provideObjectMapperProvider = DoubleCheck.provider(NetworkModule_ProvideObjectMapperFactory.create(networkModuleParam));
      this.provideDefaultSettingsStorageProvider = StorageModule_ProvideDefaultSettingsStorageFactory.create(storageModuleParam, provideApplicationProvider, provideObjectMapperProvider);
      this.provideUserSettingsProvider = SettingsModule_ProvideUserSettingsFactory.create(settingsModuleParam, provideDefaultSettingsStorageProvider);
      // Tracking is cached, so the user settings it was built with are those read at its first
      // get.
      this.provideFcbTrackingProvider = DoubleCheck.provider(ApplicationModule_ProvideFcbTrackingFactory.create(applicationModuleParam, provideApplicationProvider, provideUserSettingsProvider));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptorFactory.create(networkModuleParam));
      // Locale depends on the user settings provider assigned above and is read again on every
      // get.
      this.provideCurrentLocaleProvider = SettingsModule_ProvideCurrentLocaleFactory.create(settingsModuleParam, provideUserSettingsProvider);
      this.provideDeeplinkManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDeeplinkManagerFactory.create(applicationModuleParam, provideObjectMapperProvider));
      this.provideAppRateSettingsProvider = SettingsModule_ProvideAppRateSettingsFactory.create(settingsModuleParam, provideDefaultSettingsStorageProvider);
      this.provideDebugSettingsProvider = SettingsModule_ProvideDebugSettingsFactory.create(settingsModuleParam, provideDefaultSettingsStorageProvider);
      // Assigned after both of its inputs; swapping it above them would capture null providers.
      this.provideDahoamOkHttpClientProvider = NetworkModule_ProvideDahoamOkHttpClientFactory.create(networkModuleParam, provideHttpLoggingInterceptorProvider, provideDebugSettingsProvider);
      this.provideResourcesProvider = DoubleCheck.provider(ApplicationModule_ProvideResourcesFactory.create(applicationModuleParam));
    }

    /**
     * A new DebugSettings per call over a newly provided storage.
     */
    private DebugSettings debugSettings() {
      return SettingsModule_ProvideDebugSettingsFactory.provideDebugSettings(settingsModule, defaultSettingsStorageStorage());
    }

    /**
     * A new UserSettings per call over a newly provided storage.
     */
    private UserSettings userSettings() {
      return SettingsModule_ProvideUserSettingsFactory.provideUserSettings(settingsModule, defaultSettingsStorageStorage());
    }

    /**
     * Delegates to the private injector; the annotation permits null, but the injector calls
     * setters on the instance.
     */
    @Override
    public void inject(@org.jetbrains.annotations.Nullable FcbApplication application) {
      injectFcbApplication(application);
    }

    /**
     * Delegates to the private injector for the notification storage member.
     */
    @Override
    public void inject(@org.jetbrains.annotations.Nullable SettingsStorageSubscription settingsStorage) {
      injectSettingsStorageSubscription(settingsStorage);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public Locale getCurrentLocale() {
      // Derived from a new UserSettings read on every call, so it reflects the locale stored at
      // that moment.
      return SettingsModule_ProvideCurrentLocaleFactory.provideCurrentLocale(settingsModule, userSettings());
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public BootstrapConfiguredComponent createBootstrapConfiguredComponent(
        @org.jetbrains.annotations.Nullable BootstrapModule bootstrapModuleParam) {
      // Despite the annotation, a null module throws NullPointerException here.
      Preconditions.checkNotNull(bootstrapModuleParam);
      // Each call makes a new bootstrap component; nothing here keeps it.
      return new BootstrapConfiguredComponentImpl(applicationComponentImpl, bootstrapModuleParam);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public RouterComponent createRouterComponent(@org.jetbrains.annotations.Nullable RouterModule routerModuleParam) {
      // A null module throws NullPointerException here.
      Preconditions.checkNotNull(routerModuleParam);
      return new RouterComponentImpl(applicationComponentImpl, routerModuleParam);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public ConnectionComponent createConnectionComponent() {
      // A new connection component, with its own retry handler, on every call.
      return new ConnectionComponentImpl(applicationComponentImpl);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public SplashActivityComponent createSplashActivityComponent() {
      // A new splash component on every call.
      return new SplashActivityComponentImpl(applicationComponentImpl);
    }

    /**
     * Sets tracking, both settings and the locale twice, through two setters, each reading
     * settings anew.
     */
    @CanIgnoreReturnValue
    private FcbApplication injectFcbApplication(FcbApplication instance) {
      // Tracking is the cached instance; this may be its first get and so its creation.
      FcbApplication_MembersInjector.injectSetFcbTracking(instance, provideFcbTrackingProvider.get());
      FcbApplication_MembersInjector.injectSetDebugSettings(instance, debugSettings());
      FcbApplication_MembersInjector.injectSetUserSettings(instance, userSettings());
      // getCurrentLocale() is called for this setter and again for the next, each through its own
      // settings read.
      FcbApplication_MembersInjector.injectSetCurrentLocale(instance, getCurrentLocale());
      FcbApplication_MembersInjector.injectSetLocale(instance, getCurrentLocale());
      return instance;
    }

    @CanIgnoreReturnValue
    private SettingsStorageSubscription injectSettingsStorageSubscription(
        SettingsStorageSubscription instance) {
      // The notification storage comes from a separate module method than the default settings
      // storage.
      SettingsStorageSubscription_MembersInjector.injectSetNotificationStorage(instance, notificationSettingsStorageStorage());
      return instance;
    }
  }

  /**
   * Collects the four modules; only the application module is required, the others fall back to
   * defaults in build().
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private SettingsModule settingsModule;

    private StorageModule storageModule;

    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModuleParam) {
      // A null module throws NullPointerException immediately, not at build().
      this.applicationModule = Preconditions.checkNotNull(applicationModuleParam);
      return this;
    }

    public Builder networkModule(NetworkModule networkModuleParam) {
      // Optional; if never called, build() uses a new NetworkModule.
      this.networkModule = Preconditions.checkNotNull(networkModuleParam);
      return this;
    }

    @Deprecated
    public Builder rxSchedulersModule(RxSchedulersModule rxSchedulersModuleParam) {
      Preconditions.checkNotNull(rxSchedulersModuleParam);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModuleParam) {
      // Optional; if never called, build() uses a new SettingsModule.
      this.settingsModule = Preconditions.checkNotNull(settingsModuleParam);
      return this;
    }

    public Builder storageModule(StorageModule storageModuleParam) {
      // Optional; if never called, build() uses a new StorageModule.
      this.storageModule = Preconditions.checkNotNull(storageModuleParam);
      return this;
    }

    /**
     * Each call builds a new component; calling it twice on one builder gives two graphs over the
     * same module objects.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException when applicationModule(...) was never called.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Defaults are assigned to the builder fields, so a later build() reuses these same default
      // modules.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      // The component is built from the four modules; all provider wiring happens in its
      // constructor.
      return new ApplicationComponentImpl(applicationModule, networkModule, settingsModule, storageModule);
    }
  }
}
