package com.torsano.cliprefactoring.presentation.clip.list

/**
 * Forwards a tracked clip id to the bottom banner ad service.
 */
internal class ClipTrackingHandler(private val viewModel: ClipViewModel) : (String) -> Unit {

    /**
     * The id is passed through unchanged.
     */
    override fun invoke(clipId: String) {
        viewModel.bottomBannerAdService.trackClipViewed(clipId)
    }
}
