/*
 * Callback contract for reporting tile taps, with STStories' comma-joined ids, and user-activity
 * events.
 */
package de.dradatec.miasanmia.ui.contentblocks.storyteller

import com.torsano.domain.entities.StorytellerUserActivity

interface STTracker {
    fun onTileTapped(itemName: String)
    fun onUserActivity(type: StorytellerUserActivity.EventType, data: StorytellerUserActivity)
}
