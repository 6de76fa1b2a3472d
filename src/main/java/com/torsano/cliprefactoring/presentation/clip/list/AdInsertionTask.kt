/*
 * Fetches one ad for a feed clip through the view model's use case, stores the mapped ad in
 * loadedAds under that clip's id, rebuilds the feed, and then clears the clip's pending entry.
 */
package com.torsano.cliprefactoring.presentation.clip.list

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.ads.entities.AdClipMapper

internal class AdInsertionTask(
    private val clip: ClipModel,
    private val viewModel: ClipViewModel,
    private val adjacentClip: ClipModel
) {
    suspend fun insertAd() {
        // This is set before the request, so with two ads already loaded this ad gets index 3.
        clip.adIndex = viewModel.loadedAds.size + 1
        
        val response = viewModel.clipGetAdUseCase(
            clip,
            viewModel.clipKey.collection,
            adjacentClip
        )

        if (response != null) {
            val adClip = AdClipMapper.map(response, clip.categories)
            adClip.lastViewedNonAdClipId = viewModel.lastClipId
            viewModel.loadedAds[clip.id] = adClip
            
            viewModel.rebuildFeedWithAds(clip.id)
        }

        viewModel.pendingAdIds.remove(clip.id)
    }
}
