/*
 * Bundles the card-click callback for a download teaser, with an empty default and a merge of two
 * bundles.
 */
package de.dradatec.miasanmia.ui.teaser

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.then

@Immutable
data class DownloadTeaserActions(
    val onCardClick: (state: TeaserState.Download) -> Unit,
) {
    companion object {
        val empty = DownloadTeaserActions(
            onCardClick = {
                // No-op
            },
        )
    }

    /**
     * Builds a new instance that joins both handlers with then, so neither operand changes.
     */
    fun combine(rhs: DownloadTeaserActions): DownloadTeaserActions {
        return DownloadTeaserActions(
            onCardClick = this.onCardClick then rhs.onCardClick,
        )
    }
}
