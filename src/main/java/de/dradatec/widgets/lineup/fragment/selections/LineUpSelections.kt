/*
 * Selects a line-up: the starting players, the substitutes and an optional coach. Each is shaped
 * by PlayerSelections through an inline fragment on SoccerPlayer. The three private lists have the
 * same contents and are declared before __root, so they are built before __root refers to them.
 */
package de.dradatec.widgets.lineup.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.widgets.lineup.type.GraphQLString
import de.dradatec.widgets.lineup.type.SoccerPlayer

object LineUpSelections {
    /**
     * Requesting __typename next to the SoccerPlayer fragment lets each returned element be
     * checked against possibleTypes before the player fields are applied to it.
     */
    private val __start: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "SoccerPlayer",
            possibleTypes = listOf("SoccerPlayer")
        )
            .selections(PlayerSelections.__root)
            .build()
    )

    private val __substitutes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "SoccerPlayer",
            possibleTypes = listOf("SoccerPlayer")
            )
            .selections(PlayerSelections.__root)
            .build()
    )

    private val __coach: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "SoccerPlayer",
            possibleTypes = listOf("SoccerPlayer")
            )
            .selections(PlayerSelections.__root)
            .build()
    )

    /**
     * start and substitutes are typed [SoccerPlayer!]!, a required list of required items. An
     * empty list is allowed, but neither a missing list nor a null entry is. coach is a single
     * nullable player, not a list.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "start",
            type = SoccerPlayer.type.notNull().list().notNull()
            )
            .selections(__start)
            .build(),
        CompiledField.Builder(
            name = "substitutes",
            type = SoccerPlayer.type.notNull().list().notNull()
            )
            .selections(__substitutes)
            .build(),
        CompiledField.Builder(
            name = "coach",
            type = SoccerPlayer.type
        )
            .selections(__coach)
            .build()
    )
}
