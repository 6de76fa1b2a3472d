package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.media3.common.util.UnstableApi
import coil3.compose.AsyncImage
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.shared.ExoVideoCard
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.teaser.BasicLandscapeTeaser
import de.dradatec.miasanmia.ui.teaser.LandscapeVideoTeaser
import de.dradatec.miasanmia.ui.teaser.TeaserState
import de.dradatec.miasanmia.ui.teaser.VideoTeaserActions
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily

// Draws a single ticker asset according to its type: image, teaser image, Kaltura video,
// teaser Kaltura video or plain video.
@OptIn(UnstableApi::class)
@Composable
private fun Asset(
    asset: TickerAsset,
    controller: VideoController,
    color: Color,
    fontSize: TextUnit,
    index: Int,
    modifier: Modifier = Modifier,
) {
    when (asset) {
        is TickerAsset.Image -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Cached per controller and asset, so the click lambda is rebuilt only when either
                // of them changes, not on every recomposition.
                val onClick = remember(controller, asset) {
                    { controller.onImageClick(asset.image) }
                }

                Box(
                    modifier
                        .clip(RoundedCornerShape(8))
                        .background(Color.Black)
                        .clickable(onClick = onClick),
                    contentAlignment = Alignment.TopStart
                ) {


                    AsyncImage(
                        model = rememberOptimizedUrl(
                            source = ImageSource.of(asset.image.raw),
                            preset = TransformationPreset.Original,
                            density = index
                        ),
                        contentDescription = "image",
                        modifier = modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                }

                val caption = listOfNotNull(asset.caption, asset.copyright)
                    .joinToString(separator = " | ")
                // Both parts null gives an empty string, so neither the spacer nor the caption
                // text is drawn.
                if (caption.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(AppTheme.spacing.small))
                    Text(
                        text = caption,
                        color = color,
                        fontSize = fontSize,
                        fontWeight = FontWeight.Normal,
                        fontFamily = fcSansFamily,
                    )
                }
            }
        }
        is TickerAsset.TeaserImage -> {
            // This teaser never shows a player, so its state is always Hidden. The image tap
            // arrives through onVideoPlayed and opens asset.url. The play button does nothing.
            BasicLandscapeTeaser(
                text = TeaserText(asset.subtitle, asset.title, "", ""),
                image = ImageSource.of(asset.image),
                videoPlayerConfig = controller.videoPlayerConfig,
                videoState = VisibilityState.Hidden,
                onVideoPlayed = remember(controller, asset) {
                    { controller.onTeaserImageClick(asset.url) }
                },
                onPlayClicked = remember {
                    { }
                },
                modifier = modifier,
                index = index,
            )
        }
        is TickerAsset.KalturaVideo -> {
            // A bare Kaltura video has no title text and an empty paywall set. Tapping the teaser
            // and tapping play both go to onVideoClick.
            LandscapeVideoTeaser(
                teaserData = TeaserState.Video(
                    text = TeaserText.empty,
                    image = ImageSource.of(asset.image),
                    mediaId = asset.kalturaId,
                    videoType = ContentDelivery.OnDemand,
                    paywall = emptySet(),
                ),
                videoPlayerConfig = controller.videoPlayerConfig,
                videoState = if (asset.kalturaId == controller.activeVideo) {
                    // The player is shown only while this asset's kalturaId equals
                    // controller.activeVideo. Every other video asset keeps its teaser image.
                    VisibilityState.Shown
                } else {
                    VisibilityState.Hidden
                },
                permissions = controller.permissions,
                teaserActions = VideoTeaserActions(
                    onTeaserClick = remember(controller, asset) { { controller.onVideoClick(asset) } },
                    onPlayClicked = remember(asset, controller) { { controller.onVideoClick(asset) } },
                    onClosePlayer = remember(controller, asset) { { controller.onVideoPlayerClose(asset.kalturaId) } },
                ),
                modifier = modifier,
                index = index
            )
        }
        is TickerAsset.TeaserKalturaVideo -> {
            // Unlike the bare Kaltura video, this one carries title, subtitle and the asset's own
            // paywall. Its taps go to onTeaserVideoClick instead.
            LandscapeVideoTeaser(
                teaserData = TeaserState.Video(
                    text = TeaserText(asset.subtitle, asset.title, "", ""),
                    image = ImageSource.of(asset.image),
                    mediaId = asset.kalturaId,
                    videoType = ContentDelivery.OnDemand,
                    paywall = asset.paywall,
                ),
                videoPlayerConfig = controller.videoPlayerConfig,
                videoState = if (asset.kalturaId == controller.activeVideo) {
                    // Same rule as above: the player is shown only for the id held in
                    // controller.activeVideo.
                    VisibilityState.Shown
                } else {
                    VisibilityState.Hidden
                },
                permissions = controller.permissions,
                teaserActions = VideoTeaserActions(
                    onTeaserClick = remember(controller, asset) { { controller.onTeaserVideoClick(asset) } },
                    onPlayClicked = remember(controller, asset) { { controller.onTeaserVideoClick(asset) } },
                    onClosePlayer = remember(controller, asset) { { controller.onVideoPlayerClose(asset.kalturaId) } },
                ),
                modifier = modifier,
            )
        }
        is TickerAsset.Video -> {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // A plain video is identified by its raw URL, so closing the player passes the URL
                // where Kaltura assets pass kalturaId.
                ExoVideoCard(
                    videoUrl = asset.url.raw,
                    onExoVideoClick = remember(asset, controller) { { controller.onExoVideoClick(asset) }},
                    onClosePlayer = remember(controller, asset) { { controller.onVideoPlayerClose(asset.url.raw) }},
                    modifier = modifier
                )

                if (!asset.copyright.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(AppTheme.spacing.small))
                    Text(
                        text = asset.copyright,
                        color = color,
                        fontSize = fontSize,
                        fontFamily = fcSansFamily,
                    )
                }
            }

        }
    }
}
