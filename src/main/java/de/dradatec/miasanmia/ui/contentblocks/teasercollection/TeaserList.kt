/*
 * Pairs a list of teasers with a total count, which can exceed the list's size.
 */
package de.dradatec.miasanmia.ui.contentblocks.teasercollection

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.ui.teaser.TeaserState

@Immutable
data class TeaserList(
    val total: Int,
    val teasers: List<TeaserState>
) {
    companion object {
        /**
         * Sample data with total 10 but only 5 identical video teasers.
         */
        val dummy = TeaserList(
            total = 10,
            teasers = List(5) {
                TeaserState.Video.dummy
            },
        )
    }
}
