/*
 * An error callback that ignores every Storyteller error and does nothing.
 */
package com.torsano

import com.torsano.domain.entities.StorytellerError

private object IgnoreStorytellerErrorCallback : (StorytellerError) -> Unit {
    override fun invoke(p1: StorytellerError) = Unit
}
