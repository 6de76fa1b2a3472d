package com.torsano.domain.usecases.interactions

import com.torsano.domain.clips.ports.ClipsRepository

/** Syncs the clips' saved status kept on the device. */
class SyncLocalClipSavedStatusUseCase(private val clipsRepository: ClipsRepository) {
    suspend fun execute() {
        clipsRepository.syncLocalSavedStatus()
    }
}
