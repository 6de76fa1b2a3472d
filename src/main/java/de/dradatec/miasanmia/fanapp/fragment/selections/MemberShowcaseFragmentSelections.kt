/*
 * Builds the selection set for a member showcase entry: a non-null id and an optional member that
 * is either a SoccerPlayer or a FunctionMember. __member requests __typename and one inline
 * fragment for each of these types, so a player brings shirt number, team, position key and head
 * shot while a function member brings only role and name. The head shot reuses
 * ImagePresetFragmentSelections.__root through a fragment on ImageFragment, and the nested lists
 * sit above the ones that embed them because object properties initialize in order.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Member
import de.dradatec.miasanmia.type.MemberPosition
import de.dradatec.miasanmia.type.MemberType

public object MemberShowcaseFragmentSelections {
  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "positionKey",
      type = GraphQLString.type.notNull()
    ).build()
    )

  /**
   * __typename is fetched beside the ImageFragment fragment so the object's type can be matched
   * before ImagePresetFragmentSelections.__root is applied.
   */
  private val __headShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = ImagePresetFragmentSelections.__root
    ).build()
    )

  /**
   * name and memberType are the only non-null fields of a player; playerId, knownName,
   * shirtNumber, teamId, position and headShot may each be null, and shirtNumber is a string, not
   * an int.
   */
  private val __onSoccerPlayer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "playerId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "knownName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "memberType",
      type = MemberType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shirtNumber",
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
      name = "headShot",
      type = ImageFragment.type
    ).selections(
      selections = __headShot
    ).build()
    )

  private val __onFunctionMember: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "role",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
    )

  /**
   * Both fragments select name, so a member has a name whichever type matches, while role exists
   * only for FunctionMember and shirtNumber only for SoccerPlayer.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer")
    ).selections(
      selections = __onSoccerPlayer
    ).build(), CompiledFragment.Builder(
      typeCondition = "FunctionMember",
      possibleTypes = listOf("FunctionMember")
    ).selections(
      selections = __onFunctionMember
    ).build()
    )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(
      selections = __member
    ).build()
    )
}
