/*
 * Reacts to a clip becoming visible by looking its id up in the current feed and sending a
 * one-time first-render event for category feeds. It then branches on whether the clip is an ad.
 * An ad triggers preloading of the next ad and ad analytics. A regular clip becomes the last
 * viewed clip, is stamped onto the feed's ads, and is tracked as a clip view. Each open that finds
 * its clip then switches the opened reason to swipe.
 */
package com.torsano.cliprefactoring.presentation.clip.list

import com.torsano.cliprefactoring.presentation.clip.single.pageType
import com.torsano.domain.entities.OpenedReason
import com.torsano.ui.common.AdIndexMapper
import kotlinx.coroutines.flow.update

/**
 * Handles a clip being opened.
 * Reports the opened-category event once, preloads ads and tracks the clip or ad view.
 */
internal class ClipOpenedHandler(private val viewModel: ClipViewModel) : (String) -> Unit {

    override fun invoke(clipId: String) {
        val uiState = viewModel.uiStateFlow.value
        // An unknown id or a missing feed returns before any tracking and leaves the opened reason
        // unchanged.
        val feedModel = uiState.clipFeedModel ?: return
        val clip = feedModel.clips.find { it.id == clipId } ?: return

        // This is sent only for category feeds and only until hasStarted is set, so it is sent
        // once per view model.
        if (viewModel.clipKey.categoryId != null && !viewModel.hasStarted) {
            viewModel.clipAnalyticsManager.trackFirstRender(
                clip = clip,
                currentPosition = clip.currentPosition,
                collection = viewModel.clipKey.collection,
                categoryId = viewModel.clipKey.categoryId,
                searchInput = viewModel.searchInput,
                isDeeplink = viewModel.openedReason.isDeeplink,
                clipFeedType = viewModel.clipKey.type,
                total = feedModel.total,
                captionEnabled = clip.captionEnabled,
                isAudioAudible = viewModel.isAudioAudible(),
                analyticsData = viewModel.sharedState.analyticsData,
            )
            viewModel.hasStarted = true
        }
        if (clip.isAd) {
            val adClip = clip

            viewModel.uiStateFlow.value.clipFeedModel?.clips?.let { clips ->
                val clipsOnly = clips.filter { !it.isAd }
                // The position is counted within the ad-free list: with non-ad clips a, b and c
                // and ads loaded for a and b, the last loaded index is 1 and the next ad goes at
                // 2; with no ads loaded it is 0.
                val lastLoadedClipIdx = clipsOnly.indexOfLast { viewModel.loadedAds.containsKey(it.id) }
                val nextClipIdx = if (lastLoadedClipIdx >= 0) lastLoadedClipIdx + 1 else 0

                // Preload the next ad once the user starts viewing this one
                viewModel.preloadNextAd(nextClipIdx)
            }

            // The ad view is the native ad view when present, otherwise the banner view.
            viewModel.clipAdsAnalyticsManager.trackAdViewed(
                lastViewedNonAdClipId = clip.lastViewedNonAdClipId,
                title = clip.title,
                adId = clip.adId,
                adView = adClip.standardAdMetaData?.nativeAd?.nativeAdView
                    ?: adClip.standardAdMetaData?.bannerAd?.bannerAdView,
                clipLength = AdIndexMapper.mapDuration(adClip.duration),
                isAdActionAvailable = adClip.primaryAction != null,
                adStyle = adClip.primaryAction?.type,
                customLinkLabel = adClip.primaryAction?.text,
                customLinkUrl = adClip.primaryAction?.url,
                collectionId = viewModel.clipKey.collection,
                trackingPixels = adClip.trackingPixels,
                searchInput = viewModel.searchInput,
                placementId = adClip.standardAdMetaData?.placementId,
                placementKey = adClip.standardAdMetaData?.placementName,
                pageType = adClip.pageType,
                clipKeyType = viewModel.clipKey.type,
                currentPosition = adClip.currentPosition,
                clipCategories = adClip.categories,
                total = feedModel.total,
                isAudioAudible = viewModel.isAudioAudible(),
                adIndex = adClip.adIndex,
                analyticsData = viewModel.sharedState.analyticsData
            )
        } else {
            // Stamping every ad already in the feed, and lastClipId for ads inserted later, lets
            // ad analytics report the clip seen just before the ad.
            viewModel.lastClipId = clipId
            feedModel.clips.filter { it.isAd }.forEach { it.lastViewedNonAdClipId = clipId }

            // The opened reason is read from live state, which the end of each successful open
            // sets to SWIPE.
            viewModel.clipAnalyticsManager.trackClipViewed(
                clip,
                clip.currentPosition,
                viewModel.uiStateFlow.value.openedReason,
                viewModel.clipKey.collection,
                viewModel.searchInput,
                viewModel.clipKey.type,
                feedModel.total,
                clip.captionEnabled,
                viewModel.isAudioAudible(),
                viewModel.sharedState.analyticsData
            )
        }

        // Later opens are reported as swipes
        viewModel.uiState.update { state -> state.copy(openedReason = OpenedReason.SWIPE) }
    }
}
