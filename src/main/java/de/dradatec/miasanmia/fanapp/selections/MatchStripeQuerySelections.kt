/*
 * Describes, as a tree of field and fragment selections, the response shape of a query that
 * fetches the match stripe for one channel. It selects the stripe's highlighted match id and, for
 * each sport event, its typename plus the id and sportsDataId when the event is a Match. The
 * public root list names the stripe field with its arguments and points at the nested lists below
 * it, each of which is held in a private val and read by the level above. Apollo's runtime walks
 * this tree from __root, for example when storing or reading the result in its normalized cache.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MatchCenterStripeData
import de.dradatec.miasanmia.type.StripeSportsData

/**
 * Object property initializers run top to bottom, so each list must be declared after the lists it
 * references. Moving __root above __stripe would read __stripe before it is set.
 */
public object MatchStripeQuerySelections {
    private val __onMatch: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "sportsDataId",
            type = GraphQLString.type
        )
        .build()
    )

    /**
     * __typename is selected beside the Match fragment so the runtime can check each element's
     * concrete type against possibleTypes. An event of any other type yields only its typename.
     */
    private val __sportEvents: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Match",
            possibleTypes = listOf(
                "Match"
            )
        )
        .selections(__onMatch)
        .build()
    )

    private val __stripe: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "highlightMatchId",
            type = GraphQLID.type
        )
        .build(),
        CompiledField.Builder(
            name = "sportEvents",
            type = StripeSportsData.type.notNull().list().notNull()
        )
        .selections(__sportEvents)
        .build()
    )

    /**
     * Five arguments are bound to operation variables by variable name, and that name differs from
     * the argument name for hours, countFuture and countPast. sportType and teamKey are fixed
     * literals, so every execution sends the same two values.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "stripe",
            type = MatchCenterStripeData.type
        )
        .arguments(listOf(
            CompiledArgument.Builder(
                name = "channelId",
                value = CompiledVariable("channelId")
            )
            .build(),
            CompiledArgument.Builder(
                name = "hoursToShowPastMatch",
                value = CompiledVariable("hours")
            )
            .build(),
            CompiledArgument.Builder(
                name = "matchesFutureCount",
                value = CompiledVariable("countFuture")
            )
            .build(),
            CompiledArgument.Builder(
                name = "matchesPastCount",
                value = CompiledVariable("countPast")
            )
            .build(),
            CompiledArgument.Builder(
                name = "seasonKeys",
                value = CompiledVariable("seasonKeys")
            )
            .build(),
            CompiledArgument.Builder(
                name = "sportType",
                value = "SOCCER"
            )
            .build(),
            CompiledArgument.Builder(
                name = "teamKey",
                value = "profis"
            )
            .build()
        ))
        .selections(__stripe)
        .build()
    )
}
