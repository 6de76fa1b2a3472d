/*
 * Renders teaser cards for article, video, gallery and download content, and hosts an inline video
 * player in a fragment. Teaser picks portrait or landscape from DisplayFormat. PortraitTeaser and
 * LandscapeTeaser then branch on the TeaserState subtype, map it onto BasicPortraitTeaser or
 * BasicLandscapeTeaser, and route clicks to the matching member of TeaserActions. Only the
 * landscape video path passes the caller's player visibility and real metadata; the other kinds
 * pass VisibilityState.Hidden and null metadata. VideoPlayer keeps a handle on the fragment it
 * creates, so later pause changes and new callbacks reach it, and clears that handle on release.
 */
package de.dradatec.miasanmia.ui.teaser

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.kaltura.VideoPlayerFragment
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.kaltura.model.getVideoMetadata
import de.dradatec.miasanmia.sso.checkForMissingPermissions
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.shared.FragmentContainer
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

import timber.log.Timber

/**
 * The portrait branch drops videoPlayerConfig, videoPlayer, needsToApplyStatusBarPadding and
 * blockBackgroundColor, so a portrait card never embeds a player. The landscape branch forwards
 * everything and leaves layout at LandscapeTeaser's default.
 */
@Composable
fun Teaser(
    teaser: TeaserState,
    videoPlayerConfig: VideoPlayerConfig,
    videoPlayer: VisibilityState,
    permissions: Set<ContentPaywall>,
    displayFormat: DisplayFormat,
    actions: TeaserActions,
    modifier: Modifier = Modifier,
    leftBlockHeight: Int? = null,
    needsToApplyStatusBarPadding: Boolean = true,
    blockBackgroundColor: Color = Color.Transparent
) = when (displayFormat) {
    DisplayFormat.Landscape -> LandscapeTeaser(
        teaser = teaser,
        videoPlayerConfig = videoPlayerConfig,
        videoPlayer = videoPlayer,
        permissions = permissions,
        actions = actions,
        modifier = modifier,
        leftBlockHeight = leftBlockHeight,
        needsToApplyStatusBarPadding = needsToApplyStatusBarPadding,
        blockBackgroundColor = blockBackgroundColor
    )

    DisplayFormat.Portrait -> PortraitTeaser(
        teaser = teaser,
        permissions = permissions,
        actions = actions,
        modifier = modifier,
        leftBlockHeight = leftBlockHeight
    )
}

/**
 * Each branch wraps its click handler in remember keyed on actions and teaser, so the lambda stays
 * the same object across recompositions until one of those two changes. leftBlockHeight is passed
 * on as the card's width. Only video teasers fill the icon slot, and only video, gallery and
 * download teasers add bottom content.
 */
@Composable
fun PortraitTeaser(
    teaser: TeaserState,
    permissions: Set<ContentPaywall>,
    actions: TeaserActions,
    modifier: Modifier = Modifier,
    leftBlockHeight: Int? = null,
) = when (teaser) {
    is TeaserState.Article -> BasicPortraitTeaser(
        backgroundImage = teaser.backgroundImage,
        onCardClick = remember(actions, teaser) { { actions.articleTeaserActions.onCardClick(teaser) } },
        modifier = modifier,
        width = leftBlockHeight,
    )

    is TeaserState.Video -> BasicPortraitTeaser(
        backgroundImage = teaser.backgroundImage,
        onCardClick = remember(actions, teaser) { { actions.videoTeaserActions.onCardClick(teaser) } },
        modifier = modifier,
        width = leftBlockHeight,
        icon = { iconSize ->
            if (teaser.paywall.checkForMissingPermissions(permissions).contains(ContentPaywall.TvPlus)) {
                // The lock appears only when the set returned by checkForMissingPermissions for
                // the given permissions contains ContentPaywall.TvPlus. Its size comes from the
                // iconSize that BasicPortraitTeaser hands to this slot.
                ContentPlusIcon(Modifier.size(iconSize))
            }
        },
        bottomContent = {
            val onVideoIconClick = remember(actions, teaser) { { actions.videoTeaserActions.onVideoIconClick(teaser) } }
            TvPlayIcon(
                onClick = onVideoIconClick,
                scale = ContentScale.FillHeight
            )
        }
    )

    is TeaserState.Gallery -> BasicPortraitTeaser(
        backgroundImage = teaser.backgroundImage,
        onCardClick = remember(actions, teaser) { { actions.galleryTeaserActions.onCardClick(teaser) } },
        modifier = modifier,
        width = leftBlockHeight,
        bottomContent = { GalleryIcon() }
    )

    is TeaserState.Download -> BasicPortraitTeaser(
        backgroundImage = teaser.backgroundImage,
        onCardClick = remember(actions, teaser) { { actions.downloadTeaserActions.onCardClick(teaser) } },
        modifier = modifier,
        width = leftBlockHeight,
        bottomContent = { DownloadIcon() }
    )
}

