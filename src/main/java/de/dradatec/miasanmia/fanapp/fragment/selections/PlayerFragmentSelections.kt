/*
 * Describes at run time the fields a player fragment selects: a required name, several optional
 * string fields, and three optional object fields. The sub-selections of those object fields are
 * the private lists above __root. position selects its two strings directly, while link and
 * headShot each select __typename and spread another fragment object's root selections.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.MemberPosition

public object PlayerFragmentSelections {
  /**
   * Both positionKey and positionName are notNull, but the position field that holds them is
   * nullable in __root. So a player may lack a position, but a position that is present must carry
   * both strings.
   */
  private val __position: List<CompiledSelection> = listOf(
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
   * __typename is selected next to the Link fragment so that its type condition can be checked
   * against the response object before LinkFragmentSelections.__root applies.
   */
  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(LinkFragmentSelections.__root).build()
  )

  /**
   * headShot is typed ImageFragment and spreads ImagePresetFragmentSelections.__root under the
   * ImageFragment type condition. Those fields apply only when the response's __typename is
   * ImageFragment.
   */
  private val __headShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(ImagePresetFragmentSelections.__root).build()
  )

  /**
   * Only name is notNull here. knownName, shirtNumber, playerId and teamId are nullable strings,
   * so consumers must allow null for each of them.
   */
  public val __root: List<CompiledSelection> = listOf(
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
    ).selections(__position).build(),
    CompiledField.Builder(
      name = "link",
      type = Link.type
    ).selections(__link).build(),
    CompiledField.Builder(
      name = "headShot",
      type = ImageFragment.type
    ).selections(__headShot).build()
  )
}
