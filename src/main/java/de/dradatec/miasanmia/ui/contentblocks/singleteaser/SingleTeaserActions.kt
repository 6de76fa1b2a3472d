/*
 * Wraps TeaserActions so a single-teaser block gets its click handlers through one immutable
 * holder, with empty as a shared default built from TeaserActions.empty.
 */
package de.dradatec.miasanmia.ui.contentblocks.singleteaser

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.ui.teaser.TeaserActions

/**
 * Click actions for a single teaser, taken from [TeaserActions]
 */
@Immutable
public data class SingleTeaserActions(
    val teaserActions: TeaserActions,
) {
    public companion object {
        public val empty: SingleTeaserActions =
            SingleTeaserActions(
                teaserActions = TeaserActions.empty,
            )
    }
}
