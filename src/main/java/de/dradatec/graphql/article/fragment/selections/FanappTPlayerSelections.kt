/*
 * Describes three selected fields: an optional ID plus a required Int number and a required String
 * name.
 */
package de.dradatec.graphql.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLInt
import de.dradatec.graphql.type.GraphQLString

public object FanappTPlayerSelections {
  /**
   * notNull() wraps number and name as Int! and String!, while id keeps the nullable ID type, so
   * only id may come back as null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
