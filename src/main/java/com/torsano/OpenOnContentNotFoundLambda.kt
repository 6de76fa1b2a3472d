/*
 * Handles deep-link errors. A content-not-found error for a target with an id triggers a retry
 * that opens that id as a single story, with the original handler wrapped in a fallback.
 */
package com.torsano

import android.app.Activity
import com.torsano.data.DeepLinkTarget
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerError

private class OpenOnContentNotFoundLambda(
    private val target: DeepLinkTarget,
    private val onError: (StorytellerError) -> Unit,
    private val activity: Activity
) : (StorytellerError) -> Unit {
    override fun invoke(error: StorytellerError) {
        // Any other error, or a target without an id, goes straight to the original handler.
        if (error is StorytellerError.ContentNotFoundError && target.targetId != null) {
            Storyteller.singleStoryDataSource.get().openStory(
                activity = activity,
                storyId = target.targetId,
                openedReason = OpenedReason.DEEPLINK,
                onError = FallbackLambda(onError),
                source = null
            )
        } else {
            onError(error)
        }
    }
}
