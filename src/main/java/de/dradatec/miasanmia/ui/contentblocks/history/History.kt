/*
 * Renders a history as a vertical timeline of entries. Each entry shows an optional subject, a
 * title and a column of content blocks. The deprecated History wraps everything in its own
 * Timeline list, while history and history2 add items to a caller's lazy list, and all three draw
 * each entry through HistoryBlocks. HistoryBlocks walks the entry's spines, sends paired blocks
 * through Group, which stacks them or sets them side by side by device category, and hands every
 * block to ContentBlock. Each block gets an index derived from its spine position; video and
 * teaser blocks compare it with activeVideoPlayer to decide whether their player is shown, and use
 * it to pick their actions.
 */
package de.dradatec.miasanmia.ui.contentblocks.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.image.Image
import de.dradatec.miasanmia.ui.contentblocks.image.ImageDefaults
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownText
import de.dradatec.miasanmia.ui.contentblocks.membershowcase.MemberShowcase
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.contentblocks.singleteaser.SingleTeaser
import de.dradatec.miasanmia.ui.contentblocks.socialembed.SocialEmbed
import de.dradatec.miasanmia.ui.contentblocks.video.Video
import de.dradatec.miasanmia.ui.contentblocks.video.VideoDefaults
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory

import kotlin.math.roundToInt

