/*
 * Groups the callbacks the overview UI hands to its parts: sharing a URL, content-block actions
 * and stage actions, with the stage actions nested in Stage. Each level offers an empty instance
 * whose callbacks do nothing.
 */
package de.dradatec.miasanmia.ui.shared

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.stages.hero.HeroStageActions
import de.dradatec.miasanmia.ui.stages.video.VideoStageActions

@Immutable
data class MainOverviewActions(
    val stage: Stage,
    val shareUrl: (UrlString) -> Unit,
    val contentBlock: ContentBlockActions,
) {
    data class Stage(
        val image: Unit,
        val hero: (UInt) -> HeroStageActions,
        val video: VideoStageActions,
    ) {
        companion object {
            /**
             * The hero factory ignores its UInt argument, so every hero stage gets the same empty
             * actions.
             */
            val empty = Stage(
                image = Unit,
                hero = { HeroStageActions.empty },
                video = VideoStageActions.empty,
            )
        }
    }

    companion object {
        val empty = MainOverviewActions(
            stage = Stage.empty,
            shareUrl = { },
            contentBlock = ContentBlockActions.empty,
        )
    }
}
