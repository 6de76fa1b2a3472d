package com.torsano.ui.common

/** Keeps the ids of the story pages the viewer has read since the pages were loaded. */
class StoryLoader {
    private val readPageIds = mutableSetOf<String>()

    fun markRead(pageId: String) {
        synchronized(readPageIds) { readPageIds.add(pageId) }
    }

    fun isRead(pageId: String): Boolean = synchronized(readPageIds) { pageId in readPageIds }
}
