package com.torsano.cliprefactoring.domain.repository

import com.torsano.cliprefactoring.data.cache.model.CachedClip
import com.torsano.cliprefactoring.data.cache.model.CachedClipFeed
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.followcategory.FollowCategoryStatusModel
import com.torsano.remote.common.result.OperationResult
import com.torsano.ui.search.SearchInput

/** Where the clip use cases read clip feeds and clips from, and follow or unfollow categories. */
internal interface ClipRepository {
    /** One page of the feed under [key]; page 0 starts the feed over, [initialClipId] is the clip to open. */
    suspend fun fetchClipFeed(
        forceRefresh: Boolean,
        key: ClipKey,
        page: Int,
        initialClipId: String?,
    ): OperationResult<CachedClipFeed>

    suspend fun unfollowCategory(categoryId: String, categoryType: String?)

    suspend fun searchClips(searchInput: SearchInput): OperationResult<CachedClipFeed>

    suspend fun fetchClip(clipId: String): OperationResult<CachedClip>

    fun isClipCached(clipId: String): Boolean

    suspend fun followCategory(categoryId: String, categoryType: String?)

    suspend fun getFollowCategoryStatus(): OperationResult<FollowCategoryStatusModel>
}
