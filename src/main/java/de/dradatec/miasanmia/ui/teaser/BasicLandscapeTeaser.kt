/*
 * Draws a clickable landscape teaser card: a cropped background image under a darkening gradient,
 * optional emblems on the left, a badge row at the top right, teaser text at the bottom and, when
 * asked, a video player over everything. The layout and the emblems decide how wide the image is
 * and which aspect preset its optimized URL requests. The extra slot changes both the gradient
 * drawn over the image and whether the text stands alone or shares a row with that content.
 * Whether the player is shown is decided by the caller through videoPlayer, and the card reports
 * closing through onVideoPlayerClose.
 */
package de.dradatec.miasanmia.ui.teaser

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.composeunstyled.LocalTextStyle
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.tools.formatRelativeTo
import de.dradatec.miasanmia.tools.rememberCurrentOffsetDateTime
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblems
import de.dradatec.miasanmia.ui.contentblocks.shared.EmblemsBanner
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserTextColumn
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import java.time.OffsetDateTime

@Composable
fun BasicLandscapeTeaser(
    teaserText: TeaserText,
    time: OffsetDateTime?,
    backgroundImage: ImageSource,
    emblems: Emblems?,
    videoPlayerConfig: VideoPlayerConfig,
    videoPlayer: VisibilityState,
    videoMetadata: VideoMetadata?,
    onCardClick: () -> Unit,
    onVideoPlayerClose: () -> Unit,
    modifier: Modifier = Modifier,
    layout: TeaserLayout = TeaserLayout.Tv,
    imageWidth: Int? = null,
    showVideo: Boolean = true,
    preventDispose: Boolean = false,
    videoColor: Color = Color.Transparent,
    badge: @Composable RowScope.(iconSize: Dp) -> Unit = {},
    extra: (@Composable () -> Unit)? = null
) {
    // Emblems get their own left column only in the Tv layout; in the Article layout any emblems
    // are still drawn, but over the full-width image.
    val hasEmblems = layout == TeaserLayout.Tv && emblems != null
    // The image width request shrinks with the image itself, e.g. imageWidth 1200 with emblems
    // asks for 1200 * 0.75 = 900 pixels at 4:3; a null imageWidth passes a null width on.
    val widthScale = if (hasEmblems) 0.75f else 1f
    val imageUrl = backgroundImage.rememberOptimizedUrl(
        transformationPreset = if (hasEmblems) TransformationPreset.Ratio_4x3 else TransformationPreset.Ratio_16x9,
        width = imageWidth?.let { (it.toFloat() * widthScale).toInt() }
    )

    // The first stop keeps the upper 23.33% fully transparent, then the dark blue fades in to 70%
    // alpha at the bottom edge.
    val colors = listOf(
        0.2333f to Color(0, 9, 26).copy(alpha = 0.0f),
        1.0f to Color(0, 9, 26).copy(alpha = 0.7f)
    )
    val gradientBrush = Brush.verticalGradient(
        *colors.toTypedArray()
    )

    // Keyed on extra alone, so the draw modifier is rebuilt only when the extra slot switches
    // between null and non-null content or changes identity; the captured gradientBrush comes from
    // constant colors.
    val imageModifier = remember(extra) {
        // The image is drawn first and the overlay multiplied on top, so the gradient only darkens
        // the picture and never covers the emblems or text drawn later.
        Modifier.drawWithCache {
            onDrawWithContent {
                drawContent()
                if (extra == null) {
                    // Without extra the fade starts a third of the way down, e.g. on a 300 px tall
                    // image it is transparent at 100 px and black at 300 px.
                    drawRect(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color.Transparent, Color.Black),
                            startY = size.height / 3f,
                            endY = size.height
                        ),
                        blendMode = BlendMode.Multiply
                    )
                } else {
                    // With extra the brush has no explicit start or end, so its stops span the
                    // whole height of the image.
                    drawRect(
                        brush = gradientBrush,
                        blendMode = BlendMode.Multiply

                    )
                }
            }
        }
    }

    // Clipping comes before background and clickable so the rounded corners bound both the black
    // fill and the click feedback; the caller's modifier is applied inside that.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Color.Black)
            .clickable(onClick = onCardClick)
            .then(modifier),
    ) {
        // Background Image
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(widthScale).fillMaxHeight().align(Alignment.CenterEnd)
                .then(imageModifier), contentScale = ContentScale.Crop
        )

        // Logo Image
        if (emblems != null) {
            // matchParentSize gives the emblem overlay the card's size without letting it take
            // part in the card's measurement.
            Box(Modifier.matchParentSize()) {
                Box(
                    Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxWidth(0.25f)
                        .fillMaxHeight(),
                )
                {
                    // The left block fills the quarter column behind the banner only when the
                    // image has been narrowed to leave room for it.
                    if (hasEmblems) {
                        LeftTeaserBlock(Modifier.fillMaxSize())
                    }
                    // Banner width is 80% of the left quarter, or without the column 80% of that
                    // quarter capped at 200 dp; e.g. a 250 dp quarter gives 200 dp, then 160 dp
                    // wide and 100 dp tall from the 1.6 ratio.
                    EmblemsBanner(
                        emblems,
                        modifier = (if (hasEmblems)
                            Modifier.fillMaxWidth(.8f)
                        else
                            Modifier.widthIn(max = 200.dp)
                                .fillMaxWidth(0.8f)).aspectRatio(1.6f)
                            .align(Alignment.TopCenter),
                    )
                }
            }
        }

        Row(
            modifier = Modifier
                .padding(top = 8.dp, end = 10.dp)
                .align(Alignment.TopEnd),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            verticalAlignment = Alignment.Top,
        ) {
            // The same size is handed to the badge lambda so callers can size their icons to
            // match.
            val iconSize = 28.dp
            badge(iconSize)
        }


        // Bottom content: teaser text
        val subtitle = when (layout) {
            // derivedStateOf reads the ticking current time, so the relative label such as elapsed
            // minutes refreshes as the clock state changes; the remember is rebuilt when time or
            // language changes, and a null time yields a null subtitle.
            TeaserLayout.Article -> {
                val currentNow = rememberCurrentOffsetDateTime()
                val localization = FcbLocalization.language
                remember(time, localization) {
                    derivedStateOf {
                        time?.formatRelativeTo(
                            currentNow.value,
                            FcbLocalization.language
                        )
                    }
                }.value
            }
            TeaserLayout.Tv -> null
        }
        val textStyle = when (layout) {
            // Article teasers use 12 sp for both subject and title; Tv keeps the inherited style.
            TeaserLayout.Article -> LocalTextStyle.current.copy(fontSize = 12.sp)
            TeaserLayout.Tv -> LocalTextStyle.current
        }
        if (extra == null) {
            TeaserTextColumn(
                teaserText = teaserText,
                subtitle = subtitle,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 20.dp).fillMaxWidth(0.9f),
                subjectStyle = textStyle,
                titleStyle = textStyle
            )
        } else {
            // The weighted text column takes whatever width the spacer and the extra box leave.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 20.dp).fillMaxWidth(0.9f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                TeaserTextColumn(
                    teaserText = teaserText,
                    subtitle = subtitle,
                    subjectStyle = textStyle,
                    titleStyle = textStyle,
                    modifier = Modifier.weight(1f)
                )

                Spacer(modifier = Modifier.width(AppTheme.spacing.medium))
                // The extra content is limited to 24% of the height available to the row and sits
                // at its bottom-end corner.
                Box(
                    Modifier.align(Alignment.Bottom)
                        .fillMaxHeight(0.24f),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    extra()
                }
            }
        }

        // Video Player
        if (showVideo && videoMetadata != null && videoPlayer == VisibilityState.Shown) {
            // When this teaser leaves the composition, the player is closed only
            // if it is still shown and disposal is not prevented.
            DisposableEffect(Unit) {
                // The effect is keyed on Unit, so this runs once, when the player block leaves the
                // composition, either because the teaser goes away or because the show condition
                // turns false.
                onDispose {
                    if (videoPlayer == VisibilityState.Shown && !preventDispose) {
                        onVideoPlayerClose()
                    }
                }
            }
            // Placed last in the Box, the player draws above the image, emblems, badges and text.
            VideoPlayer(
                videoMetadata = videoMetadata,
                videoPlayerConfig = videoPlayerConfig,
                onClose = onVideoPlayerClose,
                backgroundColor = videoColor
            )
        }
    }
}
