/*
 * Bundles a block's teaser text, significance level and cards, and the companion exposes sample
 * data.
 */
package de.dradatec.miasanmia.ui.contentblocks.infocards

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserText

@Immutable
data class InfoCardsState(
	val teaserText: TeaserText,
	val significanceLevel: SignificanceLevel,
	val cards: List<InfoCard>
) {

	companion object {

		val dummy = infocardsDummy

	}

}
