package com.torsano

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.ResultReceiver
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import com.torsano.cliprefactoring.domain.usecase.clip.ClipCollectionValidateUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipPreloadClipsUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.FetchClipsUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.FetchCollectionUseCase
import com.torsano.data.CategoryDataProvider
import com.torsano.data.GlobalScopeHandle
import com.torsano.data.SearchParams
import com.torsano.data.SingleStoryDataSource
import com.torsano.data.StorytellerDatasourceManager
import com.torsano.data.interactions.InteractionService
import com.torsano.data.platform.LoggingService
import com.torsano.data.preloading.ImagePreloadService
import com.torsano.data.preloading.VideoPreloadService
import com.torsano.data.settings.SettingsService
import com.torsano.data.storage.PrefsService
import com.torsano.data.storage.StorytellerUserManager
import com.torsano.device.init.StorytellerInitializer
import com.torsano.domain.ads.ports.ModuleRegistry
import com.torsano.domain.ads.ports.StorytellerModule
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.SearchFrom
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerDisabledFunctionalFeature
import com.torsano.domain.entities.StorytellerEnvironment
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.StorytellerUserInput
import com.torsano.domain.entities.theme.builders.ThemeType
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.domain.usecases.analytics.StorytellerInitializationAnalyticsUseCases
import com.torsano.domain.usecases.attributes.StorytellerUserAttributes
import com.torsano.domain.usecases.interactions.ClearStatusStoresUseCase
import com.torsano.domain.usecases.interactions.SaveUserActivityStatusUseCase
import com.torsano.remote.api.interceptors.ApiKeyInterceptor
import com.torsano.ui.bottomsheet.instant.InstantSheetFragment
import com.torsano.ui.common.ValidUrlUtils
import com.torsano.ui.common.lifecycle.InternalApplicationLifecycleListener
import com.torsano.ui.di.StorytellerComponentImpl
import com.torsano.ui.di.StorytellerInjector
import com.torsano.ui.list.StorytellerDelegate
import com.torsano.ui.list.StorytellerModuleDelegateWrapper
import com.torsano.ui.search.SearchActivity
import com.torsano.ui.search.SearchInput
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Keep
class Storyteller {
    /**
     * The set of event tracking options to use when initializing the SDK.
     */
    @Keep
    data class StorytellerEventTrackingOptions(
        val enablePersonalization: Boolean = true,
        val enableStorytellerTracking: Boolean = true,
        val enableUserActivityTracking: Boolean = true,
        val enableAdTracking: Boolean = true,
        val enableFullVideoAnalytics: Boolean = true,
        val enableRemoteViewingStore: Boolean = true,

        val disabledFunctionalFeatures: List<StorytellerDisabledFunctionalFeature> = emptyList()
    )

    @Keep
    enum class StorytellerClipsOpenReason {
        DEEPLINK,
        INSTANCE_METHOD;

        /**
         * The when is exhaustive, so adding a constant here forces a matching OpenedReason
         * mapping.
         */
        internal fun toOpenedReason(): OpenedReason {
            return when (this) {
                DEEPLINK -> OpenedReason.DEEPLINK
                INSTANCE_METHOD -> OpenedReason.INSTANCE_METHOD
            }
        }

    }

    /**
     * Configuration for the clip collection.
     */
    @Keep
    data class StorytellerClipCollectionConfiguration(
        val collectionId: String,
        val categoryId: String? = null,
        val clipId: String? = null,
        val offset: Int? = null,
        val context: HashMap<String, String>? = null,
    )

    /**
     * The reason for opening stories.
     */
    @Keep
    enum class StorytellerStoriesOpenReason {
        /**
         * Stories were opened from a deeplink.
         */
        DEEPLINK,

        /**
         * Stories were opened from an instance method.
         */
        INSTANCE_METHOD;

        /**
         * The when is exhaustive, so adding a constant here forces a matching OpenedReason
         * mapping.
         */
        internal fun toOpenedReason(): OpenedReason {
            return when (this) {
                DEEPLINK -> OpenedReason.DEEPLINK
                INSTANCE_METHOD -> OpenedReason.INSTANCE_METHOD
            }
        }

    }

