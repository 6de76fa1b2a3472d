package com.torsano.ui.list.delegate

import com.torsano.ui.common.StoryRepoEvent
import com.torsano.ui.list.StorytellerListViewDelegate

/** Hands a clip repository event to the list view's delegate. */
interface ClipEventHandling {
    fun handle(event: StoryRepoEvent, delegate: StorytellerListViewDelegate?)
}
