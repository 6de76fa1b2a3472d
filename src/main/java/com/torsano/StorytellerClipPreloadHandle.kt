package com.torsano

import androidx.annotation.Keep
import kotlinx.coroutines.Job

/**
 * Returned by Storyteller.preloadClips: tells whether the preload is still running, lets the
 * caller wait for it, and cancels it.
 */
@Keep
class StorytellerClipPreloadHandle internal constructor(
    private val job: Job,
) {
    val isActive: Boolean
        get() = job.isActive

    val isCompleted: Boolean
        get() = job.isCompleted

    /** Suspends until the preload has finished or was cancelled. */
    suspend fun await() {
        job.join()
    }

    fun cancel() {
        job.cancel()
    }
}
