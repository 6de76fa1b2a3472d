/*
 * Preview composable rendering a video hero from sample state.
 */
package de.dradatec.miasanmia.rebrush.hero.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.dradatec.miasanmia.image.TransformationPreset

/**
 * Uses no-op actions, the Ratio_4x3 preset and a maximum width of 1200, so clicks in the preview
 * do nothing.
 */
internal val videoHeroPreview: @Composable () -> Unit = {
    VideoHero(
        state = VideoHeroState.dummy,
        imagePreset = TransformationPreset.Ratio_4x3,
        actions = VideoHeroActions.empty,
        maxWidth = 1200,
        modifier = Modifier,
    )
}
