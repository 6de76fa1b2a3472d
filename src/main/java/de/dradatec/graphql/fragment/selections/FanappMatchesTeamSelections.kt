/*
 * Lists the team fields used by the match fragment: a logo resolved through the image preset
 * fragment, plus five required scalars. FanappMatchFragmentSelections attaches __root under both
 * home and away, so edits here change both.
 */
package de.dradatec.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fragments.fragment.selections.FanappImagePresetFragmentSelections
import de.dradatec.graphql.type.GraphQLBoolean
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.ImageFragment

/**
 * Holds only read-only lists built on first access; the match fragment reads __root once for each
 * team.
 */
object FanappMatchesTeamSelections {
    /**
     * Logo sub-selection: __typename followed by a fragment on ImageFragment whose fields come
     * from FanappImagePresetFragmentSelections.__root.
     */
    private val __logo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledFragment.Builder(
            typeCondition = "ImageFragment",
            possibleTypes = listOf("ImageFragment")
        )
            .selections(FanappImagePresetFragmentSelections.__root)
            .build()
    )

    /**
     * All six fields are non-null, so a team record missing any of them, the logo included, does
     * not satisfy this selection.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "logo",
            type = ImageFragment.type.notNull()
        )
            .selections(__logo)
            .build(), CompiledField.Builder(
            name = "nameMedium",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledField.Builder(
            name = "ownTeam",
            type = GraphQLBoolean.type.notNull()
        )
            .build(), CompiledField.Builder(
            name = "teamId",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledField.Builder(
            name = "nameShort",
            type = GraphQLString.type.notNull()
        )
            .build(), CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        )
            .build()
    )
}
