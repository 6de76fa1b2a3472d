/*
 * Clip-list UI states: a loaded ClipFeed, loading, an error, or IDLE.
 */
package com.torsano.ui.list.clips

import com.torsano.domain.clips.entities.ClipFeed

public sealed class StorytellerClipListUiState {
    public data class Success(
        val clipFeed: ClipFeed,
    ) : StorytellerClipListUiState()

    public object Loading : StorytellerClipListUiState()

    public data class Error(
        val error: Throwable,
    ) : StorytellerClipListUiState()

    /**
     * The protected constructor limits creation to this class or its subclasses; equality, hashing
     * and toString all go through clips alone.
     */
    public class IDLE protected constructor() : StorytellerClipListUiState() {
        private var clips: List<*>? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is IDLE) {
                return false
            }
            return clips == other.clips
        }

        /**
         * A null clips hashes to 0.
         */
        override fun hashCode(): Int = clips?.hashCode() ?: 0

        override fun toString(): String = "IDLE(clips=$clips)"
    }
}
