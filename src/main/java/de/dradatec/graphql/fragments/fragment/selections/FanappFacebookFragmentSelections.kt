/*
 * Lists the two flat fields read for an embedded Facebook item.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString

object FanappFacebookFragmentSelections {
  /**
   * Both fields are non-null, so a missing embedUrl does not fit this shape.
   */
  public val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "embedUrl",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )
}