    companion object {

        /**
         * Is initialized
         *
         * Returns the SDK's initialization state boolean.
         */
        var isInitialized: Boolean = false
            private set

        private var storytellerDelegate: StorytellerDelegate? = null
        private var modules: List<StorytellerModule> = emptyList()
        /**
         * The tracking flags are atomics because other components read them through the internal
         * getters while the options setter may replace them.
         */
        private val eventTrackingState = AtomicBoolean(true)
        private var enableLogging = false
        private var isPlayerVisible = false
        private val enabledOnUserActivityOccurred = AtomicBoolean(true)
        private val enabledPersonalization = AtomicBoolean(true)
        internal val internalApplicationLifecycleListener = InternalApplicationLifecycleListener
        private var isStoryPlayerVisible = false
        private val isAdTrackingEnabled = AtomicBoolean(true)
        private val enabledFullVideoAnalytics = AtomicBoolean(true)
        private val enabledRemoteViewingStore = AtomicBoolean(true)
        private val disabledFunctionalFeatures = AtomicReference<List<StorytellerDisabledFunctionalFeature>>(emptyList())
        private val globalScopeHandle = GlobalScopeHandle("Storyteller object")
        /**
         * By default every category uses the custom screen until a host app supplies its own
         * predicate.
         */
        private var useCustomScreenForCategory: (category: StorytellerCategory) -> Boolean = { true }


        /**
         * Returns the library's version
         *
         * Returns the SDK version in a human readable format.
         */
        fun getVersion(): String {
            // The version is returned as a literal and must be updated by hand with each release.
            return "11.2.0"
        }

        /**
         * Returns whether search is enabled in the settings.
         */
        val isSearchEnabled: Boolean
            get() {
                // The value is read from the settings service on every access, so it follows
                // whatever settings are currently loaded.
                return getSettingsService().getSettings().isSearchEnabled
            }

        /**
         * Event tracking options
         *
         * Returns the currently used event tracking options in the Storyteller SDK.
         */
        var eventTrackingOptions = StorytellerEventTrackingOptions()
            get() = StorytellerEventTrackingOptions(
                getEnabledPersonalization().get(),
                getEventTrackingState().get(),
                getEnabledOnUserActivityOccurred().get(),
                isAdTrackingEnabled().get(),
                getEnabledFullVideoAnalytics().get(),
                getEnabledRemoteViewingStore().get(),
                getDisabledFunctionalFeatures().get()
            )
            /**
             * The backing field is written but never read; the getter rebuilds the options from
             * the atomic flags. Each flag is copied into its own atomic so internal readers see
             * the new value without going through this property.
             */
            private set(value) {
                field = value
                getEnabledPersonalization().set(value.enablePersonalization)
                getEnabledOnUserActivityOccurred().set(value.enableUserActivityTracking)
                getEventTrackingState().set(value.enableStorytellerTracking)
                isAdTrackingEnabled().set(value.enableAdTracking)
                getEnabledFullVideoAnalytics().set(value.enableFullVideoAnalytics)
                getEnabledRemoteViewingStore().set(value.enableRemoteViewingStore)
                getDisabledFunctionalFeatures().set(value.disabledFunctionalFeatures)
            }

        /**
         * User
         *
         * Returns the user attributes of the SDK.
         */
        val user: StorytellerUserAttributes by lazy { getUserAttributes().get() }

        /**
         * Theme
         *
         * The ``UiTheme`` object that is used to style the player UI.
         */
        var theme: UiTheme? = null

        /**
         * GlobalUiTheme or default
         *
         * Access global UiTheme configuration used by Storyteller SDK. If not set creates and return the default built global UiTheme object.
         */
        internal fun globalUiThemeOrDefault(builder: UiThemeBuilder.() -> Unit = {}): UiTheme = theme ?: UiThemeBuilder().apply {
            builder()
            name = "default"
        }.build(ThemeType.LIGHT_AND_DARK)

        /**
         * Storyteller delegate
         *
         * @returns the delegate that was set to receive StorytellerEvents
         */
        fun getStorytellerDelegate(): StorytellerDelegate? {
            return this.storytellerDelegate
        }

        /**
         * Sets the delegate that will receive Storyteller events.
         */
        fun setStorytellerDelegate(storytellerDelegate: StorytellerDelegate?) {
            // The stored delegate is a wrapper around the one passed in, so getStorytellerDelegate
            // does not return the same instance. Passing null clears it.
            this.storytellerDelegate = storytellerDelegate?.let {
                StorytellerModuleDelegateWrapper(it)
            }
        }

        /**
         * Sets the optional modules that will be used by the Storyteller SDK.
         */
        fun setModules(modules: List<StorytellerModule>) {
            // The list is kept here for getModules and is also pushed into the ModuleRegistry, so
            // both stay in step. This needs the injector component.
            this.modules = modules
            ((StorytellerInjector.getComponent() as StorytellerComponentImpl).moduleRegistryProvider.get() as ModuleRegistry).modules = modules
        }

        /**
         * Modules that were set.
         */
        fun getModules(): List<StorytellerModule> = modules

        /**
         * Sets if SDK should logs data to logcat
         */
        fun setEnableLogging(enableLogging: Boolean){
            this.enableLogging = enableLogging
            // The flag is kept here and forwarded to the logging service, which does the actual
            // filtering.
            getLoggingService().enableLogging = enableLogging
        }

        /**
         * Returns true if SDK should logs data to logcat
         */
        fun getEnableLogging() = enableLogging

        /**
         * Sets if Storyteller player is presented
         */
        internal fun setPlayerVisible(playerVisible: Boolean){
            this.isPlayerVisible = playerVisible
        }

        /***
         * Returns true if any player, including the Story player, is visible
         */
        fun isPlayerVisible() = isPlayerVisible || isStoryPlayerVisible()

        /***
         * Sets Story player is presented
         */
        internal fun setStoryPlayerVisible(isVisible: Boolean){
            isStoryPlayerVisible = isVisible
        }

        /***
         * Returns true if Story player is visible
         */
        internal fun isStoryPlayerVisible() = isStoryPlayerVisible

        /**
         * Every accessor below casts the component to StorytellerComponentImpl. Any other
         * implementation makes these calls throw ClassCastException.
         */
        private fun getLoggingService(): LoggingService {
            return (StorytellerInjector.getComponent() as StorytellerComponentImpl).loggingServiceProvider.get() as LoggingService
        }

        private fun getApiKeyInterceptor(): Provider<ApiKeyInterceptor> {
            return (StorytellerInjector.getComponent() as StorytellerComponentImpl).apiKeyInterceptorProvider
        }

        private fun getAppContext(): Context {
            return (StorytellerInjector.getComponent() as StorytellerComponentImpl).appContext
        }

        private fun getSettingsService(): SettingsService {
            return (StorytellerInjector.getComponent() as StorytellerComponentImpl).settingsServiceProvider.get() as SettingsService
        }

        private fun getSingleStoryDataSource(): Provider<SingleStoryDataSource>{
            return (StorytellerInjector.getComponent() as StorytellerComponentImpl).singleStoryDataSourceProvider
        }
        private fun getStorytellerDatasourceManager(): Provider<StorytellerDatasourceManager>{
            return (StorytellerInjector.getComponent() as StorytellerComponentImpl).storytellerDatasourceManagerProvider
        }
        private fun getPrefsService(): Provider<PrefsService> =
            (StorytellerInjector.getComponent() as StorytellerComponentImpl).prefsServiceProvider

        private fun getClearStatusStoresUseCase(): Provider<ClearStatusStoresUseCase> =
            (StorytellerInjector.getComponent() as StorytellerComponentImpl).clearStatusStoresUseCaseProvider
        private fun getSaveUserActivityStatusUseCase(): Provider<SaveUserActivityStatusUseCase> =
            (StorytellerInjector.getComponent() as StorytellerComponentImpl).saveUserActivityStatusUseCaseProvider
        private fun getUserManager(): Provider<StorytellerUserManager> =
            (StorytellerInjector.getComponent() as StorytellerComponentImpl).userManagerProvider
        fun getUseCustomScreenForCategory(): (category: StorytellerCategory) -> Boolean = useCustomScreenForCategory

        fun setUseCustomScreenForCategory(function: (category: StorytellerCategory) -> Boolean) {
            useCustomScreenForCategory = function
        }

        fun getCurrentApiKey(): String = getPrefsService().get().getCurrentApiKey()

        /**
         * The key is stored through PrefsService, so getCurrentApiKey returns what was last set
         * there.
         */
        internal fun setCurrentApiKey(apiKey: String) {
            getPrefsService().get().setCurrentApiKey(apiKey)
        }

        internal fun getCurrentEnvironment(): StorytellerEnvironment = getPrefsService().get().getCurrentEnvironment()

        internal fun setCurrentEnvironment(environment: StorytellerEnvironment) {
            getPrefsService().get().setCurrentEnvironment(environment)
        }

        private fun getStorytellerMainCoroutineScope(): CoroutineScope =
            (StorytellerInjector.getComponent() as StorytellerComponentImpl).mainCoroutineScopeProvider.get() as CoroutineScope
        private fun getStorytellerIoCoroutineScope(): CoroutineScope =
            (StorytellerInjector.getComponent() as StorytellerComponentImpl).ioCoroutineScopeProvider.get() as CoroutineScope
        private fun getStorytellerMainImmediateCoroutineScope(): CoroutineScope =
            (StorytellerInjector.getComponent() as StorytellerComponentImpl).mainImmediateCoroutineScopeProvider.get() as CoroutineScope

        private fun getStorytellerInitializer(): Provider<StorytellerInitializer> =
            (StorytellerInjector.getComponent() as StorytellerComponentImpl).storytellerInitializerProvider

        private fun getSdkInitializationAnalyticsUseCases(): Provider<StorytellerInitializationAnalyticsUseCases> =
            (StorytellerInjector.getComponent() as StorytellerComponentImpl).sdkInitializationAnalyticsUseCasesProvider

        private fun getUserAttributes(): Provider<StorytellerUserAttributes> =
            (StorytellerInjector.getComponent() as StorytellerComponentImpl).userAttributesProvider

        private fun getInteractionService(): Provider<InteractionService> =
            (StorytellerInjector.getComponent() as StorytellerComponentImpl).interactionServiceProvider
        private fun getVideoPreloadService(): Provider<VideoPreloadService> =
            (StorytellerInjector.getComponent() as StorytellerComponentImpl).videoPreloadServiceProvider
        private fun getImagePreloadService(): Provider<ImagePreloadService> =
            (StorytellerInjector.getComponent() as StorytellerComponentImpl).imagePreloadServiceProvider

        /**
         * A new validator is created on each call around the component's clips repository.
         */
        private fun getClipCollectionValidateUseCase(): ClipCollectionValidateUseCase {
            val component = StorytellerInjector.getComponent() as StorytellerComponentImpl
            return ClipCollectionValidateUseCase(component.clipsRepository())
        }

        /**
         * The use case is created fresh on each call from the current component, with the preload
         * services and the main coroutine scope.
         */
        private fun getClipPreloadClipsUseCase(): ClipPreloadClipsUseCase {
            val component = StorytellerInjector.getComponent() as StorytellerComponentImpl
            return ClipPreloadClipsUseCase(
                FetchClipsUseCase(component.clipsRepository()),
                FetchCollectionUseCase(component.clipsRepository()),
                component.videoPreloadServiceProvider.get() as VideoPreloadService,
                component.imagePreloadServiceProvider.get() as ImagePreloadService,
                component.mainCoroutineScopeProvider.get() as CoroutineScope
            )
        }

        internal fun getEventTrackingState() = eventTrackingState

        /**
         * Assigning a new job cancels the one it replaces, so at most one tracked clip-open job
         * stays active.
         */
        private var openClipJob: Job? = null
            set(value) {
                field?.cancel()
                field = value
            }

        /**
         * Assigning a new job cancels the one it replaces. A second collection open that starts
         * before the first has validated therefore cancels the first, and only the latest request
         * shows a fragment.
         */
        private var openCollectionJob: Job? = null
            set(value) {
                field?.cancel()
                field = value
            }

        internal fun getEnabledOnUserActivityOccurred() = enabledOnUserActivityOccurred
        internal fun getEnabledPersonalization() = enabledPersonalization
        internal fun getInternalApplicationLifecycleListener() = internalApplicationLifecycleListener
        internal fun isAdTrackingEnabled() = isAdTrackingEnabled
        internal fun getEnabledFullVideoAnalytics() = enabledFullVideoAnalytics
        internal fun getEnabledRemoteViewingStore() = enabledRemoteViewingStore
        internal fun getDisabledFunctionalFeatures() = disabledFunctionalFeatures

        internal fun getGlobalScopeHandle() = globalScopeHandle

        private fun loadSettings(onSuccess: () -> Unit, onFailure: (StorytellerError) -> Unit) {
            // The settings load is started on the IO scope. The thread that runs onSuccess and
            // onFailure is decided by SettingsService.
            getStorytellerIoCoroutineScope().launch {
                getSettingsService().loadSettings(
                    onSuccess = { settingsLoaded(onSuccess) },
                    onFailure = { settingsNotLoaded(onFailure, it) }
                )
            }
        }

        private fun settingsLoaded(onSuccess: () -> Unit) {
            // The remote activity store is saved only when the remote viewing store is enabled.
            // The save is launched and not awaited before onSuccess runs.
            if(getEnabledRemoteViewingStore().get()) {
                saveRemoteUserActivityStore()
            }

            // isInitialized is set only here and in settingsNotLoaded. A failed re-initialization
            // therefore turns it back to false.
            isInitialized = true
            getSdkInitializationAnalyticsUseCases().get().invokeSdkInitializationAnalytics(getAppContext(), true)
            onSuccess()
        }

        private fun settingsNotLoaded(onFailure: (StorytellerError) -> Unit, storytellerError: StorytellerError) {
            // A failed load clears isInitialized and reports the failure to analytics before
            // calling onFailure.
            isInitialized = false
            getSdkInitializationAnalyticsUseCases().get().invokeSdkInitializationAnalytics(getAppContext(), false)
            onFailure(storytellerError)
        }

        /**
         * Dismiss player
         *
         * Hides the story player or the clips player if any was presented by the vending component.
         *
         * @param animated: Whether the change should be animated or not. Defaults to `true`.
         * @param reason: Optional reason for dismissing the player.
         * @param onCompletion: Block to execute after the player has been dismissed. Defaults to empty function.
         */
        fun dismissPlayer(
            animated: Boolean = true,
            reason: String? = null,
            onCompletion: () -> Unit = {}
        ) {
            // The dismissal runs on the IO scope and this call returns before it completes.
            // onCompletion is invoked later by the interaction service.
            getStorytellerIoCoroutineScope().launch {
                getInteractionService().get().dismissPlayer(animated, reason, onCompletion)
            }
        }

        /**
         * Resumes the player if any was presented by the vending component.
         */
        fun resumePlayer() {
            getStorytellerMainImmediateCoroutineScope().launch {
                getInteractionService().get().resumePlayer()
            }
        }

        /**
         * Initializes the Storyteller SDK with an API key and completion handler.
         *
         * @param apiKey The API key to use for requests.
         * @param userInput If set, the SDK will set itself up with this user.
         * @param eventTrackingOptions If set, will configure what events the SDK should track.
         * @param onSuccess If initialization proceeded successfully and /settings loaded successfully, this block will be called.
         * @param onFailure If initialization failed, or /settings failed to load successfully, this block will be called.
         */
        fun initialize(
            apiKey: String,
            userInput: StorytellerUserInput? = null,
            eventTrackingOptions: StorytellerEventTrackingOptions = StorytellerEventTrackingOptions(),
            onSuccess: () -> Unit = {
                getLoggingService().d("Settings loaded successfully.")
            },
            onFailure: (storytellerError: StorytellerError) -> Unit = {
                getLoggingService().d("Settings not loaded: $it")
            },
        ) {
            getStorytellerInitializer().get().initializeStoryteller {
                // The options must be applied first because setUser and settingsLoaded both read
                // the remote viewing store flag. If they were applied later, the user would be
                // registered, or skipped, under the previous flags.
                this.eventTrackingOptions = eventTrackingOptions
                setCurrentApiKey(apiKey)
                setUser(userInput)
                // Settings load last, so that the key, user and flags are already in place when
                // the SDK is marked initialized.
                loadSettings(onSuccess, onFailure)
            }
        }

        /**
         * Checks if the provided deep link is a valid Storyteller deep link.
         *
         * This method is particularly useful when you want to provide a custom fallback handler for URLs
         * that should only be opened by the Storyteller SDK.
         *
         * @param deepLink The deep link to validate.
         * @return `true` if the deep link is a valid Storyteller deep link, `false` otherwise.
         */
        fun isStorytellerDeepLink(deepLink: String): Boolean {
            return if (ValidUrlUtils.uuidStorytellerRegex.matches(deepLink) ||
                ValidUrlUtils.uuidStorytellerClipsRegex.matches(deepLink) ||
                ValidUrlUtils.uuidStorytellerCategoryLinkRegex.matches(deepLink) ||
                ValidUrlUtils.uuidStorytellerSheetRegex.matches(deepLink)
            ) {
                true
            } else {
                false
            }
        }

        /**
         * Open category
         *
         * Instructs the Story player to open to a specific category, and specific story.
         *
         * @param activity: The activity to present, or push the new Activity on the stack.
         * @param category: The name of the category to show.
         * @param storyId: If set, it will open the story player to the specific category and story pair.
         */
        fun openCategory(
            activity: Activity,
            category: String,
            storyId: String? = null,
            openedReason: StorytellerStoriesOpenReason = StorytellerStoriesOpenReason.INSTANCE_METHOD,
            onError: ((StorytellerError) -> Unit) = {},
        ) {
            // Public callers cannot pass an analytics context; it is always null from here.
            openCategoryInternal(
                activity = activity,
                category = category,
                storyId = storyId,
                openedReason = openedReason.toOpenedReason(),
                analyticsContext = null,
                loadingListener = ErrorLoadingListener(onError),
            )
        }

        /**
         * Opens the category with specified category id or the story with specified story id in specified activity.
         *
         * @param activity The activity to be put on top.
         * @param category The name of the category to open.
         * @param storyId The identifier of the story in the given category.
         * @param openedReason The reason for opening the stories.
         * @param analyticsContext The context to be used in analytics.
         * @param loadingListener The listener to notify with errors.
         * @param resultReceiver The receiver for the opening result after the story is opened.
         */
        internal fun openCategoryInternal(
            activity: Activity,
            category: String,
            storyId: String? = null,
            openedReason: OpenedReason,
            analyticsContext: HashMap<String, String>?,
            loadingListener: LoadingListener,
            resultReceiver: ResultReceiver? = null
        ) {
            getSingleStoryDataSource().get().openCategory(
                activity,
                category,
                storyId,
                openedReason,
                analyticsContext,
                loadingListener,
                resultReceiver
            )
        }

        /**
         * Open Clips
         *
         * Instructs the Story Collection player to open to a specific category, clip and offset
         *
         * @param activity: The activity to present, or push the new Activity on the stack.
         * @param configuration: The configuration object.
         * @param openReason: Reason for clip opening.
         * @param titleDrawable: The drawable to be used as a title.
         * @param onError: A block that will be called in case of an error. Will receive a Storyteller error.
         */
        fun openCollection(
            activity: Activity,
            configuration: StorytellerClipCollectionConfiguration,
            openReason: StorytellerClipsOpenReason = StorytellerClipsOpenReason.DEEPLINK,
            titleDrawable: Drawable? = null,
            onError: ((StorytellerError) -> Unit) = {},
        ) {
            // The public entry never animates. Its open reason defaults to DEEPLINK, unlike the
            // story methods, which default to INSTANCE_METHOD.
            openCollection(
                activity = activity,
                collectionId = configuration.collectionId,
                initialCategory = configuration.categoryId,
                clipId = configuration.clipId,
                titleDrawable = titleDrawable,
                isAnimated = false,
                openedReason = openReason.toOpenedReason(),
                offset = configuration.offset,
                analyticsContext = null,
                loadingListener = ErrorLoadingListener(onError),
            )
        }

        internal fun openCollection(
            activity: Activity,
            collectionId: String? = null,
            initialCategory: String? = null,
            clipId: String? = null,
            titleDrawable: Drawable? = null,
            isAnimated: Boolean = false,
            isPtrEnabled: Boolean = true,
            isSingleClip: Boolean = false,
            openedReason: OpenedReason,
            offset: Int? = null,
            analyticsContext: HashMap<String, String>?,
            loadingListener: LoadingListener,
        ) {
            // LOADING is sent before the coroutine starts, so listeners always see it, even when
            // validation later fails or the job is cancelled.
            loadingListener.onEvent(LoadingEvent.LOADING)
            // Assigning here cancels any earlier open still waiting on validation. In that case
            // the earlier listener has already received LOADING but gets neither onOpen nor
            // onError.
            openCollectionJob =
                getStorytellerMainCoroutineScope().launch {
                    // isSingleClip is passed to validation as well as to the fragment, so the two
                    // always agree on single-clip mode.
                    val channelsToShow = getClipCollectionValidateUseCase().invoke(collectionId, isSingleClip)

                    // Every validation error is reported to the listener as CategoriesNoneError,
                    // whatever its cause.
                    when (channelsToShow) {
                        is ClipValidationResponse.Error ->
                            loadingListener.onError(StorytellerError.ClipError.CategoriesNoneError)

                        is ClipValidationResponse.Success -> {
                            val idsToShow = channelsToShow.data

                            // dismissPlayer only launches the dismissal on the IO scope and
                            // returns at once. The clips fragment below is therefore shown without
                            // waiting for the old player to close.
                            dismissPlayer {}
                            val clipsFragment =
                                ClipsFragment.newInstance(
                                    fragmentActivity = activity,
                                    collectionIds = idsToShow,
                                    selectedCollectionId = collectionId,
                                    selectedCategoryId = initialCategory,
                                    isCollectionOpenedFromSdk = true,
                                    isInDensityMode = isSingleClip,
                                    isAnimated = isAnimated,
                                    isPtrEnabled = isPtrEnabled,
                                    isSingleClip = isSingleClip,
                                    openedReason = openedReason,
                                    clipId = clipId,
                                    analyticsContext = analyticsContext,
                                )
                            // onOpen fires before the fragment is shown, so listeners are notified
                            // even if showing it later fails.
                            loadingListener.onOpen()
                            clipsFragment.show(activity)
                        }
                    }
                }
        }

        fun openCollectionByExternalId(
            activity: Activity,
            collectionId: String,
            externalId: String? = null,
            titleDrawable: Drawable? = null,
            onError: ((StorytellerError) -> Unit) = {},
        ) {
            openCollectionByExternalId(
                activity = activity,
                collectionId = collectionId,
                externalId = externalId,
                titleDrawable = titleDrawable,
                loadingListener = ErrorLoadingListener(onError)
            )
        }

        /**
         * Opens the collection of clips with specified external collection ID in specified activity.
         *
         * @param activity The activity to be put on top.
         * @param collectionId The external ID of the collection
         * @param externalId The identifier of opened clip.
         * @param titleDrawable An optional drawable to be shown as a header.
         * @param loadingListener The listener to notify about errors.
         */
        internal fun openCollectionByExternalId(
            activity: Activity,
            collectionId: String,
            externalId: String? = null,
            titleDrawable: Drawable? = null,
            loadingListener: LoadingListener
        ) {
            loadingListener.onEvent(LoadingEvent.LOADING)

            openCollectionJob = getStorytellerMainCoroutineScope().launch {
                val channelsToShow = getClipCollectionValidateUseCase().invokeByExternalId(collectionId)
                when (channelsToShow) {
                    is ClipValidationResponse.Error -> {
                        loadingListener.onError(StorytellerError.ClipError.CategoriesNoneError)
                    }

                    is ClipValidationResponse.Success -> {
                        // This dismissal is launched asynchronously, so the isPlayerVisible()
                        // check below still reflects the player state from before the dismissal
                        // runs. The fragment animates only when no player was showing at that
                        // point.
                        dismissPlayer(animated = false)
                        val clipsFragment = ClipsFragment.newInstance(
                            fragmentActivity = activity,
                            collectionIds = channelsToShow.data,
                            selectedCollectionId = collectionId,
                            isCollectionOpenedFromSdk = true,
                            isAnimated = !isPlayerVisible(),
                            clipExternalId = externalId
                        )
                        loadingListener.onOpen()
                        clipsFragment.show(activity)
                    }
                }
            }
        }


        /**
         * Open deeplink
         *
         * Accepts a url string and determines the appropriate action to take. This is a convenient wrapper
         * around `isStorytellerDeepLink` and the open methods for categories, collections, sheets, pages
         * and stories for apps that just need a method to open a url that they do not keep track of
         * internally.
         * @param storytellerDeepLink: Url with story-teller deeplinks for a category or a story to be opened.
         */
        fun openDeepLink(
            activity: Activity,
            storytellerDeepLink: String,
            onError: ((StorytellerError) -> Unit) = {},
        ) {
            // Links that match none of the patterns are rejected before any branch runs.
            if (!isStorytellerDeepLink(storytellerDeepLink)) {
                onError(StorytellerError.InvalidDeepLinkError(storytellerDeepLink))
                return
            }
            when {
                // Branch order matters when a link matches more than one pattern. Category links
                // win over clips links, clips links win over sheet links, and everything else
                // falls through to the story and page handling.
                ValidUrlUtils.uuidStorytellerCategoryLinkRegex.matches(storytellerDeepLink) -> {
                    val identifier = CategoryDataProvider.getCategoryIdFromDeepLink(storytellerDeepLink)
                    // A link can match the category pattern and still yield no id; that case is
                    // reported as an invalid deep link.
                    if (identifier == null) {
                        onError(StorytellerError.InvalidDeepLinkError(storytellerDeepLink))
                        return
                    }

                    openCategoryInternal(
                        activity = activity,
                        category = identifier,
                        storyId = null,
                        openedReason = OpenedReason.DEEPLINK,
                        analyticsContext = null,
                        loadingListener = ErrorLoadingListener(onError),
                    )
                }

                ValidUrlUtils.uuidStorytellerClipsRegex.matches(storytellerDeepLink) -> {
                    val parameters = CategoryDataProvider.getQueryParamValuesFromCollectionIdLink(storytellerDeepLink)
                    if (parameters == null) {
                        onError(StorytellerError.InvalidDeepLinkError(storytellerDeepLink))
                        return
                    }

                    // Destructuring is positional, so the component order of the returned value
                    // must stay clip, collection, category.
                    val (clipId, collectionId, categoryId) = parameters
                    openCollection(
                        activity = activity,
                        collectionId = collectionId,
                        initialCategory = categoryId,
                        clipId = clipId,
                        titleDrawable = null,
                        openedReason = OpenedReason.DEEPLINK,
                        analyticsContext = null,
                        loadingListener = ErrorLoadingListener(onError),
                    )
                }

                ValidUrlUtils.uuidStorytellerSheetRegex.matches(storytellerDeepLink) -> {
                    val identifier = CategoryDataProvider.getSheetIdFromDeepLink(storytellerDeepLink)
                    if (identifier.isNullOrBlank()) {
                        onError(StorytellerError.InvalidDeepLinkError(storytellerDeepLink))
                    } else if (activity is AppCompatActivity) {
                        openSheetInternal(
                            activity = activity,
                            sheetId = identifier,
                            onError = onError,
                            openedReason = OpenedReason.DEEPLINK,
                            analyticsContext = null,
                        )
                    } else {
                        onError(StorytellerError.GenericError(IllegalArgumentException("To Open Sheet AppCompatActivity is required")))
                    }
                }

                else -> {
                    // This branch is reached only by links that matched the remaining story
                    // pattern checked in isStorytellerDeepLink.
                    val target = CategoryDataProvider.resolveDeepLinkTarget(storytellerDeepLink)
                    val pageId = target.pageId
                    if (pageId != null) {
                        // When the page fails to open, the link falls back to its category or
                        // story. The page error is reported only when the link carries neither.
                        getSingleStoryDataSource().get().openPage(activity, pageId, OpenedReason.DEEPLINK) { error ->
                            // Falls back to the category or story of the link when the page cannot be opened
                            if (target.categoryId != null || target.storyId != null) {
                                getSingleStoryDataSource().get().openStory(
                                    activity,
                                    target.categoryId,
                                    target.storyId,
                                    OpenedReason.DEEPLINK,
                                    ErrorLoadingListener(onError),
                                    null
                                )
                            } else {
                                onError(error)
                            }
                        }
                    } else {
                        val categoryId = target.categoryId
                        val isValidCategory = categoryId?.let {
                            ValidUrlUtils.uuidCategoryIdRegex.matches(it) ||
                                ValidUrlUtils.uuidStorytellerCategoryRegex.matches(it)
                        }
                        // A story id alone is enough to open. Without one, the category id must
                        // match one of the two category patterns, or the link is rejected.
                        if (!ValidUrlUtils.orFalse(isValidCategory) && target.storyId == null) {
                            onError(StorytellerError.InvalidDeepLinkError(storytellerDeepLink))
                            return
                        }
                        getSingleStoryDataSource().get().openStory(
                            activity,
                            target.categoryId,
                            target.storyId,
                            OpenedReason.DEEPLINK,
                            ErrorLoadingListener(onError),
                            null
                        )
                    }
                }
            }
        }

        /**
         * Opens a page fragment of the SDK component
         * @param activity : The activity to present, or push the new Activity on the stack.
         * @param pageId : The identifier of the page to show.
         */
        fun openPage(
            activity: Activity,
            pageId: String? = null,
            openedReason: StorytellerStoriesOpenReason = StorytellerStoriesOpenReason.INSTANCE_METHOD,
            onError: ((StorytellerError) -> Unit) = {},
        ) {
            getSingleStoryDataSource().get().openPage(
                activity,
                pageId,
                openedReason.toOpenedReason(),
                onError,
            )
        }

        /**
         * Open search screen if search is enabled.
         *
         * @param activity: The activity to present, or push the new Activity on the stack.
         */
        fun openSearch(activity: Activity) {
            // When search is disabled this does nothing and gives the caller no callback. The flag
            // is read from the current settings on each call.
            if (isSearchEnabled) {
                SearchActivity.openSearchActivity(
                    activity,
                    SearchFrom.INSTANCE_METHOD,
                    SearchParams(SearchInput.EMPTY),
                    null
                )
            }
        }

        /**
         * Open sheet
         * Presents an instant sheet with provided identifier. `onError` is called if the identifier
         * is blank.
         *
         * @param activity: The activity to present, or push the new Activity on the stack.
         * @param sheetId: The identifier of the sheet to open.
         */
        fun openSheet(activity: AppCompatActivity, sheetId: String, onError: (StorytellerError) -> Unit) {
            openSheetInternal(
                activity = activity,
                sheetId = sheetId,
                onError = onError,
                openedReason = OpenedReason.INSTANCE_METHOD,
                analyticsContext = null,
            )
        }

        /**
         * Opens the sheet with specified identifier.
         *
         * @param activity The activity that hosts the sheet.
         * @param sheetId The identifier of the sheet.
         * @param onError The callback to be called in case of error.
         * @param openedReason The reason to be used for analytics.
         * @param analyticsContext The context to be used for analytics.
         */
        internal fun openSheetInternal(
            activity: AppCompatActivity,
            sheetId: String,
            onError: ((StorytellerError) -> Unit),
            openedReason: OpenedReason,
            analyticsContext: HashMap<String, String>?,
        ) {
            when {
                // A blank or whitespace-only id never opens anything; it is reported as
                // SheetIdError.
                sheetId.isNotBlank() -> {
                    // This dismissal is also launched asynchronously and runs alongside the sheet
                    // being added.
                    dismissPlayer()

                    val instantFragment = InstantSheetFragment()
                    val args = Bundle()
                    args.putString("sheetId", sheetId)
                    // The bundle holds openedReason and the analytics map as Serializable values.
                    // A null analytics context is stored as null.
                    args.putSerializable("openedReason", openedReason)
                    args.putSerializable("ARG_ANALYTICS_CONTEXT", analyticsContext)
                    instantFragment.arguments = args

                    // The sheet view must be attached to the decor root before the transaction is
                    // committed. The transaction finds its container by this view's id.
                    val instantSheetView = InstantSheetFragment.createView(activity, null)
                    val container = activity.window.decorView.rootView as ViewGroup
                    container.addView(instantSheetView)
                    // The container id is only known once the view exists, so it is added to the
                    // arguments bundle that was already set on the fragment.
                    instantFragment.arguments?.putInt("containerId", instantSheetView.id)
                    activity.supportFragmentManager.beginTransaction()
                        .setReorderingAllowed(true)
                        .add(instantSheetView.id, instantFragment)
                        .commit()
                }

                else -> onError(StorytellerError.SheetIdError())
            }
        }

        /**
         * Open stories
         *
         * Open story player without specifying any categories or selected story. Configuration for category and stories
         * should be provided through the Storyteller dashboard.
         *
         * @param activity: Activity to show the stories player on top of.
         * @param storyId: If set, depending on your configuration, it will instruct the stories player to open the category
         *                 and start the story with the specified ID.
         * @param openedReason: Optional reason for opening the stories player. Defaults to `INSTANCE_METHOD`.
         * @param onError: A block that will be called in case of an error. Will receive a Storyteller error.
         */
        fun openStory(
            activity: Activity,
            storyId: String? = null,
            openedReason: StorytellerStoriesOpenReason = StorytellerStoriesOpenReason.INSTANCE_METHOD,
            onError: ((StorytellerError) -> Unit) = {},
        ) {
            openStoryInternal(
                activity = activity,
                storyId = storyId,
                openedReason = openedReason.toOpenedReason(),
                loadingListener = ErrorLoadingListener(onError),
                analyticsContext = null,
            )
        }

        /**
         * Opens a stories slider in the specified activity with the specified initial story id.
         *
         * @param activity The activity to be put on top.
         * @param storyId The identifier of the story.
         * @param openedReason The reason for opening the stories.
         * @param loadingListener The listener to be notified when the story is opened.
         * @param analyticsContext The context to be used in analytics.
         * @param resultReceiver The receiver for the opening result.
         */
        internal fun openStoryInternal(
            activity: Activity,
            storyId: String? = null,
            openedReason: OpenedReason,
            loadingListener: LoadingListener,
            analyticsContext: HashMap<String, String>?,
            resultReceiver: ResultReceiver? = null
        ) {
            with(getSingleStoryDataSource().get()) {
                openStory(
                    activity,
                    storyId,
                    openedReason = openedReason,
                    loadingListener = loadingListener,
                    analyticsContext = analyticsContext,
                    resultReceiver = resultReceiver
                )
            }
        }

        fun openStoryByExternalId(
            context: Activity,
            externalId: String? = null,
            openedReason: StorytellerStoriesOpenReason = StorytellerStoriesOpenReason.INSTANCE_METHOD,
            onError: ((StorytellerError) -> Unit) = {},
        ) {
            getSingleStoryDataSource().get().openStoryByExternalId(
                context,
                externalId,
                openedReason.toOpenedReason(),
                onError
            )
        }

        /**
         *
         * Triggers the prefetching of clips for the given collection.
         *
         * A [StorytellerClipPreloadHandle] is returned which the caller can use to track progress,
         * wait for completion, or cancel the in-flight preload.
         *
         * @param collection The ID of the collection to preload.
         * @param clipsIds Optional list of clip IDs to preload.
         * @param preloadVideos Whether to also preload clip video assets. Defaults to `false`.
         * @return The preload handle, or `null` if the SDK is not initialized or the collection ID is blank.
         */
        @MainThread
        fun preloadClips(
            collection: String,
            clipsIds: List<String> = emptyList(),
            preloadVideos: Boolean = false,
        ): StorytellerClipPreloadHandle? {
            // The method returns null, rather than throwing, when initialization has not finished
            // successfully. isInitialized becomes true only after settings have loaded.
            if (!isInitialized) {
                getLoggingService().d(
                    "Storyteller SDK is not initialized. Call Storyteller.initialize() before preloading clips."
                )
                return null
            }

            // Surrounding whitespace is removed, so " abc " and "abc" preload the same collection.
            // A whitespace-only id counts as blank.
            val normalizedCollectionId = collection.trim()

            if (normalizedCollectionId.isEmpty()) {
                getLoggingService().d(
                    "Storyteller.preloadClips: collection is blank."
                )
                return null
            }

            // The clip ids are trimmed, blanks are dropped, and duplicates are removed keeping the
            // first occurrence. For example, [" a ", "", "a", "b"] becomes ["a", "b"], and an
            // empty list stays empty.
            val normalizedClipsIds = clipsIds
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .distinct()

            // A new use case is built on each call, so separate preloads do not share state
            // through this object.
            return getClipPreloadClipsUseCase().invoke(
                normalizedCollectionId,
                normalizedClipsIds,
                preloadVideos
            )
        }

        /**
         * Set user
         *
         * Registers a user with the Storyteller SDK when the remote viewing store is enabled.
         *
         * @param userInput: An optional ``StorytellerUserInput`` struct.
         */
        private fun setUser(userInput: StorytellerUserInput?) {
            // The user is registered only when the remote viewing store is enabled; otherwise
            // userInput is ignored. A null userInput is passed through unchanged.
            if (getEnabledRemoteViewingStore().get()) {
                getUserManager().get().setUser(userInput)
            }
        }

    /**
     * Retrieves the total number of clips available for clip channels matching the provided identifiers.
     * @param categoryIds: List of clip channel IDs to filter the results.
     * @return Total number of clips in the specified categories.
     */
    suspend fun getClipsCount(categoryIds: List<String>): Int {
        // The count is 0 when the SDK is not initialized or the id list is empty; no request is
        // made in either case.
        return if (isInitialized && categoryIds.isNotEmpty()) {
            getSingleStoryDataSource().get().clipsDataProvider.value.getClipsCount(categoryIds)
        } else {
            0
        }
    }

    /**
     * Retrieves the total number of stories available for story categories matching the provided identifiers.
     * @param categoryIds: List of story category IDs to filter the results.
     * @return Total number of stories in the specified categories.
     */
    suspend fun getStoriesCount(categoryIds: List<String>): Int {
        // As with clips, the count is 0 before initialization or for an empty id list, without
        // querying the provider.
        if (!isInitialized) return 0
        if (categoryIds.isEmpty()) return 0

        return getSingleStoryDataSource().get().categoryDataProvider.value.getStoriesCount(categoryIds)
    }

    /**
     * The save is fire-and-forget on the IO scope, and its result is not reported to callers.
     */
    private fun saveRemoteUserActivityStore() {
        getStorytellerIoCoroutineScope().launch {
            getSaveUserActivityStatusUseCase().get().saveUserActivityStatus()
        }
    }

    }
}
