package com.torsano.cliprefactoring.presentation.clip.list

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.ads.entities.AdClipMapper

/**
 * Loads the ad that follows [clip]: marks its position and ad index, fetches the ad,
 * stores the mapped ad clip in the loaded ads and rebuilds the feed, then clears the pending mark.
 */
internal class LoadClipAdAction(
    private val clip: ClipModel,
    private val position: Int,
    private val viewModel: ClipViewModel,
    private val nextClip: ClipModel?
) {

    suspend operator fun invoke() {
        clip.currentPosition = position
        // The ad index is one-based: with 2 ads already loaded, this clip's ad gets index 3.
        clip.adIndex = viewModel.loadedAds.size + 1
        val currentClipKey = viewModel.clipKey.collection

        val fetchedAd = viewModel.clipGetAdUseCase.invoke(
            clip = clip,
            customCollection = currentClipKey,
            nextClip = nextClip
        )

        if (fetchedAd != null) {
            val adClip = AdClipMapper.map(fetchedAd, clip.categories)
            adClip.lastViewedNonAdClipId = viewModel.lastClipId
            // Keyed by clip id, so a later ad loaded for the same clip replaces this one.
            viewModel.loadedAds[clip.id] = adClip
            viewModel.rebuildFeedWithAds(clip.id)
        }
        // Runs whether or not an ad came back, so a null result never leaves the clip marked
        // pending.
        viewModel.pendingAdIds.remove(clip.id)
    }
}
