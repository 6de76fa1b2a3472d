/*
 * Converts fetched stage fragments of two schemas into hero stage state, dropping teasers that
 * fail to map.
 */
package de.dradatec.miasanmia.ui.stages.hero

import de.dradatec.graphql.fcbtv.fragment.FanappStageFragment
import de.dradatec.miasanmia.fanapp.fragment.StageFragment
import de.dradatec.miasanmia.tools.toNonEmptyOrNull
import de.dradatec.miasanmia.ui.stages.StageState
import de.dradatec.miasanmia.ui.teaser.toTeaserState

fun StageFragment.toHeroStage(): StageState.Hero? {
    // Returns null when the fragment is not a hero stage; it also returns null when
    // toNonEmptyOrNull yields null for the mapped teasers.
    val heroes = onHeroStage?.heroes ?: return null

    return heroes
        .mapNotNull { it.teaserFragment.toTeaserState() }
        .toNonEmptyOrNull()
        ?.let(StageState::Hero)
}

/**
 * The same steps as above, applied to the fan app fragment's teaser type.
 */
fun FanappStageFragment.toHeroStage(): StageState.Hero? {
    val heroes = onHeroStage?.heroes ?: return null

    return heroes
        .mapNotNull { it.fanappTeaserFragment.toTeaserState() }
        .toNonEmptyOrNull()
        ?.let(StageState::Hero)
}
