/*
 * Sends the event for a clip the player has left, carrying how many loops were watched and the
 * duration viewed.
 */
package com.torsano.domain.usecases.analytics

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.domain.entities.StorytellerUserActivity.EventType
import com.torsano.ui.search.SearchInput

/** Reports how a clip was watched (its loops and the seconds viewed) once the player leaves it. */
internal object ClipAnalyticsReporter {
    /**
     * Has no state of its own; it builds and sends the event through the given
     * ClipAnalyticsManager.
     */
    fun report(
        analyticsManager: ClipAnalyticsManager,
        clip: ClipModel,
        currentPosition: Int,
        loopCount: Int,
        analyticDurationViewed: Float,
        feedKey: String,
        searchInput: SearchInput?,
        clipsFeedType: ClipKey.Type,
        clipFeedTotal: Int,
        muteState: Boolean,
        audioAudible: Boolean,
        analyticsProperties: HashMap<String, String>?,
    ) {
        // A FINISHED_CLIP event has no opened reason and no category fields, only loopsViewed and
        // durationViewed.
        analyticsManager.track(
            analyticsManager.clipActivity(
                EventType.FINISHED_CLIP, clip, currentPosition, feedKey, searchInput, clipsFeedType, clipFeedTotal,
                muteState, audioAudible, analyticsProperties,
                loopsViewed = loopCount,
                durationViewed = analyticDurationViewed,
            )
        )
    }
}
