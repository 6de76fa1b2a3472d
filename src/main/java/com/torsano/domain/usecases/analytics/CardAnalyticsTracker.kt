package com.torsano.domain.usecases.analytics

import com.torsano.Storyteller
import com.torsano.domain.entities.StorytellerUserActivity

/** Hands the card events to the app's Storyteller delegate. */
internal class CardAnalyticsTracker {
    fun track(activity: StorytellerUserActivity) {
        Storyteller.getStorytellerDelegate()?.onUserActivityOccurred(activity.type, activity)
    }
}
