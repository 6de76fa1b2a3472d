/*
 * Bundles the card button's click handler, which receives that card's link list.
 */
package de.dradatec.miasanmia.ui.contentblocks.infocards

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.Link

@Immutable
data class InfoCardsActions(
    val onButtonClick: (List<Link>) -> Unit
) {
    companion object {
        /**
         * Handler that ignores every click.
         */
        val empty = InfoCardsActions(
            onButtonClick = { }
        )
    }
}
