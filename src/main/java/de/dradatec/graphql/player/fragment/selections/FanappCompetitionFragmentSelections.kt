/*
 * Lists, as compiled field data, the selections of a competition fragment: competitionKey and
 * competitionName, both non-null strings. The page selections below reuse __root.
 */
package de.dradatec.graphql.player.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLString

object FanappCompetitionFragmentSelections {
  val __root = listOf(
    CompiledField.Builder(
      name = "competitionKey",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "competitionName",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
