package com.torsano.ui.list.delegate

import com.torsano.ui.common.StoryPagerActivityEvent
import com.torsano.ui.list.StorytellerListViewDelegate

/** Hands a clip pager event to the list view's delegate. */
interface ClipPagerEventHandling {
    fun handle(event: StoryPagerActivityEvent, delegate: StorytellerListViewDelegate?)
}