/**
 * layout may be null. Each non-video branch falls back to TeaserLayout.Tv, and the video branch
 * makes the same fallback inside LandscapeVideoTeaser. Non-video branches force the player to
 * Hidden, pass null metadata and a remembered no-op close handler. Gallery and download cards pass
 * null emblems. The gallery branch passes no videoColor, so it gets BasicLandscapeTeaser's default
 * rather than blockBackgroundColor.
 */
@Composable
fun LandscapeTeaser(
    teaser: TeaserState,
    videoPlayerConfig: VideoPlayerConfig,
    videoPlayer: VisibilityState,
    permissions: Set<ContentPaywall>,
    actions: TeaserActions,
    modifier: Modifier = Modifier,
    layout: TeaserLayout? = TeaserLayout.Tv,
    leftBlockHeight: Int? = null,
    needsToApplyStatusBarPadding: Boolean = true,
    passStartInsets: Boolean = false,
    blockBackgroundColor: Color = Color.Transparent
) = when (teaser) {
    is TeaserState.Article -> BasicLandscapeTeaser(
        teaserText = teaser.teaserText,
        time = teaser.publishDate,
        backgroundImage = teaser.backgroundImage,
        emblems = teaser.emblems,
        videoPlayerConfig = videoPlayerConfig,
        videoPlayer = VisibilityState.Hidden,
        videoMetadata = null,
        onCardClick = remember(actions, teaser) { { actions.articleTeaserActions.onCardClick(teaser) } },
        onVideoPlayerClose = remember { { } },
        modifier = modifier,
        layout = layout ?: TeaserLayout.Tv,
        imageWidth = leftBlockHeight,
        videoColor = blockBackgroundColor,
    )

    is TeaserState.Video -> LandscapeVideoTeaser(
        teaser = teaser,
        videoPlayerConfig = videoPlayerConfig,
        videoPlayer = videoPlayer,
        permissions = permissions,
        actions = actions.videoTeaserActions,
        modifier = modifier,
        layout = layout,
        leftBlockHeight = leftBlockHeight,
        needsToApplyStatusBarPadding = needsToApplyStatusBarPadding,
        passStartInsets = passStartInsets,
        blockBackgroundColor = blockBackgroundColor
    )

    is TeaserState.Gallery -> BasicLandscapeTeaser(
        teaserText = teaser.teaserText,
        time = teaser.publishDate,
        backgroundImage = teaser.backgroundImage,
        emblems = null,
        videoPlayerConfig = videoPlayerConfig,
        videoPlayer = VisibilityState.Hidden,
        videoMetadata = null,
        onCardClick = remember(actions, teaser) { { actions.galleryTeaserActions.onCardClick(teaser) } },
        onVideoPlayerClose = remember { { } },
        modifier = modifier,
        layout = layout ?: TeaserLayout.Tv,
        imageWidth = leftBlockHeight,
        extra = { GalleryIcon() }
    )

    is TeaserState.Download -> BasicLandscapeTeaser(
        teaserText = teaser.teaserText,
        time = teaser.publishDate,
        backgroundImage = teaser.backgroundImage,
        emblems = null,
        videoPlayerConfig = videoPlayerConfig,
        videoPlayer = VisibilityState.Hidden,
        videoMetadata = null,
        onCardClick = remember(actions, teaser) { { actions.downloadTeaserActions.onCardClick(teaser) } },
        onVideoPlayerClose = remember { { } },
        modifier = modifier,
        layout = layout ?: TeaserLayout.Tv,
        imageWidth = leftBlockHeight,
        videoColor = blockBackgroundColor,
        extra = { DownloadIcon() }
    )
}

