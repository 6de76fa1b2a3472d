/*
 * Bundles the three video stage callbacks as one immutable value. combine merges two bundles field
 * by field, and empty supplies no-op callbacks as a neutral starting value.
 */
package de.dradatec.miasanmia.ui.stages.video

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.then

@Immutable
data class VideoStageActions(
    val onCardClick: (item: VideoStageState) -> Unit,
    val onVideoIconClick: (item: VideoStageState) -> Unit,
    val onVideoPlayerClose: () -> Unit,
) {

    /**
     * Joins each callback of this bundle with the matching one of rhs through then. The other
     * fields of either bundle are never crossed.
     */
    fun combine(rhs: VideoStageActions): VideoStageActions {
        return VideoStageActions(
            onCardClick = onCardClick then rhs.onCardClick,
            onVideoIconClick = onVideoIconClick then rhs.onVideoIconClick,
            onVideoPlayerClose = onVideoPlayerClose then rhs.onVideoPlayerClose,
        )
    }

    companion object {
        val empty = VideoStageActions(
            onCardClick = {},
            onVideoIconClick = {},
            onVideoPlayerClose = {},
        )
    }
}
