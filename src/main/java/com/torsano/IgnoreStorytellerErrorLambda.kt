/*
 * An error handler that drops every Storyteller error without taking action.
 */
package com.torsano

import com.torsano.domain.entities.StorytellerError

private object IgnoreStorytellerErrorLambda : (StorytellerError) -> Unit {
    override fun invoke(p1: StorytellerError) = Unit
}
