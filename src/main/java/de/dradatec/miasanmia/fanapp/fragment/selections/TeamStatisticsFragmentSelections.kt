/*
 * Describes a match team's statistics fragment as Apollo compiled selections. __root selects an
 * optional block of team-wide figures and a required list of per-player entries. Each entry nests
 * the player's own fragment (PlayerFragmentSelections.__root) and an optional block of per-player
 * figures. The four private lists are only building blocks. They must stay above __root, because
 * object properties are initialised in declaration order and __root reads them.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLFloat
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.SoccerMatchTeamStatisticsDetails
import de.dradatec.miasanmia.type.SoccerPlayer
import de.dradatec.miasanmia.type.SoccerPlayerStatistics
import de.dradatec.miasanmia.type.SoccerPlayerStatisticsDetails

@Suppress(
    "RemoveRedundantQualifierName",
    "unused",
    "DEPRECATION",
    "DeprecatedCallableAddReplaceWith",
)
public object TeamStatisticsFragmentSelections {
    /**
     * Every figure is nullable, so a response may leave out any single value without failing.
     * duelQuote and possession are floats, and the rest are integers.
     */
    private val teamStatisticsDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "corners",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "crosses",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "duelQuote",
            type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
            name = "fouls",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "offsides",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "passes",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "possession",
            type = GraphQLFloat.type
        )
        .build(),
        CompiledField.Builder(
            name = "totalScoringAttempt",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "totalShots",
            type = GraphQLInt.type
        )
        .build()
    )
    /**
     * Pairs __typename with an inline fragment limited to SoccerPlayer, so the player fields apply
     * only when the returned type name matches.
     */
    private val player: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(typeCondition="SoccerPlayer",
            possibleTypes = listOf("SoccerPlayer"))
        .selections(PlayerFragmentSelections.__root)
        .build()
    )
    /**
     * Per-player figures, all nullable integers. totalScoringAttempts here is plural, unlike
     * totalScoringAttempt in the team-wide block.
     */
    private val playerStatisticsDetails: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "totalScoringAttempts",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "duelsWon",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "touches",
            type = GraphQLInt.type
        )
        .build(),
        CompiledField.Builder(
            name = "wasFouled",
            type = GraphQLInt.type
        )
        .build()
    )
    /**
     * Selections for one element of playersStatistics: player is required, while
     * playerStatisticsDetails may be null.
     */
    private val playersStatistics: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "player",
            type = SoccerPlayer.type.notNull()
        )
        .selections(player)
        .build(),
        CompiledField.Builder(
            name = "playerStatisticsDetails",
            type = SoccerPlayerStatisticsDetails.type
        )
        .selections(playerStatisticsDetails)
        .build()
    )
    /**
     * The type of playersStatistics reads as [SoccerPlayerStatistics!]!. notNull applies to the
     * element, then list() wraps it, then notNull applies to the list. So neither the list nor any
     * entry may be null, though the list may be empty. teamStatisticsDetails has no notNull and
     * may be null as a whole.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "teamStatisticsDetails",
            type = SoccerMatchTeamStatisticsDetails.type
        )
        .selections(teamStatisticsDetails)
        .build(),
        CompiledField.Builder(
            name = "playersStatistics",
            type = SoccerPlayerStatistics.type.notNull().list().notNull()
        )
        .selections(playersStatistics)
        .build()
    )
}
