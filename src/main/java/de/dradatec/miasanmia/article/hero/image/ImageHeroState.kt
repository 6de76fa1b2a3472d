/*
 * Holds the data the image hero draws: the image, the optional emblems that ImageHero shows as a
 * banner only when non-null, and an alt text that defaults to null.
 */
package de.dradatec.miasanmia.article.hero.image

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblems

@Immutable
data class ImageHeroState(
    val image: ImageSource,
    val emblems: Emblems?,
    val imageAlt: String? = null
) {
    companion object {
        /**
         * Blank state with an empty image and no emblems.
         */
        val empty = ImageHeroState(
            image = ImageSource.empty,
            emblems = null
        )

        val dummy = ImageHeroState(
            image = ImageSource.empty.copy(
                copyright = "Copyright"
            ),
            emblems = Emblems.dummy
        )
    }
}
