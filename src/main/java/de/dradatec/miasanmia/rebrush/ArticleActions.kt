/*
 * Groups the callbacks an article screen calls: a paywall check with allowed and not-allowed
 * branches, hero image and video actions, URL sharing, content block actions, and content block
 * group actions looked up by content position. The empty instances supply no-op defaults.
 */
package de.dradatec.miasanmia.rebrush

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.rebrush.contentblocks.contentblockgroup.ContentBlockGroupActions
import de.dradatec.miasanmia.rebrush.hero.image.ImageHeroActions
import de.dradatec.miasanmia.rebrush.hero.video.VideoHeroActions
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.shared.ContentBlockActions

@Immutable
data class ArticleActions(
    val checkPaywall: (paywalls: Set<ContentPaywall>, onAllowed: () -> Unit, onNotAllowed: () -> Unit) -> Unit,
    val hero: Hero,
    val shareUrl: (UrlString) -> Unit,
    val contentBlock: ContentBlockActions,
    val contentBlockGroup: (contentPosition: UInt) -> ContentBlockGroupActions,
) {
    @Immutable
    data class Hero(
        val image: ImageHeroActions,
        val video: VideoHeroActions,
    ) {

        companion object {
            /**
             * Combines the empty image and video hero actions.
             */
            val empty = Hero(
                image = ImageHeroActions.empty,
                video = VideoHeroActions.empty,
            )
        }
    }

    companion object {
        /**
         * Every callback here does nothing, and contentBlockGroup returns the empty group actions
         * for any position.
         */
        val empty = ArticleActions(
            checkPaywall = { _, _, _ -> },
            hero = Hero.empty,
            shareUrl = { },
            contentBlock = ContentBlockActions.empty,
            contentBlockGroup = { ContentBlockGroupActions.empty },
        )
    }
}
