/*
 * Selects a member position's key and name, both required. There are no nested objects, so this is
 * the leaf reached from PlayerSelections' position field.
 */
package de.dradatec.widgets.lineup.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.widgets.lineup.type.GraphQLString

object PosSelections {

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "positionKey",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "positionName",
            type = GraphQLString.type.notNull()
        )
            .build()
    )
}
