package com.torsano.domain.usecases.data

import com.torsano.domain.clips.entities.Clip

/** Orders the clips of a feed. */
class ClipOrderUseCase {
    companion object {
        /** By the clips' place in the feed, which comes oldest first. */
        val oldestFirst: Comparator<Clip> = compareBy { it.position }

        val newestFirst: Comparator<Clip> = oldestFirst.reversed()
    }
}
