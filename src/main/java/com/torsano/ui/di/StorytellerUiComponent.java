/*
 * Builds, in one constructor pass, the object graph for the clips, stories, ads, interactions,
 * settings and analytics features, layered on providers read from the parent
 * StorytellerComponentImpl. Most bindings wrap a factory in Dagger's DoubleCheck, so the first
 * get() builds the object and later calls return that same instance for the life of this
 * component. The constructor only links factories to providers and never calls get(), so the
 * feature objects themselves are created lazily when a consumer first asks for them. The order of
 * assignments follows the dependency order: a provider field must be set before any later factory
 * reads it. Outside the constructor, themeUseCase builds a ThemeUseCase straight from the parent's
 * settings store.
 */
package com.torsano.ui.di;

import com.torsano.data.CardActionScope;
import com.torsano.data.SessionProviderFactory;
import com.torsano.data.SettingsDefaultsFactory;
import com.torsano.data.SettingsThemeProviderFactory;
import com.torsano.data.SharingProviderFactory;
import com.torsano.data.StoryDataSourceFactory;
import com.torsano.data.WatchProviderFactory;
import com.torsano.data.WatchUseCaseFactory;
import com.torsano.data.ads.AdsDataSourceFactory;
import com.torsano.data.clips.ClipDataRepositoryFactory;
import com.torsano.data.settings.SettingsStore;
import com.torsano.data.stories.StoryLocalSourceFactory;
import com.torsano.data.stories.StoryProviderFactory;
import com.torsano.data.stories.StoryRepositoryFactory;
import com.torsano.data.stories.StoryUseCaseFactory;
import com.torsano.device.sharing.SharingDeviceFactory;
import com.torsano.domain.ads.AdClipLookupFactory;
import com.torsano.domain.ads.AdClipStateFactory;
import com.torsano.domain.ads.AdsCacheFactory;
import com.torsano.domain.ads.AdsControllerFactory;
import com.torsano.domain.ads.AdsCoreFactory;
import com.torsano.domain.ads.AdsLoaderFactory;
import com.torsano.domain.ads.AdsProviderFactory;
import com.torsano.domain.clips.ClipAdsFactory;
import com.torsano.domain.clips.ClipAppenderFactory;
import com.torsano.domain.clips.ClipBinderFactory;
import com.torsano.domain.clips.ClipByIdFactory;
import com.torsano.domain.clips.ClipCacheFactory;
import com.torsano.domain.clips.ClipCategoryFactory;
import com.torsano.domain.clips.ClipClearFactory;
import com.torsano.domain.clips.ClipCollectionFactory;
import com.torsano.domain.clips.ClipCounterFactory;
import com.torsano.domain.clips.ClipDataManagerFactory;
import com.torsano.domain.clips.ClipDefaultsFactory;
import com.torsano.domain.clips.ClipFilterFactory;
import com.torsano.domain.clips.ClipIndexFactory;
import com.torsano.domain.clips.ClipInsertFactory;
import com.torsano.domain.clips.ClipListFactory;
import com.torsano.domain.clips.ClipLoaderFactory;
import com.torsano.domain.clips.ClipLookupFactory;
import com.torsano.domain.clips.ClipManagerFactory;
import com.torsano.domain.clips.ClipManagerSourceFactory;
import com.torsano.domain.clips.ClipNextFactory;
import com.torsano.domain.clips.ClipObserverFactory;
import com.torsano.domain.clips.ClipPlayerFactory;
import com.torsano.domain.clips.ClipPreviousFactory;
import com.torsano.domain.clips.ClipQueueFactory;
import com.torsano.domain.clips.ClipRefreshFactory;
import com.torsano.domain.clips.ClipReloadFactory;
import com.torsano.domain.clips.ClipRemoveFactory;
import com.torsano.domain.clips.ClipRepositoryOptionsFactory;
import com.torsano.domain.clips.ClipSaverFactory;
import com.torsano.domain.clips.ClipSourceFactory;
import com.torsano.domain.clips.ClipStatusFactory;
import com.torsano.domain.clips.ClipStreamFactory;
import com.torsano.domain.clips.ClipTransformerFactory;
import com.torsano.domain.clips.ClipUpdateFactory;
import com.torsano.domain.clips.ClipValidatorFactory;
import com.torsano.domain.clips.ClipVisibilityFactory;
import com.torsano.domain.clips.SubtitleUseCaseFactory;
import com.torsano.domain.settings.theme.ThemeUseCase;
import com.torsano.domain.usecases.analytics.AnalyticsEventFactory;
import com.torsano.domain.usecases.analytics.AnalyticsPagerFactory;
import com.torsano.domain.usecases.analytics.AnalyticsReportUseCaseFactory;
import com.torsano.domain.usecases.analytics.AnalyticsSessionUseCaseFactory;
import com.torsano.domain.usecases.analytics.AnalyticsTrackUseCaseFactory;
import com.torsano.domain.usecases.analytics.AnalyticsTrackerFactory;
import com.torsano.domain.usecases.data.AdUseCaseFactory;
import com.torsano.domain.usecases.data.AdsConfigFactory;
import com.torsano.domain.usecases.data.ClipSelectorFactory;
import com.torsano.domain.usecases.data.ConsentUseCaseFactory;
import com.torsano.domain.usecases.data.DataCacheUseCaseFactory;
import com.torsano.domain.usecases.data.DataUseCaseFactory;
import com.torsano.domain.usecases.data.FeatureFlagUseCaseFactory;
import com.torsano.domain.usecases.data.LocaleProviderFactory;
import com.torsano.domain.usecases.data.LocaleUseCaseFactory;
import com.torsano.domain.usecases.data.SessionUseCaseFactory;
import com.torsano.domain.usecases.data.SettingsDataUseCaseFactory;
import com.torsano.domain.usecases.data.SettingsRepoFactory;
import com.torsano.domain.usecases.data.SettingsUseCaseFactory;
import com.torsano.domain.usecases.data.SharingDataFactory;
import com.torsano.domain.usecases.data.StoryAccessUseCaseFactory;
import com.torsano.domain.usecases.data.StoryCacheFactory;
import com.torsano.domain.usecases.data.StoryCommandUseCaseFactory;
import com.torsano.domain.usecases.data.StoryFetcherFactory;
import com.torsano.domain.usecases.data.StoryQueryUseCaseFactory;
import com.torsano.domain.usecases.data.StoryReadUseCaseFactory;
import com.torsano.domain.usecases.data.StoryWriteUseCaseFactory;
import com.torsano.domain.usecases.data.UserDataRepoFactory;
import com.torsano.domain.usecases.data.UserDataUseCaseFactory;
import com.torsano.domain.usecases.data.UserPrefsUseCaseFactory;
import com.torsano.domain.usecases.interactions.InteractionFetchUseCaseFactory;
import com.torsano.domain.usecases.interactions.InteractionHandlerFactory;
import com.torsano.domain.usecases.interactions.InteractionLoggerFactory;
import com.torsano.domain.usecases.interactions.InteractionPreloadFactory;
import com.torsano.domain.usecases.interactions.InteractionProviderFactory;
import com.torsano.domain.usecases.interactions.InteractionRecorderFactory;
import com.torsano.domain.usecases.interactions.InteractionSourceFactory;
import com.torsano.domain.usecases.interactions.InteractionStateFactory;
import com.torsano.domain.usecases.interactions.InteractionStoriesFactory;
import com.torsano.domain.usecases.interactions.InteractionUseCaseFactory;
import com.torsano.remote.clips.ClipRemoteSourceFactory;
import com.torsano.remote.story.StoryRemoteSourceFactory;
import com.torsano.ui.UiProviderFactory;
import com.torsano.ui.common.ClipCommonHelperFactory;
import com.torsano.ui.common.ClipSorterFactory;
import com.torsano.ui.di.datasource.DataSourceSupplier;
import com.torsano.ui.list.clips.StorytellerClipsControllerManager_StorytellerClipsControllerProvider_Factory;
import com.torsano.ui.list.delegate.ClipDelegateController_Factory;
import com.torsano.ui.list.delegate.ClipEventHandlingImpl_Factory;
import com.torsano.ui.list.delegate.ClipPagerEventHandlingImpl_Factory;
import com.torsano.ui.pager.PagerProviderFactory;
import com.torsano.ui.pager.delegates.PagerDelegateFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Subcomponent that wires the clips, stories, ads, interactions and analytics providers
 * on top of the parent component.
 */
