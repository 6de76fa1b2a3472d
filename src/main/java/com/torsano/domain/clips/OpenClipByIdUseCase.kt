package com.torsano.domain.clips

import com.torsano.domain.clips.ports.ClipsRepository

/** Opens the clip with the given id in the clip list. */
class OpenClipByIdUseCase(private val clipsRepository: ClipsRepository) {
    /**
     * Selects the clip and returns its id; without such a clip, the feed's first clip when
     * isSelectedOnFailure. Throws [NoSuchElementException] when no clip is selected.
     */
    suspend fun execute(
        storyId: String?,
        isExternal: Boolean,
        isSelectedOnFailure: Boolean,
        isFollowingTab: Boolean,
    ): String {
        val clipId = storyId?.let { clipsRepository.findClipId(it, isExternal, isFollowingTab) }
            ?: (if (isSelectedOnFailure) clipsRepository.firstClipId(isFollowingTab) else null)
            ?: throw NoSuchElementException("No clip with id $storyId")
        clipsRepository.selectClip(clipId)
        return clipId
    }
}
