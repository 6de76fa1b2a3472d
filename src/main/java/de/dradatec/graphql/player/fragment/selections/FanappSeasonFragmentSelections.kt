/*
 * Lists the season fragment's selections: seasonKey and seasonName, both non-null strings. These
 * match the two required fields that the season response adapter reads.
 */
package de.dradatec.graphql.player.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLString

object FanappSeasonFragmentSelections {
  val __root = listOf(
    CompiledField.Builder(
      name = "seasonKey",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "seasonName",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