public final class StorytellerUiComponent implements DataSourceSupplier {
    /**
     * Source of the shared providers (settings store, platform, preloading repo, storage, logging,
     * ads data and more) that the bindings below reuse rather than build again.
     */
    public final StorytellerComponentImpl parentComponent;
    /**
     * Instance given at creation; factories never read it directly and reach it only through
     * contextFactory.
     */
    public final CardActionScope dataStore;
    /**
     * Fields use the raw Provider type, so get() returns Object and each consumer must cast the
     * result; the compiler does not check the element type.
     */
    public final Provider clipRemoteSource;
    public final Provider clipDefaults;
    public final Provider clipTransformer;
    public final Provider clipFilter;
    public final Provider clipRepository;
    public final Provider clipSorter;
    /**
     * Hub of the clip graph: queue, validator, loader, appender, counter, player, saver, ads
     * loader, cache and core all take this one provider, and because it is memoized they all share
     * one repository object.
     */
    public final Provider clipDataRepository;
    public final Provider clipQueue;
    public final Provider clipSelector;
    public final Provider clipValidator;
    public final Provider clipManager;
    public final Provider clipCommonHelper;
    public final Provider pagerEventHandler;
    public final Provider clipDelegateController;
    public final Provider clipBinder;
    public final Provider clipLoader;
    public final Provider clipAppender;
    public final Provider clipCounter;
    public final Provider interactionUseCase;
    public final Provider clipPlayer;
    /**
     * Holds the bare factory with no DoubleCheck around it, so any sharing of what its get()
     * returns is up to the factory itself.
     */
    public final ClipSourceFactory clipSource;
    public final Provider clipSaver;
    public final Provider clipsControllerManager;
    public final Provider adsProvider;
    /**
     * Bare factory as well; adsLoader, adsCache and adsCore each receive it, so whether they see
     * one data source or separate ones is decided by this factory's get(), not by memoization
     * here.
     */
    public final AdsDataSourceFactory adsDataSource;
    public final Provider adsLoader;
    public final Provider adsCache;
    /**
     * Bare factory handed to adsController, settingsDataUseCase and storyAccessUseCase alike.
     */
    public final AdsConfigFactory adsFactory;
    public final Provider adsCore;
    public final Provider adsController;
    /**
     * Bare factory; only clipDataManager consumes it.
     */
    public final SubtitleUseCaseFactory subtitleUseCase;
    public final Provider clipDataManager;
    public final Provider storyProvider;
    public final Provider storyRemoteSource;
    public final Provider storyLocalSource;
    public final Provider storyRepository;
    /**
     * Feeds storyFetcher, storyCache, userDataRepo, settingsRepo, the settings and user-prefs use
     * cases, the four story query, command, write and read use cases, featureFlagUseCase and
     * adUseCase.
     */
    public final Provider storyDataSource;
    public final Provider storyFetcher;
    public final Provider storyCache;
    public final Provider storyUseCase;
    public final Provider uiProvider;
    /**
     * This field and interactionSource are bare factories whose only consumer is
     * interactionHandler.
     */
    public final InteractionFetchUseCaseFactory interactionFetchUseCase;
    public final InteractionSourceFactory interactionSource;
    public final Provider interactionHandler;
    public final Provider dataUseCase;
    public final Provider dataCacheUseCase;
    /**
     * Bare factory; interactionProvider pairs it with the memoized analytics tracker.
     */
    public final InteractionRecorderFactory interactionRecorder;
    /**
     * Wraps dataStore; it is a different object from parentComponent.contextFactory, and
     * sharingDevice receives both.
     */
    public final Factory contextFactory;
    /**
     * Unmemoized tracker factory; analyticsProvider is the DoubleCheck view of it that the other
     * bindings use.
     */
    public final AnalyticsTrackerFactory analyticsTracker;
    public final Provider analyticsProvider;
    public final Provider interactionProvider;
    /**
     * Built from InteractionStateFactory; interactionLogger consumes it.
     */
    public final Provider interactionProvider2;
    public final Provider interactionLogger;
    /**
     * Consumed by watchProvider, settingsRepo, the session, locale, feature-flag, consent and ad
     * use cases, the sharing data binding and sharingProvider, so it must be assigned before all
     * of them.
     */
    public final Provider watchUseCase;
    public final Provider watchProvider;
    public final Provider userDataUseCase;
    public final Provider userDataRepo;
    public final Provider settingsDefaults;
    public final Provider settingsRepo;
    public final Provider settingsUseCase;
    public final Provider userPrefsUseCase;
    public final Provider settingsDataUseCase;
    public final Provider storyQueryUseCase;
    public final Provider storyCommandUseCase;
    public final Provider storyWriteUseCase;
    public final Provider storyReadUseCase;
    public final Provider storyAccessUseCase;
    public final Provider sessionProvider;
    public final Provider sessionUseCase;
    public final Provider localeProvider;
    public final Provider localeUseCase;
    public final Provider featureFlagUseCase;
    public final Provider consentUseCase;
    public final Provider sharingProvider;
    public final Provider adUseCase;
    public final Provider sharingDevice;
    public final Provider pagerProvider;
    public final Provider analyticsTrackUseCase;
    public final Provider analyticsSessionUseCase;
    public final Provider analyticsReportUseCase;

