/*
 * Shows an image from an ImageSource. Normally it loads an optimized URL asynchronously; in
 * previews it shows a local placeholder drawable instead. The width-based overload wraps the width
 * in an ImageDimension and hands off to the dimension-based overload. That overload builds the
 * modifier chain in a fixed order: background, then click handling, then the preset's aspect
 * ratio. The background colour is held in remembered state and cleared once loading succeeds, so
 * the backdrop only shows while no image has loaded.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role

import coil3.compose.AsyncImage

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.image.ImageDimension
import de.dradatec.miasanmia.image.px
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@Composable
fun Image(
    image: ImageSource,
    transformationPreset: TransformationPreset,
    availableWidth: Int?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    onClick: ((source: ImageSource) -> Unit)? = null,
    background: Color? = AppTheme.appColors.widgetBackgroundHighlight,
    @DrawableRes fullPlaceholder: Int = R.drawable.arena_full,
    shape: Shape = RectangleShape
) {
    // A null width becomes a null dimension and is passed on as is, with no default width
    // substituted.
    val availableDimension = availableWidth?.let { ImageDimension.Width(it.px) }
    Image(
        image = image,
        transformationPreset = transformationPreset,
        availableDimension = availableDimension,
        modifier = modifier,
        contentScale = contentScale,
        alignment = alignment,
        onClick = onClick,
        background = background,
        fullPlaceholder = fullPlaceholder,
        shape = shape
    )
}

@Composable
fun Image(
    image: ImageSource,
    transformationPreset: TransformationPreset,
    availableDimension: ImageDimension?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    onClick: ((source: ImageSource) -> Unit)? = null,
    background: Color? = AppTheme.appColors.widgetBackgroundHighlight,
    @DrawableRes fullPlaceholder: Int = R.drawable.arena_full,
    shape: Shape = RectangleShape
) {
    // remember has no keys, so this keeps the first background value; a later change to the
    // background argument does not replace it.
    val backgroundColor = remember { mutableStateOf(background) }
    val imageUrl = image.rememberOptimizedUrl(transformationPreset, availableDimension)

    // If the colour is null, either passed in or cleared by onSuccess, the caller's modifier is
    // used unchanged.
    val backgroundModifier =
        backgroundColor.value?.let { modifier.background(it, shape) } ?: modifier

    // The callback receives the same ImageSource that was drawn. Without onClick, no click
    // handling or button role is added.
    val onClickModifier =
        onClick?.let { backgroundModifier.clickable(role = Role.Button, onClick = { it.invoke(image) }) }
            ?: backgroundModifier

    // Aspect ratio goes last in the chain, so the background and clickable area take the same
    // proportions as the image.
    val imageModifier = onClickModifier.aspectRatio(transformationPreset = transformationPreset)

    // In preview mode no URL is loaded and no caption is used; the placeholder drawable fills the
    // same modifier.
    if (AppTheme.isPreview) {
        androidx.compose.foundation.Image(
            painter = painterResource(fullPlaceholder),
            contentDescription = null,
            modifier = imageModifier,
            alignment = alignment,
            contentScale = contentScale
        )
    } else {
        AsyncImage(
            model = imageUrl,
            contentDescription = image.caption,
            modifier = imageModifier,
            // drop the placeholder background once the image is loaded
            onSuccess = { backgroundColor.value = null },
            alignment = alignment,
            contentScale = contentScale
        )
    }
}

/**
 * A preset ratio of 1.5 makes a 300 px wide image 200 px tall. A null ratio returns this modifier
 * unchanged.
 */
fun Modifier.aspectRatio(transformationPreset: TransformationPreset) =
    transformationPreset.aspectRatio?.let { aspectRatio(it.toFloat()) } ?: this
