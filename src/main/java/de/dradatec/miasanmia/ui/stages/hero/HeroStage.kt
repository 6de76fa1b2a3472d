package de.dradatec.miasanmia.ui.stages.hero

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.nonEmptyOf
import de.dradatec.miasanmia.ui.teaser.TeaserState

/**
 * The NonEmpty type ensures a hero stage always has at least one card.
 */
@Immutable
data class HeroStage(
    val cards: NonEmpty<TeaserState>,
) {
    companion object {
        val dummy = HeroStage(
            cards = nonEmptyOf(TeaserState.Video.dummy),
        )
    }
}
