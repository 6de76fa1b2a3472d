/*
 * Immutable data for one single-teaser block: an id, an optional title, and the teaser's state.
 */
package de.dradatec.miasanmia.ui.contentblocks.singleteaser

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.ui.teaser.TeaserState

import java.util.UUID

@Immutable
public data class SingleTeaserState(
    val id: UUID,
    val title: String?,
    val teaser: TeaserState,
)