    /**
     * uiModule is not stored; ClipRepositoryFactory is its only user. dataStore must not be null,
     * because Dagger's InstanceFactory.create rejects a null instance.
     */
    public StorytellerUiComponent(final StorytellerComponentImpl parentComponent, final StorytellerUiModule uiModule, final CardActionScope dataStore) {
        // Set first because every later line reads its providers through this.parentComponent.
        this.parentComponent = parentComponent;
        this.dataStore = dataStore;
        // DoubleCheck.provider memoizes with double-checked locking, so concurrent first calls
        // still build one object; for example, if clipQueue and clipValidator both call
        // clipDataRepository.get(), the first call builds the repository and the second returns
        // the same object.
        this.clipRemoteSource = DoubleCheck.provider((Provider)new ClipRemoteSourceFactory(this.parentComponent.deepLinkProvider, this.parentComponent.clipsProvider, this.parentComponent.userAttributesUseCaseProvider, this.parentComponent.storageRepositoryProvider, this.parentComponent.settingsStoreProvider));
        // INSTANCE factories have no inputs; wrapping them still caches the value they produce, so
        // the clip defaults object is shared.
        this.clipDefaults = DoubleCheck.provider((Provider)ClipDefaultsFactory.INSTANCE);
        this.clipTransformer = DoubleCheck.provider((Provider)new ClipTransformerFactory(this.parentComponent.settingsStoreProvider));
        this.clipFilter = DoubleCheck.provider((Provider)new ClipFilterFactory(this.parentComponent.preloadingRepoProvider));
        // The repository options provider is created inline and kept in no field, so it is
        // reachable only through clipRepository.
        this.clipRepository = DoubleCheck.provider((Provider)new ClipRepositoryFactory(uiModule, this.clipDefaults, this.clipTransformer, this.parentComponent.storiesProvider, this.parentComponent.storiesCacheProvider, this.parentComponent.preferencesProvider, this.clipFilter, DoubleCheck.provider((Provider)ClipRepositoryOptionsFactory.INSTANCE)));
        this.clipSorter = DoubleCheck.provider((Provider)ClipSorterFactory.INSTANCE);
        // Reads clipRemoteSource, clipRepository and clipSorter, which is why those are assigned
        // above; a final field read before its assignment in a constructor is still null, so
        // moving this line earlier would pass null providers into the factory.
        this.clipDataRepository = DoubleCheck.provider((Provider)new ClipDataRepositoryFactory(this.clipRemoteSource, this.clipRepository, this.parentComponent.clipsStoreProvider, this.parentComponent.adsLoaderProvider, this.parentComponent.platformProvider, this.clipSorter, this.parentComponent.storageKeysProvider, this.parentComponent.appConfigProvider, this.parentComponent.contextFactory, this.parentComponent.preloadingRepoProvider));
        this.clipQueue = DoubleCheck.provider((Provider)new ClipQueueFactory(this.clipDataRepository));
        this.clipSelector = DoubleCheck.provider((Provider)ClipSelectorFactory.INSTANCE);
        this.clipValidator = DoubleCheck.provider((Provider)new ClipValidatorFactory(this.clipDataRepository));
        // The manager source is built inline over clipDataRepository and, like the options
        // provider, is only reachable through clipManager.
        this.clipManager = DoubleCheck.provider((Provider)new ClipManagerFactory(this.parentComponent.platformProvider, this.clipRepository, this.clipValidator, DoubleCheck.provider((Provider)new ClipManagerSourceFactory(this.clipDataRepository)), this.clipQueue, this.parentComponent.preloadingRepoProvider));
        this.clipCommonHelper = DoubleCheck.provider((Provider)new ClipCommonHelperFactory(this.parentComponent.logProvider));
        // Generated create() factories; the pager and clip event handlers are memoized separately,
        // and the clip event handler exists only inside clipDelegateController.
        this.pagerEventHandler = DoubleCheck.provider((Provider)ClipPagerEventHandlingImpl_Factory.create());
        // clipSorter is cast to the raw Provider type to match the generated create() signature.
        this.clipDelegateController = DoubleCheck.provider((Provider)ClipDelegateController_Factory.create((Provider)this.clipSorter, this.clipCommonHelper, this.pagerEventHandler, DoubleCheck.provider((Provider)ClipEventHandlingImpl_Factory.create()), this.parentComponent.preferencesProvider));
        this.clipBinder = DoubleCheck.provider((Provider)new ClipBinderFactory(this.clipRepository, this.clipValidator));
        this.clipLoader = DoubleCheck.provider((Provider)new ClipLoaderFactory(this.clipDataRepository));
        this.clipAppender = DoubleCheck.provider((Provider)new ClipAppenderFactory(this.clipDataRepository));
        this.clipCounter = DoubleCheck.provider((Provider)new ClipCounterFactory(this.clipDataRepository));
        this.interactionUseCase = DoubleCheck.provider((Provider)new InteractionUseCaseFactory(this.parentComponent.platformProvider, this.parentComponent.preloadingRepoProvider));
        this.clipPlayer = DoubleCheck.provider((Provider)new ClipPlayerFactory(this.clipDataRepository));
        // No DoubleCheck here, so clipsControllerManager receives the factory as is.
        this.clipSource = new ClipSourceFactory(this.clipDataRepository);
        this.clipSaver = DoubleCheck.provider((Provider)new ClipSaverFactory(this.clipDataRepository));
        // Joins sixteen providers, from this component and the parent, into the clips controller
        // manager; every clip field it names must already be assigned, which is why it comes after
        // the whole clip chain.
        this.clipsControllerManager = DoubleCheck.provider((Provider)StorytellerClipsControllerManager_StorytellerClipsControllerProvider_Factory.create(this.clipQueue, this.clipSelector, this.clipManager, this.clipDelegateController, this.clipBinder, this.parentComponent.preferencesProvider, this.clipLoader, this.clipAppender, this.clipCounter, this.parentComponent.preloadingRepoProvider, this.interactionUseCase, this.clipPlayer, this.parentComponent.pagerControllerProvider, this.parentComponent.interactionsSubscriber, this.clipSource, this.clipSaver));
        DoubleCheck.provider((Provider)new AdClipLookupFactory(this.clipDataRepository));
        DoubleCheck.provider((Provider)new ClipLookupFactory(this.clipDataRepository));
        DoubleCheck.provider((Provider)new AdClipStateFactory(this.clipDataRepository));
        this.adsProvider = DoubleCheck.provider((Provider)AdsProviderFactory.INSTANCE);
        // Takes its inputs only from the parent's ads, platform, tracker and log providers, and
        // none from this component.
        this.adsDataSource = new AdsDataSourceFactory(this.parentComponent.adsLoaderProvider, this.parentComponent.platformProvider, this.parentComponent.adsTrackerProvider, this.parentComponent.logProvider, this.parentComponent.adsProvider, this.parentComponent.adsDataProvider);
        this.adsLoader = DoubleCheck.provider((Provider)new AdsLoaderFactory(this.adsDataSource, this.clipDataRepository));
        this.adsCache = DoubleCheck.provider((Provider)new AdsCacheFactory(this.adsDataSource, this.clipDataRepository));
        this.adsFactory = new AdsConfigFactory(this.parentComponent.adsDataProvider);
        // adsController below needs adsProvider, adsLoader, adsCache, adsFactory and this core, so
        // all five are assigned first.
        this.adsCore = DoubleCheck.provider((Provider)new AdsCoreFactory(this.clipDataRepository, this.adsDataSource));
        // Settings come from the parent store; the other five inputs are this component's ads
        // bindings.
        this.adsController = DoubleCheck.provider((Provider)new AdsControllerFactory(this.parentComponent.settingsStoreProvider, this.adsProvider, this.adsLoader, this.adsCache, this.adsFactory, this.adsCore));
        DoubleCheck.provider((Provider)new ClipAdsFactory(this.clipDataRepository, this.adsController, this.parentComponent.storageKeysProvider));
        DoubleCheck.provider((Provider)new ClipByIdFactory(this.clipDataRepository));
        DoubleCheck.provider((Provider)new ClipIndexFactory(this.clipDataRepository));
        DoubleCheck.provider((Provider)new ClipNextFactory(this.clipDataRepository));
        DoubleCheck.provider((Provider)new ClipPreviousFactory(this.clipDataRepository));
        DoubleCheck.provider((Provider)new ClipCategoryFactory(this.clipDataRepository));
        DoubleCheck.provider((Provider)new ClipCollectionFactory(this.clipDataRepository));
        DoubleCheck.provider((Provider)new ClipUpdateFactory(this.clipDataRepository));
        DoubleCheck.provider((Provider)new ClipClearFactory(this.clipDataRepository));
        DoubleCheck.provider((Provider)new ClipRemoveFactory(this.clipDataRepository));
        DoubleCheck.provider((Provider)new ClipInsertFactory(this.clipDataRepository));
        DoubleCheck.provider((Provider)new ClipListFactory(this.clipDataRepository));
        this.subtitleUseCase = new SubtitleUseCaseFactory(this.parentComponent.storageKeysProvider, this.parentComponent.platformProvider);
        // Combines the shared clip repository with the subtitle factory.
        this.clipDataManager = DoubleCheck.provider((Provider)new ClipDataManagerFactory(this.clipDataRepository, this.subtitleUseCase));
        DoubleCheck.provider((Provider)new ClipReloadFactory(this.clipDataRepository));
        DoubleCheck.provider((Provider)new ClipRefreshFactory(this.clipDataRepository));
        DoubleCheck.provider((Provider)new ClipStatusFactory(this.clipDataRepository));
        DoubleCheck.provider((Provider)new ClipStreamFactory(this.clipDataRepository));
        DoubleCheck.provider((Provider)new ClipVisibilityFactory(this.clipDataRepository));
        DoubleCheck.provider((Provider)new ClipCacheFactory(this.clipDataRepository));
        this.storyProvider = DoubleCheck.provider((Provider)StoryProviderFactory.INSTANCE);
        // The remote and local story sources and the story repository draw only on the parent's
        // stories and storage providers.
        this.storyRemoteSource = DoubleCheck.provider((Provider)new StoryRemoteSourceFactory(this.parentComponent.storiesRepoProvider, this.parentComponent.clipsProvider));
        this.storyLocalSource = DoubleCheck.provider((Provider)new StoryLocalSourceFactory(this.parentComponent.storiesRepoProvider, this.parentComponent.storageRepositoryProvider));
        this.storyRepository = DoubleCheck.provider((Provider)new StoryRepositoryFactory(this.parentComponent.storiesRepoProvider, this.parentComponent.storageRepositoryProvider));
        // Built from the same parent ads, platform and log providers as adsDataSource, but
        // memoized, so every story use case below shares one instance.
        this.storyDataSource = DoubleCheck.provider((Provider)new StoryDataSourceFactory(this.parentComponent.adsLoaderProvider, this.parentComponent.platformProvider, this.parentComponent.logProvider, this.parentComponent.adsTrackerProvider, this.parentComponent.adsDataProvider, this.parentComponent.adsProvider));
        this.storyFetcher = DoubleCheck.provider((Provider)new StoryFetcherFactory(this.storyDataSource));
        this.storyCache = DoubleCheck.provider((Provider)new StoryCacheFactory(this.storyDataSource));
        // Merges the story sources, fetcher, cache and clipSorter with parent settings, user
        // attributes and storage; it must follow all the story fields it reads.
        this.storyUseCase = DoubleCheck.provider((Provider)new StoryUseCaseFactory(this.parentComponent.platformProvider, this.storyProvider, this.parentComponent.preloadingRepoProvider, this.clipSorter, this.storyRemoteSource, this.storyLocalSource, this.storyRepository, this.parentComponent.settingsStoreProvider, this.parentComponent.userAttributesUseCaseProvider, this.parentComponent.storageRepositoryProvider, this.storyFetcher, this.storyCache));
        this.uiProvider = DoubleCheck.provider((Provider)UiProviderFactory.INSTANCE);
        this.interactionFetchUseCase = new InteractionFetchUseCaseFactory(this.parentComponent.interactionsRepositoryProvider);
        this.interactionSource = new InteractionSourceFactory(this.parentComponent.preloadingRepoProvider);
        // Takes the two bare interaction factories plus the parent platform; localeProvider and
        // watchUseCase reuse this memoized handler.
        this.interactionHandler = DoubleCheck.provider((Provider)new InteractionHandlerFactory(this.interactionFetchUseCase, this.parentComponent.platformProvider, this.interactionSource));
        this.dataUseCase = DoubleCheck.provider((Provider)DataUseCaseFactory.INSTANCE);
        this.dataCacheUseCase = DoubleCheck.provider((Provider)DataCacheUseCaseFactory.INSTANCE);
        this.interactionRecorder = new InteractionRecorderFactory(this.parentComponent.preloadingRepoProvider);
        // InstanceFactory.get() returns the given dataStore every time, with no locking or
        // creation step.
        this.contextFactory = InstanceFactory.create(dataStore);
        this.analyticsTracker = new AnalyticsTrackerFactory(this.contextFactory, this.parentComponent.storageRepositoryProvider, this.parentComponent.interactionsRepositoryProvider, this.parentComponent.interactionsDaemon);
        // Wrapping the tracker factory makes the interaction provider, interaction logger and
        // report use case share one tracker; the analyticsTracker field itself keeps no cached
        // value.
        this.analyticsProvider = DoubleCheck.provider((Provider)this.analyticsTracker);
        this.interactionProvider = DoubleCheck.provider((Provider)new InteractionProviderFactory(this.interactionRecorder, this.analyticsProvider));
        this.interactionProvider2 = DoubleCheck.provider((Provider)new InteractionStateFactory(this.parentComponent.preloadingRepoProvider));
        this.interactionLogger = DoubleCheck.provider((Provider)new InteractionLoggerFactory(this.interactionProvider2, this.analyticsProvider));
        // Needs the interaction handler, recorder-backed provider and logger built just above,
        // plus several parent providers.
        this.watchUseCase = DoubleCheck.provider((Provider)new WatchUseCaseFactory(this.parentComponent.pagerControllerProvider, this.interactionHandler, this.dataUseCase, this.dataCacheUseCase, this.interactionProvider, this.interactionLogger, this.parentComponent.storageGatewayProvider, this.parentComponent.logProvider, this.parentComponent.platformProvider, this.parentComponent.interactionsAnalyticsProvider));
        this.watchProvider = DoubleCheck.provider((Provider)new WatchProviderFactory(this.watchUseCase));
        this.userDataUseCase = DoubleCheck.provider((Provider)UserDataUseCaseFactory.INSTANCE);
        this.userDataRepo = DoubleCheck.provider((Provider)new UserDataRepoFactory(this.storyDataSource));
        this.settingsDefaults = DoubleCheck.provider((Provider)SettingsDefaultsFactory.INSTANCE);
        // Depends on watchUseCase and settingsDefaults, so both must be set before it.
        this.settingsRepo = DoubleCheck.provider((Provider)new SettingsRepoFactory(this.storyDataSource, this.watchUseCase, this.parentComponent.settingsStoreProvider, this.settingsDefaults));
        this.settingsUseCase = DoubleCheck.provider((Provider)new SettingsUseCaseFactory(this.storyDataSource));
        this.userPrefsUseCase = DoubleCheck.provider((Provider)new UserPrefsUseCaseFactory(this.storyDataSource));
        // Gathers the user-data, settings and user-prefs bindings with adsFactory and the parent
        // settings store.
        this.settingsDataUseCase = DoubleCheck.provider((Provider)new SettingsDataUseCaseFactory(this.parentComponent.settingsStoreProvider, this.userDataUseCase, this.userDataRepo, this.settingsRepo, this.settingsUseCase, this.adsFactory, this.userPrefsUseCase));
        this.storyQueryUseCase = DoubleCheck.provider((Provider)new StoryQueryUseCaseFactory(this.storyDataSource));
        this.storyCommandUseCase = DoubleCheck.provider((Provider)new StoryCommandUseCaseFactory(this.storyDataSource));
        this.storyWriteUseCase = DoubleCheck.provider((Provider)new StoryWriteUseCaseFactory(this.storyDataSource));
        this.storyReadUseCase = DoubleCheck.provider((Provider)new StoryReadUseCaseFactory(this.storyDataSource));
        // Same shape as settingsDataUseCase, but with the four story data use cases in place of
        // the settings ones.
        this.storyAccessUseCase = DoubleCheck.provider((Provider)new StoryAccessUseCaseFactory(this.parentComponent.settingsStoreProvider, this.userDataUseCase, this.storyQueryUseCase, this.storyCommandUseCase, this.storyWriteUseCase, this.adsFactory, this.storyReadUseCase));
        this.sessionProvider = DoubleCheck.provider((Provider)SessionProviderFactory.INSTANCE);
        this.sessionUseCase = DoubleCheck.provider((Provider)new SessionUseCaseFactory(this.watchUseCase, this.sessionProvider));
        this.localeProvider = DoubleCheck.provider((Provider)new LocaleProviderFactory(this.interactionHandler));
        this.localeUseCase = DoubleCheck.provider((Provider)new LocaleUseCaseFactory(this.watchUseCase, this.localeProvider));
        this.featureFlagUseCase = DoubleCheck.provider((Provider)new FeatureFlagUseCaseFactory(this.watchUseCase, this.storyDataSource));
        this.consentUseCase = DoubleCheck.provider((Provider)new ConsentUseCaseFactory(this.watchUseCase));
        // Local on purpose: no field keeps it, and sharingProvider is its only consumer.
        final Provider settingsThemeProvider = DoubleCheck.provider((Provider)new SettingsThemeProviderFactory(this.settingsDataUseCase, this.storyAccessUseCase));
        // The widest join here, with nineteen inputs covering clips, stories, watch, settings,
        // session, locale, feature flags, consent and theme, so it must come after every one of
        // those assignments.
        this.sharingProvider = DoubleCheck.provider((Provider)new SharingProviderFactory(this.clipSorter, this.clipCommonHelper, this.parentComponent.preloadingRepoProvider, this.parentComponent.platformProvider, this.storyUseCase, this.uiProvider, this.watchUseCase, this.watchProvider, this.settingsDataUseCase, this.storyAccessUseCase, this.sessionUseCase, this.localeUseCase, this.storyCommandUseCase, this.settingsRepo, this.featureFlagUseCase, this.parentComponent.settingsStoreProvider, this.settingsDefaults, this.consentUseCase, settingsThemeProvider));
        this.adUseCase = DoubleCheck.provider((Provider)new AdUseCaseFactory(this.storyDataSource, this.watchUseCase));
        // Gets both the parent's contextFactory and this component's dataStore-backed one; the
        // sharing data provider is built inline from the settings store and watchUseCase.
        this.sharingDevice = DoubleCheck.provider((Provider)new SharingDeviceFactory(this.parentComponent.contextFactory, this.parentComponent.platformProvider, DoubleCheck.provider((Provider)new SharingDataFactory(this.parentComponent.settingsStoreProvider, this.watchUseCase)), this.contextFactory));
        this.pagerProvider = DoubleCheck.provider((Provider)PagerProviderFactory.INSTANCE);
        DoubleCheck.provider((Provider)new ClipObserverFactory(this.clipDataRepository));
        DoubleCheck.provider((Provider)new InteractionStoriesFactory(this.parentComponent.storiesProvider));
        // Unlike the other analytics factories below, this one takes no contextFactory.
        this.analyticsTrackUseCase = DoubleCheck.provider((Provider)new AnalyticsTrackUseCaseFactory(this.parentComponent.storageRepositoryProvider, this.parentComponent.interactionsRepositoryProvider, this.parentComponent.interactionsDaemon));
        DoubleCheck.provider((Provider)new AnalyticsEventFactory(this.contextFactory, this.parentComponent.storageRepositoryProvider, this.parentComponent.interactionsRepositoryProvider, this.parentComponent.interactionsDaemon));
        this.analyticsSessionUseCase = DoubleCheck.provider((Provider)new AnalyticsSessionUseCaseFactory(this.contextFactory, this.parentComponent.storageRepositoryProvider, this.parentComponent.interactionsRepositoryProvider, this.parentComponent.interactionsDaemon));
        // Needs sharingProvider, so it follows it; the preload factory is built inline with no
        // DoubleCheck, so the report use case is its only consumer and no memoization is added
        // here.
        this.analyticsReportUseCase = DoubleCheck.provider((Provider)new AnalyticsReportUseCaseFactory(this.watchProvider, this.analyticsProvider, this.analyticsSessionUseCase, this.sharingProvider, this.parentComponent.pagerProvider, this.parentComponent.platformProvider, this.parentComponent.settingsStoreProvider, this.parentComponent.subtitleSaveUseCase, new InteractionPreloadFactory(this.parentComponent.preloadingRepoProvider)));
        DoubleCheck.provider((Provider)PagerDelegateFactory.INSTANCE);
        DoubleCheck.provider((Provider)new AnalyticsPagerFactory(this.contextFactory, this.parentComponent.storageRepositoryProvider, this.parentComponent.interactionsRepositoryProvider, this.parentComponent.interactionsDaemon));
    }

    /**
     * Builds a new ThemeUseCase on each call, not a memoized one, around the SettingsStore from
     * the parent's settings provider; the cast is needed because that provider is raw.
     */
    public final ThemeUseCase themeUseCase() {
        return new ThemeUseCase((SettingsStore)this.parentComponent.settingsStoreProvider.get());
    }
}
