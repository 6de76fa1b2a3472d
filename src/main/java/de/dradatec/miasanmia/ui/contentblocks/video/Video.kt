/*
 * Renders a video content block: an optional title row above a 16:9 card that shows a poster image
 * darkened toward the bottom, a centred play icon, a subtitle and video title at the bottom left,
 * a plus badge when a TvPlus permission is missing, and an inline player laid over the card. The
 * composable holds no state of its own. Clicks are passed out through the actions with the current
 * VideoState, and the player appears only while the caller passes VisibilityState.Shown, closing
 * through onVideoPlayerClose. The preview feeds dummy state and empty configuration, and TestTags
 * together with Title back the default title slot.
 */
package de.dradatec.miasanmia.ui.contentblocks.video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.kaltura.model.getVideoMetadata
import de.dradatec.miasanmia.sso.checkForMissingPermissions
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.teaser.ContentPlusIcon
import de.dradatec.miasanmia.ui.teaser.TvPlayIcon
import de.dradatec.miasanmia.ui.teaser.VideoPlayer
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * Three preview annotations render the same block on a phone and on a tablet in portrait and
 * landscape, with the player hidden and no permissions.
 */
@Preview(
    name = "PHONE",
    device = "id:pixel_2_xl",
    showBackground = true,
)
@Preview(
    name = "TABLET PORTRAIT",
    device = "spec:width=611dp,height=800dp,dpi=420,orientation=portrait",
)
@Preview(
    name = "TABLET LANDSCAPE",
    device = "spec:width=611dp,height=800dp,dpi=420,orientation=landscape",
)
@Composable
fun VideoStagePreview() {
    AppTheme {
        Video(
            state = VideoState.dummy,
            videoPlayerConfig = VideoPlayerConfig.empty,
            videoPlayer = VisibilityState.Hidden,
            permissions = emptySet(),
            actions = VideoContentBlockActions(onCardClick = {}, onVideoIconClick = {}, onVideoPlayerClose = {}),
        )
    }
}

@Composable
fun Video(
    state: VideoState,
    videoPlayerConfig: VideoPlayerConfig,
    videoPlayer: VisibilityState,
    permissions: Set<ContentPaywall>,
    actions: VideoContentBlockActions,
    modifier: Modifier = Modifier,
    posterWidth: Int? = null,
    colors: VideoColors = VideoDefaults.videoColors(),
    styles: VideoTextStyles = VideoDefaults.videoTextStyles(),
    titleContent: (@Composable RowScope.(String) -> Unit)? = { title -> Title(title, testTag = TestTags.Top.TITLE) }
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title row and its spacer appear only when both a slot and a title exist, so passing
        // null for titleContent hides the title even when the state has one.
        if (titleContent != null && state.title != null) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Providing LocalTextStyle lets a slot's Text pick up styles.title without being
                // handed a style; the default Title sets no style of its own.
                CompositionLocalProvider(LocalTextStyle provides styles.title) {
                    titleContent(state.title)
                }
            }
            Spacer(Modifier.height(AppTheme.spacing.medium))
        }

        // fillMaxWidth followed by aspectRatio gives the card a height of its width divided by the
        // landscape ratio. Tapping anywhere on the card calls the same onVideoIconClick as the
        // play icon.
        Box(
            modifier = Modifier
                .clickable {
                    actions.onVideoIconClick.invoke(state)
                }
                .clip(VideoDefaults.shape)
                .background(colors.background)
                .fillMaxWidth()
                .aspectRatio(DisplayFormat.Landscape.aspectRatio),
            contentAlignment = Alignment.TopStart
        ) {
            // The poster is requested at posterWidth when given, otherwise at the window width.
            // With no posterImage the model is null, and the background colour shows through.
            val posterUrl = state.posterImage?.rememberOptimizedUrl(
                transformationPreset = TransformationPreset.Ratio_16x9,
                width = posterWidth ?: rememberWindowBounds()?.width
            )
            AsyncImage(
                model = posterUrl,
                modifier = Modifier
                    .fillMaxSize()
                    .drawWithCache {
                        // The gradient starts at height / 1.75, about 57% down the card. For a 175
                        // px tall card it stays transparent down to 100 px and reaches 50% black
                        // at 175 px, so only the lower part behind the texts is darkened.
                        val gradient = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.5f)
                            ),
                            startY = size.height / 1.75f,
                            endY = size.height
                        )
                        // Drawing the content first and the rectangle second puts the multiplied
                        // gradient on top of the loaded image.
                        onDrawWithContent {
                            drawContent()
                            drawRect(gradient, blendMode = BlendMode.Multiply)
                        }
                    },
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )

            // While a screen reader is active, the icon's semantics are cleared so it is not
            // announced as a separate element; the card's own click still triggers the same
            // action.
            val playIconModifier = Modifier
                .align(alignment = Alignment.Center)
                .let { if (AppTheme.isScreenReaderActive) it.clearAndSetSemantics { } else it }

            // The icon takes 15% of the card width, clamped to 64–150 dp, at a 4:3 ratio. For a
            // 400 dp card, 60 dp is raised to 64 dp, which makes the icon 48 dp tall.
            TvPlayIcon(
                { actions.onVideoIconClick.invoke(state) },
                modifier = playIconModifier
                    .fillMaxWidth(0.15f)
                    .widthIn(min = 64.dp, max = 150.dp)
                    .aspectRatio(4f / 3f),
            )

            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = state.subtitle,
                    style = styles.subject,
                )

                Spacer(Modifier.height(AppTheme.spacing.extraSmall))

                Text(
                    text = state.videoTitle,
                    style = styles.videoTitle,
                )
            }

            // The badge depends only on TvPlus being among the missing permissions; other missing
            // paywall entries show nothing here.
            val missingPermissions = state.paywall.checkForMissingPermissions(permissions)
            val hasSubscriptionIssue = ContentPaywall.TvPlus in missingPermissions
            if (hasSubscriptionIssue) {
                ContentPlusIcon(
                    modifier = Modifier
                        .padding(top = 20.dp, end = AppTheme.spacing.medium)
                        .align(Alignment.TopEnd),
                )
            }

            // Because the player is the last child of the Box and matches its size, it covers the
            // poster, icon, texts and badge. Its transparent background keeps the card's
            // background colour visible around the video.
            with(videoPlayer) {
                if (this == VisibilityState.Shown) {
                    VideoPlayer(
                        videoMetadata = state.getVideoMetadata(),
                        videoPlayerConfig = videoPlayerConfig,
                        onClose = actions.onVideoPlayerClose,
                        backgroundColor = Color.Transparent,
                        modifier = Modifier.matchParentSize(),
                    )
                }
            }
        }
    }
}

/**
 * Test tags of the video block's parts.
 */
internal object TestTags {
    object Top {
        /**
         * The default titleContent applies this tag, which lets tests find the title text.
         */
        const val TITLE = "video_top_title"
    }
}

/**
 * The block's title line, tagged for tests.
 */
@Composable
internal fun Title(text: String, testTag: String, modifier: Modifier = Modifier) {
    // The tag is added to the caller's modifier, so any modifier passed in keeps working alongside
    // it.
    Text(text = text, modifier = modifier.testTag(testTag))
}