// for timeline history
@Composable
private fun HistoryBlocks(
    entry: HistoryEntry,
    playerProfileBackground: UrlString.Complete?,
    videoPlayerConfig: VideoPlayerConfig,
    activeVideoPlayer: UInt?,
    permissions: Set<ContentPaywall>,
    socialEmbedConfig: SocialEmbedConfig,
    width: Int?,
    colors: HistoryColors,
    actions: HistoryActions,
    modifier: Modifier = Modifier,
) {
    // Lays out one entry from top to bottom: subject if present, title, the block column, then a
    // closing spacer.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The gap above the title depends on the subject. With a subject, medium+small goes above
        // it and small goes between subject and title. Without one, medium+extraSmall goes
        // directly above the title.
        if (entry.subject.isNotEmpty()) {
            Spacer(Modifier.height(AppTheme.spacing.medium + AppTheme.spacing.small))
            Text(
                text = entry.subject,
                color = colors.subject,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.height(AppTheme.spacing.small))
        } else {
            Spacer(Modifier.height(AppTheme.spacing.medium + AppTheme.spacing.extraSmall))
        }
        // Font size and line height come from the theme's titleLarge style, but the weight is
        // always forced to bold.
        Text(
            text = entry.title,
            color = colors.title,
            fontSize = MaterialTheme.typography.titleLarge.fontSize,
            fontWeight = FontWeight.Bold,
            lineHeight = MaterialTheme.typography.titleLarge.lineHeight,
        )
        Spacer(Modifier.height(AppTheme.spacing.medium))
        // Consecutive spines are separated by large spacing; the two halves of a Group use the
        // Group's own spacing instead.
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each spine reserves two indices, so blocks in one entry never share an index: spine
            // 0 gets 0 and 1, spine 3 gets 6 and 7. A Single uses only the even index and leaves
            // the odd one unused. Because the index comes from spine position alone, numbering
            // starts at 0 again in every entry.
            entry.blocks.forEachIndexed { index, spine ->
                val leftIndex = index.toUInt() * 2u
                val rightIndex = leftIndex + 1u
                // A Single block fills the column width and receives the unscaled width.
                when (spine) {
                    is HistoryEntry.Spine.Group -> {
                        // Group chooses the scale for each side. The width is multiplied by that
                        // scale and rounded, so width 1000 at scale 0.5 becomes 500. A null width
                        // stays null.
                        Group(
                            left = { scale ->
                                ContentBlock(
                                    index = leftIndex,
                                    block = spine.left,
                                    playerProfileBackground = playerProfileBackground,
                                    videoPlayerConfig = videoPlayerConfig,
                                    activeVideoPlayer = activeVideoPlayer,
                                    permissions = permissions,
                                    socialEmbedConfig = socialEmbedConfig,
                                    width = width?.let {
                                        (scale * it).roundToInt()
                                    },
                                    colors = colors,
                                    actions = actions,
                                )
                            },
                            right = { scale ->
                                ContentBlock(
                                    index = rightIndex,
                                    block = spine.right,
                                    playerProfileBackground = playerProfileBackground,
                                    videoPlayerConfig = videoPlayerConfig,
                                    activeVideoPlayer = activeVideoPlayer,
                                    permissions = permissions,
                                    socialEmbedConfig = socialEmbedConfig,
                                    width = width?.let {
                                        (scale * it).roundToInt()
                                    },
                                    colors = colors,
                                    actions = actions,
                                )
                            },
                        )
                    }

                    is HistoryEntry.Spine.Single -> ContentBlock(
                        index = leftIndex,
                        block = spine.leaf,
                        playerProfileBackground = playerProfileBackground,
                        videoPlayerConfig = videoPlayerConfig,
                        activeVideoPlayer = activeVideoPlayer,
                        permissions = permissions,
                        socialEmbedConfig = socialEmbedConfig,
                        width = width,
                        colors = colors,
                        actions = actions,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
        // Large plus medium spacing after the blocks separates this entry from the next.
        Spacer(modifier = Modifier.height(AppTheme.spacing.large + AppTheme.spacing.medium))
    }
}

/**
 * Renders the column preview on the default preview device and on a 1280 by 800 dp device.
 */
@Preview
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
private fun Preview() {
    AppTheme {
        PreviewContent()
    }
}

// The dummy history laid out in a plain column, the tablet variant in a lazy column.
@Composable
private fun PreviewContent() = ComposableSingletonsHistory.columnHistoryContent()

@Composable
private fun PreviewTabletContent() = ComposableSingletonsHistory.lazyHistoryContent()

/**
 * Places the two halves of a paired spine and tells each slot what fraction of the width it
 * receives, so the callers can scale their width values.
 */
@Composable
private fun Group(
    left: @Composable (scale: Float) -> Unit,
    right: @Composable (scale: Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    val gap = AppTheme.spacing.large
    // The layout is chosen from the theme's device category, so the same entry can switch between
    // stacked and side-by-side forms.
    when (AppTheme.deviceCategory) {
        // On phones and portrait tablets the pair is stacked with medium spacing, and each side
        // gets scale 1 because it spans the full width.
        DeviceCategory.Phone,
        DeviceCategory.TabletPortrait,
            -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                horizontalAlignment = Alignment.Start,
                modifier = modifier,
            ) {
                left(1.0f)
                right(1.0f)
            }
        }

        // In landscape both sides share the row equally through weight 1 each, separated by the
        // large gap, and each side receives scale 0.5.
        DeviceCategory.TabletLandscape -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(space = gap),
                verticalAlignment = Alignment.Top,
                modifier = modifier,
            ) {
                // propagateMinConstraints passes the Box's minimum width on to the content, so the
                // block stretches to fill its half instead of wrapping its own size.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = true,
                ) {
                    left(0.5f)
                }
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = true,
                ) {
                    right(0.5f)
                }
            }
        }
    }
}

/**
 * Renders the lazy-list tablet preview on the same two devices as the column preview.
 */
@Preview
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
private fun PreviewTablet() {
    AppTheme {
        PreviewTabletContent()
    }
}


/**
 * Hosts its own lazy list through Timeline, driven by listState, and shows the state's title and
 * entries. Colors and sizes default from HistoryDefaults, and the sizes are chosen by the current
 * device category.
 */
@Deprecated("only used in old article")
@Composable
fun History(
    data: HistoryState,
    playerProfileBackground: UrlString.Complete?,
    activationOffset: Dp,
    videoPlayerConfig: VideoPlayerConfig,
    activeVideoPlayer: UInt?,
    permissions: Set<ContentPaywall>,
    socialEmbedConfig: SocialEmbedConfig,
    actions: HistoryActions,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    width: Int? = null,
    colors: HistoryColors = HistoryDefaults.historyColors(),
    sizes: HistorySizes = HistoryDefaults.historySizes(AppTheme.deviceCategory),
) {
    // Timeline calls the trailing lambda once for each entry, and HistoryBlocks renders that
    // entry's content.
    Timeline(
        title = data.title,
        entries = data.entries,
        activationOffset = activationOffset,
        modifier = modifier,
        state = listState,
        colors = colors,
        sizes = sizes,
    ) {
        HistoryBlocks(
            entry = it,
            playerProfileBackground = playerProfileBackground,
            videoPlayerConfig = videoPlayerConfig,
            activeVideoPlayer = activeVideoPlayer,
            permissions = permissions,
            socialEmbedConfig = socialEmbedConfig,
            width = width,
            colors = colors,
            actions = actions,
        )
    }
}

