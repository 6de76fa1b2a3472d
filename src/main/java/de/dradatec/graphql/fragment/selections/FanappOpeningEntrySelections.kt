/*
 * Describes one opening-hours entry: an id, a label, optional extra info and a required list of
 * start and end time ranges.
 */
package de.dradatec.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.DateTime
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.TimeRange

object FanappOpeningEntrySelections {
    /**
     * start and end are both required DateTime values, so each range must have both ends.
     */
    private val __timeRanges: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "start",
            type = DateTime.type.notNull()
        )
            .build(), CompiledField.Builder(
            name = "end",
            type = DateTime.type.notNull()
        )
            .build()
    )

    /**
     * timeRanges is [TimeRange!]!, so an entry may have zero ranges, but the list and each element
     * in it must be present. Here id is typed as a String, not as an ID.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledField.Builder(
            name = "additionalInfo",
            type = GraphQLString.type
        )
            .build(), CompiledField.Builder(
            name = "label",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledField.Builder(
            name = "timeRanges",
            type = TimeRange.type.notNull().list().notNull()
        )
            .selections(__timeRanges)
            .build()
    )
}
