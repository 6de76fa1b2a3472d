package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.data.cache.ClipFeedStore
import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import kotlinx.coroutines.flow.Flow

/** The feed stored under a key, and each later version of it. */
class ClipListenFeedUseCase(private val clipFeedStore: ClipFeedStore) {
    fun execute(clipKey: ClipKey): Flow<ClipFeedModel> = clipFeedStore.observe(clipKey)
}
