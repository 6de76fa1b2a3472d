/*
 * Renders a video hero as a cropped poster image, a dimming layer and a centred play icon, all
 * stacked in one Box. A click on the image and a click on the play icon each hand the whole state
 * to a separate action callback. The icon also reports its position, so a caller can place
 * something over it.
 */
package de.dradatec.miasanmia.rebrush.hero.video

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.ui.contentblocks.shared.Image
import de.dradatec.miasanmia.ui.teaser.TvPlayIcon

/**
 * The article's video hero: the poster image, darkened, with the play icon in its middle. The
 * play icon's bounds in root coordinates go to [onPlayIconBounds] whenever they change.
 */
@Composable
fun VideoHero(
    state: VideoHeroState,
    imagePreset: TransformationPreset,
    actions: VideoHeroActions,
    maxWidth: Int?,
    modifier: Modifier = Modifier,
    onPlayIconBounds: (Rect) -> Unit = {},
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            image = state.image,
            transformationPreset = imagePreset,
            availableWidth = maxWidth,
            modifier = Modifier
                .drawWithContent {
                    // Content is drawn first so that the translucent black rect lands over the
                    // image; in the other order the image would cover it.
                    drawContent()
                    drawRect(Color.Black.copy(alpha = .35f))
                }
                .fillMaxWidth(),
            contentScale = ContentScale.Crop,
            onClick = { actions.onImageClick(state) },
        )

        // onGloballyPositioned can run after each layout pass, so onPlayIconBounds may receive the
        // same bounds more than once.
        TvPlayIcon(
            onClick = { actions.onVideoIconClick(state) },
            modifier = Modifier.onGloballyPositioned { onPlayIconBounds(it.boundsInRoot()) },
        )
    }
}
