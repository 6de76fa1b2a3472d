/*
 * Lists the scalar fields a match-facts team fragment selects: name and lineup as required strings
 * and substitutions as an optional one, with no nested objects. FanappMatchFactsFragmentSelections
 * reuses it for both teams.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLString

public object FanappMatchFactsTeamFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lineup",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "substitutions",
      type = GraphQLString.type
    ).build()
  )
}
