/*
 * Holds the Compose lambdas for the image detail screen as properties of a single object, so each
 * call site reads the same lambda instance instead of building a new one. Both preview lambdas
 * render ImageDetailScreen with a UiState copied from the dummy state, no-op callbacks and a
 * full-size modifier on the app background; they differ only in the content they set. The metadata
 * lambda draws a heading and an ImageSource's metadata text, and the icon lambdas each wrap a
 * single Icon.
 */
package de.dradatec.miasanmia.image.imagedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowLeft
import androidx.compose.material.icons.automirrored.filled.ArrowRight
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.getMetadata
import de.dradatec.miasanmia.tools.nonEmptyOf
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize

/**
 * Composable lambdas used by [ImageDetailScreen] and its previews.
 */
object ImageDetailScreenLambdas {
    /**
     * Sets the content to Images with a two-entry non-empty list; the second entry copies the
     * first with only its url changed, so the list holds two different sources. The same dummy
     * source is also passed as the second argument, followed by a text and two nulls.
     */
    internal val imageDetailScreenPreview : @Composable () -> Unit = {
        ImageDetailScreen(
            ImageDetailViewModel.UiState.Companion.dummy.copy(
                content = ImageDetailContent.Images(
                    nonEmptyOf(ImageSource.Companion.dummy, ImageSource.Companion.dummy.copy(url = "aaa")),
                    ImageSource.Companion.dummy,
                    "shf\u00e4 oiasjf \u00fc \u00e4oisj f\u00fcose fo f\u00fcio seo\u00fcif se\u00fco ksj \u00fco \u00fcoihs \u00fcoih hiofse \u00fcohi ",
                    null,
                    null,
                ),
            ),
            onImageSelect = { },
            onFullscreenChange = { },
            onBack = { },
            modifier = Modifier
                .background(AppTheme.appColors.appBackground)
                .fillMaxSize(),
        )
    }

    /**
     * Sets the content to Gallery wrapping a Response.Failure, so the screen renders its failure
     * branch instead of images.
     */
    internal val imageDetailScreenErrorPreview : @Composable () -> Unit = {
        ImageDetailScreen(
            ImageDetailViewModel.UiState.Companion.dummy.copy(
                content = ImageDetailContent.Gallery(
                    Response.Failure("")
                ),
            ),
            onImageSelect = { },
            onFullscreenChange = { },
            onBack = { },
            modifier = Modifier
                .background(AppTheme.appColors.appBackground)
                .fillMaxSize(),
        )
    }

    /**
     * Provides appBackgroundInverted as LocalContentColor for this subtree, so both Text calls
     * below read that color through LocalContentColor.current.
     */
    internal val imageDetailMetadataContent : @Composable (ImageSource) -> Unit = { it: ImageSource ->
        CompositionLocalProvider(
            LocalContentColor provides AppTheme.appColors.appBackgroundInverted,
        ) {
            // Applies medium padding to the top and then to both horizontal sides, leaving the
            // bottom unpadded.
            Column(
                modifier = Modifier
                    .padding(top = AppTheme.spacing.medium)
                    .padding(horizontal = AppTheme.spacing.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Uses bold text at 18sp with a 20sp line height, larger than the 14sp/16sp
                // metadata text below, so it reads as the heading.
                Text(text = localize(key = "image_detail_title", preview = "Details")
                    , color = LocalContentColor.current
                    , fontWeight = FontWeight.Bold
                    , fontSize = 18.sp
                    , lineHeight = 20.sp
                )
                // Adds a small vertical gap between the heading and the metadata.
                Spacer(modifier = Modifier
                    .height(AppTheme.spacing.small)
                )
                // If getMetadata returns null, orEmpty turns it into an empty string, so the
                // heading and spacer still render with an empty text below them.
                Text(text = it.getMetadata().orEmpty()
                    , color = LocalContentColor.current
                    , fontSize = 14.sp
                    , lineHeight = 16.sp
                )
            }
        }
    }

    /**
     * Passes an explicit tint of appBackgroundInverted and a localized description, while the
     * other icons pass no tint and use fixed English descriptions.
     */
    internal val closeIcon : @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_close),
            contentDescription = localize("close"),
            tint = AppTheme.appColors.appBackgroundInverted,
        )
    }

    /**
     * With no tint given, material3 Icon takes its color from LocalContentColor.current at the
     * call site.
     */
    internal val infoIcon : @Composable () -> Unit = {
        Icon(
            Icons.Outlined.Info,
            contentDescription = "info",
        )
    }

    internal val shareIcon : @Composable () -> Unit = {
        Icon(
            Icons.Filled.Share,
            contentDescription = "share image",
        )
    }

    /**
     * AutoMirrored arrows flip in right-to-left layouts, so "previous" keeps pointing in the
     * reading direction.
     */
    internal val previousIcon : @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowLeft,
            contentDescription = "previous",
        )
    }

    internal val nextIcon : @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowRight,
            contentDescription = "next",
        )
    }
}
