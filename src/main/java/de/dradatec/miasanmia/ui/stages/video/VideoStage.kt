/*
 * Renders a video stage card: a cropped poster requested in a 16:9 preset and darkened toward the
 * bottom, a play icon laid out differently on phones and tablets, subtitle and title text, a
 * TvPlus badge and an optional player overlay. The composable takes a StageState.Video, the user's
 * permission set and a VideoStageActions bundle. Taps on the card go to onCardClick, taps on the
 * play icon to onVideoIconClick, and closing the player to onVideoPlayerClose.
 * AppTheme.deviceCategory drives both the text scaling and the icon layout. Children of the outer
 * Box draw in declaration order, so the player, added last, covers everything else.
 */
package de.dradatec.miasanmia.ui.stages.video

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.ui.stages.StageState
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import coil3.compose.AsyncImage
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.sso.checkForMissingPermissions
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberWindowBounds
import de.dradatec.miasanmia.ui.teaser.ContentPlusIcon
import de.dradatec.miasanmia.ui.teaser.TvPlayIcon
import de.dradatec.miasanmia.ui.teaser.VideoPlayer
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import timber.log.Timber

@Immutable
data class VideoStage(
    val video: VideoStageState,
) {
    companion object {
        /**
         * Sample stage with no poster, no tags and a TvPlus paywall, so the badge logic has a
         * paywall to check.
         */
        val dummy: VideoStage = VideoStage(
            video = VideoStageState(
                caption = "Alle Spiele, alle Tore! Die Highlights s\u00e4mtlicher Spiele der SV Musterstadt Herren gibt es zeitnah nach Schlusspfiff. In der Champions League dauert es aus rechtlichen Gr\u00fcnden bis Mitternacht, ehe die Highlights abrufbar sind.",
                title = "Das ist der SV Musterstadt",
                subTitle = "Im Video",
                kalturaId = "12345",
                id = "1",
                duration = "145",
                posterImage = null,
                tags = emptyList(),
                paywall = setOf(ContentPaywall.TvPlus),
                contentDelivery = ContentDelivery.OnDemand
            )
        )
    }
}

// Preview content showing the video stage with dummy data and no-op actions.
internal val videoStagePreview: @Composable () -> Unit = {
    VideoStage(
        StageState.Video.dummy,
        emptySet(),
        VideoStageActions.empty,
        false,
        VideoPlayerConfig.empty,
        { VideoMetadata() },
        PaddingValues(0.dp),
    )
}

/**
 * permissions is the set the user holds and is compared with the video's paywall. showVideoPlayer
 * toggles the player overlay, and videoMetadata is called with the stage's video only while the
 * player is shown.
 */
