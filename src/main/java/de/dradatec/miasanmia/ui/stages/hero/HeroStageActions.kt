/*
 * Bundles the callbacks HeroStage invokes: card taps on videos and downloads, the video play icon,
 * and the article button with its links. empty does nothing, for previews.
 */
package de.dradatec.miasanmia.ui.stages.hero

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.ui.teaser.TeaserState

@Immutable
data class HeroStageActions(
    val onCardClick: (TeaserState.Video) -> Unit,
    val onVideoIconClick: (TeaserState.Video) -> Unit,
    val onDownloadClick: (TeaserState.Download) -> Unit,
    val onButtonClick: (List<Link>) -> Unit
) {
    companion object {
        val empty = HeroStageActions(
            onCardClick = {},
            onVideoIconClick = {},
            onDownloadClick = {},
            onButtonClick = {},
        )
    }
}
