/*
 * Takes each emitted feed model and may move viewed clips that come after the anchor clip behind
 * the unviewed ones. It then computes the unviewed counters, publishes everything to the UI state,
 * and rebuilds the ad-merged feed. Clips up to and including the anchor never move.
 */
package com.torsano.cliprefactoring.presentation.clip.list

import com.torsano.Storyteller
import com.torsano.cliprefactoring.domain.comparators.ClipComparators
import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.domain.entities.SdkStateCheck
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

/**
 * Applies viewed-last ordering to a newly emitted [ClipFeedModel], updates the unviewed counters
 * and publishes the feed to the UI state.
 */
internal class ViewedOrderingUpdater(private val viewModel: ClipViewModel) {

    suspend operator fun invoke(feedModel: ClipFeedModel?) {
        // A null model returns before the loading flag is cleared.
        var model = feedModel ?: return

        viewModel.sharedState.loadingState.value = false

        if (model.enableViewedOrdering && !SdkStateCheck.isSdkLoaded(Storyteller)) {
            // The anchor is the current clip unless it is an ad; otherwise it is the last non-ad
            // clip opened.
            val currentClip = viewModel.uiStateFlow.value.currentClip?.takeIf { !it.isAd }
            val anchorId = currentClip?.id ?: viewModel.lastClipId

            if (!anchorId.isNullOrEmpty()) {
                val anchorIdx = model.clips.indexOfFirst { it.id == anchorId }
                // An anchor that is missing or last in the list leaves no tail to reorder.
                if (anchorIdx >= 0 && anchorIdx < model.clips.lastIndex) {
                    val tail = model.clips.subList(anchorIdx + 1, model.clips.size)

                    var seenViewed = false
                    var needsReordering = false

                    // Reordering is needed only if an unviewed clip follows a viewed one: the tail
                    // [unviewed, viewed, unviewed] triggers it, while [unviewed, viewed, viewed]
                    // does not.
                    for (clip in tail) {
                        if (clip.isViewed) {
                            seenViewed = true
                        } else if (seenViewed) {
                            needsReordering = true
                            break
                        }
                    }

                    if (needsReordering) {
                        // Only the tail is sorted with viewedLast; clips up to and including the
                        // anchor keep their order.
                        val reorderedTail = tail.sortedWith(ClipComparators.viewedLast)
                        model = model.copy(
                            clips = buildList {
                                addAll(model.clips.subList(0, anchorIdx + 1))
                                addAll(reorderedTail)
                            }.toImmutableList()
                        )
                    }
                }
            }
        }

        val unviewedCount = ClipViewModel.countUnviewedClips(model)
        val firstUnviewedIndex = ClipViewModel.findLastUnviewedIndex(model)

        viewModel.uiState.update { state ->
            state.copy(
                clipFeedModel = model,
                isLoading = false,
                error = null,
                isRefreshing = false,
                storytellerSettings = model.theme ?: viewModel.settingsThemeGetUseCase.execute(),
                unviewedClipCount = unviewedCount,
                lastReadPosition = firstUnviewedIndex
            )
        }
        // Runs after the state update and passes no clip id.
        viewModel.rebuildFeedWithAds(null)
    }

}
