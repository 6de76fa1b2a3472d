/*
 * Builds the SDK's object graph by hand in Dagger's generated style. Each dependency is a provider
 * field. Fields wrapped in DoubleCheck create their instance on the first get() and return that
 * same instance afterwards, while InstanceFactory fields hold objects built while the component is
 * constructed. Properties initialize top to bottom, so every provider is built only from providers
 * declared above it, and nothing behind a DoubleCheck exists until something calls get().
 * Factories that are not wrapped are handed to their consumers with no cache of their own. The
 * create methods at the end assemble clip, card and action objects directly from the cached
 * providers.
 */
package com.torsano.ui.di

import android.content.Context
import com.torsano.cliprefactoring.data.cache.ClipCacheFactory
import com.torsano.cliprefactoring.data.datasource.clip.ClipDataSource
import com.torsano.cliprefactoring.data.datasource.clip.ClipDataSourceFactory
import com.torsano.cliprefactoring.data.datasource.clip.ClipRemoteDataSource
import com.torsano.cliprefactoring.data.datasource.clip.ClipRemoteDataSourceFactory
import com.torsano.cliprefactoring.data.remote.api.ClipApi
import com.torsano.cliprefactoring.data.repository.ClipRepositoryFactory
import com.torsano.cliprefactoring.data.repository.ClipRepositoryImpl
import com.torsano.cliprefactoring.domain.providers.ClipsProviderFactory
import com.torsano.cliprefactoring.domain.usecase.clip.ClipActionUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipActionUseCaseFactory
import com.torsano.cliprefactoring.domain.usecase.clip.ClipBookmarkUseCaseFactory
import com.torsano.cliprefactoring.domain.usecase.clip.ClipSubscribeUseCaseFactory
import com.torsano.cliprefactoring.domain.usecase.clip.ClipUseCaseFactory
import com.torsano.cliprefactoring.domain.usecase.subtitle.SubtitleFetchUseCaseFactory
import com.torsano.cliprefactoring.domain.usecase.subtitle.SubtitleSaveUseCaseFactory
import com.torsano.cliprefactoring.presentation.ClipPresentationFactory
import com.torsano.cliprefactoring.presentation.clip.utils.ClipUtilsFactory
import com.torsano.data.TelemetryDefaultsFactory
import com.torsano.data.ads.AdsDataHelperFactory
import com.torsano.data.ads.AdsDataSourceFactory
import com.torsano.data.ads.AdsTrackerFactory
import com.torsano.data.clips.ClipsStoreFactory
import com.torsano.data.download.DownloadSourceFactory
import com.torsano.data.interactions.InteractionsRepositoryFactory
import com.torsano.data.interactions.InteractionsSourceFactory
import com.torsano.data.interactions.daemons.InteractionsDaemonFactory
import com.torsano.data.platform.PlatformSourceFactory
import com.torsano.data.preloading.ImagePreloaderFactory
import com.torsano.data.preloading.PreloadingManagerFactory
import com.torsano.data.settings.SettingsRepository
import com.torsano.data.settings.SettingsRepositoryFactory
import com.torsano.data.settings.SettingsSourceFactory
import com.torsano.data.storage.LocalStorageFactory
import com.torsano.data.storage.StorageGateway
import com.torsano.data.storage.StorageGatewayFactory
import com.torsano.data.stories.StoriesCacheFactory
import com.torsano.data.stories.StoriesHandlerFactory
import com.torsano.data.stories.StoriesRepositoryFactory
import com.torsano.data.stories.StoriesSourceFactory
import com.torsano.data.stories.StoriesStoreFactoryHolder
import com.torsano.device.userattibutes.DeviceAttributesFactory
import com.torsano.device.userattibutes.UserAttributesSource
import com.torsano.device.userattibutes.UserAttributesSourceFactory
import com.torsano.domain.ads.ports.AdsPortFactory
import com.torsano.domain.audio.AudioManagerFactory
import com.torsano.domain.audio.AudioPlayerFactory
import com.torsano.domain.audio.AudioSourceFactory
import com.torsano.domain.repositories.ClipDomainRepository
import com.torsano.domain.repositories.ClipDomainRepositoryFactory
import com.torsano.domain.usecases.analytics.AnalyticsHelperFactory
import com.torsano.domain.usecases.analytics.AnalyticsLoggerFactory
import com.torsano.domain.usecases.analytics.AnalyticsNotifierFactory
import com.torsano.domain.usecases.analytics.AnalyticsUseCaseFactory
import com.torsano.domain.usecases.attributes.StorytellerUserAttributesFactory
import com.torsano.domain.usecases.card.CardFormatterUseCaseFactory
import com.torsano.domain.usecases.card.CardUseCaseFactory
import com.torsano.domain.usecases.clip.ClipPolicyUseCaseFactory
import com.torsano.domain.usecases.interactions.InteractionsSubscriberFactory
import com.torsano.domain.usecases.interactions.InteractionsSyncUseCaseFactory
import com.torsano.domain.usecases.interactions.InteractionsUseCaseFactory
import com.torsano.domain.usecases.settings.SettingsUseCaseFactory
import com.torsano.domain.usecases.subtitle.SubtitleUseCaseFactory
import com.torsano.remote.api.interceptors.ApiInterceptorFactory
import com.torsano.remote.card.CardCacheDataSourceImpl
import com.torsano.remote.card.CardCacheDataSourceImplFactory
import com.torsano.remote.card.CardRemoteDataSourceImpl
import com.torsano.remote.card.CardRemoteDataSourceImplFactory
import com.torsano.remote.card.CardRepositoryImpl
import com.torsano.remote.card.CardRepositoryImplFactory
import com.torsano.remote.card.CardStoreFactory
import com.torsano.remote.search.SearchRemoteSourceFactory
import com.torsano.remote.search.SearchRepositoryFactory
import com.torsano.ui.bottomsheet.BottomSheetControllerFactory
import com.torsano.ui.common.ActionContext
import com.torsano.ui.common.ActionContextFactory
import com.torsano.ui.common.PageStateFactory
import com.torsano.ui.compose.components.cards.ActionManager
import com.torsano.ui.compose.components.cards.ActionManager_Factory
import com.torsano.ui.compose.viewmodel.StorytellerTileAnimationController_Factory
import com.torsano.ui.customviews.ReplayControllerFactory
import com.torsano.ui.debugtools.DebugToolsControllerFactory
import com.torsano.ui.di.compose.clips.ClipApiFactory
import com.torsano.ui.di.modules.AudioFocusFactory
import com.torsano.ui.di.modules.CacheDataSourceFactory
import com.torsano.ui.di.modules.CacheDirectoryFactory
import com.torsano.ui.di.modules.CacheEvictorFactory
import com.torsano.ui.di.modules.CardApiFactory
import com.torsano.ui.di.modules.ClockFactory
import com.torsano.ui.di.modules.CollectionsApiFactory
import com.torsano.ui.di.modules.ContentApiFactory
import com.torsano.ui.di.modules.DatabaseFactory
import com.torsano.ui.di.modules.DeviceInfoFactory
import com.torsano.ui.di.modules.DiskCacheFactory
import com.torsano.ui.di.modules.EngagementApiFactory
import com.torsano.ui.di.modules.HttpCacheDirectoryFactory
import com.torsano.ui.di.modules.HttpCacheFactory
import com.torsano.ui.di.modules.ImageLoaderFactory
import com.torsano.ui.di.modules.IoDispatcherFactory
import com.torsano.ui.di.modules.IoScopeFactory
import com.torsano.ui.di.modules.JsonFactory
import com.torsano.ui.di.modules.MainDispatcherFactory
import com.torsano.ui.di.modules.MainScopeFactory
import com.torsano.ui.di.modules.MediaCacheFactory
import com.torsano.ui.di.modules.MemoryCacheFactory
import com.torsano.ui.di.modules.OfflineCacheFactory
import com.torsano.ui.di.modules.OrientationSensorFactory
import com.torsano.ui.di.modules.OrientationServiceFactory
import com.torsano.ui.di.modules.RetrofitFactory
import com.torsano.ui.di.modules.SearchApiFactory
import com.torsano.ui.di.modules.SessionManagerFactory
import com.torsano.ui.di.modules.SettingsApiFactory
import com.torsano.ui.di.modules.StorytellerApiFactory
import com.torsano.ui.di.modules.TimeProviderFactory
import com.torsano.ui.di.modules.UpstreamDataSourceFactory
import com.torsano.ui.di.modules.VideoPlayerFactory
import com.torsano.ui.link.LinkFactory
import com.torsano.ui.link.LinkFactoryImpl
import com.torsano.ui.list.StorytellerSearchDelegate_Factory
import com.torsano.ui.list.clips.StorytellerClipsControllerManager_Factory
import com.torsano.ui.onboarding.OnboardingFactory
import com.torsano.ui.onboarding.OnboardingFactoryImpl
import com.torsano.ui.pager.PagerCoordinatorFactory
import com.torsano.ui.pager.PagerCoordinatorFactoryImpl
import com.torsano.ui.pager.PagerViewModelFactory
import com.torsano.ui.pager.PagerViewModelFactoryImpl
import com.torsano.ui.pager.delegates.PagerDelegatesFactory
import com.torsano.ui.pager.pages.PageLoaderFactory
import com.torsano.ui.pager.pages.PageLoaderFactoryImpl
import com.torsano.ui.pager.pages.PageNavigatorFactory
import com.torsano.ui.pager.pages.PageNavigatorFactoryImpl
import com.torsano.ui.pager.pages.PagesBuilderFactory
import com.torsano.ui.pager.pages.PagesBuilderFactoryImpl
import com.torsano.ui.pager.pages.PagesControllerFactory
import com.torsano.ui.pager.pages.PagesControllerFactoryImpl
import com.torsano.ui.pager.pages.PagesStoreFactory
import com.torsano.ui.pager.pages.PagesStoreFactoryImpl
import com.torsano.ui.pager.screenevents.ScreenEventsSourceFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import retrofit2.Retrofit

