/*
 * Groups the callbacks for a video teaser: tapping the card, tapping the video icon and closing
 * the player. combine joins each handler with the matching one from rhs through then, and empty
 * supplies lambdas that do nothing.
 */
package de.dradatec.miasanmia.ui.teaser

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.then

@Immutable
data class VideoTeaserActions(
    val onCardClick: (TeaserState.Video) -> Unit,
    val onVideoIconClick: (TeaserState.Video) -> Unit,
    val onVideoPlayerClose: () -> Unit,
) {
    fun combine(
        rhs: VideoTeaserActions,
    ) = VideoTeaserActions(
        onCardClick = onCardClick then rhs.onCardClick,
        onVideoIconClick = onVideoIconClick then rhs.onVideoIconClick,
        onVideoPlayerClose = onVideoPlayerClose then rhs.onVideoPlayerClose,
    )

    companion object {
        val empty = VideoTeaserActions(
            onCardClick = {},
            onVideoIconClick = {},
            onVideoPlayerClose = {}
        )
    }
}
