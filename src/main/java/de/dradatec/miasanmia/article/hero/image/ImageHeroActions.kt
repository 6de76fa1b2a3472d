/*
 * Holds the image hero's click callback; empty is a no-op instance.
 */
package de.dradatec.miasanmia.article.hero.image

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource

@Immutable
data class ImageHeroActions(
    val onClick: (image: ImageSource) -> Unit
) {
    companion object {
        val empty = ImageHeroActions(
            onClick = {}
        )
    }
}