/**
 * Adds the title and the entries directly to the caller's lazy list, building each row with
 * HistoryTimeline here instead of delegating to timeline as history does. layoutInfo and
 * activationOffset are forwarded to every row together with the entry's index and id.
 */
fun LazyListScope.history2(
    state: HistoryState,
    playerProfileBackground: UrlString.Complete?,
    layoutInfo: LazyListLayoutInfo,
    activationOffset: Dp,
    videoPlayerConfig: VideoPlayerConfig,
    activeVideoPlayer: UInt?,
    permissions: Set<ContentPaywall>,
    socialEmbedConfig: SocialEmbedConfig,
    width: Int?,
    actions: HistoryActions,
    modifier: Modifier = Modifier,
    colors: HistoryColors,
    sizes: HistorySizes,
) {
    // The title item is added only when the title is non-null. It is shown in upper case, marked
    // as a heading for accessibility, and cut off with an ellipsis after two lines.
    val title = state.title

    // add a title item before entries
    title?.let { t ->
        item(contentType = "title") {
            // The column takes the caller's modifier plus a small start padding.
            Column(
                modifier = modifier.padding(start = AppTheme.spacing.small),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = t.uppercase(),
                    modifier = Modifier.semantics { heading() },
                    color = colors.title,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(Modifier.height(AppTheme.spacing.medium))
            }
        }
    }

    // Entries are keyed by id so that item state stays with its entry when the list changes.
    // Compose lazy lists reject duplicate keys, so ids must be unique within entries.
    itemsIndexed(
        items = state.entries,
        key = { _, v -> v.id },
        contentType = { _, _ -> "entry" }
    ) { index, entry ->
        var itemModifier = modifier
            .clipToBounds()
            .height(IntrinsicSize.Min)
        // Every row is clipped and sized to its minimum intrinsic height, so the timeline drawing
        // is bounded by the content height. The first row fades at its top and the last at its
        // bottom. With a single entry, index 0 is also lastIndex, but the else branch gives that
        // row only the top fade.
        if (index == 0) itemModifier = itemModifier.topFadingEdge(colors.gradient)
        else if (index == state.entries.lastIndex) itemModifier = itemModifier.bottomFadingEdge(colors.gradient)

        // The row's content lambda is the same HistoryBlocks call the other entry points use.
        HistoryTimeline(
            index = index,
            layoutInfo = layoutInfo,
            key = entry.id,
            activationOffset = activationOffset,
            colors = colors,
            sizes = sizes,
            modifier = itemModifier,
        ) {
            HistoryBlocks(
                entry = entry,
                playerProfileBackground = playerProfileBackground,
                videoPlayerConfig = videoPlayerConfig,
                activeVideoPlayer = activeVideoPlayer,
                permissions = permissions,
                socialEmbedConfig = socialEmbedConfig,
                width = width,
                colors = colors,
                actions = actions,
            )
        }
    }
}

/**
 * Takes the same inputs as history2 but delegates item creation, title included, to timeline,
 * which receives HistoryEntry::id as the key function.
 */
fun LazyListScope.history(
    state: HistoryState,
    playerProfileBackground: UrlString.Complete?,
    layoutInfo: LazyListLayoutInfo,
    activationOffset: Dp,
    videoPlayerConfig: VideoPlayerConfig,
    activeVideoPlayer: UInt?,
    permissions: Set<ContentPaywall>,
    socialEmbedConfig: SocialEmbedConfig,
    width: Int?,
    actions: HistoryActions,
    modifier: Modifier = Modifier,
    colors: HistoryColors,
    sizes: HistorySizes,
) {
    timeline(
        title = state.title,
        entries = state.entries,
        layoutInfo = layoutInfo,
        activationOffset = activationOffset,
        key = HistoryEntry::id,
        colors = colors,
        sizes = sizes,
        modifier = modifier,
    ) {
        HistoryBlocks(
            entry = it,
            playerProfileBackground = playerProfileBackground,
            videoPlayerConfig = videoPlayerConfig,
            activeVideoPlayer = activeVideoPlayer,
            permissions = permissions,
            socialEmbedConfig = socialEmbedConfig,
            width = width,
            colors = colors,
            actions = actions,
        )
    }
}

