package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.data.cache.ClipFeedStore
import com.torsano.cliprefactoring.domain.model.clip.ClipFeedModel
import com.torsano.cliprefactoring.domain.model.clip.ClipKey

/** Stores a clip feed under its key, so whoever listens to that key receives it. */
class ClipSaveEntityUseCase(private val clipFeedStore: ClipFeedStore) {
    fun execute(clipKey: ClipKey, clipFeed: ClipFeedModel) {
        clipFeedStore.save(clipKey, clipFeed)
    }
}
