package com.torsano

import com.torsano.domain.entities.StorytellerError

/**
 * Hands only the errors of an open to the public API's onError block; loading progress and the
 * open itself are of no interest to those callers.
 */
internal class ErrorLoadingListener(
    private val onError: (StorytellerError) -> Unit,
) : LoadingListener {
    override fun onEvent(event: LoadingEvent) = Unit

    override fun onOpen() = Unit

    override fun onError(error: StorytellerError) {
        onError.invoke(error)
    }
}
