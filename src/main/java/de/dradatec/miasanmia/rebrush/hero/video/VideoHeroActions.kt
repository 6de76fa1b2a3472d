/*
 * Holds the two click callbacks of a video hero, each receiving the full hero state.
 */
package de.dradatec.miasanmia.rebrush.hero.video

import androidx.compose.runtime.Immutable

@Immutable
data class VideoHeroActions(
    val onImageClick: (state: VideoHeroState) -> Unit,
    val onVideoIconClick: (state: VideoHeroState) -> Unit
) {
    companion object {
        /**
         * Both callbacks do nothing.
         */
        val empty = VideoHeroActions(
            onImageClick = {},
            onVideoIconClick = {}
        )
    }
}
