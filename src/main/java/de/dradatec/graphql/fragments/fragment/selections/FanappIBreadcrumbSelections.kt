/*
 * Selects a breadcrumb's title and its required internal link. The link's fields come from
 * FanappILinkSelections, so breadcrumbs and any other users of that list read the same link shape.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.InternalLink

object FanappIBreadcrumbSelections {
  /**
   * __typename comes first so the client can confirm the link object is an InternalLink before it
   * applies the shared link fields through the inline fragment.
   */
  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InternalLink",
      possibleTypes = listOf("InternalLink")
    ).selections(
      selections = FanappILinkSelections.__root
    ).build()
  )

  public val __root: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "title",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = CompiledNotNullType(InternalLink.type)
    ).selections(
      selections = __link
    ).build()
  )
}
