/*
 * Lists the fields fetched for this embed: a required id and embed URL and an optional accessible
 * name, with no nested selections.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString

public object FanappYoutubeFragmentSelections {
  /**
   * Matches FanappTwitterFragmentSelections.__root field for field, but the two lists are built
   * separately, so each must be edited on its own.
   */
  public val __root: List<CompiledSelection> = listOf(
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
