/*
 * Converts GraphQL opening-hours results into UI state for the opening-hours content blocks.
 * Required values that are missing or unparseable drop the item instead of failing: no title gives
 * no state, an unparseable day is skipped, and a time range with a bad bound is left out. Each
 * day's main entry, events and location/service blocks all pass through toEntry.
 */
package de.dradatec.miasanmia.ui.contentblocks.openinghours

import de.dradatec.graphql.fragments.fragment.FanappOpeningHoursFragment
import de.dradatec.miasanmia.fanapp.OpeningsQuery
import de.dradatec.miasanmia.fanapp.fragment.OpeningEntryFragment
import de.dradatec.miasanmia.tools.parseAsLocalDate
import de.dradatec.miasanmia.tools.parseAsOffsetDateTime
import de.dradatec.miasanmia.tools.toNonEmptyOrNull

/**
 * Returns null when title is absent. The date is stringified and then parsed, so an unparseable
 * date becomes null while the state is still built.
 */
internal fun FanappOpeningHoursFragment.toOpeningHoursState(): OpeningHoursState? {
    return OpeningHoursState(
        title = title ?: return null,
        subtitle = subtitle,
        date = date?.toString()?.parseAsLocalDate(),
        additionalInfo = additionalInfo
    )
}

internal fun OpeningsQuery.Data.toOpenings(): List<Openings> {
    return openings.mapNotNull { opening ->
        Openings(
            date = opening.date.toString().parseAsLocalDate() ?: return@mapNotNull null,
            main = opening.mainOpening?.openingEntryFragment?.toEntry(),
            events =
                opening.eventsOpening.map { eventsOpening ->
                    eventsOpening.openingEntryFragment.toEntry()
                },
            locationsAndServices =
                opening.locationsAndServicesOpening.mapNotNull { locationsAndServicesOpening ->
                    locationsAndServicesOpening.toBlock()
                }
        )
    }
}

/**
 * An opening entry wins over a group, and a value matching neither returns null, which the
 * caller's mapNotNull drops.
 */
private fun OpeningsQuery.LocationsAndServicesOpening.toBlock(): Openings.Block? {
    onOpeningEntry?.openingEntryFragment?.let { entry ->
        return Openings.Block.Single(entry.toEntry())
    }
    onOpeningGroup?.let { group ->
        return Openings.Block.Multiple(
            Openings.Group(
                label = group.label,
                entries = group.openings.map { it.openingEntryFragment.toEntry() }
            )
        )
    }
    return null
}

private fun OpeningEntryFragment.toEntry(): Openings.Entry {
    return Openings.Entry(
        label = label,
        additionalInfo = additionalInfo,
        opening = timeRanges.mapNotNull {
            // Only the range with an unparseable start or end is dropped, not the whole entry.
            val start = it.start.toString().parseAsOffsetDateTime() ?: return@mapNotNull null
            val end = it.end.toString().parseAsOffsetDateTime() ?: return@mapNotNull null
            start..end
        }.toNonEmptyOrNull()
    )
}
