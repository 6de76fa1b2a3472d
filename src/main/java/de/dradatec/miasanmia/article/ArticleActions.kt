/*
 * Bundles the callbacks an article uses for paywall checks, hero image and video, sharing and
 * content blocks into one immutable value. The empty instances supply lambdas that do nothing.
 */
package de.dradatec.miasanmia.article

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.article.contentblocks.contentblockgroup.ContentBlockGroupActions
import de.dradatec.miasanmia.article.hero.image.ImageHeroActions
import de.dradatec.miasanmia.article.hero.video.VideoHeroActions
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.shared.ContentBlockActions

/**
 * checkPaywall receives both continuations, so the implementation chooses which one runs.
 * contentBlockGroup produces a separate actions object for each group id.
 */
@Immutable
data class ArticleActions(
    val checkPaywall: (
        paywalls: Set<ContentPaywall>,
        onPaywallActive: () -> Unit,
        onPaywallPassed: () -> Unit
    ) -> Unit,
    val hero: Hero,
    val shareUrl: (url: UrlString) -> Unit,
    val contentBlock: ContentBlockActions,
    val contentBlockGroup: (id: UInt) -> ContentBlockGroupActions,
) {

    /**
     * Groups the image and video hero actions so they can be passed as one value.
     */
    @Immutable
    data class Hero(
        val image: ImageHeroActions,
        val video: VideoHeroActions,
    ) {

        companion object {
            val empty: Hero = Hero(
                image = ImageHeroActions.empty,
                video = VideoHeroActions.empty
            )

        }
    }

    companion object {

        /**
         * A default with no-op callbacks, built from the nested empties. Its contentBlockGroup
         * returns ContentBlockGroupActions.empty for any id.
         */
        val empty: ArticleActions = ArticleActions(
            checkPaywall = { _, _, _ -> },
            hero = Hero.empty,
            shareUrl = {},
            contentBlock = ContentBlockActions.empty,
            contentBlockGroup = { ContentBlockGroupActions.empty },
        )
    }
}
