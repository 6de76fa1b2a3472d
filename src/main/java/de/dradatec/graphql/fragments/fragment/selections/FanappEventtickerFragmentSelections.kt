/*
 * Lists the flat fields read for an event ticker item, with no nested objects or fragments.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString

object FanappEventtickerFragmentSelections {
  /**
   * id and eventtickerId are both non-null IDs, while title and introduction may be null.
   */
  public val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "introduction",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "eventtickerId",
      type = CompiledNotNullType(GraphQLID.type)
    ).build()
  )
}
