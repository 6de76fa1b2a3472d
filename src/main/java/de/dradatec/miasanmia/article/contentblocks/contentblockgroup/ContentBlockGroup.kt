package de.dradatec.miasanmia.article.contentblocks.contentblockgroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.article.contentblocks.contentblockgroup.ContentBlockGroupState.ContentBlock
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.image.Image
import de.dradatec.miasanmia.ui.contentblocks.image.ImageDefaults
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownText
import de.dradatec.miasanmia.ui.contentblocks.membershowcase.MemberShowcase
import de.dradatec.miasanmia.ui.contentblocks.singleteaser.SingleTeaser
import de.dradatec.miasanmia.ui.contentblocks.video.Video
import de.dradatec.miasanmia.ui.contentblocks.video.VideoDefaults
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory

import kotlin.math.roundToInt

/**
 * Renders the visual components of a content block group including its title and content blocks.
 * This component handles both mobile and tablet layouts with appropriate spacing and styling.
 *
 * @param state The state containing the content blocks and title to display
 * @param complete The complete URL string forwarded to the content blocks
 * @param shownIndex The index of the content block that should be marked as visible (null for none)
 * @param videoPlayerConfig Configuration for video playback behavior
 * @param permissions Set of content paywall permissions
 * @param maxWidth The maximum width constraint for content rendering
 * @param actions The content block group actions to be forwarded to individual components
 * @param modifier Optional modifier to apply to the entire content block group
 * @param fraction A function to calculate a factor based on an image's vertical position in its parent
 * @param styles The text styles to use for the content block group
 * @param titleContent Optional composable for rendering optional title of content block group
 */
@Composable
public fun ContentBlockGroup(
    state: ContentBlockGroupState,
    complete: UrlString.Complete?,
    shownIndex: UInt?,
    videoPlayerConfig: VideoPlayerConfig,
    permissions: Set<ContentPaywall>,
    maxWidth: Int?,
    actions: ContentBlockGroupActions,
    modifier: Modifier = Modifier,
    fraction: (Float) -> Float = { 0f },
    styles: ContentBlockGroupTextStyles = ContentBlockGroupDefaults.contentBlockGroupTextStyles(),
    titleContent: @Composable (RowScope.(String) -> Unit)? = { title ->
        Text(title, modifier = Modifier.weight(1f))
    }
) {
    // Only shownIndex 0u marks the left block Shown and only 1u marks the right one. Null or any
    // other value leaves both Hidden.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title row and its trailing spacer appear only when titleContent and state.title are
        // both non-null. Otherwise the group starts directly with the blocks.
        titleContent?.let {
            state.title?.let { title ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Supplying styles.title through LocalTextStyle lets a Text without an
                    // explicit style, like the default titleContent, pick it up.
                    CompositionLocalProvider(
                        LocalTextStyle provides styles.title
                    ) {
                        // The Row's scope is passed as receiver so titleContent can use RowScope
                        // modifiers such as weight(1f).
                        titleContent.invoke(this, title)
                    }
                }
                Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
            }
        }
        // Each side's maxWidth is scaled by the factor Group supplies, rounded to the nearest Int.
        // For example, 1200 at scale 0.5 becomes 600, and 1200 at scale 1 stays 1200. A null
        // maxWidth stays null at any scale.
        Group(
            left = { scale ->
                ContentBlock(
                    index = 0u,
                    block = state.left,
                    permissions = permissions,
                    maxWidth = maxWidth?.let { (it * scale).roundToInt() },
                    complete = complete,
                    videoPlayerConfig = videoPlayerConfig,
                    visibility = if (shownIndex == 0u) VisibilityState.Shown else VisibilityState.Hidden,
                    fraction = fraction,
                    actions = actions
                )
            },
            right = { scale ->
                ContentBlock(
                    index = 1u,
                    block = state.right,
                    permissions = permissions,
                    maxWidth = maxWidth?.let { (it * scale).roundToInt() },
                    complete = complete,
                    videoPlayerConfig = videoPlayerConfig,
                    visibility = if (shownIndex == 1u) VisibilityState.Shown else VisibilityState.Hidden,
                    fraction = fraction,
                    actions = actions
                )
            }
        )
    }
}

