/*
 * Renders one row of an info page inside a lazy list. The caller builds one instance with the
 * state shared by all rows (the active video position, padding, callbacks, player settings and
 * paywall permissions) and invokes it once per index. Each call takes the block at that index,
 * works out its absolute row number, and hands the block to the matching composable. The row
 * number lets the active video position pick out which block may show a player, and it is passed
 * to the featured news, teaser collection and video event handlers so their events carry the row
 * they came from.
 */
package com.jalnenix.compose.myfcbayern.infopage

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalnenix.compose.myfcbayern.MyDradaTecContentBlock
import com.jalnenix.fcb.screens.settings.uc.UcJavascriptInterface

import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.VideoPosition
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.accordion.Accordion
import de.dradatec.miasanmia.ui.contentblocks.featuredNews.FeaturedNews
import de.dradatec.miasanmia.ui.contentblocks.infocards.InfoCards
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownText
import de.dradatec.miasanmia.ui.contentblocks.scriptlet.Scriptlet
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollection2
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.TeaserCollection
import de.dradatec.miasanmia.ui.contentblocks.video.Video
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyConfiguration
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration
import de.dradatec.miasanmia.ui.contentblocks.welcome.Welcome
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig

import kotlinx.collections.immutable.toImmutableList

/**
 * Draws one info page row per lazy list index by dispatching on the block type.
 */
internal class InfoPageItemContent(
    private val items: List<*>,
    private val content: InfoPageContent,
    private val activeVideo: VideoPosition?,
    private val shopConfiguration: ShopConfiguration,
    private val sidePadding: PaddingValues,
    private val onEvent: (InfoPageViewModel.UiEvent) -> Unit,
    private val onPresenterEvent: (InfoPagePresenterEvent) -> Unit,
    private val videoPlayerConfig: VideoPlayerConfig,
    private val permissions: Set<ContentPaywall>
) {

    /**
     * Derives the absolute row by shifting the index one place when a stage exists. With a stage,
     * index 0 becomes row 1; without one, index 0 stays row 0. That row is used both to match the
     * active video and to tag the events of the video-capable blocks.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws ClassCastException if items holds anything other than a
        // MyDradaTecContentBlock.
        val item = items[index] as MyDradaTecContentBlock
        // The stage, when present, takes the first row
        val row = index.toUInt() + (if (content.stage != null) 1u else 0u)
        // The active column applies only when the active video sits in this exact row; any other
        // row gets null, so no player shows there. For example, with the active video at row 3 and
        // column 2, row 3 gets 2u and row 4 gets null.
        val position = activeVideo?.takeIf { it.row == row }?.column
        // One branch per block type. Video shows its player only when the active column is 0u.
        // TeaserCollection receives the raw column as its playing index. FeaturedNews remembers
        // its TeaserVideoMetaReference, so recompositions of the row reuse one instance. Welcome
        // is always passed hidden visibility and the default jersey setup. Scriptlet is given a
        // new UcJavascriptInterface on each composition and is kept at least 150dp tall.
        when (item) {
            is MyDradaTecContentBlock.Welcome ->
                Welcome(
                    state = item.welcome,
                    jerseyConfiguration = JerseyConfiguration.default,
                    shopConfiguration = shopConfiguration,
                    contentPadding = sidePadding,
                    actions = handleWelcomeEvents(onEvent, onPresenterEvent),
                    visibility = VisibilityState.Hidden
                )
            is MyDradaTecContentBlock.FeaturedNews ->
                FeaturedNews(
                    state = item.featuredNews,
                    videoPlayerConfig = videoPlayerConfig,
                    videoPlayer = position,
                    videoMetadata = remember { TeaserVideoMetaReference() },
                    permissions = permissions,
                    actions = handleFeaturedNewsEvents(onEvent, onPresenterEvent, row),
                    modifier = Modifier.padding(sidePadding)
                )
            is MyDradaTecContentBlock.TeaserCollection ->
                TeaserCollection(
                    state = item.teaserCollection,
                    videoPlayerConfig = videoPlayerConfig,
                    currentPlayingIndex = position,
                    permissions = permissions,
                    actions = handleTeaserCollectionEvents(onEvent, onPresenterEvent, row),
                    contentPadding = sidePadding
                )
            is MyDradaTecContentBlock.InfoCards ->
                InfoCards(
                    state = item.infoCards,
                    actions = handleInfoCardsEvents(onPresenterEvent),
                    modifier = Modifier.padding(sidePadding)
                )
            is MyDradaTecContentBlock.TagCollection ->
                TagCollection2(
                    title = item.tagCollection.title,
                    tags = item.tagCollection.tags.toImmutableList(),
                    actions = handleTagCollectionEvents(onPresenterEvent),
                    values = sidePadding
                )
            is MyDradaTecContentBlock.Video ->
                Video(
                    state = item.video,
                    videoPlayerConfig = videoPlayerConfig,
                    videoPlayer = if (position == 0u) VisibilityState.Shown else VisibilityState.Hidden,
                    permissions = permissions,
                    actions = handleVideoEvents(onEvent, onPresenterEvent, row),
                    modifier = Modifier.padding(sidePadding).fillMaxWidth()
                )
            is MyDradaTecContentBlock.Scriptlet ->
                Scriptlet(
                    state = item.scriptlet,
                    javascriptInterface = UcJavascriptInterface(),
                    modifier = Modifier.padding(sidePadding)
                        .fillMaxWidth()
                        .heightIn(min = 150.dp)
                )
            is MyDradaTecContentBlock.MarkdownText ->
                MarkdownText(
                    state = item.markdownText,
                    maxLines = null,
                    actions = handleMarkdownTextEvents(onPresenterEvent),
                    modifier = Modifier.padding(sidePadding).fillMaxWidth()
                )
            is MyDradaTecContentBlock.Accordion ->
                Accordion(
                    state = item.accordion,
                    actions = handleAccordionEvents(onPresenterEvent),
                    modifier = Modifier.padding(sidePadding).fillMaxWidth()
                )
        }
    }
}
