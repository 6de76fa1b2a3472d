/*
 * Holds the state of a clip feed screen as one MutableStateFlow of ClipListState. The init block
 * seeds it from the initial feed, the paging settings, the theme and the mute default, then keeps
 * it current from the feed listener and the mute observer. Ads between clips are tracked by clip
 * id: preloadNextAd picks the next clip at an ad slot, claims its id in loadingAds and launches
 * LoadClipAdAction. rebuildFeedWithAds places each ad found in loadedAds right after the clip
 * whose id keys it. onCleared passes the collected jobs to the viewed use case, then tears down ad
 * views.
 */
package com.torsano.cliprefactoring.presentation.clip.list

import android.media.AudioManager
import android.view.ViewGroup
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.domain.providers.ClipBottomBannerAdService
import com.torsano.cliprefactoring.domain.usecase.clip.ClipAddViewedUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipFeedUpdateUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipGetAdFrequencyUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipGetAdInitialIndexUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipGetAdUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipGetPagingConfigUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipListenFeedUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.ClipSaveEntityUseCase
import com.torsano.cliprefactoring.domain.usecase.clip.UserCustomAttributesGetSizeUseCase
import com.torsano.cliprefactoring.presentation.clip.utils.ClipAudioFocusManager
import com.torsano.cliprefactoring.presentation.model.ClipAnalyticsHolder
import com.torsano.data.platform.LoggingService
import com.torsano.domain.audio.AudioController
import com.torsano.domain.audio.AudioSource2
import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.domain.settings.entities.ClipAdsConfiguration
import com.torsano.domain.settings.theme.GetSettingsThemeUseCase
import com.torsano.domain.usecases.analytics.AdAnalyticsPort
import com.torsano.domain.usecases.analytics.ClipAnalyticsManager
import com.torsano.domain.usecases.analytics.ClipAnalyticsReporter
import com.torsano.domain.usecases.analytics.DurationViewedManager
import com.torsano.ui.ThemeHolder
import com.torsano.ui.common.AdIndexMapper
import com.torsano.ui.common.LoadingManager
import com.torsano.ui.search.SearchInput
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds every use case and service for one feed, named by clipKey. startClipId is a var, and
 * scrollToStartClip reads its current value.
 */
