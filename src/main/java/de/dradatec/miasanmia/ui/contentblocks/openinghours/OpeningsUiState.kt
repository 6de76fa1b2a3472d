/*
 * Immutable UI states for opening hours: closed with an optional label, no event with the
 * stadium's opening label, at least one time range and the blocks, or a match paired with the
 * blocks.
 */
package de.dradatec.miasanmia.ui.contentblocks.openinghours

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.overviewscreen.OpeningMatch
import de.dradatec.miasanmia.tools.NonEmpty
import java.time.OffsetDateTime
import kotlin.ranges.ClosedRange

@Immutable
internal sealed interface OpeningsUiState {
	@Immutable
	data class Closed(
		val label: String?,
	) : OpeningsUiState
	
	@Immutable
	data class NoEvent(
		val stadiumOpeningLabel: String,
		val stadiumOpeningTime: NonEmpty<ClosedRange<OffsetDateTime>>,
		val blocks: List<Openings.Block>,
	) : OpeningsUiState
	
	@Immutable
	data class Match(
		val match: OpeningMatch,
		val blocks: List<Openings.Block>,
	) : OpeningsUiState
}
