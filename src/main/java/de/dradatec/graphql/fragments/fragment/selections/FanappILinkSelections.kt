/*
 * Defines the fields of an internal link, which FanappIBreadcrumbSelections reuses through an
 * inline fragment. Every field here is non-null, so a response that lacks any of them does not
 * satisfy this selection.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Locale
import de.dradatec.graphql.type.PageType

object FanappILinkSelections {
  /**
   * No field carries a sub-selection, so each of the six is read as a leaf value.
   */
  public val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "channelId",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "channelPath",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "locale",
      type = CompiledNotNullType(Locale.type)
    ).build(),
    CompiledField.Builder(
      name = "pageType",
      type = CompiledNotNullType(PageType.type)
    ).build(),
    CompiledField.Builder(
      name = "path",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )
}
