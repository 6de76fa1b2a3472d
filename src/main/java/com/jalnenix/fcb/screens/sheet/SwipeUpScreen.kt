/*
 * Renders a swipe-up sheet from a SwipeUp model. A fixed header row sits above a vertically
 * scrolling column that holds an optional hero, optional content blocks and optional related
 * teasers, and each section adds its trailing spacer only when it is present. SwipeUpScreen turns
 * its two callbacks into one SwipeUpActions object. That object sends navigation, links and
 * permission checks to the presenter callback, and sends per-row video player start and stop
 * events to the UiEvent callback. Whether a related teaser shows its inline player depends only on
 * focusedIndex, so a start or end event changes the screen only once the caller passes an updated
 * focusedIndex back in.
 */
package com.jalnenix.fcb.screens.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.jalnenix.fcb.model.backend.SwipeUp
import com.jalnenix.fcb.screens.latest.LatestScreenPresenterEvent
import com.jalnenix.fcb.screens.sheet.SwipeUpViewModel.UiEvent
import com.jalnenix.fcb.utils.helper.VideoHelper
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.stages.video.VideoStageState
import de.dradatec.miasanmia.ui.teaser.ArticleTeaserActions
import de.dradatec.miasanmia.ui.teaser.DownloadTeaserActions
import de.dradatec.miasanmia.ui.teaser.GalleryTeaserActions
import de.dradatec.miasanmia.ui.teaser.TeaserActions
import de.dradatec.miasanmia.ui.teaser.TvPlayIcon
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.teaser.VideoTeaserActions
import de.dradatec.miasanmia.ui.teaser.LandscapeTeaser
import de.dradatec.miasanmia.ui.theme.components.HtmlText
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily

/**
 * These fallbacks apply when SwipeUp leaves backgroundColor or textColor null; here the container
 * colour is used only as the end colour of the hero gradient.
 */
val SwipeUpDefaultContainerColor = Color.Black
val SwipeUpDefaultTextColor = Color.White

@Preview
@Composable
private fun Preview() {
    AppTheme {
    }
}

@Composable
fun SwipeUpScreen(
    swipeUp: SwipeUp,
    focusedIndex: UInt?,
    videoPlayerConfig: VideoPlayerConfig,
    permissions: Set<ContentPaywall>,
    imageWidth: Int,
    onEvent: (UiEvent) -> Unit,
    onPresenterEvent: (LatestScreenPresenterEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The resolved colour is passed to the header, the rich text blocks and the related content
    // title, so all text on the sheet uses the same colour.
    val textColor = swipeUp.textColor ?: SwipeUpDefaultTextColor
    // The actions object is keyed on both callbacks, so the lambdas handed to the children are
    // rebuilt only when either callback instance changes, not on every recomposition.
    val actions = remember(onEvent, onPresenterEvent) {
        onEvent.handleSwipeUpEvents(onPresenterEvent = onPresenterEvent)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Header(
            header = swipeUp.header,
            color = textColor,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Only this inner column scrolls, so the header stays pinned above it; the remembered
        // scroll state keeps the position across recompositions.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            // When there is no hero, both the image and its spacer are skipped, so the content
            // blocks move up directly under the header spacer.
            swipeUp.hero?.let { hero ->
                val backgroundColor = swipeUp.backgroundColor ?: SwipeUpDefaultContainerColor
                // The box is square on phones and portrait tablets and uses the landscape display
                // format on landscape tablets. ImageHero makes the same device check to pick a 1x1
                // or 16x9 crop, so the requested crop matches the box it fills.
                val heroRatio = when (AppTheme.deviceCategory) {
                    DeviceCategory.Phone, DeviceCategory.TabletPortrait -> 1f

                    DeviceCategory.TabletLandscape -> DisplayFormat.Landscape.aspectRatio
                }
                Hero(
                    hero = hero,
                    backgroundColor = backgroundColor,
                    imageWidth = imageWidth,
                    onVideoClick = actions.onHeroVideoClick,
                    modifier = Modifier.fillMaxWidth().aspectRatio(heroRatio)
                )
                Spacer(modifier = Modifier.height(AppTheme.spacing.large))
            }

            // Content blocks use the theme's small horizontal padding, while related content uses
            // a fixed 24dp inset.
            swipeUp.contentBlocks?.let { blocks ->
                ContentBlocks(
                    blocks = blocks,
                    color = textColor,
                    imageWidth = imageWidth,
                    onLinkClick = actions.onLinkClick,
                    modifier = Modifier.padding(horizontal = AppTheme.spacing.small)
                )
                Spacer(modifier = Modifier.height(AppTheme.spacing.large))
            }

            swipeUp.relatedContent?.let { content ->
                RelatedContent(
                    content = content,
                    color = textColor,
                    focusedIndex = focusedIndex,
                    config = videoPlayerConfig,
                    permissions = permissions,
                    imageWidth = imageWidth,
                    teaserActions = actions.teaserActions,
                    modifier = Modifier.padding(horizontal = 24.dp)
                )
                Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
            }
        }
    }
}

/**
 * SpaceAround with zero-width side texts still centres the title. For example, with a 300px row
 * and a 100px title, the 200px of free space gives the title a start of 100px. Side texts of
 * unequal width shift the title off centre.
 */
@Composable
private fun Header(header: SwipeUp.Header, color: Color, modifier: Modifier = Modifier) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceAround,
        modifier = modifier
    ) {
        // The title passes fontSize and lineHeight as Text parameters, and these override the
        // values in the shared style; the side texts keep 14sp and 16sp.
        val commonStyle =
            TextStyle(color = color, fontSize = 14.sp, fontFamily = fcSansFamily, lineHeight = 16.sp)
        // A null side text becomes an empty string, so the Row always has three children and the
        // spacing stays the same.
        Text(text = header.textLeft ?: "", style = commonStyle)
        Text(
            text = header.title,
            style = commonStyle,
            fontSize = 20.sp,
            lineHeight = 22.sp,
        )
        Text(text = header.textRight ?: "", style = commonStyle)
    }
}