internal class ClipViewModel(
    var startClipId: String?,
    val initialClipData: ClipFeedModel?,
    val clipKey: ClipKey,
    val searchInput: SearchInput?,
    theme: UiTheme.Theme?,
    val showShareButton: Boolean,
    val openedReason: OpenedReason,
    val clipAnalyticsHolder: ClipAnalyticsHolder,
    val clipFeedUpdateUseCase: ClipFeedUpdateUseCase,
    val clipListenFeedUseCase: ClipListenFeedUseCase,
    val loadingManager: LoadingManager,
    val clipAddViewedUseCase: ClipAddViewedUseCase,
    val clipGetPagingConfigUseCase: ClipGetPagingConfigUseCase,
    val clipGetAdUseCase: ClipGetAdUseCase,
    val clipGetAdFrequencyUseCase: ClipGetAdFrequencyUseCase,
    val clipGetAdInitialIndexUseCase: ClipGetAdInitialIndexUseCase,
    themeHolder: ThemeHolder,
    val settingsThemeGetUseCase: GetSettingsThemeUseCase,
    val clipAnalyticsManager: ClipAnalyticsManager,
    val clipAdsAnalyticsManager: AdAnalyticsPort,
    val durationViewedManager: DurationViewedManager,
    val clipSaveEntityUseCase: ClipSaveEntityUseCase,
    val userCustomAttributesGetSizeUseCase: UserCustomAttributesGetSizeUseCase,
    val loggingService: LoggingService,
    val globalMuteStateManager: AudioController,
    val bottomBannerAdService: ClipBottomBannerAdService,
    val clipAudioFocusManager: ClipAudioFocusManager
) : ViewModel() {

    /**
     * Keyed by the id of the clip an ad follows. It is a concurrent map because ad loads run on
     * Dispatchers.IO while the main thread reads it.
     */
    val loadedAds = ConcurrentHashMap<String, ClipModel>()
    /**
     * Ids whose ad load is in flight. add returns false for an id already present, and
     * preloadNextAd relies on that to start at most one load per clip.
     */
    val loadingAds: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())

    /**
     * With no initial data the screen starts as a single non-feed view, with unviewedClipCount 0
     * and lastReadPosition -1. The companion helpers are used here so the counts can be computed
     * before init runs.
     */
    val _state = MutableStateFlow<ClipListState>(
        ClipListState(
            feedIdentifier = clipKey,
            currentClip = null,
            clipFeedModel = initialClipData,
            isSingleClipNonFeedView = initialClipData == null,
            false,
            "",
            false,
            true,
            loadState = LoadState.IDLE,
            clipPagingConfig = null,
            storytellerSettings = settingsThemeGetUseCase.execute(),
            theme = theme ?: themeHolder.theme(),
            openedReason = openedReason,
            closedReason = ClosedReason.NAV_BUTTON_TAPPED,
            viewedDurationSeconds = userCustomAttributesGetSizeUseCase.execute(),
            isAudioAudible = globalMuteStateManager.defaultMuteState(AudioSource2.CLIPS),
            unviewedClipCount = countUnviewedClips(initialClipData),
            lastReadPosition = findLastUnviewedIndex(initialClipData),
            true
        )
    )
    val state = _state
        .asStateFlow()

    val adStates = bottomBannerAdService.adStates

    /**
     * Insertion-ordered and free of duplicates. The whole set is given to clipAddViewedUseCase in
     * onCleared.
     */
    val currentJobs = LinkedHashSet<Job>()

    val currentVisiblePosition: MutableIntState = mutableIntStateOf(0)
    /**
     * Starts at the clip the screen opened on.
     */
    var lastClipReportedForAnalytics: String? = startClipId

    var currentPageKey: String? = null
    var isLoadingFeed: Boolean = false

    // Read and written by the actions and handlers of this package.
    val uiState: MutableStateFlow<ClipListState> get() = _state
    val uiStateFlow: StateFlow<ClipListState> get() = state
    /**
     * Returns the same set object as loadingAds, so changes made through either name are visible
     * to preloadNextAd.
     */
    val pendingAdIds: MutableSet<String> get() = loadingAds
    /** Pages of the feed loaded so far; initial data counts as the first. */
    val loadedCount: MutableIntState = mutableIntStateOf(0)
    var hasStarted: Boolean = false
    var lastClipId: String? = null
    val pendingLoads: MutableList<String> = mutableListOf()
    val sharedState = ClipListSharedState(clipAnalyticsHolder.analytics)

    init {
        // Keeps the paging config only when its enabled flag is set. A disabled config is stored
        // as null, just like a missing one.
        _state.update {
            it.copy(
                clipPagingConfig = clipGetPagingConfigUseCase.settingsModel
                    .current().pagingConfig?.takeIf { clipPagingConfig -> clipPagingConfig.enabled }
            )
        }

        // The feed is observed only when there is no search input and the share button is off.
        if (listenToFeedChanges(searchInput, showShareButton)) {
            clipListenFeedUseCase
                .execute(clipKey)
                .onEach { clipFeed ->
                    if (clipFeed.updateViews) {
                        _state.update {
                            it.copy(clipFeedModel = clipFeed)
                        }
                    } else {
                        _state.update {
                            it.copy(
                                clipFeedModel = clipFeed,
                                unviewedClipCount = countUnviewedClips(clipFeed),
                                lastReadPosition = findLastUnviewedIndex(clipFeed)
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
        // Without initial data a feed load is started, which is a no-op for search screens. With
        // initial data, the feed is saved, counted as one loaded page, and ad preloading starts
        // from the start clip.
        if (initialClipData == null) {
            loadAdForClip(null)
        } else {
            clipSaveEntityUseCase.execute(clipKey, initialClipData)
            loadedCount.intValue = loadedCount.intValue + 1
            scrollToStartClip()
        }

        globalMuteStateManager
            .observeMuteState(AudioSource2.CLIPS)
            .onEach { isMuted ->
                // Each emission carries the new muted flag; isAudioAudible stores its opposite, as
                // the starting defaultMuteState does.
                _state.update { it.copy(isAudioAudible = !isMuted) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Checks if the feed should be observed for changes: not for search results
     * and not when [showShareButton] is set.
     */
    private fun listenToFeedChanges(searchInput: SearchInput?, showShareButton: Boolean) =
        searchInput == null && showShareButton.not()

    fun reportClipViewed() {
        // Without a feed or a current clip nothing is reported.
        val clipFeed = _state.value.clipFeedModel ?: return
        val clip = _state.value.currentClip ?: return

        // Ads, and clips with an empty id, are never reported.
        if (clip.isAd.not() && clip.id.isNotEmpty()) {
            ClipAnalyticsReporter.report(
                analyticsManager = clipAnalyticsManager,
                clip = clip,
                currentPosition = clip.currentPosition,
                loopCount = clip.loopCount,
                analyticDurationViewed = clip.analyticDurationViewed,
                feedKey = clipKey.collection,
                searchInput = searchInput,
                clipsFeedType = clipKey.type,
                clipFeedTotal = clipFeed.total,
                muteState = clip.captionEnabled,
                audioAudible = isAudioAudible(),
                analyticsProperties = clipAnalyticsHolder.analytics
            )
        }
    }

    override fun onCleared() {
        // The set is cleared only after the use case call returns, so the call still receives
        // every collected job.
        clipAddViewedUseCase.execute(currentJobs)
        currentJobs.clear()
        // Ads held in loadedAds are detached and disposed before the banner service is disposed.
        disposeAds()
        bottomBannerAdService.dispose()
        super.onCleared()
    }

    fun scrollToStartClip() {
        // A null id and an empty id both give index 0.
        val clipId = startClipId.orEmpty()

        val startClipIndex = if (clipId.isNotEmpty()) {
            // When a start id is given but there is no feed, the method returns without
            // preloading.
            val feed = _state.value.clipFeedModel ?: return
            val playableClips = feed.clips.filter { !it.isAd }
            // The index counts non-ad clips only and matches either id or externalId. For example,
            // feed [A, ad, B] with start id B gives 1, and an unknown id falls back to 0.
            val index = playableClips.indexOfFirst { it.id == clipId || it.externalId == clipId }
            if (index >= 0) index else 0
        } else {
            0
        }

        preloadNextAd(startClipIndex)
    }

    /**
     * Passes the current music stream volume, and false for the player option when no settings are
     * loaded.
     */
    fun isAudioAudible() = globalMuteStateManager.isAudible(
        AudioSource2.CLIPS,
        _state.value.storytellerSettings?.isPlayerOptionC() ?: false,
        clipAudioFocusManager.audioManager.value.getStreamVolume(AudioManager.STREAM_MUSIC)
    )

    /* Advertising Functions */

    fun loadAdForClip(clipId: String?) {
        // disabling in case of search
        if (searchInput != null) return

        // Runs LoadClipFeedAction in viewModelScope, passing clipId as its searchInput argument.
        viewModelScope.launch {
            LoadClipFeedAction(
                viewModel = this@ClipViewModel,
                searchInput = clipId
            )()
        }
    }

    /**
     * With a non-null id, the feed is rebuilt only when that id has a loaded ad which is not yet
     * in the feed. A null id always rebuilds.
     */
    fun rebuildFeedWithAds(loadingClipId: String?) {
        val feed = _state.value.clipFeedModel ?: return

        if (loadingClipId != null) {
            val ad = loadedAds[loadingClipId] ?: return
            if (feed.clips.any { it.id == ad.id }) {
                return // already done for this ad
            }
        }

        // Drops every ad from the feed, then puts each loaded ad after its clip. For example, [A,
        // adX, B] with loadedAds {B: adB} becomes [A, B, adB]. adX is kept only if it is the ad
        // stored under A's id.
        val clips: ImmutableList<ClipModel> = feed.clips
            .filter { !it.isAd }
            .flatMap { clip ->
                listOfNotNull(clip, loadedAds[clip.id])
            }
            .toImmutableList()

        val updatedFeed = feed.copy(clips = clips)

        // The counts are recomputed from the rebuilt feed, so lastReadPosition is an index into
        // the list that includes ads.
        _state.update {
            it.copy(
                clipFeedModel = updatedFeed,
                unviewedClipCount = countUnviewedClips(updatedFeed),
                lastReadPosition = findLastUnviewedIndex(updatedFeed)
            )
        }
    }

    fun disposeAds() {
        // Each native or banner view is removed from any parent ViewGroup before its onDispose
        // runs.
        loadedAds.values.forEach { clip ->
            clip.standardAdMetaData?.nativeAd?.let { nativeAd ->
                (nativeAd.nativeAdView.parent as? ViewGroup)?.removeView(nativeAd.nativeAdView)
                nativeAd.onDispose()
            }
            clip.standardAdMetaData?.bannerAd?.let { bannerAd ->
                (bannerAd.bannerAdView.parent as? ViewGroup)?.removeView(bannerAd.bannerAdView)
                bannerAd.onDispose()
            }
        }
        // After clearing, rebuildFeedWithAds no longer finds ads to add, and preloadNextAd treats
        // every slot as unloaded.
        loadedAds.clear()
    }

    fun preloadNextAd(currentPosition: Int) {
        // Ads are preloaded only for the BetweenClips configuration. Any other configuration
        // returns here.
        val mod = (clipGetAdFrequencyUseCase.settingsModel
            .current()
            .ads.adsConfiguration as? ClipAdsConfiguration.BetweenClips)?.frequency
            ?: return

        // The initial index comes from the same BetweenClips configuration. A null initialIndex is
        // passed on to AdIndexMapper as null.
        val firstAdIndex = AdIndexMapper.map(
            (clipGetAdInitialIndexUseCase.settingsModel
                .current()
                .ads.adsConfiguration as? ClipAdsConfiguration.BetweenClips)
                ?.initialIndex
        )
        // Slots are computed on the non-ad clips, so ads already in the feed do not shift
        // positions.
        val feed = _state.value.clipFeedModel ?: return

        val clipWithoutAds = feed.clips.filter { !it.isAd }

        // Look for next ad-worthy position starting AT/after current position
        var nextAdClipIndex: Int = -1

        for (index in clipWithoutAds.indices) {
            val clip = clipWithoutAds[index]
            val originalIndex = clipWithoutAds.indexOf(clip)

            // Only check positions at or after current position
            if (originalIndex < currentPosition) continue

            // Slots are 1-based positions among non-ad clips. For example, with firstAdIndex 3 and
            // mod 4, the positions are 3, 7, 11…, which are indices 2, 6, 10. Position 7 matches
            // because (7 − 3) % 4 = 0.
            val isFirstAd = originalIndex + 1 == firstAdIndex
            val isSubsequentAd = originalIndex + 1 > firstAdIndex &&
                    (originalIndex + 1 - firstAdIndex) % mod == 0
            val adNotLoaded = !loadedAds.containsKey(clip.id)
            val adNotLoading = !loadingAds.contains(clip.id)
            val clipIsNotAnAd = !clip.isAd

            // The first slot at or after currentPosition whose clip has no loaded or loading ad is
            // chosen.
            if (adNotLoaded && adNotLoading && clipIsNotAnAd &&
                (isFirstAd || isSubsequentAd)
            ) {
                nextAdClipIndex = index
                break
            }
        }

        // A return of -1 means no open slot remains from currentPosition onward.
        if (nextAdClipIndex == -1) return

        val nextAdClip = clipWithoutAds[nextAdClipIndex]
        // The clip following the ad position, if any
        val nextClip = clipWithoutAds.getOrNull(nextAdClipIndex + 1)

        // Add to loading set and trigger actual ad loading
        if (!loadedAds.containsKey(nextAdClip.id) && loadingAds.add(nextAdClip.id)) {
            // Ad loading runs off the main thread, which is why loadedAds and loadingAds are
            // concurrent collections.
            viewModelScope.launch(Dispatchers.IO) {
                LoadClipAdAction(
                    clip = nextAdClip,
                    position = nextAdClipIndex,
                    viewModel = this@ClipViewModel,
                    nextClip = nextClip
                )()
            }
        }
    }

    /**
     * These helpers work without instance state, so the state initializer can call them. A null
     * feed gives 0 and -1.
     */
    companion object {
        // Number of clips that are neither viewed nor ads
        fun countUnviewedClips(clipFeed: ClipFeedModel?): Int =
            clipFeed?.clips?.count { !it.isViewed && !it.isAd } ?: 0

        // Index of the last clip that is neither viewed nor an ad, or -1
        fun findLastUnviewedIndex(clipFeed: ClipFeedModel?): Int =
            clipFeed?.clips?.indexOfLast { !it.isViewed && !it.isAd } ?: -1
    }

}
