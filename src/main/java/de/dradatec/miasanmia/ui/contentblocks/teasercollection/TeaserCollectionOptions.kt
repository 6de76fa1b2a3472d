/*
 * Holds a teaser collection's aspect ratio, cell style and fling setting, with a copy that
 * replaces only the values passed.
 */
package de.dradatec.miasanmia.ui.contentblocks.teasercollection

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.ui.contentblocks.shared.TeaserCell

/**
 * Marked immutable for Compose, which may then skip recomposing readers when given an equal
 * instance.
 */
@Immutable
data class TeaserCollectionOptions(
    val aspectRatio: Float,
    val cell: TeaserCell,
    val fling: Fling,
) {
    // Arguments left null keep the current value.
    fun copy(
        aspectRatio: Float? = null,
        cell: TeaserCell? = null,
        fling: Fling? = null,
    ) = TeaserCollectionOptions(
        aspectRatio = aspectRatio ?: this.aspectRatio,
        cell = cell ?: this.cell,
        fling = fling ?: this.fling,
    )
}
