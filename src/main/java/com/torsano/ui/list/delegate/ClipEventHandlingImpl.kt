/*
 * Turns repository load events into callbacks on the list view delegate.
 */
package com.torsano.ui.list.delegate

import com.torsano.ui.common.DataLoadCompleted
import com.torsano.ui.common.DataLoadStarted
import com.torsano.ui.common.StoryRepoEvent
import com.torsano.ui.list.StorytellerListViewDelegate

import javax.inject.Inject

/**
 * Forwards clip related events for externalised callbacks to the view.
 */
class ClipEventHandlingImpl @Inject constructor() : ClipEventHandling {

    override fun handle(event: StoryRepoEvent, delegate: StorytellerListViewDelegate?) {
        // DataLoadStarted is matched by equality, not by type. Any other event falls into the
        // empty else branch and is dropped.
        when (event) {
            is DataLoadCompleted -> {
                // The safe call skips the callback when no delegate is attached. The three indices
                // come straight from the completed event.
                delegate?.onDataLoadComplete(
                    event.podIndex,
                    event.packIndex,
                    event.clipIndex
                )
            }

            DataLoadStarted -> {
                delegate?.onDataLoadStarted()
            }

            else -> {}
        }
    }
}
