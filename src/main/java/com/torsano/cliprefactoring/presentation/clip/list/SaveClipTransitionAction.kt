package com.torsano.cliprefactoring.presentation.clip.list

import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipModel

private class SaveClipTransitionAction(
    private val viewModel: ClipViewModel,
    private val previousClip: ClipModel,
    private val nextClip: ClipModel,
    private val clipFeed: ClipFeedModel
) {

    /**
     * Hands the transition between [previousClip] and [nextClip] to the bottom banner ad provider
     * for the current collection, together with the feed's [ClipFeedModel.showBottomBannerAd] flag.
     */
    suspend operator fun invoke() {
        // Despite the name, this holds the collection string, which is sent as customCollection.
        val currentClipKey = viewModel.clipKey.collection
        val isClipTransitionManagerEnabled = this.clipFeed.showBottomBannerAd
        // The refresh is always requested; when showBottomBannerAd is false the service still
        // receives the clips, with showAd false.
        viewModel.bottomBannerAdService.refreshBottomBanner(
            model = nextClip,
            previousModel = previousClip,
            clipId = currentClipKey,
            shouldRefresh = isClipTransitionManagerEnabled
        )
    }
}
