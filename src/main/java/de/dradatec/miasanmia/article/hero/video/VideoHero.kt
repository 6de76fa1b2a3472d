/*
 * Shows the video poster filling the width at the preset's aspect ratio, cropped and darkened by a
 * translucent black overlay, with a play icon centred on top inside a Box. Tapping the image calls
 * onImageClick and tapping the icon calls onVideoIconClick, each with the same state. The rect
 * callback gets the play icon's bounds in root coordinates each time it is laid out.
 */
package de.dradatec.miasanmia.article.hero.video

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.ui.contentblocks.shared.Image
import de.dradatec.miasanmia.ui.contentblocks.shared.aspectRatio
import de.dradatec.miasanmia.ui.teaser.TvPlayIcon
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@Composable
fun VideoHero(
    state: VideoHeroState,
    transformationPreset: TransformationPreset,
    actions: VideoHeroActions,
    imageWidth: Int?,
    modifier: Modifier = Modifier,
    onImageLayoutCoordinatesInRootChanged: (Rect) -> Unit = {},
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            image = state.image,
            transformationPreset = transformationPreset,
            availableWidth = imageWidth,
            modifier = Modifier
                .drawWithContent {
                    // Drawing the content first puts the 35% black rect over the image; in the
                    // other order the image would cover the overlay.
                    drawContent()
                    val overlayColor = Color.Black.copy(alpha = .35f)
                    drawRect(overlayColor)
                }
                .fillMaxWidth()
                .aspectRatio(transformationPreset),
            contentScale = ContentScale.Crop,
            onClick = { actions.onImageClick(state) },
        )

        // It is declared after the image so it draws above it, and the Box's contentAlignment
        // centres it.
        TvPlayIcon(
            onClick = { actions.onVideoIconClick(state) },
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    onImageLayoutCoordinatesInRootChanged(coordinates.boundsInRoot())
                },
        )
    }
}

@Preview
@Composable
private fun Preview() {
    AppTheme {
        // The preview uses the dummy state with no-op actions at a 4:3 preset and an available
        // width of 1200.
        VideoHero(
            state = VideoHeroState.dummy,
            transformationPreset = TransformationPreset.Ratio_4x3,
            actions = VideoHeroActions.empty,
            imageWidth = 1200,
        )
    }
}
