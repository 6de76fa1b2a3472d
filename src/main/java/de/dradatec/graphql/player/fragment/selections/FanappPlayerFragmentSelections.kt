/*
 * Describes, as compiled field trees, which fields a player fragment selects and the GraphQL type
 * and nullability of each. __root is the public entry point, and the private lists are the
 * sub-selections of its object fields. Object properties initialise top to bottom, so every
 * private list must be declared above __root, or __root would hold a null reference. Link and
 * head-shot data are not listed inline; they come from fragments defined in other selection
 * objects, spread in through CompiledFragment entries.
 */
package de.dradatec.graphql.player.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull

import de.dradatec.graphql.fragments.fragment.selections.FanappImagePresetFragmentSelections
import de.dradatec.graphql.fragments.fragment.selections.FanappLinkFragmentSelections
import de.dradatec.graphql.type.GraphQLString
import de.dradatec.graphql.type.ImageFragment
import de.dradatec.graphql.type.Link
import de.dradatec.graphql.type.MemberPosition

object FanappPlayerFragmentSelections {
  private val __position = listOf(
    CompiledField.Builder(
      name = "positionKey",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "positionName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename is selected next to the spread; the Link fragment's fields apply only when the
   * object's type is in possibleTypes, which here holds just Link.
   */
  private val __link = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(
      selections = FanappLinkFragmentSelections.__root
    ).build()
  )

  /**
   * Follows the same pattern as __link, spreading the image preset fragment on ImageFragment.
   */
  private val __headShot = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = FanappImagePresetFragmentSelections.__root
    ).build()
  )

  /**
   * Only name is notNull here. Every other field may be null in the response, including the object
   * fields position, link and headShot.
   */
  val __root = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "knownName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "shirtNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "playerId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "teamId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = MemberPosition.type
    ).selections(
      selections = __position
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).selections(
      selections = __link
    ).build(),
    CompiledField.Builder(
      name = "headShot",
      type = ImageFragment.type
    ).selections(
      selections = __headShot
    ).build()
  )
}
