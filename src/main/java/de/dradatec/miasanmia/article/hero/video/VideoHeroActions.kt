/*
 * Holds the two click callbacks that VideoHero calls with its state; empty supplies no-op
 * handlers.
 */
package de.dradatec.miasanmia.article.hero.video

import androidx.compose.runtime.Immutable

@Immutable
data class VideoHeroActions(
    val onImageClick: (VideoHeroState) -> Unit,
    val onVideoIconClick: (VideoHeroState) -> Unit,
) {
    companion object {
        val empty = VideoHeroActions(onImageClick = {}, onVideoIconClick = {})
    }
}
