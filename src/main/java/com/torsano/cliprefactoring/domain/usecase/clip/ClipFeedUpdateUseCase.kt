package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.data.cache.model.ClipFeedCacheMapper
import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.repository.ClipRepository
import com.torsano.remote.common.result.OperationResult

/**
 * Loads the next page of a clip feed. [loadedPageCount] pages are loaded already, so 0 loads the
 * first page afresh; [searchInput] is the id of the clip the player opens with, if any.
 */
class ClipFeedUpdateUseCase internal constructor(private val clipRepository: ClipRepository) {
    suspend operator fun invoke(
        clipKey: ClipKey,
        searchInput: String?,
        loadedPageCount: Int,
    ): OperationResult<ClipFeedModel> =
        when (
            val result = clipRepository.fetchClipFeed(
                forceRefresh = loadedPageCount == 0,
                key = clipKey,
                page = loadedPageCount,
                initialClipId = searchInput,
            )
        ) {
            is OperationResult.Success -> OperationResult.Success(ClipFeedCacheMapper.toClipFeedModel(result.value))
            is OperationResult.Failure -> result
        }
}
