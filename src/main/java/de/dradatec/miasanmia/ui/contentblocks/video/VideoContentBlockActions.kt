/*
 * Bundles the video content block's card, icon and player-close callbacks, with a no-op default
 * and a way to merge two bundles.
 */
package de.dradatec.miasanmia.ui.contentblocks.video

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.tools.then

@Immutable
data class VideoContentBlockActions(
    val onCardClick: (VideoState) -> Unit,
    val onVideoIconClick: (VideoState) -> Unit,
    val onVideoPlayerClose: () -> Unit,
) {

    companion object {
        /**
         * No-op handlers, usable as a neutral starting value when combining bundles.
         */
        val empty: VideoContentBlockActions = VideoContentBlockActions(
            onCardClick = { },
            onVideoIconClick = { },
            onVideoPlayerClose = { },
        )
    }

    /**
     * Joins each handler with its counterpart from rhs using then, pairing the three callbacks
     * field by field.
     */
    fun combine(rhs: VideoContentBlockActions): VideoContentBlockActions {
        return VideoContentBlockActions(
            onCardClick = this.onCardClick then rhs.onCardClick,
            onVideoIconClick = this.onVideoIconClick then rhs.onVideoIconClick,
            onVideoPlayerClose = this.onVideoPlayerClose then rhs.onVideoPlayerClose,
        )
    }
}