@Composable
private fun Hero(
    hero: SwipeUp.Hero,
    backgroundColor: Color,
    imageWidth: Int,
    onVideoClick: (VideoStageState) -> Unit,
    modifier: Modifier = Modifier
) {
    // The content is drawn first, then a gradient over the lower half, running from transparent at
    // mid-height to backgroundColor at the bottom. For example, a 400px-tall hero fades between
    // y=200 and y=400 and leaves the top half untouched.
    val gradientModifier: Modifier = Modifier.drawWithContent {
        drawContent()
        drawRect(
            brush = Brush.verticalGradient(
                colors = listOf(Color.Transparent, backgroundColor),
                startY = size.height / 2,
                endY = size.height
            )
        )
    }
    // An image hero carries the gradient on its own sized modifier. A video hero applies the
    // gradient only to the poster, so the play icon, drawn after it, is not faded.
    when (hero) {
        is SwipeUp.Hero.Image ->
            ImageHero(hero.image, modifier = modifier.then(gradientModifier), imageWidth = imageWidth)

        is SwipeUp.Hero.Video ->
            Box(modifier = modifier) {
                // Without a poster image the box holds only the play icon over an empty area of
                // the hero's size.
                hero.video.posterImage?.let { poster ->
                    ImageHero(
                        poster,
                        modifier = gradientModifier.matchParentSize(),
                        imageWidth = imageWidth
                    )
                }
                // The click hands the hero video to onVideoClick; through handleSwipeUpEvents this
                // first asks the presenter for a permission check, and fullscreen opens only on
                // success.
                TvPlayIcon(
                    onClick = { onVideoClick(hero.video) },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = AppTheme.spacing.medium, bottom = AppTheme.spacing.medium)
                        .width(56.dp)
                )
            }
    }
}

@Composable
private fun ImageHero(source: ImageSource, imageWidth: Int, modifier: Modifier = Modifier) {
    val ratio = when (AppTheme.deviceCategory) {
        DeviceCategory.Phone, DeviceCategory.TabletPortrait -> TransformationPreset.Ratio_1x1

        DeviceCategory.TabletLandscape -> TransformationPreset.Ratio_16x9
    }
    // The optimized URL is built from the source, the crop preset and the caller-supplied
    // imageWidth; a null contentDescription marks the image as decorative for accessibility.
    AsyncImage(
        model = rememberOptimizedUrl(source, ratio, imageWidth),
        contentDescription = null,
        modifier = modifier,
    )
}

@Composable
private fun ContentBlocks(
    blocks: List<SwipeUp.ContentBlock>,
    color: Color,
    imageWidth: Int,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium), horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Image blocks request the Original preset rather than a device-based crop, so they keep
        // their own proportions. Links inside rich text reach onLinkClick as plain strings.
        blocks.forEach { block ->
            when (block) {
                is SwipeUp.ContentBlock.Image ->
                    AsyncImage(
                        model = rememberOptimizedUrl(block.image, TransformationPreset.Original, imageWidth),
                        contentDescription = null
                    )

                is SwipeUp.ContentBlock.RichText ->
                    HtmlText(
                        text = block.text,
                        onLinkClick = onLinkClick,
                        color = color,
                        lineHeight = 16.sp,
                        fontSize = 14.sp
                    )
            }
        }
    }
}

