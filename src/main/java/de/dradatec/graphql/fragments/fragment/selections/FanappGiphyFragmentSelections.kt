/*
 * Lists the flat fields read for an embedded Giphy item, with no nested objects.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString

object FanappGiphyFragmentSelections {
  /**
   * id and embedUrl are non-null, while accessibleName may be null.
   */
  public val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "embedUrl",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "accessibleName",
      type = GraphQLString.type
    ).build()
  )
}
