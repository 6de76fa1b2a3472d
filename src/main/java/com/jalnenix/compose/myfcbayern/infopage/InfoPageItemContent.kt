package com.jalnenix.compose.myfcbayern.infopage

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalnenix.compose.myfcbayern.MyDradaTecContentBlock
import com.jalnenix.fcb.screens.settings.uc.UcJavascriptInterface

import de.dradatec.miasanmia.tools.VideoPosition
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.accordion.Accordion
import de.dradatec.miasanmia.ui.contentblocks.featuredNews.FeaturedNews
import de.dradatec.miasanmia.ui.contentblocks.infocards.InfoCards
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownText
import de.dradatec.miasanmia.ui.contentblocks.scriptlet.Scriptlet
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollection2
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.TeaserCollection
import de.dradatec.miasanmia.ui.contentblocks.video.Video
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyConfiguration
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration
import de.dradatec.miasanmia.ui.contentblocks.welcome.Welcome
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig

import kotlinx.collections.immutable.toImmutableList

/**
 * Draws one info page row per lazy list index by dispatching on the block type. Each branch opens
 * its own replace group with a distinct key, so switching block type at an index replaces that
 * row's content.
 */
@Suppress("ClassNaming", "PrivateClass")
internal class InfoPageItemContent(
    private val items: List<*>,
    private val content: InfoPageContent,
    private val activeVideo: VideoPosition?,
    private val shopConfiguration: ShopConfiguration,
    private val sidePadding: PaddingValues,
    private val onEvent: (InfoPageEvents) -> Unit,
    private val onPresenterEvent: (InfoPageUiEvent) -> Unit,
    private val videoPlayerConfig: VideoPlayerConfig,
    private val permissions: Set<Permission>
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Compose change flags: bits 1-3 track the scope, bits 4-6 the index
        var dirty = changed
        // The composer is asked only when the caller left both scope bits clear; 4 then means
        // changed and 2 unchanged.
        if ((changed and 6) == 0) {
            dirty = changed or if (composer.changed(scope)) 4 else 2
        }
        // Same for the index: 0x20 means changed and 0x10 unchanged, set only when the caller gave
        // no index bits.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // The body is skipped only when the masked flags equal 0x92, meaning scope (2) and index
        // (0x10) are both unchanged and bit 1 is clear. Bit 1 is passed on as the force flag.
        if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 1)) {
            if (isTraceInProgress()) {
                // Every traceEventStart is paired with the traceEventEnd below, and both run only
                // while tracing is active.
                traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            // Throws ClassCastException if items holds anything other than a
            // MyDradaTecContentBlock.
            val item = items[index] as MyDradaTecContentBlock
            // This group is closed by the final also after the when, so each branch's inner group
            // nests inside it.
            composer.startReplaceGroup(-606901492)
            // The stage, when present, takes the first row
            val row = index.toUInt() + (if (content.stage != null) 1u else 0u)
            // Null unless the active video sits on this row; otherwise it is the active column
            // within the row.
            val position = activeVideo?.takeIf { it.row == row }?.column
            // Adding a block type needs a new branch that starts and ends its own group.
            when (item) {
                is MyDradaTecContentBlock.Welcome -> composer.startReplaceGroup(-1543594815)
                    .also {
                        Welcome(
                            state = item.welcome,
                            jerseyConfig = JerseyConfiguration.getDefault(),
                            shopConfig = shopConfiguration,
                            contentPadding = sidePadding,
                            onEvents = handleWelcomeEvents(onEvent, onPresenterEvent),
                            visibility = VisibilityState.Hidden
                        )
                    }.also { composer.endReplaceGroup() }
                is MyDradaTecContentBlock.FeaturedNews -> composer.startReplaceGroup(-1543579974)
                    .also {
                        FeaturedNews(
                            state = item.featuredNews,
                            playerConfig = videoPlayerConfig,
                            activeIndex = position,
                            metaMapper = remember { TeaserVideoMetaReference() },
                            permissions = permissions,
                            onEvents = handleFeaturedNewsEvents(onEvent, onPresenterEvent, row),
                            modifier = Modifier.padding(sidePadding)
                        )
                    }.also { composer.endReplaceGroup() }
                is MyDradaTecContentBlock.TeaserCollection -> composer.startReplaceGroup(-1543563128)
                    .also {
                        TeaserCollection(
                            state = item.teaserCollection,
                            playerConfig = videoPlayerConfig,
                            active = position,
                            permissions = permissions,
                            onEvents = handleTeaserCollectionEvents(onEvent, onPresenterEvent, row),
                            contentPadding = sidePadding
                        )
                    }.also { composer.endReplaceGroup() }
                is MyDradaTecContentBlock.InfoCards -> composer.startReplaceGroup(-1543543432)
                    .also {
                        InfoCards(
                            state = item.infoCards,
                            onEvents = handleInfoCardsEvents(onEvent, onPresenterEvent),
                            modifier = Modifier.padding(sidePadding)
                        )
                    }.also { composer.endReplaceGroup() }
                is MyDradaTecContentBlock.TagCollection -> composer.startReplaceGroup(-1543533939)
                    .also {
                        TagCollection2(
                            title = item.tagCollection.title,
                            tags = item.tagCollection.tags.toImmutableList(),
                            onEvent = handleTagCollectionEvents(onEvent, onPresenterEvent),
                            contentPadding = sidePadding
                        )
                    }.also { composer.endReplaceGroup() }
                is MyDradaTecContentBlock.Video -> composer.startReplaceGroup(-1543521700)
                    .also {
                        Video(
                            state = item.video,
                            playerConfig = videoPlayerConfig,
                            visibility = if (position == 0u) VisibilityState.Shown else VisibilityState.Hidden,
                            permissions = permissions,
                            onEvents = handleVideoEvents(onEvent, onPresenterEvent, row),
                            modifier = Modifier.padding(sidePadding).fillMaxWidth(),
                            videoPosition = null
                        )
                    }.also { composer.endReplaceGroup() }
                is MyDradaTecContentBlock.Scriptlet -> composer.startReplaceGroup(-1543498270)
                    .also {
                        Scriptlet(
                            state = item.scriptlet,
                            javaScriptInterface = UcJavascriptInterface(),
                            modifier = Modifier.padding(sidePadding)
                                .fillMaxWidth()
                                .heightIn(min = 150.dp)
                        )
                    }.also { composer.endReplaceGroup() }
                is MyDradaTecContentBlock.MarkdownText -> composer.startReplaceGroup(-1543484460)
                    .also {
                        val state = item.markdownText
                        // May be null, in which case MarkdownText receives no screen width.
                        val windowSize = rememberWindowBounds()
                        MarkdownText(
                            state = state,
                            screenWidth = windowSize?.width,
                            onEvent = handleMarkdownTextEvents(onPresenterEvent),
                            modifier = Modifier.padding(sidePadding).fillMaxWidth()
                        )
                    }.also { composer.endReplaceGroup() }
                is MyDradaTecContentBlock.Accordion -> composer.startReplaceGroup(-1543470256)
                    .also {
                        Accordion(
                            state = item.accordion,
                            onEvents = handleAccordionEvents(onPresenterEvent),
                            modifier = Modifier.padding(sidePadding).fillMaxWidth()
                        )
                    }.also { composer.endReplaceGroup() }
            }.also { composer.endReplaceGroup() }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the body is skipped, the group is still advanced, so later groups stay aligned.
            composer.skipToGroupEnd()
        }
    }
}
