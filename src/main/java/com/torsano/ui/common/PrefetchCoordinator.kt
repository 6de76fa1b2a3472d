package com.torsano.ui.common

import com.torsano.domain.entities.pages.Page

/** Keeps the URLs to prefetch (pages' media, thumbnails), by the tag they were asked for. */
class PrefetchCoordinator(
    val storyLoader: StoryLoader,
    private val tagTracker: TagTracker,
) {
    private val pending = mutableMapOf<Any, MutableSet<String>>()

    /** Prefetches the page's media; a page without media is skipped. */
    fun prefetchPage(page: Page, tag: Any) {
        page.uri?.let { prefetchUrl(it, tag) }
    }

    fun prefetchUrl(url: String, tag: Any) {
        synchronized(pending) { pending.getOrPut(tag) { mutableSetOf() }.add(url) }
        tagTracker.track(tag)
    }

    /** Drops the tag's pending prefetches. */
    fun cancel(tag: Any) {
        synchronized(pending) { pending.remove(tag) }
    }
}
