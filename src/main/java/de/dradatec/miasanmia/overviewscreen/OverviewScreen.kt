/*
 * Renders an overview screen from a view-model state. It switches on the loading response and, on
 * success, builds one lazy column: an optional hero or video stage, a spacing item, then one item
 * per content block. OverviewScreen numbers block rows from 1. It narrows the state's active video
 * (a row and a column) so that only the matching row gets a column index. Content sends each block
 * type to its composable along with its share of OverviewActions. VerticalSpacer separates
 * consecutive blocks by a gap that depends on the device category.
 */
package de.dradatec.miasanmia.overviewscreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.kaltura.model.videoMetadata
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Option
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.accordion.Accordion
import de.dradatec.miasanmia.ui.contentblocks.featuredNews.FeaturedNews
import de.dradatec.miasanmia.ui.contentblocks.infocards.InfoCards
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownText
import de.dradatec.miasanmia.ui.contentblocks.newsletter.Newsletter
import de.dradatec.miasanmia.ui.contentblocks.openinghours.OpeningHours
import de.dradatec.miasanmia.ui.contentblocks.openinghours.Openings
import de.dradatec.miasanmia.ui.contentblocks.scriptlet.Scriptlet
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.contentblocks.tagcollection.TagCollection2
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.TeaserCollection
import de.dradatec.miasanmia.ui.contentblocks.video.Video
import de.dradatec.miasanmia.ui.stages.StageState
import de.dradatec.miasanmia.ui.stages.hero.HeroStage
import de.dradatec.miasanmia.ui.stages.video.VideoStage
import de.dradatec.miasanmia.ui.stages.video.VideoStageState
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import java.time.LocalDate
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Overview screen, displaying a list of content blocks, plus an optional stage (hero or video).
 * @param state The state of the screen.
 * @param triggers The triggers for the screen.
 * @param videoPlayerConfig The configuration for the video player.
 * @param permissions The permissions for the screen.
 * @param ucJavaScriptInterface Interface handed to scriptlet blocks.
 * @param actions The actions for the screen.
 * @param modifier The modifier for the screen.
 * @param hideStage Whether to leave out the spacing item below the stage.
 */
@Composable
fun OverviewScreen(
    state: OverviewViewModel.UiState,
    triggers: Flow<OverviewViewModel.UiTrigger>,
    videoPlayerConfig: VideoPlayerConfig,
    permissions: Set<ContentPaywall>,
    ucJavaScriptInterface: Any?,
    actions: OverviewActions,
    modifier: Modifier = Modifier,
    hideStage: Boolean = false,
) {
    // While loading, nothing is drawn at all. A failure shows the generic error screen, and
    // success unwraps the payload.
    when (val content = state.content) {
        is Response.Loading -> {
        }

        is Response.Failure -> {
            LoadingErrorScreen()
        }

        is Response.Success -> {
            // This shadows the outer Response binding, so from here on `content` is the success
            // payload with its stage and content blocks.
            val content = content.value
            // Horizontal padding is passed into each stage and block rather than set on the
            // LazyColumn, so each child decides how to apply it. TeaserCollection gets it as
            // contentPadding and TagCollection2 as values, while most others get it through a
            // padding modifier.
            val paddingSide = PaddingValues(horizontal = AppTheme.spacing.side)
            // Bottom padding on the list's contentPadding leaves space after the last block. That
            // block gets no VerticalSpacer of its own.
            val paddingBottom = PaddingValues(bottom = AppTheme.spacing.extraLarge)
            LazyColumn(
                modifier = modifier,
                contentPadding = paddingBottom,
            ) {
                // The hero and video checks are separate ifs, not a when, so each stage type
                // becomes its own list item. The cast below repeats the type test just made on the
                // same property.
                if (content.stage is StageState.Hero) {
                    item {
                        Spacer(Modifier.height(AppTheme.spacing.small))
                        HeroStage(
                            state = content.stage as StageState.Hero,
                            permissions = permissions,
                            actions = actions.articleHero,
                            padding = paddingSide,
                        )
                        Spacer(Modifier.height(AppTheme.spacing.medium))
                    }
                }
                if (content.stage is StageState.Video) {
                    item {
                        Spacer(Modifier.height(AppTheme.spacing.small))
                        // The stage is drawn without an inline player. Metadata is pulled from the
                        // stage state through a function reference, not passed as a value.
                        VideoStage(
                            state = content.stage as StageState.Video,
                            permissions = permissions,
                            actions = actions.videoHero,
                            showVideoPlayer = false,
                            videoPlayerConfig = videoPlayerConfig,
                            videoMetadata = VideoStageState::videoMetadata,
                            padding = paddingSide,
                        )
                        Spacer(Modifier.height(AppTheme.spacing.medium))
                    }
                }
                // Only this spacing item depends on hideStage, and the stage items above are drawn
                // either way.
                if (!hideStage) {
                    item {
                        // The top gap is balanced for both cases. With no stage, the gap is medium
                        // plus 16dp. With a hero or video stage, it is the stage item's own
                        // trailing medium spacer plus this 16dp.
                        if (content.stage == null) Spacer(Modifier.height(AppTheme.spacing.medium))
                        Spacer(Modifier.height(16.dp))
                    }
                }

                // Each block's row number is i + 1. If state.activeVideo is row 3, column 1, the
                // block at index 2 receives openingIndex 1, and every other block receives null.
                itemsIndexed(
                    items = content.contentBlocks,
                ) { i, contentBlock ->
                    // Rows are counted from 1
                    Content(
                        i = (i + 1).toUInt(),
                        block = contentBlock,
                        openings = state.openings,
                        matches = state.matches,
                        triggers = triggers,
                        openingIndex = state.activeVideo
                            ?.takeIf { it.row == (i + 1).toUInt() }
                            ?.column,
                        videoPlayerConfig = videoPlayerConfig,
                        permissions = permissions,
                        ucJavaScriptInterface = ucJavaScriptInterface,
                        contentPadding = paddingSide,
                        actions = actions
                    )
                    // The spacer sits inside the same lazy item as its block. With three blocks,
                    // spacers follow indices 0 and 1 only.
                    if (i != content.contentBlocks.lastIndex) VerticalSpacer()
                }
            }
        }
    }
}