/**
 * This is the only landscape path that forwards the caller's videoPlayer state and metadata from
 * getVideoMetadata, so it is where an inline player can show. onVideoPlayerClose is passed
 * straight from actions without remember. The badge slot shows the TV Plus lock. The extra slot
 * shows the play icon, whose semantics are cleared while AppTheme reports an active screen reader,
 * so it is not announced separately from the card.
 */
@Composable
fun LandscapeVideoTeaser(
    teaser: TeaserState.Video,
    videoPlayerConfig: VideoPlayerConfig,
    videoPlayer: VisibilityState,
    permissions: Set<ContentPaywall>,
    actions: VideoTeaserActions,
    modifier: Modifier = Modifier,
    layout: TeaserLayout? = TeaserLayout.Tv,
    leftBlockHeight: Int? = null,
    needsToApplyStatusBarPadding: Boolean = true,
    passStartInsets: Boolean = false,
    blockBackgroundColor: Color = Color.Transparent
) = BasicLandscapeTeaser(
    teaserText = teaser.teaserText,
    time = teaser.publishDate,
    backgroundImage = teaser.backgroundImage,
    emblems = teaser.emblems,
    videoPlayerConfig = videoPlayerConfig,
    videoPlayer = videoPlayer,
    videoMetadata = getVideoMetadata(teaser),
    onCardClick = remember(actions, teaser) { { actions.onCardClick(teaser) } },
    onVideoPlayerClose = actions.onVideoPlayerClose,
    modifier = modifier,
    layout = layout ?: TeaserLayout.Tv,
    imageWidth = leftBlockHeight,
    videoColor = blockBackgroundColor,
    badge = { iconSize ->
        if (teaser.paywall.checkForMissingPermissions(permissions).contains(ContentPaywall.TvPlus)) {
            // Uses the same missing-permission check as the portrait card, sized by the iconSize
            // that BasicLandscapeTeaser supplies.
            ContentPlusIcon(Modifier.size(iconSize))
        }
    },
    extra = {
        val iconModifier = if (AppTheme.isScreenReaderActive) Modifier.clearAndSetSemantics { } else Modifier
        val onVideoIconClick = remember(actions, teaser) { { actions.onVideoIconClick(teaser) } }
        TvPlayIcon(
            onVideoIconClick,
            iconModifier,
            scale = ContentScale.FillHeight
        )
    }
)

/**
 * Embeds a VideoPlayerFragment through FragmentContainer. Whether onClose is null is passed to
 * newInstance as a flag. paused is used twice: as the initial state at creation and as a live
 * control for a fragment that already exists.
 */
@Composable
fun VideoPlayer(
    videoMetadata: VideoMetadata,
    videoPlayerConfig: VideoPlayerConfig,
    onClose: (() -> Unit)?,
    onPlay: (() -> Unit)? = null,
    paused: Boolean = false,
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    // Holds the fragment that is currently attached. create sets it and release clears it, so the
    // effects below act only on a live fragment. It stays null until the first create.
    val playerFragment = remember { mutableStateOf<VideoPlayerFragment?>(null) }

    // Runs on first composition and again whenever paused changes. If no fragment exists yet it
    // does nothing, and the initial state then arrives through newInstance instead. For example,
    // going from paused false to true sets autoplay to false and calls pause().
    LaunchedEffect(paused) {
        playerFragment.value?.apply {
            autoplay = !paused
            if (paused) {
                pause()
            } else {
                play()
            }
        }
    }

    // Re-installs the listener on an existing fragment whenever onClose or onPlay changes, so the
    // fragment calls the current lambdas rather than the ones captured when it was created.
    LaunchedEffect(onClose, onPlay) {
        playerFragment.value?.mInlineListener = object : VideoPlayerFragment.InlineCallback {
            // Playback completion is reported through onClose, so the caller's close handler also
            // serves as its end-of-video handler.
            override fun onComplete() {
                onClose?.invoke()
            }

            override fun onPlay() {
                onPlay?.invoke()
            }
        }
    }
    // The container fills the available space and paints backgroundColor behind the fragment's
    // view.
    FragmentContainer(modifier = modifier
        .fillMaxSize()
        .background(backgroundColor)
        ,
        release = remember(videoMetadata) {
            { it: VideoPlayerFragment ->
                Timber.d("TeaserCard: Release video ${videoMetadata.title}")
                // Pausing, detaching the listener and clearing the handle mean a released fragment
                // no longer calls back into this composition and is no longer driven by the paused
                // effect.
                it.pause()
                it.mInlineListener = null
                playerFragment.value = null
            }
        },
        create = remember(onClose, videoPlayerConfig, videoMetadata, paused, onPlay) {
            {
                Timber.d("TeaserCard: Create video ${videoMetadata.title}")
                // The factory is remembered on onClose, videoPlayerConfig, videoMetadata, paused
                // and onPlay, so a change to any of them yields a new factory lambda. The new
                // fragment gets the server URL, partner id, metadata, tracking config, the
                // null-onClose flag and the current paused value.
                VideoPlayerFragment.newInstance(
                    videoPlayerConfig.serverUrl,
                    videoPlayerConfig.partnerId,
                    videoMetadata,
                    videoPlayerConfig.tracking,
                    onClose == null,
                    paused,
                ).apply {
                    // The listener is attached at creation because the callback effect above may
                    // have run while the handle was still null, in which case it did nothing.
                    mInlineListener = object : VideoPlayerFragment.InlineCallback {
                        override fun onComplete() {
                            onClose?.invoke()
                        }

                        override fun onPlay() {
                            onPlay?.invoke()
                        }
                    }
                    // Publishing the handle lets the pause and callback effects reach this
                    // fragment from their next run on.
                    playerFragment.value = this@apply
                }
            }
        }
    )
}