/**
 * Maps the shared parameters onto the composable for one block type. width is forwarded under each
 * component's own parameter name (posterWidth, number, maxLines, placeholder, maxChars), and
 * SocialEmbed receives none.
 */
@Composable
private fun ContentBlock(
    index: UInt,
    block: HistoryEntry.ContentBlock,
    playerProfileBackground: UrlString.Complete?,
    videoPlayerConfig: VideoPlayerConfig,
    activeVideoPlayer: UInt?,
    permissions: Set<ContentPaywall>,
    socialEmbedConfig: SocialEmbedConfig,
    width: Int?,
    colors: HistoryColors,
    actions: HistoryActions,
    modifier: Modifier = Modifier,
) {
    // Image blocks always use the square 1:1 transformation preset. MemberShowcase receives
    // playerProfileBackground as complete and colors.profileText for its text.
    when (block) {
        is HistoryEntry.ContentBlock.Video -> {
            // The video's own title is cleared with copy(title = null) before it is passed on.
            // actions.video(index) binds the actions to this block's index. The default subject
            // and video title styles are shrunk to 14/16 sp and 16/18 sp.
            Video(
                state = block.video.copy(title = null),
                videoPlayerConfig = videoPlayerConfig,
                videoPlayer = when { // shown only while this block is the active video player
                    // When no player is active, every block stays hidden.
                    activeVideoPlayer == null -> VisibilityState.Hidden
                    // Otherwise the player shows only on an exact index match. For example,
                    // activeVideoPlayer 5 shows the right block of spine 2 in every entry that has
                    // such a block.
                    activeVideoPlayer == index -> VisibilityState.Shown
                    else -> VisibilityState.Hidden
                },
                permissions = permissions,
                actions = actions.video(index),
                modifier = modifier,
                posterWidth = width,
                styles = VideoDefaults.videoTextStyles().let { styles ->
                    styles.copy(
                        subject = styles.subject
                            .copy(fontSize = 14.sp, lineHeight = 16.sp),
                        videoTitle = styles.videoTitle
                            .copy(fontSize = 16.sp, lineHeight = 18.sp)
                    )
                },
            )
        }

        is HistoryEntry.ContentBlock.Image -> Image(
            state = block.image,
            number = width,
            actions = actions.image,
            modifier = modifier,
            sizes = ImageDefaults.imageSizes(
                transformationPreset = TransformationPreset.Ratio_1x1
            ),
        )

        is HistoryEntry.ContentBlock.MarkdownText -> MarkdownText(
            state = block.markdownText,
            maxLines = width,
            actions = actions.markdownText,
            modifier = modifier,
        )

        is HistoryEntry.ContentBlock.MemberShowcase -> MemberShowcase(
            state = block.memberShowcase,
            complete = playerProfileBackground,
            placeholder = width,
            actions = actions.memberShowcase,
            modifier = modifier,
            color = colors.profileText
        )

        is HistoryEntry.ContentBlock.SocialEmbed -> SocialEmbed(
            state = block.socialEmbed,
            socialEmbedConfig = socialEmbedConfig,
            actions = actions.socialEmbed,
            modifier = modifier,
        )

        is HistoryEntry.ContentBlock.SingleTeaser -> SingleTeaser(
            state = block.singleTeaser,
            videoPlayerConfig = videoPlayerConfig,
            activeVideoPlayer = when { // shown only while this block is the active video player
                // The teaser follows the same rule as Video: null keeps it hidden, and
                // actions.singleTeaser(index) ties its actions to the same index that decides
                // visibility.
                activeVideoPlayer == null -> VisibilityState.Hidden
                activeVideoPlayer == index -> VisibilityState.Shown
                else -> VisibilityState.Hidden
            },
            permissions = permissions,
            maxChars = width,
            actions = actions.singleTeaser(index),
            modifier = modifier,
        )
    }
}
