/*
 * Lists the nine kinds of block a content page can hold as one sealed, immutable type. Each
 * variant wraps a single state object from the contentblocks UI packages. Every variant is a data
 * class, so two blocks are equal only when they are the same variant and their wrapped states are
 * equal; MyDradaTecContent's list comparison depends on this. Adding a variant breaks compilation
 * of any exhaustive `when` over this interface until the new case is handled.
 */
package com.jalnenix.compose.myfcbayern

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.ui.contentblocks.accordion.AccordionState
import de.dradatec.miasanmia.ui.contentblocks.featuredNews.FeaturedNewsState
import de.dradatec.miasanmia.ui.contentblocks.infocards.InfoCardsState
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextState
import de.dradatec.miasanmia.ui.contentblocks.scriptlet.ScriptletState
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollectionState
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.TeaserCollectionState
import de.dradatec.miasanmia.ui.contentblocks.video.VideoState
import de.dradatec.miasanmia.ui.contentblocks.welcome.WelcomeState

@Immutable
sealed interface MyDradaTecContentBlock {

    @Immutable
    data class Welcome(val welcome: WelcomeState) : MyDradaTecContentBlock

    @Immutable
    data class Video(val video: VideoState) : MyDradaTecContentBlock

    @Immutable
    data class Scriptlet(val scriptlet: ScriptletState) : MyDradaTecContentBlock

    @Immutable
    data class FeaturedNews(val featuredNews: FeaturedNewsState) : MyDradaTecContentBlock

    @Immutable
    data class TagCollection(val tagCollection: TagCollectionState) : MyDradaTecContentBlock

    @Immutable
    data class MarkdownText(val markdownText: MarkdownTextState) : MyDradaTecContentBlock

    @Immutable
    data class Accordion(val accordion: AccordionState) : MyDradaTecContentBlock

    @Immutable
    data class InfoCards(val infoCards: InfoCardsState) : MyDradaTecContentBlock

    @Immutable
    data class TeaserCollection(val teaserCollection: TeaserCollectionState) : MyDradaTecContentBlock
}
