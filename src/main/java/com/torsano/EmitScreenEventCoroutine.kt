/*
 * Fetches the screen event bus from the current component and emits a navigate-back event on it;
 * either cast throws if the component or provider is another type.
 */
package com.torsano

import com.torsano.ui.di.StorytellerComponentAccess
import com.torsano.ui.di.StorytellerComponentImpl
import com.torsano.ui.pager.screenevents.NavigateBackEvent
import com.torsano.ui.pager.screenevents.ScreenEventBus

internal suspend fun emitScreenEventCoroutine() {
    val screenEvents = ((StorytellerComponentAccess.getStorytellerComponent() as StorytellerComponentImpl)
        .screenEventsProvider
        .get() as ScreenEventBus)

    screenEvents.events.emit(NavigateBackEvent)
}