/**
 * Arranges two content blocks side by side on larger screens or vertically stacked on smaller screens.
 * Ensures equal distribution of space and proper scaling for each content block.
 * The arrangement adapts based on the device category:
 * - For phones and portrait tablets: vertical stacking with equal scaling for both blocks
 * - For landscape tablets: horizontal layout with equally weighted columns
 */
@Composable
private fun Group(
    modifier: Modifier = Modifier,
    left: @Composable (scale: Float) -> Unit,
    right: @Composable (scale: Float) -> Unit
) {
    // Stacked layouts give each block the full width (scale 1). Side-by-side layouts split it in
    // half (scale 0.5).
    when (AppTheme.deviceCategory) {
        DeviceCategory.Phone, DeviceCategory.TabletPortrait -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                horizontalAlignment = Alignment.Start
            ) {
                left(1f)
                right(1f)
            }
        }
        DeviceCategory.TabletLandscape -> {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
                verticalAlignment = Alignment.Top
            ) {
                // The two Boxes get equal weight, so each takes half the row width left after the
                // large spacing. propagateMinConstraints forces the block to fill that width
                // instead of shrinking to its content.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = true
                ) {
                    // 0.5 matches the half-width column. The spacing between the columns is not
                    // subtracted.
                    left(.5f)
                }
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = true
                ) {
                    right(.5f)
                }
            }
        }
    }
}

/**
 * Renders one block of the group. The index picks the teaser or video listener from actions and
 * matches shownIndex in the caller.
 */
@Composable
private fun ContentBlock(
    index: UInt,
    block: ContentBlock,
    complete: UrlString.Complete?,
    videoPlayerConfig: VideoPlayerConfig,
    visibility: VisibilityState,
    permissions: Set<ContentPaywall>,
    maxWidth: Int?,
    fraction: (Float) -> Float,
    actions: ContentBlockGroupActions,
    modifier: Modifier = Modifier
) {
    when (block) {
        is ContentBlock.MarkdownText -> MarkdownText(block.text, maxWidth, actions.markdownText, modifier)
        is ContentBlock.Image -> {
            // Holds the image's last y position within its parent, written on every layout pass.
            // The fraction wrapper reads it when called rather than capturing it, so it always
            // uses the latest position. remember(fraction) rebuilds the wrapper only when a new
            // fraction function is passed, while this state survives.
            val y = remember { mutableFloatStateOf(0f) }
            // Image, teaser and video are drawn from copies with title set to null. The shared
            // actions are still passed through.
            Image(
                state = block.image.copy(
                    title = null
                ),
                progress = remember(fraction) { { fraction(y.floatValue) } },
                number = maxWidth,
                actions = actions.image,
                sizes = ImageDefaults.imageSizes(
                    transformationPreset = TransformationPreset.Ratio_1x1
                ),
                modifier = modifier.onGloballyPositioned { coordinates ->
                    y.floatValue = coordinates.positionInParent().y
                }
            )
        }
        is ContentBlock.MemberShowcase -> MemberShowcase(block.member, complete, maxWidth, actions.memberShowcase, modifier)
        is ContentBlock.SingleTeaser -> SingleTeaser(
            state = block.teaser.copy(
                title = null
            ),
            videoPlayerConfig = videoPlayerConfig,
            activeVideoPlayer = visibility,
            permissions = permissions,
            maxChars = maxWidth,
            actions = actions.teaser(index),
            modifier = modifier
        )
        is ContentBlock.Video -> {
            // The video uses its default text styles with smaller sizes: subject 14sp on a 16sp
            // line, title 16sp on an 18sp line.
            Video(
                state = block.video.copy(
                    title = null
                ),
                videoPlayerConfig = videoPlayerConfig,
                videoPlayer = visibility,
                permissions = permissions,
                actions = actions.video(index),
                posterWidth = maxWidth,
                styles = VideoDefaults.videoTextStyles().let { styles ->
                    styles.copy(
                        subject = styles.subject.copy(
                            fontSize = 14.sp,
                            lineHeight = 16.sp
                        ),
                        videoTitle = styles.videoTitle.copy(
                            fontSize = 16.sp,
                            lineHeight = 18.sp
                        )
                    )
                }
            )
        }
    }
}
