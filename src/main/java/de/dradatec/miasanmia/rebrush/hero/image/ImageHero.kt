package de.dradatec.miasanmia.rebrush.hero.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.ui.contentblocks.shared.EmblemsBanner
import de.dradatec.miasanmia.ui.contentblocks.shared.Image

/**
 * The article's image hero: the image cropped to [preset], with the team emblems, when the hero
 * has them, at its bottom. A click hands the image to [heroActions].
 */
@Composable
fun ImageHero(
    hero: ImageHeroState,
    preset: TransformationPreset,
    heroActions: ImageHeroActions,
    screenWidth: Int?,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        Image(
            image = hero.image,
            transformationPreset = preset,
            availableWidth = screenWidth,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
            onClick = heroActions.onClick,
        )
        hero.emblems?.let { emblems ->
            EmblemsBanner(emblems = emblems, modifier = Modifier.padding(bottom = 16.dp))
        }
    }
}
