package de.dradatec.miasanmia.overviewscreen

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.ui.contentblocks.accordion.AccordionActions
import de.dradatec.miasanmia.ui.contentblocks.featuredNews.FeaturedNewsActions
import de.dradatec.miasanmia.ui.contentblocks.infocards.InfoCardsActions
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextActions
import de.dradatec.miasanmia.ui.contentblocks.newsletter.NewsletterActions
import de.dradatec.miasanmia.ui.contentblocks.openinghours.OpeningHoursActions
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollectionActions
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.TeaserCollectionActions
import de.dradatec.miasanmia.ui.contentblocks.video.VideoContentBlockActions
import de.dradatec.miasanmia.ui.stages.hero.HeroStageActions
import de.dradatec.miasanmia.ui.stages.video.VideoStageActions

/**
 * Models all available actions for [OverviewScreen]
 *
 * @property shareUrl action to trigger share workflow
 * @property articleHero actions for hero stages
 * @property videoHero actions for video stages
 * @property video actions for single video content block
 * @property teaserCollection actions for teaser collection content block
 * @property featuredNews actions for featured news content block
 * @property infoCards actions for info cards content block
 * @property tagCollection actions for tag collection content block
 * @property markdownText actions for markdown text content block
 * @property accordionActions actions for accordion elements
 * @property newsletterActions actions for newsletter content block
 * @property openingHours actions for opening hours content block
 */
@Immutable
data class OverviewActions(
    val shareUrl: (UrlString) -> Unit,
    val articleHero: HeroStageActions,
    val videoHero: VideoStageActions,
    val video: VideoContentBlockActions,
    val teaserCollection: (UInt) -> TeaserCollectionActions,
    val featuredNews: (UInt) -> FeaturedNewsActions,
    val infoCards: InfoCardsActions,
    val tagCollection: TagCollectionActions,
    val markdownText: MarkdownTextActions,
    val accordionActions: AccordionActions,
    val newsletterActions: NewsletterActions,
    val openingHours: OpeningHoursActions,
) {
    /**
     * Shared defaults for OverviewActions, so a screen can be built when no real handlers are
     * supplied.
     */
    companion object {
        /**
         * Every handler here does nothing. The teaserCollection and featuredNews factories ignore
         * their UInt argument and return the same empty actions for any index, so all such blocks
         * on the screen get identical no-op handlers. Any field added to the class also needs a
         * value here, or this instance stops compiling.
         */
        val empty = OverviewActions(
            shareUrl = {},
            articleHero = HeroStageActions.empty,
            videoHero = VideoStageActions.empty,
            video = VideoContentBlockActions.empty,
            teaserCollection = { TeaserCollectionActions.empty },
            featuredNews = { FeaturedNewsActions.empty },
            infoCards = InfoCardsActions.empty,
            tagCollection = TagCollectionActions.empty,
            markdownText = MarkdownTextActions.empty,
            accordionActions = AccordionActions.empty,
            newsletterActions = NewsletterActions.empty,
            openingHours = OpeningHoursActions.empty,
        )
    }
}