/**
 * Maps one content block to its composable. The row number i goes only to featuredNews(i) and
 * teaserCollection(i), so those action sets can tell which row raised a callback. The other blocks
 * share a single action object each. openingIndex is the active video's column in this row, or
 * null when the active video is elsewhere.
 */
@Composable
private fun Content(
    i: UInt,
    block: OverviewContentBlock,
    openings: Map<LocalDate, Response<Openings, Any?>>,
    matches: Map<LocalDate, Response<Option<OpeningMatch>, Any?>>,
    triggers: Flow<OverviewViewModel.UiTrigger>,
    openingIndex: UInt?,
    videoPlayerConfig: VideoPlayerConfig,
    permissions: Set<ContentPaywall>,
    ucJavaScriptInterface: Any?,
    contentPadding: PaddingValues,
    actions: OverviewActions
) {
    when (block) {
        is OverviewContentBlock.FeaturedNews ->
            FeaturedNews(
                state = block.featuredNews,
                videoPlayerConfig = videoPlayerConfig,
                videoPlayer = openingIndex,
                videoMetadata = TeaserState.Video::videoMetadata,
                permissions = permissions,
                actions = actions.featuredNews(i),
                modifier = Modifier.padding(contentPadding),
            )

        is OverviewContentBlock.TeaserCollection ->
            TeaserCollection(
                state = block.teaserCollection,
                videoPlayerConfig = videoPlayerConfig,
                currentPlayingIndex = openingIndex,
                permissions = permissions,
                actions = actions.teaserCollection(i),
                contentPadding = contentPadding,
            )

        is OverviewContentBlock.InfoCards ->
            InfoCards(
                block.infoCards,
                actions.infoCards,
                Modifier.padding(contentPadding)
            )

        is OverviewContentBlock.TagCollection ->
            TagCollection2(
                title = block.tagCollection.title,
                tags = block.tagCollection.tags.toImmutableList(),
                actions = actions.tagCollection,
                values = contentPadding
            )

        is OverviewContentBlock.Video ->
            Video(
                state = block.video,
                videoPlayerConfig = videoPlayerConfig,
                videoPlayer = when (openingIndex) {
                    // The video block shows its player only when the active video points at this
                    // row with column 0. A null index, meaning another row, or any other column
                    // hides it. For example, activeVideo at row 4, column 0 shows the player in
                    // row 4's Video block.
                    0u -> VisibilityState.Shown
                    else -> VisibilityState.Hidden
                },
                permissions = permissions,
                actions = actions.video,
                modifier = Modifier
                    .padding(contentPadding)
                    .fillMaxWidth()
            )

        is OverviewContentBlock.Scriptlet -> Scriptlet(
            state = block.scriptlet,
            javascriptInterface = ucJavaScriptInterface,
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxWidth()
                .heightIn(150.dp),
        )

        is OverviewContentBlock.MarkdownText -> MarkdownText(
            state = block.markdownText,
            maxLines = rememberWindowBounds()?.width ?: 1000,
            actions = actions.markdownText,
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxWidth()
        )

        is OverviewContentBlock.OpeningHours -> OpeningHours(
            state = block.openingHours,
            openings = openings,
            matches = matches,
            actions = actions.openingHours,
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxWidth()
        )

        is OverviewContentBlock.Newsletter -> Newsletter(
            state = block.newsletter,
            triggers = remember(triggers) {
                // Keying remember on triggers keeps the same derived Flow instance across
                // recompositions, and it is rebuilt only when a different triggers flow is passed
                // in. mapNotNull turns each Newsletter trigger into its newsletter payload and
                // drops payloads that are null.
                triggers
                    .mapNotNull { trigger ->
                        when (trigger) {
                            is OverviewViewModel.UiTrigger.Newsletter -> trigger.newsletter
                        }
                    }
            },
            padding = contentPadding,
            height = rememberWindowBounds()?.width ?: 1000,
            actions = actions.newsletterActions,
        )

        is OverviewContentBlock.Accordion -> Accordion(
            state = block.accordion,
            actions = actions.accordionActions,
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxWidth()
        )
    }
}

/**
 * Both branches cover every DeviceCategory the when lists. The when is used as a value with no
 * else, so adding a category requires a branch here. On phones the gap is large plus medium
 * spacing, and both tablet orientations use extraLarge.
 */
@Composable
private fun VerticalSpacer() {
    Spacer(
        Modifier.height(
            when (AppTheme.deviceCategory) {
                DeviceCategory.Phone -> AppTheme.spacing.large + AppTheme.spacing.medium
                DeviceCategory.TabletPortrait, DeviceCategory.TabletLandscape -> AppTheme.spacing.extraLarge
            },
        ),
    )
}

/**
 * Draws the Material share icon tinted with the theme's inverted app background colour. Besides
 * the fixed English contentDescription, the semantics modifier sets a localized description looked
 * up by the key share_video_link.
 */
@Composable
private fun ShareIcon(modifier: Modifier = Modifier) {
    Image(
        imageVector = Icons.Default.Share,
        contentDescription = "Share Icon",
        modifier = modifier.semantics { contentDescription = localize("share_video_link") },
        colorFilter = ColorFilter.tint(AppTheme.appColors.appBackgroundInverted),
    )
}
