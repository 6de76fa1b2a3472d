/*
 * Describes, as Apollo compiled selections, the field tree fetched for a teaser collection: an
 * optional title and subtitle, a non-null list of teasers, an optional link, an optional connected
 * content list id and a required display format. The teaser and link branches reuse the root
 * selections of FanappTeaserFragmentSelections and FanappLinkFragmentSelections, so changes to
 * those objects also change what a collection holds. Kotlin initializes object properties top to
 * bottom, so the private branch lists must stay above __root, which reads them.
 */
package de.dradatec.graphql.fragments.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

import de.dradatec.graphql.type.DisplayFormat
import de.dradatec.graphql.type.GraphQLID
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.Link
import de.dradatec.graphql.type.Teaser

public object FanappTeaserCollectionFragmentSelections {
  /**
   * Each teaser selects __typename next to a fragment on Teaser, so the concrete type of every
   * element is at hand when the type condition is checked. Teaser is the only type listed as
   * possible for that spread.
   */
  private val __teasers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    ).selections(FanappTeaserFragmentSelections.__root).build()
  )

  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(FanappLinkFragmentSelections.__root).build()
  )

  /**
   * teasers is a non-null list of non-null Teaser values, so the list may be empty but neither it
   * nor any element may be null. Title, subtitle, link and connectedContentListId may be null,
   * while displayFormat may not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "teasers",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Teaser.type)))
    ).selections(__teasers).build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).selections(__link).build(),
    CompiledField.Builder(
      name = "connectedContentListId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "displayFormat",
      type = CompiledNotNullType(DisplayFormat.type)
    ).build()
  )
}
