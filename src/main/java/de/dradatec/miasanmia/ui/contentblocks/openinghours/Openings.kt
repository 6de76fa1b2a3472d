/*
 * Immutable model of one day's openings: a date, an optional main entry, a list of event entries,
 * and blocks of locations and services, where each block wraps either a single entry or a labelled
 * group of entries. Each entry holds a label, optional extra info and optional time ranges. The
 * companion holds a dummy instance built from the current clock.
 */
package de.dradatec.miasanmia.ui.contentblocks.openinghours

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.nonEmptyOf
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import kotlin.ranges.ClosedRange

@Immutable
data class Openings(
	val date: LocalDate,
	val main: Entry?,
	val events: List<Entry>,
	val locationsAndServices: List<Block>,
) {
	
	@Immutable
	data class Entry(
		val label: String,
		val additionalInfo: String?,
		val opening: NonEmpty<ClosedRange<OffsetDateTime>>?,
	)
	
	@Immutable
	sealed interface Block {
		@Immutable
		data class Multiple(
			val group: Group,
		) : Block
		
		@Immutable
		data class Single(
			val entry: Entry,
		) : Block
	}
	
	@Immutable
	data class Group(
		val label: String,
		val entries: List<Entry>,
	)
	
	companion object {
		/**
		 * Built once when the companion initializes; the range ends two hours after a second now()
		 * call, so it spans slightly over two hours.
		 */
		val dummy = Openings(
			date = LocalDate.now(),
			main = Entry(
				label = "Main",
				additionalInfo = "Additional Info",
				opening = nonEmptyOf(
					OffsetDateTime.now()..
							OffsetDateTime.now().plus(2, ChronoUnit.HOURS)
				)
			),
			events = emptyList(),
			locationsAndServices = listOf(
				Block.Multiple(
					Group(
						label = "Group",
						entries = listOf(
							Entry(
								label = "Locations",
								additionalInfo = "Additional Info",
								opening = nonEmptyOf(
									OffsetDateTime.now()..
											OffsetDateTime.now().plus(2, ChronoUnit.HOURS)
								)
							)
						)
					)
				)
			)
		)
		
	}
}
