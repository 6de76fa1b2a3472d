/*
 * Wraps each kind of content-block UI state in its own variant, so one list can mix block kinds
 * and renderers can branch with an exhaustive when. Each variant holds exactly one state value.
 */
package de.dradatec.miasanmia.overviewscreen

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.ui.contentblocks.accordion.AccordionState
import de.dradatec.miasanmia.ui.contentblocks.featuredNews.FeaturedNewsState
import de.dradatec.miasanmia.ui.contentblocks.infocards.InfoCardsState
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextState
import de.dradatec.miasanmia.ui.contentblocks.newsletter.NewsletterState
import de.dradatec.miasanmia.ui.contentblocks.openinghours.OpeningHoursState
import de.dradatec.miasanmia.ui.contentblocks.scriptlet.ScriptletState
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollectionState
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.TeaserCollectionState
import de.dradatec.miasanmia.ui.contentblocks.video.VideoState

/**
 * Sealed, so adding a variant makes every exhaustive when over this type fail to compile until it
 * handles the new case.
 */
@Immutable
sealed interface OverviewContentBlock {
    /**
     * The annotation promises Compose that the value never changes after construction, so an equal
     * block can skip recomposition; data class equality compares the wrapped state.
     */
    @Immutable
    data class Accordion(val accordion: AccordionState) : OverviewContentBlock

    @Immutable
    data class FeaturedNews(val featuredNews: FeaturedNewsState) : OverviewContentBlock

    @Immutable
    data class InfoCards(val infoCards: InfoCardsState) : OverviewContentBlock

    @Immutable
    data class MarkdownText(val markdownText: MarkdownTextState) : OverviewContentBlock

    @Immutable
    data class Newsletter(val newsletter: NewsletterState) : OverviewContentBlock

    @Immutable
    data class OpeningHours(val openingHours: OpeningHoursState) : OverviewContentBlock

    @Immutable
    data class Scriptlet(val scriptlet: ScriptletState) : OverviewContentBlock

    @Immutable
    data class TagCollection(val tagCollection: TagCollectionState) : OverviewContentBlock

    @Immutable
    data class TeaserCollection(val teaserCollection: TeaserCollectionState) : OverviewContentBlock

    /**
     * New block kinds follow this same pattern of one annotated data class with one state field.
     */
    @Immutable
    data class Video(val video: VideoState) : OverviewContentBlock
}
