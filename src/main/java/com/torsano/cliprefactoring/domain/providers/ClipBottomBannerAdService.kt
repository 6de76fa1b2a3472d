package com.torsano.cliprefactoring.domain.providers

import android.view.ViewGroup
import com.torsano.cliprefactoring.domain.model.ads.BottomBannerAdState
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.data.platform.LoggingService
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.ads.ports.AdContext
import com.torsano.domain.ads.ports.AdContextProvider
import com.torsano.domain.ads.ports.ModuleRegistry
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.ads.StorytellerStandardAd
import com.torsano.ui.common.AdIndexMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

/**
 * Service responsible for managing bottom banner ads for clips.
 *
 * This service handles:
 * - Loading banner ads for clips
 * - Tracking banner ad state per clip
 * - Managing banner ad lifecycle (load, dispose)
 * - Providing a StateFlow of the banner states
 */
internal class ClipBottomBannerAdService(
    private val adsContextProvider: AdContextProvider,
    internal val loggingService: LoggingService,
    private val modulesProvider: ModuleRegistry,
) {
    /**
     * Each update replaces the whole map, so collectors always receive a new snapshot keyed by
     * clip id.
     */
    private val _adStates = MutableStateFlow<Map<String, BottomBannerAdState>>(emptyMap())
    val adStates: StateFlow<Map<String, BottomBannerAdState>> = _adStates.asStateFlow()

    /**
     * Job map for tracking ongoing ad loading operations.
     * Key: slotId (clipId)
     */
    private val loadingJobs = ConcurrentHashMap<String, Job>()

    /**
     * Local cache for banner ads by slotId.
     * Uses StorytellerStandardAd.BannerStandardAd which contains the bannerAdView ready for display.
     */
    private val bannerAds = ConcurrentHashMap<String, StorytellerStandardAd.BannerStandardAd>()

    /**
     * Refresh bottom banner state for the visible clip.
     *
     * @param model The clip model for which to load the banner.
     * @param previousModel The previous clip model (for prefetching), or null.
     * @param clipId The identifier passed on in the ad request.
     * @param shouldRefresh Whether bottom banners are enabled; when false the banner state is set to disabled.
     */
    suspend fun refreshBottomBanner(
        model: ClipModel,
        previousModel: ClipModel?,
        clipId: String,
        shouldRefresh: Boolean,
    ) {
        // Only the current clip is marked Disabled, and the previous clip is not prefetched in
        // this case.
        if (!shouldRefresh) {
            setBannerState(model.id, BottomBannerAdState.Disabled)
            return
        }

        // Ad clips get no banner and their state entry is left unchanged.
        if (model.isAd) {
            loggingService.info(
                "Skipping bottom banner for ad clip ${model.id}",
                LOG_TAG,
            )
            return
        }

        // The loads run one after another, so the prefetch starts only after the current clip's
        // request has finished.
        loadBottomBanner(model, clipId)

        // Prefetch banner for previous clip
        if (previousModel != null && !previousModel.isAd) {
            loadBottomBanner(previousModel, clipId)
        }
    }

    /**
     * Loads a bottom banner ad for the given clip.
     *
     * A cached banner for the clip is reused; otherwise the ad is requested from the modules.
     *
     * @param model The clip model for which to load the banner.
     * @param clipId The identifier passed on in the ad request.
     */
    private suspend fun loadBottomBanner(
        model: ClipModel,
        clipId: String,
    ) {
        // The clip id is the key for the banner cache, the loading jobs and the published states.
        val slotId = model.id

        // Reuse cached banner if exists
        bannerAds[slotId]?.let { cachedBanner ->
            loggingService.info("Using cached banner for clip $slotId", LOG_TAG)
            // The cached banner is published again as Loaded even if the state already holds it.
            setBannerState(slotId, BottomBannerAdState.Loaded(cachedBanner))
            return
        }

        // If already loading this ad, skip
        if (loadingJobs.containsKey(slotId)) {
            // A second request for a slot that is already loading changes no state. The running
            // load sets the final state.
            loggingService.info("Banner already loading for clip $slotId", LOG_TAG)
            return
        }

        // Track this job
        coroutineContext[Job]?.let { loadingJobs[slotId] = it }

        // The finally block removes the job entry on every exit, including the early return, a
        // null result, cancellation and exceptions.
        try {
            // Loading is published before the context lookup, so a missing context moves the state
            // from Loading to Error.
            setBannerState(slotId, BottomBannerAdState.Loading)

            // Copy of the base context for the bottom banner request, designated to this clip
            val bannerAdContext =
                adsContextProvider.getAdContext()?.let { baseAdContext ->
                    baseAdContext.activity?.let { activity ->
                        AdContext(
                            baseAdContext.context,
                            activity,
                            baseAdContext.uiTheme,
                            false,
                            baseAdContext.isMuted,
                            baseAdContext.showMuteButton,
                            baseAdContext.clipsActionButtonFullWidth,
                            baseAdContext.isEmbeddedClips,
                            true,
                        ).apply {
                            // The context is designated to the clip's own id, not to the clipId
                            // parameter.
                            setDesignatedEntity(clipId = slotId)
                        }
                    }
                }

            // This is null when there is no base context or the base context has no activity.
            if (bannerAdContext == null) {
                loggingService.logError(
                    "AdContext is null for bottom banner, clip $slotId",
                    tag = LOG_TAG,
                )
                setBannerState(slotId, BottomBannerAdState.Error("AdContext unavailable"))
                return
            }

            // Create ItemInfo with clip metadata for ad targeting
            val itemInfo =
                StorytellerAdRequestInfo.ItemInfo(
                    model.categories,
                    slotId,
                )

            // Map ad breakpoint index for the ad request
            val breakpointIndex = AdIndexMapper.map(model.adIndex)

            // Request-level categories are empty. The clip's categories travel only in itemInfo.
            val adRequestInfo =
                StorytellerAdRequestInfo.ClipsAdRequestInfo(
                    clipId,
                    emptyList<StorytellerCategory>(),
                    itemInfo,
                    breakpointIndex,
                )

            // Request bottom banner directly from modules with the bottom banner AdContext
            val bannerAd =
                requestBannerFromModules(
                    adContext = bannerAdContext,
                    adRequestInfo = adRequestInfo,
                    clipId = slotId,
                )

            // The cache was checked on entry, but another load may have stored a banner for this
            // slot while this request was suspended.
            if (bannerAd != null) {
                // Dispose of any previous banner before storing new one to prevent leaks
                bannerAds.remove(slotId)?.let { previousBanner ->
                    (previousBanner.bannerAdView.parent as? ViewGroup)?.removeView(previousBanner.bannerAdView)
                    // The view is detached from its parent before onDispose runs.
                    previousBanner.onDispose.invoke()
                    loggingService.info("Disposed previous banner for clip $slotId before loading new one", LOG_TAG)
                }
                bannerAds[slotId] = bannerAd
                setBannerState(slotId, BottomBannerAdState.Loaded(bannerAd))
                loggingService.info("Bottom banner loaded for clip $slotId", LOG_TAG)
            } else {
                // NoFill covers both every module failing and every module returning null.
                setBannerState(slotId, BottomBannerAdState.NoFill)
                loggingService.info("No fill for bottom banner, clip $slotId", LOG_TAG)
            }
        } finally {
            loadingJobs.remove(slotId)
        }
    }

    /**
     * Requests a bottom banner ad from the modules in turn.
     *
     * Returns the first banner received, or null when no module delivers one.
     */
    private suspend fun requestBannerFromModules(
        adContext: AdContext,
        adRequestInfo: StorytellerAdRequestInfo.ClipsAdRequestInfo,
        clipId: String,
    ): StorytellerStandardAd.BannerStandardAd? {
        val modules =
            modulesProvider.modules
                ?: run {
                    loggingService.logError("No modules available for bottom banner ad", tag = LOG_TAG)
                    return null
                }

        // A null module list and an empty one are logged the same way and give no banner.
        if (modules.isEmpty()) {
            loggingService.logError("No modules available for bottom banner ad", tag = LOG_TAG)
            return null
        }

        // Modules are tried in order, and each is awaited before the next one. The first non-null
        // banner wins.
        for (module in modules) {
            // Each module must call exactly one callback, once. A cancellable continuation cannot
            // be resumed twice, and with no callback the loop stays suspended until cancelled.
            val result =
                suspendCancellableCoroutine<StorytellerStandardAd.BannerStandardAd?> { continuation ->
                    module.getBottomBannerAd(
                        adContext = adContext,
                        adRequestInfo = adRequestInfo,
                        bannerAdCallback = BannerAdCallback(continuation),
                        errorCallback = BottomBannerErrorCallback(this, clipId, continuation),
                    )
                }

            if (result != null) return result
        }
        return null
    }

    /**
     * Disposes the banner for a specific clip.
     */
    fun disposeBanner(clipId: String) {
        // The state entry is removed even when no banner is cached, so Loading, Error and Disabled
        // entries are cleared too.
        bannerAds.remove(clipId)?.let { banner ->
            (banner.bannerAdView.parent as? ViewGroup)?.removeView(banner.bannerAdView)
            banner.onDispose.invoke()
            loggingService.info("Disposed bottom banner for clip $clipId", LOG_TAG)
        }
        _adStates.value = _adStates.value - clipId
    }

    /**
     * Notes that [clipId] is the clip on screen now; its banner, when one is loaded, is the one
     * shown.
     */
    fun trackClipViewed(clipId: String) {
        if (_adStates.value[clipId] is BottomBannerAdState.Loaded) {
            loggingService.info("Bottom banner shown for clip $clipId", LOG_TAG)
        }
    }

    /**
     * Stops the loads still running and disposes every banner, for when the clip player closes.
     */
    fun dispose() {
        loadingJobs.values.forEach { it.cancel() }
        loadingJobs.clear()
        bannerAds.keys.toList().forEach(::disposeBanner)
        _adStates.value = emptyMap()
    }

    private fun setBannerState(
        slotId: String,
        state: BottomBannerAdState,
    ) {
        // This replaces any earlier state for the slot.
        _adStates.value = _adStates.value + (slotId to state)
    }

    companion object {
        private const val LOG_TAG = "ClipBottomBannerAdService"
    }
}
