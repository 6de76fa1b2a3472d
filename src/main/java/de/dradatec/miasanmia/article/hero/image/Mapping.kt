/*
 * Builds an ImageHeroState from an image preset fragment, converting it with toImageSource and
 * attaching the given emblems, possibly null.
 */
package de.dradatec.miasanmia.article.hero.image

import de.dradatec.graphql.fragments.fragment.FanappImagePresetFragment
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.ui.contentblocks.shared.Emblems

fun FanappImagePresetFragment.toImageHero(emblems: Emblems?): ImageHeroState {
    return ImageHeroState(
        image = toImageSource(),
        emblems = emblems
    )
}