@Composable
fun VideoStage(
    state: StageState.Video,
    permissions: Set<ContentPaywall>,
    actions: VideoStageActions,
    showVideoPlayer: Boolean,
    videoPlayerConfig: VideoPlayerConfig,
    videoMetadata: (VideoStageState) -> VideoMetadata,
    padding: PaddingValues,
    modifier: Modifier = Modifier
) {
    val currentDeviceCategory = AppTheme.deviceCategory

    // Both factors are vals with no initializer, so every branch of the when below must assign
    // both. A DeviceCategory branch that left one unassigned would stop the later text style code
    // from compiling.
    val fontSizeFactor: Float
    val lineHeightFactor: Float

    when (currentDeviceCategory) {
        DeviceCategory.Phone -> {
            fontSizeFactor = 1f
            lineHeightFactor = 1f
        }

        DeviceCategory.TabletLandscape,
        DeviceCategory.TabletPortrait -> {
            // Tablets enlarge text, e.g. a 16sp base font becomes 23.2sp, and the line height
            // grows by a smaller 1.33 factor.
            fontSizeFactor = 1.45f
            lineHeightFactor = 1.33f
        }
    }

    // Holds the poster image URL, sized to the window width with the 16:9 preset. When the video
    // has no posterImage, neither remember call runs and the value is null.
    val videoUrl = state.video.posterImage?.let {
        val windowDimension = rememberWindowBounds()
        rememberOptimizedUrl(
            imageSource = it,
            transformationPreset = TransformationPreset.Ratio_16x9,
            widthPx = windowDimension?.width,
        )
    }
    // Only tablet landscape enlarges the tablet play icon group, by 1.4. Tablet portrait and phone
    // keep 1.
    val imageScaleFactor = if (currentDeviceCategory == DeviceCategory.TabletLandscape) {
        1.4f
    } else {
        1f
    }

    // clickable comes before padding, so the 20dp side margins also react to taps. background
    // comes after padding, so black fills only the inner area.
    Box(
        modifier = modifier
            .clickable(role = Role.Button) {
                actions.onCardClick(state.video)
                Timber.d("video icon clicked")
            }
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // The white background shows wherever the cropped image leaves the rounded area uncovered.
        AsyncImage(
            model = videoUrl,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize()
                .clip(RoundedCornerShape(10.dp))
                .background(Color.White)
                .drawWithCache {
                    // drawWithCache builds the brush once per size instead of on every draw. The
                    // gradient runs from transparent to 50% black between height / 1.75 and the
                    // bottom. For a 350px-high image that is from y = 200 to 350, darkening the
                    // lower 150px behind the white text.
                    val colors = listOf(Color.Transparent, Color.Black.copy(alpha = 0.5f))
                    val brush = Brush.verticalGradient(
                        colors = colors,
                        startY = size.height / 1.75f,
                        endY = size.height
                    )
                    onDrawWithContent {
                        drawContent()
                        // Multiply blending darkens the drawn image underneath instead of laying a
                        // flat grey over it.
                        drawRect(brush = brush, blendMode = BlendMode.Multiply)
                    }
                },
            contentScale = ContentScale.Crop
        )
        when (currentDeviceCategory) {
            DeviceCategory.Phone -> {
                // On phones three layers stack in draw order: a 20% black rounded backdrop, a
                // blurred copy of ic_player_play tinted 25% black and offset by -1dp and 1dp as a
                // shadow, then the white TvPlayIcon. All three use the same 0.85 scale so they
                // stay centred on each other.
                val cornerRadius = 12.dp
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(56.dp)
                        .height(45.dp)
                        .scale(0.85f)
                        .clip(RoundedCornerShape(cornerRadius))
                        .background(Color.Black.copy(alpha = 0.2f)),

                    )

                Image(
                    painterResource(R.drawable.ic_player_play), "Play Icon",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .offset((-1).dp, 1.dp)
                        .blur(4.dp)
                        .scale(0.85f)
                        .padding(8.dp),
                    colorFilter = ColorFilter.tint(Color.Black.copy(alpha = 0.25f))
                )

                // The icon click is wired to onVideoIconClick, separate from onCardClick on the
                // surrounding Box.
                TvPlayIcon(
                    onClick = { actions.onVideoIconClick(state.video) },
                    modifier = Modifier
                        .align(Alignment.Center)
                        .scale(0.85f)
                        .padding(8.dp),
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
            else -> {
                // Tablet layout: the whole icon group is scaled by imageScaleFactor, so in
                // landscape the 140x102dp backdrop draws at 196x142.8dp.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .scale(imageScaleFactor)
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    val cornerRadius = 40.dp
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clip(RoundedCornerShape(cornerRadius))
                            .width(140.dp)
                            .height(102.dp)
                            .background(Color.Black.copy(alpha = 0.2f))
                    )

                    // A blurred, 10% black copy with an empty onClick serves only as a shadow. It
                    // is drawn before the white icon so it sits underneath.
                    TvPlayIcon(
                        onClick = {},
                        modifier = Modifier
                            .blur(4.dp)
                            .width(160.dp)
                            .height(110.dp)
                            .align(Alignment.Center),
                        scale = ContentScale.FillHeight,
                        colorFilter = ColorFilter.tint(Color.Black.copy(alpha = 0.1f))
                    )
                    // The tappable white icon, slightly narrower than the shadow copy (170dp
                    // against 160dp plus blur) and sized by FillHeight.
                    TvPlayIcon(
                        onClick = { actions.onVideoIconClick(state.video) },
                        modifier = Modifier
                            .width(170.dp)
                            .height(108.dp)
                            .align(Alignment.Center),
                        scale = ContentScale.FillHeight,
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }
            }
        }

        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both styles take their colour settings from the theme's default typography but size
            // from LocalTextStyle, multiplied by the device factors set above. The two differ only
            // in weight.
            val baseTextStyle = AppTheme.typography.default
            val subTitleTextStyle = baseTextStyle.copy(
                fontSize = LocalTextStyle.current.fontSize * fontSizeFactor,
                fontWeight = FontWeight.Normal,
                lineHeight = LocalTextStyle.current.lineHeight * lineHeightFactor
            )

            val titleTextStyle = baseTextStyle.copy(
                fontSize = LocalTextStyle.current.fontSize * fontSizeFactor,
                fontWeight = FontWeight.Bold,
                lineHeight = LocalTextStyle.current.lineHeight * lineHeightFactor
            )

            // The subtitle sits above the bold title, with 5dp between them, at the bottom-left
            // corner.
            Text(
                text = state.video.subTitle,
                color = Color.White,
                style = subTitleTextStyle
            )
            Spacer(Modifier.height(5.dp))
            Text(
                text = state.video.title,
                color = Color.White,
                style = titleTextStyle
            )
        }

        // Null when the video has no paywall. Otherwise it holds what checkForMissingPermissions
        // returns for the paywall against the user's permissions.
        val permission = state.video.paywall
            ?.let { paywall ->
                paywall.checkForMissingPermissions(
                    currentPermissions = permissions,
                )
            }

        // The badge shows only when that result contains TvPlus. A null result or one without
        // TvPlus draws no badge.
        if (permission?.contains(ContentPaywall.TvPlus) == true) {
            ContentPlusIcon(
                modifier = Modifier
                    .padding(top = 20.dp, end = AppTheme.spacing.medium)
                    .align(Alignment.TopEnd)
            )
        }
        // When shown, the 16:9 player is centred over the card and covers the icons and text. Its
        // metadata comes from the caller's mapping of this stage's video.
        if (showVideoPlayer) {
            VideoPlayer(
                videoMetadata = videoMetadata(state.video),
                videoPlayerConfig = videoPlayerConfig,
                onClose = { actions.onVideoPlayerClose() },
                backgroundColor = Color.Transparent,
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize()
                    .aspectRatio(16f / 9f)
            )
        }
    }
}

/**
 * Three preview configurations: a phone device, and a 611x800dp spec at 420dpi in landscape and in
 * portrait for the two tablet categories.
 */
@Preview(
    name = "PHONE",
    showBackground = true,
    device = Devices.PIXEL_2_XL,
)
@Preview(
    name = "TABLET LANDSCAPE",
    showBackground = true,
    device = "spec:width=611dp,height=800dp,dpi=420,orientation=landscape",
)
@Preview(
    name = "TABLET PORTRAIT",
    showBackground = true,
    device = "spec:width=611dp,height=800dp,dpi=420,orientation=portrait",
)
@Composable
fun VideoStagePreview() {
    AppTheme {
    }
}
