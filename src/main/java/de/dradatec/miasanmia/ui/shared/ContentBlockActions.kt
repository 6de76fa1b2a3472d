/*
 * Bundles the action objects used by every content-block type into one value that can be passed
 * down to the code that renders content blocks. Most block types get one fixed actions object.
 * eventticker, featuredNews, history, singleTeaser, teaserCollection and video instead get a
 * function from a UInt view-model key to their actions, so each instance of those blocks can
 * receive actions bound to its own key. The @Immutable annotation tells Compose that an instance
 * will not change after it is built, which lets Compose skip recomposing readers when it receives
 * the same instance.
 */
package de.dradatec.miasanmia.ui.shared

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.ui.contentblocks.accordion.AccordionActions
import de.dradatec.miasanmia.ui.contentblocks.appsponsorbanner.AppSponsorBannerActions
import de.dradatec.miasanmia.ui.contentblocks.eventticker.EventtickerActions
import de.dradatec.miasanmia.ui.contentblocks.factboxtable.FactBoxTableActions
import de.dradatec.miasanmia.ui.contentblocks.featuredNews.FeaturedNewsActions
import de.dradatec.miasanmia.ui.contentblocks.gallery.GalleryActions
import de.dradatec.miasanmia.ui.contentblocks.history.HistoryActions
import de.dradatec.miasanmia.ui.contentblocks.image.ImageActions
import de.dradatec.miasanmia.ui.contentblocks.infocards.InfoCardsActions
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextActions
import de.dradatec.miasanmia.ui.contentblocks.matchfacts.MatchFactsActions
import de.dradatec.miasanmia.ui.contentblocks.newsletter.NewsletterActions
import de.dradatec.miasanmia.ui.contentblocks.quote.QuoteActions
import de.dradatec.miasanmia.ui.contentblocks.singleteaser.SingleTeaserActions
import de.dradatec.miasanmia.ui.contentblocks.socialembed.SocialEmbedActions
import de.dradatec.miasanmia.ui.contentblocks.sweepstake.SweepstakeActions
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollectionActions
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.TeaserCollectionActions
import de.dradatec.miasanmia.ui.contentblocks.video.VideoContentBlockActions

/**
 * Carrier for ContentBlock-level actions.
 *
 * Function-typed fields produce the actions for a given `UInt` key;
 * [empty] supplies no-op actions for every block.
 */
@Immutable
data class ContentBlockActions(
    val accordion: AccordionActions,
    val appSponsorBanner: AppSponsorBannerActions,
    val eventticker: (viewModelKey: UInt) -> EventtickerActions,
    val factBoxTable: FactBoxTableActions,
    val featuredNews: (viewModelKey: UInt) -> FeaturedNewsActions,
    val gallery: GalleryActions,
    val history: (viewModelKey: UInt) -> HistoryActions,
    val image: ImageActions,
    val infoCards: InfoCardsActions,
    val markdownText: MarkdownTextActions,
    val matchFacts: MatchFactsActions,
    val newsletter: NewsletterActions,
    val quote: QuoteActions,
    val singleTeaser: (viewModelKey: UInt) -> SingleTeaserActions,
    val socialEmbed: SocialEmbedActions,
    val sweepstake: SweepstakeActions,
    val tagCollection: TagCollectionActions,
    val teaserCollection: (viewModelKey: UInt) -> TeaserCollectionActions,
    val video: (viewModelKey: UInt) -> VideoContentBlockActions,
) {
    /**
     * Holds the default instance, which is created once and then shared by every caller that reads
     * ContentBlockActions.empty.
     */
    companion object {
        /**
         * The keyed fields here ignore their argument, so empty.video(1u) and empty.video(2u) both
         * return VideoContentBlockActions.empty. Any caller that uses this instance gets the same
         * actions for every block, whatever its key. Because this is a data class, copy can
         * replace single fields, for example empty.copy(quote = someQuoteActions), while every
         * other field keeps its empty value.
         */
        val empty: ContentBlockActions = ContentBlockActions(
            accordion = AccordionActions.empty,
            appSponsorBanner = AppSponsorBannerActions.empty,
            eventticker = { EventtickerActions.empty },
            factBoxTable = FactBoxTableActions.empty,
            featuredNews = { FeaturedNewsActions.empty },
            gallery = GalleryActions.empty,
            history = { HistoryActions.empty },
            image = ImageActions.empty,
            infoCards = InfoCardsActions.empty,
            markdownText = MarkdownTextActions.empty,
            matchFacts = MatchFactsActions.empty,
            newsletter = NewsletterActions.empty,
            quote = QuoteActions.empty,
            singleTeaser = { SingleTeaserActions.empty },
            socialEmbed = SocialEmbedActions.empty,
            sweepstake = SweepstakeActions.empty,
            tagCollection = TagCollectionActions.empty,
            teaserCollection = { TeaserCollectionActions.empty },
            video = { VideoContentBlockActions.empty },
        )
    }
}