/**
 * Dagger component wiring the SDK's bindings.
 */
class StorytellerComponentImpl(
    appModule: StorytellerAppModule,
    val context: Context
) : ClipComponentScope {

    /**
     * Refers to this instance. Because it is the first property, it is already assigned before any
     * other initializer runs.
     */
    val componentImpl: StorytellerComponentImpl = this

    /**
     * The ads port, preloading, replay, downloads, bottom sheet, orientation, daemon and action
     * code all take this provider, so they all see the single cached platform instance.
     */
    val platformProvider = DoubleCheck.provider(PlatformSourceFactory.INSTANCE)

    /**
     * Receives this while every property declared below is still unassigned, so reading one of
     * them during its construction would give null at runtime.
     */
    val subcomponentFactoryProvider = SubcomponentFactoryProvider(this)

    val mainDispatcherProvider = DoubleCheck.provider(MainDispatcherFactory.INSTANCE)

    /**
     * DoubleCheck delays building the scope until its first get(). It draws its dispatcher from
     * the cached provider above, so every user of the main scope shares one dispatcher instance.
     */
    val mainScopeProvider = DoubleCheck.provider(MainScopeFactory(mainDispatcherProvider))

    /**
     * Combines the module passed to the constructor with the platform, subcomponent and main-scope
     * providers. It is built once, on first demand, for example through
     * clipsControllerManagerProvider.
     */
    val appModuleProvider = DoubleCheck.provider(
        StorytellerAppModuleFactory(appModule, platformProvider, subcomponentFactoryProvider, mainScopeProvider)
    )

    val screenEventsProvider = DoubleCheck.provider(ScreenEventsSourceFactory.INSTANCE)

    /**
     * Wraps the constructor's Context. InstanceFactory.create rejects null, and every get()
     * returns this same object, so no DoubleCheck is needed.
     */
    val contextFactory = InstanceFactory.create(context)

    val cacheDirectoryProvider = DoubleCheck.provider(CacheDirectoryFactory(contextFactory))

    /**
     * One database instance is shared by the media cache, upstream source, preloading manager and
     * offline cache, because all of them take this provider.
     */
    val databaseProvider = DoubleCheck.provider(DatabaseFactory(contextFactory))

    val cacheEvictorProvider = DoubleCheck.provider(CacheEvictorFactory.INSTANCE)

    /**
     * The media-cache provider is created inline and held by no field, so only this cache data
     * source can reach it. It shares the database and the evictor with preloading and replay.
     */
    val cacheDataSourceProvider = DoubleCheck.provider(
        CacheDataSourceFactory(
            cacheDirectoryProvider,
            DoubleCheck.provider(MediaCacheFactory(databaseProvider, cacheEvictorProvider))
        )
    )

    val upstreamDataSourceProvider =
        DoubleCheck.provider(UpstreamDataSourceFactory(cacheDirectoryProvider, databaseProvider))

    val ioDispatcherProvider = DoubleCheck.provider(IoDispatcherFactory.INSTANCE)

    val ioScopeProvider = DoubleCheck.provider(IoScopeFactory(ioDispatcherProvider))

    val jsonProvider = DoubleCheck.provider(JsonFactory.INSTANCE)

    /**
     * Kept unwrapped because three separate DoubleCheck wrappers are built from it:
     * localStorageProvider, storageProvider and settingsStorageProvider. Each wrapper caches
     * whatever its own first get() returns, and the three do not share that cache.
     */
    val localStorageFactory = LocalStorageFactory(contextFactory, jsonProvider)

    val localStorageProvider = DoubleCheck.provider(localStorageFactory)

    val storiesCacheProvider = DoubleCheck.provider(StoriesCacheFactory.INSTANCE)

    val storiesSourceProvider = DoubleCheck.provider(StoriesSourceFactory.INSTANCE)

    val storiesRepositoryProvider = DoubleCheck.provider(
        StoriesRepositoryFactory(localStorageProvider, storiesCacheProvider, storiesSourceProvider)
    )

    /**
     * Needs both the cache and upstream media sources plus the stories repository. Replay, page
     * state and the pages builder all take this one cached manager.
     */
    val preloadingManagerProvider = DoubleCheck.provider(
        PreloadingManagerFactory(
            cacheDataSourceProvider,
            upstreamDataSourceProvider,
            databaseProvider,
            ioScopeProvider,
            platformProvider,
            cacheEvictorProvider,
            storiesRepositoryProvider
        )
    )

    val replayControllerProvider = DoubleCheck.provider(
        ReplayControllerFactory(
            contextFactory,
            platformProvider,
            preloadingManagerProvider,
            cacheEvictorProvider,
            upstreamDataSourceProvider,
            ioScopeProvider
        )
    )

    /**
     * This wrapper is used far more widely than localStorageProvider: audio, subtitles, debug
     * tools, the API interceptor, Retrofit, onboarding and the storage gateway all take it.
     */
    val storageProvider = DoubleCheck.provider(localStorageFactory)

    /**
     * The Impl object is constructed immediately, unlike the DoubleCheck fields, and
     * InstanceFactory returns that same object on every get(). The link, pager and page factories
     * below follow the same pattern.
     */
    val onboardingFactoryProvider = InstanceFactory.create(
        OnboardingFactoryImpl(OnboardingFactory(screenEventsProvider, replayControllerProvider, storageProvider))
    )

    /**
     * Has no cache. The link factory and actionManagerFactory pull contexts through it, and
     * createActionManager builds its own ActionContext directly instead.
     */
    val actionContextFactory = ActionContextFactory(contextFactory)

    val linkFactoryProvider = InstanceFactory.create(LinkFactoryImpl(LinkFactory(actionContextFactory)))

    /**
     * Only the cache directory is memoized. httpCacheFactory itself has no DoubleCheck, and both
     * the image loader and the HTTP client are given this same unwrapped factory.
     */
    val httpCacheFactory = HttpCacheFactory(DoubleCheck.provider(HttpCacheDirectoryFactory(contextFactory)))

    val memoryCacheProvider = DoubleCheck.provider(MemoryCacheFactory(contextFactory))

    /**
     * The disk-cache provider is created inline and is reachable only through the image loader.
     * The memory cache and image loader are shared with the preloader and page state.
     */
    val imageLoaderProvider = DoubleCheck.provider(
        ImageLoaderFactory(
            contextFactory,
            httpCacheFactory,
            memoryCacheProvider,
            DoubleCheck.provider(DiskCacheFactory(contextFactory))
        )
    )

    val imagePreloaderProvider = DoubleCheck.provider(
        ImagePreloaderFactory(contextFactory, storiesRepositoryProvider, imageLoaderProvider)
    )

    /**
     * Page state is cached once and passed to both the pager view-model factory and the pages
     * store, so both work on the same instance.
     */
    val pageStateProvider = DoubleCheck.provider(
        PageStateFactory(contextFactory, imagePreloaderProvider, preloadingManagerProvider, imageLoaderProvider)
    )

    val interactionsSourceProvider = DoubleCheck.provider(InteractionsSourceFactory.INSTANCE)

    val interactionsRepositoryFactory = InteractionsRepositoryFactory(interactionsSourceProvider)

    val interactionsRepositoryProvider = DoubleCheck.provider(interactionsRepositoryFactory)

    val audioSourceProvider = DoubleCheck.provider(AudioSourceFactory(storageProvider))

    val audioPlayerProvider = DoubleCheck.provider(AudioPlayerFactory(storageProvider))

    /**
     * The audio source and the audio player are both built from storageProvider. This one audio
     * manager goes to audio focus, the pager coordinator, the storage gateway, the pages store and
     * the page navigator.
     */
    val audioManagerProvider = DoubleCheck.provider(AudioManagerFactory(audioSourceProvider, audioPlayerProvider))

    val audioFocusProvider = DoubleCheck.provider(AudioFocusFactory(contextFactory, audioManagerProvider))

    /**
     * Left unwrapped and used only through the Impl below. Its inputs are the same cached
     * interactions, screen-event and audio instances that the rest of the graph uses.
     */
    val pagerCoordinatorFactory = PagerCoordinatorFactory(
        interactionsRepositoryProvider,
        screenEventsProvider,
        audioManagerProvider,
        audioFocusProvider
    )

    val pagerCoordinatorFactoryProvider =
        InstanceFactory.create(PagerCoordinatorFactoryImpl(pagerCoordinatorFactory))

    val debugToolsControllerFactory = DebugToolsControllerFactory(storageProvider)

    val debugToolsControllerProvider = DoubleCheck.provider(debugToolsControllerFactory)

    val adsPortFactory = AdsPortFactory(platformProvider)

    val adsPortProvider = DoubleCheck.provider(adsPortFactory)

    val deviceInfoProvider = DoubleCheck.provider(DeviceInfoFactory(contextFactory))

    /**
     * Start of the HTTP chain: interceptor, then client, then Retrofit. Every API provider below
     * is built from retrofitProvider, so all of them share one Retrofit and one client.
     */
    val apiInterceptorProvider = DoubleCheck.provider(
        ApiInterceptorFactory(storageProvider, platformProvider, deviceInfoProvider)
    )

    /**
     * Besides Retrofit, the bottom sheet controller and the interactions daemon take this client
     * directly.
     */
    val httpClientProvider = DoubleCheck.provider(HttpClientFactory(httpCacheFactory, apiInterceptorProvider))

    val retrofitProvider = DoubleCheck.provider(
        RetrofitFactory(storageProvider, httpClientProvider, jsonProvider, ioScopeProvider)
    )

    val searchApiProvider = DoubleCheck.provider(SearchApiFactory(retrofitProvider))

    val searchRemoteSourceProvider = DoubleCheck.provider(SearchRemoteSourceFactory(searchApiProvider))

    val deviceAttributesProvider = DoubleCheck.provider(DeviceAttributesFactory(contextFactory))

    val userAttributesSourceProvider = DoubleCheck.provider(UserAttributesSourceFactory(contextFactory))

    val settingsApiProvider = DoubleCheck.provider(SettingsApiFactory(retrofitProvider))

    val storiesStoreProvider = DoubleCheck.provider(StoriesStoreFactoryHolder.INSTANCE)

    /**
     * Not cached. It is passed as a provider into StorageGatewayFactory, so the gateway receives a
     * factory rather than one fixed instance.
     */
    val interactionsUseCaseFactory = InteractionsUseCaseFactory(
        storageProvider,
        storiesRepositoryProvider,
        storiesStoreProvider,
        storiesSourceProvider,
        storiesCacheProvider
    )

    val clipCacheProvider = DoubleCheck.provider(ClipCacheFactory.INSTANCE)

    /**
     * Collects storage, device and user attributes, interactions, the clip cache and audio.
     * Settings, search, clip and card data, analytics, sessions and ads all depend on this single
     * cached gateway.
     */
    val storageGatewayProvider = DoubleCheck.provider(
        StorageGatewayFactory(
            storageProvider,
            deviceAttributesProvider,
            userAttributesSourceProvider,
            interactionsRepositoryProvider,
            interactionsUseCaseFactory,
            clipCacheProvider,
            audioManagerProvider
        )
    )

    /**
     * Builds the settings chain: Retrofit, then the settings API, then the settings source (which
     * also uses the gateway), then the repository below. That repository then feeds clip, pager
     * and page code.
     */
    val settingsSourceProvider = DoubleCheck.provider(SettingsSourceFactory(settingsApiProvider, storageGatewayProvider))

    /**
     * A third wrapper over localStorageFactory, with its own cache and separate from
     * storageProvider.
     */
    val settingsStorageProvider = DoubleCheck.provider(localStorageFactory)

    val settingsRepositoryProvider = DoubleCheck.provider(
        SettingsRepositoryFactory(settingsSourceProvider, settingsStorageProvider)
    )

    val clipDataSourceFactory = ClipDataSourceFactory(clipCacheProvider)

    val clipDataSourceProvider = DoubleCheck.provider(clipDataSourceFactory)

    /**
     * Neither this API factory nor the remote source factory below has a DoubleCheck, unlike the
     * other API providers. createClipRepository skips both and calls retrofit.create itself.
     */
    val clipApiFactory = ClipApiFactory(retrofitProvider)

    val clipRemoteDataSourceFactory = ClipRemoteDataSourceFactory(clipApiFactory)

    /**
     * Depends on settingsRepositoryProvider, which in turn depends on the storage gateway, so its
     * first get() can build the whole HTTP and storage chain.
     */
    val clipDomainRepositoryProvider = DoubleCheck.provider(
        ClipDomainRepositoryFactory(
            deviceAttributesProvider,
            userAttributesSourceProvider,
            settingsRepositoryProvider,
            clipDataSourceProvider,
            clipRemoteDataSourceFactory
        )
    )

    /**
     * Distinct from userAttributesSourceProvider. This one is built from the clip domain
     * repository and the IO scope, and it feeds search and the card remote source.
     */
    val userAttributesProvider = DoubleCheck.provider(
        StorytellerUserAttributesFactory(clipDomainRepositoryProvider, ioScopeProvider)
    )

    val searchRepositoryProvider = DoubleCheck.provider(
        SearchRepositoryFactory(searchApiProvider, userAttributesProvider, storageGatewayProvider)
    )

    val downloadSourceProvider = DoubleCheck.provider(DownloadSourceFactory(contextFactory, platformProvider))

    val bottomSheetControllerProvider = DoubleCheck.provider(
        BottomSheetControllerFactory(contextFactory, httpClientProvider, platformProvider)
    )

    val subtitleFetchUseCaseFactory = SubtitleFetchUseCaseFactory(storageProvider)

    val subtitleSaveUseCaseFactory = SubtitleSaveUseCaseFactory(storageProvider)

    val subtitleUseCaseProvider = DoubleCheck.provider(SubtitleUseCaseFactory(storageProvider))

    /**
     * Left unwrapped and shared by the action, clip, bookmark and subscribe use-case factories,
     * which all receive this same factory object.
     */
    val clipRepositoryFactory = ClipRepositoryFactory(
        clipRemoteDataSourceFactory,
        clipDataSourceProvider,
        clipDomainRepositoryProvider,
        storageGatewayProvider,
        settingsRepositoryProvider,
        userAttributesSourceProvider
    )

    val clipActionUseCaseFactory = ClipActionUseCaseFactory(clipRepositoryFactory)

    /**
     * Takes the same three inputs that createActionManager uses, but through providers rather than
     * freshly built objects.
     */
    val actionManagerFactory =
        ActionManager_Factory.create(actionContextFactory, platformProvider, clipActionUseCaseFactory)

    val settingsUseCaseFactory = SettingsUseCaseFactory(settingsRepositoryProvider)

    /**
     * The two subtitle factories are passed unwrapped, while the subtitle use case goes through a
     * DoubleCheck. Page state, downloads and the bottom sheet are the shared cached instances.
     */
    val pagerViewModelFactory = PagerViewModelFactory(
        pageStateProvider,
        downloadSourceProvider,
        platformProvider,
        bottomSheetControllerProvider,
        subtitleFetchUseCaseFactory,
        subtitleSaveUseCaseFactory,
        subtitleUseCaseProvider,
        actionManagerFactory,
        settingsUseCaseFactory
    )

    val pagerViewModelFactoryProvider = InstanceFactory.create(PagerViewModelFactoryImpl(pagerViewModelFactory))

    /**
     * The loader, pages store, builder, controller and navigator factories all share the same
     * cached replay controller and settings repository.
     */
    val pageLoaderFactory = PageLoaderFactory(replayControllerProvider, settingsRepositoryProvider)

    val pageLoaderFactoryProvider = InstanceFactory.create(PageLoaderFactoryImpl(pageLoaderFactory))

    val pagesStoreFactory = PagesStoreFactory(
        pageStateProvider,
        replayControllerProvider,
        platformProvider,
        settingsRepositoryProvider,
        audioManagerProvider
    )

    val pagesStoreFactoryProvider = InstanceFactory.create(PagesStoreFactoryImpl(pagesStoreFactory))

    val pagesBuilderFactory =
        PagesBuilderFactory(settingsRepositoryProvider, replayControllerProvider, preloadingManagerProvider)

    val pagesBuilderFactoryProvider = InstanceFactory.create(PagesBuilderFactoryImpl(pagesBuilderFactory))

    val pagesControllerFactory = PagesControllerFactory(replayControllerProvider, settingsRepositoryProvider)

    val pagesControllerFactoryProvider = InstanceFactory.create(PagesControllerFactoryImpl(pagesControllerFactory))

    val pageNavigatorFactory =
        PageNavigatorFactory(audioManagerProvider, replayControllerProvider, settingsRepositoryProvider)

    val pageNavigatorFactoryProvider = InstanceFactory.create(PageNavigatorFactoryImpl(pageNavigatorFactory))

    val clipsProvider = DoubleCheck.provider(ClipsProviderFactory.INSTANCE)

    val storytellerApiProvider = DoubleCheck.provider(StorytellerApiFactory(retrofitProvider))

    /**
     * Uses the HTTP client directly as well as the Storyteller API. The analytics use case,
     * logger, notifier and session manager all receive this single cached daemon.
     */
    val interactionsDaemonProvider = DoubleCheck.provider(
        InteractionsDaemonFactory(
            interactionsRepositoryProvider,
            storytellerApiProvider,
            httpClientProvider,
            platformProvider,
            contextFactory
        )
    )

    /**
     * The analytics logger and notifier further down take exactly these three providers as well.
     */
    val analyticsUseCaseProvider = DoubleCheck.provider(
        AnalyticsUseCaseFactory(storageGatewayProvider, interactionsRepositoryProvider, interactionsDaemonProvider)
    )

    val telemetryDefaultsProvider = DoubleCheck.provider(TelemetryDefaultsFactory.INSTANCE)

    // Built here but not kept.
    init {
        DoubleCheck.provider(StorytellerSearchDelegate_Factory.create())
    }

    val adsDataHelperProvider = DoubleCheck.provider(AdsDataHelperFactory.INSTANCE)

    /**
     * The clock provider exists only inside the time provider and is not held by any field.
     */
    val timeProvider = DoubleCheck.provider(TimeProviderFactory(DoubleCheck.provider(ClockFactory.INSTANCE)))

    val storiesHandlerProvider = DoubleCheck.provider(StoriesHandlerFactory(storytellerApiProvider))

    val clipUseCaseFactory = ClipUseCaseFactory(clipRepositoryFactory)

    val clipBookmarkUseCaseFactory = ClipBookmarkUseCaseFactory(clipRepositoryFactory)

    val clipSubscribeUseCaseFactory = ClipSubscribeUseCaseFactory(clipRepositoryFactory)

    val cardApiProvider = DoubleCheck.provider(CardApiFactory(retrofitProvider))

    /**
     * Unwrapped. It is consumed only by the card repository factory inside the run block below.
     */
    val cardRemoteDataSourceFactory =
        CardRemoteDataSourceImplFactory(cardApiProvider, userAttributesProvider, storageGatewayProvider)

    val cardStoreProvider = DoubleCheck.provider(CardStoreFactory.INSTANCE)

    /**
     * run keeps the card cache and card repository factories local, and only the sync use-case
     * factory is stored. The card use case and the card formatter share one card repository
     * factory.
     */
    val interactionsSyncUseCaseFactory = run {
        val cardCacheDataSourceFactory = CardCacheDataSourceImplFactory(cardStoreProvider)
        val cardRepositoryFactory = CardRepositoryImplFactory(cardRemoteDataSourceFactory, cardCacheDataSourceFactory)
        InteractionsSyncUseCaseFactory(
            storiesHandlerProvider,
            storiesRepositoryProvider,
            platformProvider,
            storiesCacheProvider,
            storageGatewayProvider,
            clipUseCaseFactory,
            clipBookmarkUseCaseFactory,
            clipSubscribeUseCaseFactory,
            CardUseCaseFactory(cardRepositoryFactory),
            CardFormatterUseCaseFactory(cardRepositoryFactory)
        )
    }

    val interactionsSubscriberFactory =
        InteractionsSubscriberFactory(localStorageProvider, storiesRepositoryProvider, clipUseCaseFactory)

    // Built here but not kept.
    init {
        DoubleCheck.provider(AnalyticsHelperFactory())
    }

    val tileAnimationControllerProvider = DoubleCheck.provider(StorytellerTileAnimationController_Factory.create())

    /**
     * Its first get() also builds appModuleProvider, and with it the subcomponent and main-scope
     * providers.
     */
    val clipsControllerManagerProvider =
        DoubleCheck.provider(StorytellerClipsControllerManager_Factory.create(appModuleProvider))

    /**
     * The orientation sensor provider is inline and is reachable only through this service.
     */
    val orientationServiceProvider = DoubleCheck.provider(
        OrientationServiceFactory(DoubleCheck.provider(OrientationSensorFactory.INSTANCE), platformProvider)
    )

    val sessionManagerProvider = DoubleCheck.provider(
        SessionManagerFactory(
            storageGatewayProvider,
            interactionsRepositoryProvider,
            interactionsDaemonProvider,
            deviceInfoProvider
        )
    )

    val pagerDelegatesProvider = DoubleCheck.provider(PagerDelegatesFactory.INSTANCE)

    val adsTrackerProvider = DoubleCheck.provider(AdsTrackerFactory.INSTANCE)

    /**
     * Shares the upstream media source and the database with preloading and replay.
     */
    val offlineCacheProvider = DoubleCheck.provider(
        OfflineCacheFactory(contextFactory, upstreamDataSourceProvider, databaseProvider)
    )

    val contentApiProvider = DoubleCheck.provider(ContentApiFactory(retrofitProvider))

    val clipsStoreProvider = DoubleCheck.provider(ClipsStoreFactory(userAttributesSourceProvider))

    val adsDataSourceProvider =
        DoubleCheck.provider(AdsDataSourceFactory(storytellerApiProvider, storageGatewayProvider))

    // Built here but not kept.
    init {
        DoubleCheck.provider(ClipPolicyUseCaseFactory(storageProvider))
    }

    val analyticsLoggerProvider = DoubleCheck.provider(
        AnalyticsLoggerFactory(storageGatewayProvider, interactionsRepositoryProvider, interactionsDaemonProvider)
    )

    val engagementApiProvider = DoubleCheck.provider(EngagementApiFactory(retrofitProvider))

    val collectionsApiProvider = DoubleCheck.provider(CollectionsApiFactory(retrofitProvider))

    val videoPlayerProvider = DoubleCheck.provider(VideoPlayerFactory(contextFactory, upstreamDataSourceProvider))

    val analyticsNotifierProvider = DoubleCheck.provider(
        AnalyticsNotifierFactory(storageGatewayProvider, interactionsRepositoryProvider, interactionsDaemonProvider)
    )

    val clipUtilsProvider = DoubleCheck.provider(ClipUtilsFactory(contextFactory))

    val clipPresentationProvider = DoubleCheck.provider(ClipPresentationFactory.INSTANCE)

    /**
     * Returns a new ClipRepositoryImpl on every call, and the ClipApi and ClipRemoteDataSource
     * inside it are new each time too. The other five parts come from cached providers, so all
     * repositories built this way share the data source, domain repository, gateway, settings
     * repository and attribute source.
     */
    fun createClipRepository(): ClipRepositoryImpl {
        val retrofit: Retrofit = retrofitProvider.get()
        // Preconditions.checkNotNullFromProvides throws NullPointerException if Retrofit returns
        // null.
        val clipApi: ClipApi = Preconditions.checkNotNullFromProvides(retrofit.create(ClipApi::class.java))
        val clipRemoteDataSource = ClipRemoteDataSource(clipApi)
        val clipDataSource: ClipDataSource = clipDataSourceProvider.get()
        val clipDomainRepository: ClipDomainRepository = clipDomainRepositoryProvider.get()
        val storageGateway: StorageGateway = storageGatewayProvider.get()
        val settingsRepository: SettingsRepository = settingsRepositoryProvider.get()
        val userAttributesSource: UserAttributesSource = userAttributesSourceProvider.get()
        return ClipRepositoryImpl(
            clipRemoteDataSource,
            clipDataSource,
            clipDomainRepository,
            storageGateway,
            settingsRepository,
            userAttributesSource
        )
    }

    /**
     * Builds a new repository, remote source and cache source on each call. The card API, user
     * attributes, storage gateway and card store are the shared cached instances.
     */
    fun createCardRepository(): CardRepositoryImpl {
        return CardRepositoryImpl(
            CardRemoteDataSourceImpl(cardApiProvider.get(), userAttributesProvider.get(), storageGatewayProvider.get()),
            CardCacheDataSourceImpl(cardStoreProvider.get())
        )
    }

    companion object {
        /**
         * Static so that Java callers can pass a component. Each call returns a new ActionManager
         * with a new ActionContext over the component's Context, and a ClipActionUseCase backed by
         * a fresh repository from createClipRepository.
         */
        @JvmStatic
        fun createActionManager(component: StorytellerComponentImpl): ActionManager {
            return ActionManager(
                ActionContext(component.context),
                component.platformProvider.get(),
                ClipActionUseCase(component.createClipRepository())
            )
        }
    }
}
