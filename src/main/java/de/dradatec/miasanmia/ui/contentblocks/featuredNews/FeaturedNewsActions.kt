package de.dradatec.miasanmia.ui.contentblocks.featuredNews

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.ui.teaser.TeaserActions

/**
 * The interaction events of this composable.
 *
 * @property onButtonClick The callback that should be called when clicking on the button of this block.
 * @property teaserActions The callback that will be used to fetch the [TeaserActions] for every teaser.
 */
@Immutable
data class FeaturedNewsActions(
    val onButtonClick: (links: List<Link>) -> Unit,
    val teaserActions: (page: UInt) -> TeaserActions,
)  {
    /**
     * No-op actions for when no handling is wired up.
     */
    companion object {
        /**
         * Button clicks are ignored and every page index gets TeaserActions.empty.
         */
        val empty = FeaturedNewsActions(
            onButtonClick = { _ -> },
            teaserActions = { TeaserActions.empty },
        )
    }
}
