package com.torsano.domain.clips

import com.torsano.domain.clips.ports.ClipsRepository

/** Reloads the clip feed of the clip list. */
class RefreshClipFeedUseCase(private val clipsRepository: ClipsRepository) {
    /** Reloads the feed, then hands onDone whether it loaded. */
    suspend fun execute(
        forceReload: Boolean,
        resetList: Boolean,
        isFollowing: Boolean,
        onDone: suspend (Boolean) -> Unit,
    ) {
        onDone(clipsRepository.refreshFeed(forceReload, resetList, isFollowing))
    }
}
