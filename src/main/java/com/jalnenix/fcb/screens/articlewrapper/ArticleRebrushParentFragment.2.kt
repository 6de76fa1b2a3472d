package com.jalnenix.fcb.screens.articlewrapper

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.jalnenix.compose.FanAppActions
import com.jalnenix.compose.toContentBlockActions
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PlayerLink
import de.dradatec.miasanmia.article.ArticleActions
import de.dradatec.miasanmia.article.ArticleContent
import de.dradatec.miasanmia.article.ArticleRebrushViewModel
import de.dradatec.miasanmia.article.contentblocks.contentblockgroup.ContentBlockGroupActions
import de.dradatec.miasanmia.article.hero.image.ImageHeroActions
import de.dradatec.miasanmia.article.hero.video.VideoHeroActions
import de.dradatec.miasanmia.article.hero.video.getVideoMetadata as getHeroVideoMetadata
import de.dradatec.miasanmia.article.hero.video.toVideoTeaserState
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.kaltura.model.getVideoMetadata
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.VideoPosition
import de.dradatec.miasanmia.tools.fcbChannelId
import de.dradatec.miasanmia.tools.nonEmptyOf
import de.dradatec.miasanmia.ui.contentblocks.image.ImageActions
import de.dradatec.miasanmia.ui.contentblocks.markdowntext.MarkdownTextActions
import de.dradatec.miasanmia.ui.contentblocks.membershowcase.MemberShowcaseActions
import de.dradatec.miasanmia.ui.contentblocks.singleteaser.SingleTeaserActions
import de.dradatec.miasanmia.ui.contentblocks.video.VideoContentBlockActions
import de.dradatec.miasanmia.ui.teaser.ArticleTeaserActions
import de.dradatec.miasanmia.ui.teaser.DownloadTeaserActions
import de.dradatec.miasanmia.ui.teaser.GalleryTeaserActions
import de.dradatec.miasanmia.ui.teaser.TeaserActions
import de.dradatec.miasanmia.ui.teaser.VideoTeaserActions
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.appColors

@Composable
internal fun SystemBarControl(
    state: ArticleRebrushViewModel.UiState,
    useLightBars: Boolean,
    setToolbarIconColor: (Color) -> Unit
) {
    val colorTheme = AppTheme.colorTheme
    val view = LocalView.current
    val content = state.content
    // This is false while content is loading or has failed, so toolbar icons are only re-tinted
    // once loaded content has no hero.
    val hasNoHero = content is Response.Success && content.value.hero == null
    val insetsController = view.getInsetsController()
    // The lambda is rebuilt only when useLightBars or colorTheme changes. Light status-bar icons
    // are used only when light bars are requested and the theme is LightMode.
    val isLightStatusBars = remember(useLightBars, colorTheme) {
        {
            when {
                !useLightBars -> false
                else -> colorTheme == ColorTheme.LightMode
            }
        }
    }
    SideEffect {
        when {
            // Preview rendering has no real Activity window to control, so bar changes are skipped
            // there.
            view.isInEditMode -> Unit
            else -> insetsController.isAppearanceLightStatusBars =
                when {
                    // On API level R and below the status bar always gets dark-bar appearance
                    // (light icons), whatever the theme.
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.R -> false
                    else -> isLightStatusBars()
                }
        }
    }
    // Runs on every resume, and again when the theme or hero presence changes, so the bar
    // appearance set here is reapplied after returning from another screen.
    LifecycleResumeEffect(colorTheme, hasNoHero) {
        when {
            view.isInEditMode -> Unit
            else -> insetsController.isAppearanceLightStatusBars = isLightStatusBars()
        }
        when {
            // With a hero, the icon color is left as it is; the hero is drawn behind the toolbar.
            hasNoHero -> setToolbarIconColor(colorTheme.appColors.appBackgroundInverted)
        }
        // Pausing or leaving the screen always restores white toolbar icons and dark-bar
        // appearance, so the next screen starts from that state.
        onPauseOrDispose {
            setToolbarIconColor(Color.White)
            insetsController.isAppearanceLightStatusBars = false
        }
    }
}

