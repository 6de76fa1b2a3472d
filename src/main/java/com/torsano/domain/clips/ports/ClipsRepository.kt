package com.torsano.domain.clips.ports

import com.torsano.domain.clips.entities.ClipFeed

/** Where the clip use cases read clip feeds from. */
interface ClipsRepository {
    /** The id of the feed's clip with this id (or, when isExternal, this external id); null if the feed has none. */
    suspend fun findClipId(clipId: String, isExternal: Boolean, isFollowingTab: Boolean): String?

    /** The id of the feed's first clip; null for an empty feed. */
    suspend fun firstClipId(isFollowingTab: Boolean): String?

    /** Makes the clip with this id the clip list's selected clip. */
    suspend fun selectClip(clipId: String)

    /** Reloads the feed (the following tab's when isFollowing); returns whether it loaded. */
    suspend fun refreshFeed(forceReload: Boolean, resetList: Boolean, isFollowing: Boolean): Boolean

    /** Stores the feed, sorted for the list, in place of the feed's first page. */
    fun patchFeed(feed: ClipFeed)

    /** Applies the saved status of clips kept on the device to the feed. */
    suspend fun syncLocalSavedStatus()
}
