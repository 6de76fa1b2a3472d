package com.torsano.cliprefactoring.data.cache

import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update

/**
 * The clip feeds the players show, in memory, keyed by [ClipKey.key]. A saved feed that holds the
 * same clips in the same order as the stored one only changes what is viewed, so it is stored with
 * updateViews set.
 */
class ClipFeedStore {
    private val feeds = MutableStateFlow<Map<String, ClipFeedModel>>(emptyMap())

    fun save(clipKey: ClipKey, clipFeed: ClipFeedModel) {
        val key = clipKey.key()
        feeds.update { stored ->
            val previous = stored[key]
            val viewsOnly = previous != null &&
                previous.clips.map { it.id } == clipFeed.clips.map { it.id }
            stored + (key to clipFeed.copy(updateViews = viewsOnly))
        }
    }

    fun observe(clipKey: ClipKey): Flow<ClipFeedModel> {
        val key = clipKey.key()
        return feeds.mapNotNull { it[key] }.distinctUntilChanged()
    }
}