@Composable
internal fun Tracking(
    state: ArticleRebrushViewModel.UiState,
    onArticleTrack: (ArticleContent) -> Unit
) {
    // Lets the effect call the newest callback without restarting when only the callback changes.
    val updatedTrack by rememberUpdatedState(onArticleTrack)
    // Tracks once per distinct content value; loading and error states are never tracked.
    LaunchedEffect(state.content) {
        val content = state.content
        if (content is Response.Success) {
            updatedTrack(content.value)
        }
    }
}

internal fun <A : FanAppActions> A.toArticleActions() =
    ArticleActions(
        checkPaywall = checkPaywall,
        hero = toArticleHeroActions(),
        shareLink = shareLink,
        contentBlock = toContentBlockActions(),
        contentBlockGroup = { toContentBlockGroupActions(it) },
    )

private fun <A : FanAppActions> A.toArticleHeroActions(): ArticleActions.Hero {
    val playFullscreen = { videoMetadata: VideoMetadata ->
        checkSub(videoMetadata) { openFullscreenVideo(videoMetadata) }
    }
    return ArticleActions.Hero(
        image = ImageHeroActions(onClick = { showImageDetail(ImageDetailArgs.Images.of(it)) }),
        video = VideoHeroActions(
            onClickTeaser = {
                if (it.kalturaId.isEmpty() && it.contentId != null) navigateToVideoDetailScreen(
                    Err(it.contentId!!)
                ) else navigateToVideoDetailScreen(Ok(it.toVideoTeaserState()))
            },
            onPlay = {
                if (it.kalturaId.isEmpty() && it.contentId != null) navigateToVideoDetailScreen(
                    Err(it.contentId!!)
                ) else {
                    playFullscreen(it.getHeroVideoMetadata())
                }

            }
        )
    )
}

/**
 * Every video in this group shares the row, so (row, column) is what startVideo and endVideo use
 * to tell players apart.
 */
private fun <A : FanAppActions> A.toContentBlockGroupActions(row: UInt): ContentBlockGroupActions {
    val playVideo = { videoMetadata: VideoMetadata, position: VideoPosition ->
        checkSub(videoMetadata) { startVideo(position) }
    }
    // Builds the teaser actions for the teaser at the given row and column
    val toTeaserActions = { teaserRow: UInt ->
        { column: UInt ->
            val position = VideoPosition(teaserRow, column)
            TeaserActions(
                VideoTeaserActions(
                    { navigateToVideoDetailScreen(Ok(it)) },
                    { playVideo(it.getVideoMetadata(), position) },
                    { endVideo(position) }
                ),
                ArticleTeaserActions { linkOut(it.link) },
                GalleryTeaserActions { teaser ->
                    val galleryId = teaser.galleryId
                    // A gallery teaser without an id ignores the click.
                    if (galleryId != null) {
                        showImageDetail(
                            ImageDetailArgs.Gallery(FcbLocalization.language.fcbChannelId, galleryId)
                        )
                    }
                },
                DownloadTeaserActions { downloadTeaserLink(it.downloadUrl) }
            )
        }
    }
    return ContentBlockGroupActions(
        image = ImageActions { showImageDetail(ImageDetailArgs.Images(nonEmptyOf(it), it, null, null)) },
        markdownText = MarkdownTextActions(stringLinkOut),
        memberShowcaseActions = MemberShowcaseActions { id, name ->
            val link = PlayerLink(id, Name(name))
            // Opens the players screen with only the clicked player in the list.
            showPlayers(clickLink = link, all = nonEmptyOf(link))
        },
        singleTeaser = { teaserId ->
            SingleTeaserActions(teaser = toTeaserActions(row)(teaserId))
        },
        video = { column ->
            val position = VideoPosition(row, column)
            VideoContentBlockActions(
                onClickTeaser = { playVideo(it.getVideoMetadata(), position) },
                onPlay = { playVideo(it.getVideoMetadata(), position) },
                onStop = { endVideo(position) }
            )
        }
    )
}

/**
 * Requires the view's context to be the Activity itself, not a wrapper around it.
 */
private fun View.getInsetsController(): WindowInsetsControllerCompat = (context as Activity).let {
    WindowCompat.getInsetsController(it.window, this)
}
