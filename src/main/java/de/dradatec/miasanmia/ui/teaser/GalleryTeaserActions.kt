/*
 * Bundles the card-click callback for a gallery teaser, with an empty default and a merge of two
 * bundles.
 */
package de.dradatec.miasanmia.ui.teaser

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.then

@Immutable
data class GalleryTeaserActions(
    val onCardClick: (state: TeaserState.Gallery) -> Unit,
) {
    companion object {
        val empty = GalleryTeaserActions(
            onCardClick = {
                // No-op
            },
        )
    }

    /**
     * Builds a new instance that joins both handlers with then, so neither operand changes.
     */
    fun combine(rhs: GalleryTeaserActions): GalleryTeaserActions {
        return GalleryTeaserActions(
            onCardClick = this.onCardClick then rhs.onCardClick,
        )
    }
}
