package com.torsano.domain.clips

import com.torsano.domain.clips.entities.ClipFeed
import com.torsano.domain.clips.ports.ClipsRepository

/** Stores the clip list's feed once sorted. */
class SetSortedClipFeedUseCase(private val clipsRepository: ClipsRepository) {
    /** Patches the stored feed with the sorted one. */
    fun alsoPatch(feed: ClipFeed) {
        clipsRepository.patchFeed(feed)
    }
}
