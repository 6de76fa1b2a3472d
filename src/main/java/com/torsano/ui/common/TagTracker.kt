package com.torsano.ui.common

/** Keeps the tags (the fetchers of a list) that have preloads or prefetches started. */
class TagTracker {
    private val tags = mutableSetOf<Any>()

    fun track(tag: Any) {
        synchronized(tags) { tags.add(tag) }
    }

    fun untrack(tag: Any) {
        synchronized(tags) { tags.remove(tag) }
    }
}
