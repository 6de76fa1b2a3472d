/*
 * Describes two optional string fields, headline and comment, with no nested selections or
 * arguments.
 */
package de.dradatec.graphql.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.graphql.type.GraphQLString

public object FanappTVarSelections {
  /**
   * Neither field uses notNull(), so both may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).build()
  )
}