/**
 * Previews a video card 300 dp wide at 16:9, both on the default device and on a 1280x800 dp
 * screen, using the dummy teaser and empty config and actions.
 */
@Preview
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
private fun VideoCardPreview() {
    LandscapeTeaser(
        teaser = TeaserState.Video.dummy,
        videoPlayerConfig = VideoPlayerConfig.empty,
        videoPlayer = VisibilityState.Hidden,
        permissions = emptySet(),
        actions = TeaserActions.empty,
        modifier = Modifier.width(300.dp).aspectRatio(16f / 9f),
    )
}

/**
 * Same previews for an article card, which always renders with its player hidden.
 */
@Preview
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
private fun ArticleCardPreview() {
    LandscapeTeaser(
        teaser = TeaserState.Article.dummy,
        videoPlayerConfig = VideoPlayerConfig.empty,
        videoPlayer = VisibilityState.Hidden,
        permissions = emptySet(),
        actions = TeaserActions.empty,
        modifier = Modifier.width(300.dp).aspectRatio(16f / 9f),
    )
}

/**
 * Renders the locked-content image with the fixed description "TV Plus Lock" and lets the caller
 * set its size.
 */
@Composable
fun ContentPlusIcon(modifier: Modifier = Modifier) =
    Image(painterResource(id = R.drawable.locked_content), "TV Plus Lock", modifier = modifier)

/**
 * Adds click handling only when onClick is non-null, so a null handler leaves a plain image. The
 * click has no visual indication, carries the Button role, and uses a remembered interaction
 * source. The default tint paints the icon white.
 */
@Composable
fun TvPlayIcon(
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = ColorFilter.tint(Color.White)
) = Image(
    painter = painterResource(R.drawable.ic_player_play),
    contentDescription = "Play Icon",
    modifier = if (onClick == null) modifier else modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        role = Role.Button,
        onClick = onClick
    ),
    contentScale = scale,
    colorFilter = colorFilter
)

/**
 * A null contentDescription makes this icon decorative, so accessibility services skip it.
 */
@Composable
fun GalleryIcon(modifier: Modifier = Modifier) =
    Image(painterResource(id = R.drawable.ic_gallery_new), contentDescription = null, modifier = modifier)

/**
 * Decorative like the gallery icon, but it fills its height and is tinted white.
 */
@Composable
fun DownloadIcon(modifier: Modifier = Modifier) =
    Image(
        painter = painterResource(R.drawable.ic_download),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillHeight,
        colorFilter = ColorFilter.tint(Color.White)
    )

/**
 * A decorative block image that is cropped to fill whatever bounds the modifier gives it.
 */
@Composable
fun LeftTeaserBlock(modifier: Modifier = Modifier) =
    Image(
        painter = painterResource(R.drawable.teaser_block),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
