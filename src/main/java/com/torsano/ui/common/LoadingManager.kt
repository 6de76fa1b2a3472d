package com.torsano.ui.common

/** Preloads the media of the clips and stories the lists show. */
class LoadingManager {
    // The ids of the clips whose media preloads are pending.
    private val pendingClipIds = mutableSetOf<String>()

    val tagTracker = TagTracker()
    val preloadManager = PreloadManager(tagTracker)
    val prefetchCoordinator = PrefetchCoordinator(StoryLoader(), tagTracker)

    /** Drops the pending media preloads of the given clips. */
    fun clear(clipIds: Collection<String>) {
        synchronized(pendingClipIds) { pendingClipIds.removeAll(clipIds.toSet()) }
    }
}
