/*
 * Draws a rounded, clickable portrait card: an image fills the card, an optional icon row sits in
 * the top-right corner, and optional bottom content sits in the bottom-right corner. Clip and
 * click are applied before the caller's modifier, so rounding and touch area cover the full
 * bounds, including any padding the caller adds.
 */
package de.dradatec.miasanmia.ui.teaser

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@Preview
@Composable
private fun Preview() = AppTheme {
}

@Composable
fun BasicPortraitTeaser(
    backgroundImage: ImageSource,
    onCardClick: () -> Unit,
    modifier: Modifier = Modifier,
    width: Int? = null,
    icon: @Composable RowScope.(good: Dp) -> Unit = { },
    bottomContent: (@Composable () -> Unit)? = null,
) = Box(
    modifier = Modifier
        .clip(RoundedCornerShape(8))
        .clickable(onClick = onCardClick)
        .then(modifier),
    contentAlignment = Alignment.TopStart,
) {
    // matchParentSize sizes the image to the box without taking part in measuring it, so the
    // card's size comes from the caller's modifier and the other children.
    AsyncImage(
        model = rememberOptimizedUrl(backgroundImage, TransformationPreset.Ratio_9x12, width),
        contentDescription = null,
        modifier = Modifier
            .matchParentSize(),
    )
    Row(
        modifier = Modifier
            .padding(top = 8.dp, end = 10.dp)
            .align(Alignment.TopEnd),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalAlignment = Alignment.Top,
    ) {
        // The icon lambda receives 28.dp as its parameter, and the icons are spaced by the theme's
        // small spacing.
        icon(28.dp)
    }
    if (bottomContent != null) {
        // The height fraction applies after the bottom padding, so it is 20% of the height that
        // remains; for example, 200dp remaining gives 40dp.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = AppTheme.spacing.medium,
                    bottom = AppTheme.spacing.medium,
                )
                .fillMaxHeight(fraction = .2F),
            contentAlignment = Alignment.BottomEnd,
        ) {
            bottomContent()
        }
    }
}
