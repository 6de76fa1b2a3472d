package com.torsano

import com.torsano.domain.entities.StorytellerError

/** Told how opening a story, page or clips player goes. */
internal interface LoadingListener {
    fun onEvent(event: LoadingEvent)

    /** The player is about to be shown. */
    fun onOpen()

    /** The player could not be opened. */
    fun onError(error: StorytellerError)
}
