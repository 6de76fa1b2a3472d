/*
 * Presents one object that serves as both ClipPagerEventHandling and ClipEventHandling, and routes
 * each event type to the handler supplied for it.
 */
package com.torsano.ui.list.delegate

import com.torsano.ui.common.StoryPagerActivityDelegate
import com.torsano.ui.common.StoryPagerActivityEvent
import com.torsano.ui.common.StoryRepoDelegate
import com.torsano.ui.common.StoryRepoEvent
import com.torsano.ui.list.StorytellerListViewDelegate

import kotlinx.coroutines.CoroutineScope

/**
 * Forwards clip pager events and clip events to their respective handlers.
 */
class ClipDelegateController(
    private val storyRepoDelegate: StoryRepoDelegate,
    private val storyPagerActivityDelegate: StoryPagerActivityDelegate,
    private val clipPagerEventHandler: ClipPagerEventHandling,
    private val clipEventHandling: ClipEventHandling,
    private val coroutineScope: CoroutineScope
) : ClipPagerEventHandling, ClipEventHandling {
    /**
     * Kotlin picks this overload from the argument's compile-time type, so pager activity events
     * reach only clipPagerEventHandler, with the delegate passed on unchanged.
     */
    override fun handle(event: StoryPagerActivityEvent, delegate: StorytellerListViewDelegate?) {
        clipPagerEventHandler.handle(event, delegate)
    }

    /**
     * Repository events go only to clipEventHandling, and a null delegate is passed through as is.
     */
    override fun handle(event: StoryRepoEvent, delegate: StorytellerListViewDelegate?) {
        clipEventHandling.handle(event, delegate)
    }
}
