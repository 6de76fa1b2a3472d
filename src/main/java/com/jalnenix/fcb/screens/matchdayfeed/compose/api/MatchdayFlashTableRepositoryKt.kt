/*
 * Builds the flash table repository from an ApiService and trims a standings list to its ends plus
 * a window around the own team.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose.api

import com.jalnenix.compose.matchdetail.table.feed.LiveStanding
import de.dradatec.miasanmia.graphql.module.ApiService

internal fun ApiService.getMatchdayFlashTableRepository() = MatchdayFlashTableRepository(this.apolloDataSource)

/**
 * Returns a window of 2*radius+1 items centred on index, shifted inward near either end; e.g. size
 * 10, radius 2: index 0 gives 0..4, index 9 gives 5..9, index 5 gives 3..7.
 */
private fun <A> List<A>.surroundingAt(index: Int, radius: Int): List<A> = when {
    size < radius * 2 + 1 -> this
    index < radius -> subList(0, radius * 2 + 1)
    size - index <= radius -> subList(size - radius * 2 - 1, size)
    else -> subList(index - radius, index + radius + 1)
}

// Keeps the first and last [ends] rows plus the rows around the own team's rank.
internal fun List<LiveStanding>.showSection(ends: Int, surrounding: Int): List<LiveStanding> = if (size < ends * 2 + 1 + surrounding * 2) this else {
    // Rank minus one minus ends is the own team's index in the middle slice when ranks match
    // positions, e.g. ends 1, surrounding 2, 18 rows, rank 10 keeps ranks 1, 8-12 and 18; with no
    // own team, rank 1 gives index -1-ends and the first window.
    val middle = subList(ends, size - ends).surroundingAt(
        (find { it.ownTeam }?.rank ?: 1) - 1 - ends,
        surrounding
    )
    take(ends) + middle + takeLast(ends)
}