@Composable
private fun RelatedContent(
    content: SwipeUp.RelatedContent,
    color: Color,
    focusedIndex: UInt?,
    config: VideoPlayerConfig,
    permissions: Set<ContentPaywall>,
    imageWidth: Int,
    teaserActions: (UInt) -> TeaserActions,
    modifier: Modifier = Modifier
) {
    Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top, modifier = modifier) {
        // The title is shown in upper case; with no title, both the text and its large spacer are
        // left out and the teasers start at the top.
        content.title?.let { title ->
            Text(
                text = title.uppercase(),
                color = color,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
                lineHeight = 22.sp,
            )
            Spacer(modifier = Modifier.height(AppTheme.spacing.large))
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
            horizontalAlignment = Alignment.Start
        ) {
            // The list index becomes a UInt row, which is compared with focusedIndex and passed to
            // teaserActions. The same row later comes back in StartVideoPlayer and EndVideoPlayer;
            // for example, the third teaser has idx 2 and row 2u.
            content.teasers.forEachIndexed { idx, teaser ->
                val row = idx.toUInt()
                // Only the teaser whose row equals focusedIndex gets VisibilityState.Shown; with
                // focusedIndex null, every teaser gets Hidden.
                LandscapeTeaser(
                    teaser = teaser,
                    videoPlayerConfig = config,
                    videoPlayer = if (focusedIndex != null && focusedIndex == row) {
                        VisibilityState.Shown
                    } else {
                        VisibilityState.Hidden
                    },
                    permissions = permissions,
                    actions = teaserActions(row),
                    modifier = Modifier.aspectRatio(DisplayFormat.Landscape.aspectRatio)
                )
            }
        }
    }
}

/**
 * The hero video opens fullscreen only from the CheckPermissions success callback, so nothing
 * plays before the check passes.
 */
private fun ((UiEvent) -> Unit).handleSwipeUpEvents(onPresenterEvent: (LatestScreenPresenterEvent) -> Unit) =
    SwipeUpActions(
        onHeroVideoClick = { video ->
            onPresenterEvent(
                LatestScreenPresenterEvent.CheckPermissions(
                    metadata = VideoHelper.metaFrom(video),
                    onSuccess = {
                        onPresenterEvent(LatestScreenPresenterEvent.OpenFullscreenVideo(VideoHelper.metaFrom(video)))
                    },
                )
            )
        },
        onLinkClick = { link ->
            onPresenterEvent(LatestScreenPresenterEvent.StringLink(link))
        },
        teaserActions = { row ->
            handleTeaserEvents(onPresenterEvent, row.toInt())
        }
    )

/**
 * This builds the callbacks for one teaser row. A video icon click goes to the presenter as
 * CheckPermissions, and only its onSuccess sends StartVideoPlayer for this row to the UiEvent
 * receiver, so inline playback starts only after the check passes. Closing the player sends
 * EndVideoPlayer for the same row. Card clicks on video, article, gallery and download teasers go
 * straight to the presenter with no permission check. The row arrives as an Int and is turned back
 * into a UInt for the events.
 */
private fun ((UiEvent) -> Unit).handleTeaserEvents(
    onPresenterEvent: (LatestScreenPresenterEvent) -> Unit,
    row: Int
) = TeaserActions(
    videoTeaserActions = VideoTeaserActions(
        onCardClick = { video ->
            onPresenterEvent(LatestScreenPresenterEvent.NavigateToVideoDetailScreen(video))
        },
        onVideoIconClick = { video ->
            onPresenterEvent(
                LatestScreenPresenterEvent.CheckPermissions(
                    metadata = VideoHelper.metaFrom(video),
                    onSuccess = {
                        this(UiEvent.StartVideoPlayer(row.toUInt()))
                    },
                )
            )
        },
        onVideoPlayerClose = {
            this(UiEvent.EndVideoPlayer(row.toUInt()))
        },
    ),
    articleTeaserActions = ArticleTeaserActions(
        onCardClick = { article ->
            onPresenterEvent(LatestScreenPresenterEvent.LinkOut(article.link))
        }
    ),
    galleryTeaserActions = GalleryTeaserActions(
        onCardClick = { gallery ->
            gallery.galleryId?.let {
                // A gallery whose galleryId is null ignores the click, and no event is sent.
                onPresenterEvent(LatestScreenPresenterEvent.ShowGallery(it))
            }
        }
    ),
    downloadTeaserActions = DownloadTeaserActions(
        onCardClick = { download ->
            onPresenterEvent(LatestScreenPresenterEvent.DownloadImage(download.downloadUrl))
        }
    )
)
