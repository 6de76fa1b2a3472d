package com.torsano.domain.clips

import com.torsano.domain.clips.ports.ClipsRepository

/** Moves the clip list's selection to another clip. */
class SelectDifferentClipByIdUseCase(private val clipsRepository: ClipsRepository) {
    suspend fun execute(clipId: String) {
        clipsRepository.selectClip(clipId)
    }
}
