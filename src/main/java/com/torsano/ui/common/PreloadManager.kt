package com.torsano.ui.common

/**
 * Keeps the media URIs to preload, by the tag they were asked for. An optimized single preload
 * replaces the tag's other pending preloads.
 */
class PreloadManager(private val tagTracker: TagTracker) {
    private val pending = mutableMapOf<Any, MutableList<String>>()

    fun preload(uri: String, tag: Any, isOptimizedSingle: Boolean) {
        synchronized(pending) {
            val uris = pending.getOrPut(tag) { mutableListOf() }
            if (isOptimizedSingle) uris.clear()
            if (uri !in uris) uris.add(uri)
        }
        tagTracker.track(tag)
    }

    /** Drops the tag's pending preloads. */
    fun cancel(tag: Any) {
        synchronized(pending) { pending.remove(tag) }
    }
}
