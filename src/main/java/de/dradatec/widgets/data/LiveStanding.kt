/*
 * Converts one standing row from the flash table query into a display model. Each conversion gets
 * a fresh random id, the team fields are flattened, and the query's rank shift is mapped onto the
 * widget's own enum.
 */
package de.dradatec.widgets.data

import de.dradatec.widgets.flashtable.FlashTablePageQuery
import de.dradatec.widgets.flashtable.type.RankShift
import java.util.UUID

data class LiveStanding(
    private val id: String,
    val rank: Int,
    val logo: String,
    private val name: String,
    val nameMedium: String,
    val ownTeam: Boolean,
    val rankShift: LiveStandingRankShift?,
    val games: Int,
    val scoreDifference: String,
    val points: Int
) {
    companion object {
        /**
         * Games is won plus lost plus drawn, e.g. 10 + 3 + 4 = 17. The new UUID makes two
         * conversions of the same row differ.
         */
        fun fromQuery(data: FlashTablePageQuery.TotalStanding) = LiveStanding(
            id = UUID.randomUUID().toString(),
            rank = data.rank,
            logo = data.team.logo.url.toString(),
            name = data.team.name,
            nameMedium = data.team.nameMedium,
            ownTeam = data.team.ownTeam,
            rankShift = when (data.rankShift) {
                // EQUAL becomes UNCHANGED; any value not listed falls to else and gives a null
                // shift.
                RankShift.EQUAL -> LiveStandingRankShift.UNCHANGED
                RankShift.UP -> LiveStandingRankShift.UP
                RankShift.DOWN -> LiveStandingRankShift.DOWN
                else -> null
            },
            games = data.matchesWon + data.matchesLost + data.matchesDrawn,
            scoreDifference = data.scoreDifference,
            points = data.points
        )
    }
}
