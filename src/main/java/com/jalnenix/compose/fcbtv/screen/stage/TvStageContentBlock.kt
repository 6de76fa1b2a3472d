/*
 * Models each kind of block the stage feed can show as one case of a sealed class, and each case
 * wraps the state type of the matching content block. Renderers can branch with a when over these
 * cases, and the compiler checks that every case is handled.
 */
package com.jalnenix.compose.fcbtv.screen.stage

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.ui.contentblocks.accordion.AccordionState
import de.dradatec.miasanmia.ui.contentblocks.featuredNews.FeaturedNewsState
import de.dradatec.miasanmia.ui.contentblocks.infocards.InfoCardsState
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextState
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollectionState
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.TeaserCollectionState
import de.dradatec.miasanmia.ui.contentblocks.video.VideoState

@Immutable
sealed class TvStageContentBlock {

    @Immutable
    data class InfoCards(val infoCards: InfoCardsState) : TvStageContentBlock()

    @Immutable
    data class MarkdownText(val markdownText: MarkdownTextState) : TvStageContentBlock()

    data class Accordion(val accordion: AccordionState) : TvStageContentBlock()

    @Immutable
    data class FeaturedNews(val featuredNews: FeaturedNewsState) : TvStageContentBlock()

    @Immutable
    data class TeaserCollection(val teaserCollection: TeaserCollectionState) : TvStageContentBlock()

    @Immutable
    data class Video(val video: VideoState) : TvStageContentBlock()

    @Immutable
    data class TagCollection(val tagCollection: TagCollectionState) : TvStageContentBlock()
}
