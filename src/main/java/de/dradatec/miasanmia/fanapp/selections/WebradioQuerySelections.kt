/*
 * Describes, as Apollo compiled selections, which fields a webradio query asks for and the shape
 * of the expected response, so a response can be read and checked against it. The public root
 * selects the nullable webradio field, with the channelId argument taken from the operation
 * variable of that name. Each nested field points to a private list one level down: webradio leads
 * to its background image, offline link and match, and the match leads to kickoff, selected data
 * and both teams. The lists are built once, when the object is first touched, and are only read
 * after that.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.fanapp.fragment.selections.ImagePresetFragmentSelections
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.ScheduleTime
import de.dradatec.miasanmia.type.SelectedData
import de.dradatec.miasanmia.type.SoccerTeam
import de.dradatec.miasanmia.type.WebradioConfiguration
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaLinkSelections
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaTeamSelections
import de.dradatec.miasanmia.widgets.fragment.selections.SelectedDataMatchSelections

/**
 * The private lists are declared deepest first because object properties initialise from top to
 * bottom, and each list only uses lists already built above it.
 */
public object WebradioQuerySelections {
  /**
   * Pairs __typename with an inline fragment on ImageFragment. The type name in the response
   * decides whether the fragment's fields apply to the object, and those fields come from the
   * shared image preset selection set.
   */
  private val __backgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).selections(
      selections = ImagePresetFragmentSelections.__root
    ).build()
  )

  private val __offlineLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(
      selections = ArenaLinkSelections.__root
    ).build()
  )

  /**
   * Only startDate is required here; endDate is nullable, so a kickoff with no end date still
   * matches.
   */
  private val __kickoff: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).build()
  )

  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SelectedData",
      possibleTypes = listOf("SelectedData")
    ).selections(
      selections = SelectedDataMatchSelections.__root
    ).build()
  )

  /**
   * Home and away use the same team selection set but are kept as separate lists, one for each
   * field of the match.
   */
  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).selections(
      selections = ArenaTeamSelections.__root
    ).build()
  )

  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).selections(
      selections = ArenaTeamSelections.__root
    ).build()
  )

  /**
   * In the match, id, kickoff and selectedData are non-null, while attendance, stadium, home and
   * away may be null in the response.
   */
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attendance",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "stadium",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "kickoff",
      type = ScheduleTime.type.notNull()
    ).selections(
      selections = __kickoff
    ).build(),
    CompiledField.Builder(
      name = "selectedData",
      type = SelectedData.type.notNull()
    ).selections(
      selections = __selectedData
    ).build(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).selections(
      selections = __home
    ).build(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).selections(
      selections = __away
    ).build()
  )

  /**
   * Every scalar here is non-null, and so is backgroundImage. offlineLink and match are nullable
   * objects, so a response that has no link or no match still fits this shape.
   */
  private val __webradio: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "online",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "streamId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "trackingId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "backgroundImage",
      type = ImageFragment.type.notNull()
    ).selections(
      selections = __backgroundImage
    ).build(),
    CompiledField.Builder(
      name = "offlineLink",
      type = Link.type
    ).selections(
      selections = __offlineLink
    ).build(),
    CompiledField.Builder(
      name = "match",
      type = Match.type
    ).selections(
      selections = __match
    ).build()
  )

  /**
   * This is the only public entry. channelId is passed as a variable reference, so its value comes
   * from the operation's variables when the query runs and is not fixed here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "webradio",
      type = WebradioConfiguration.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build()
      )
    ).selections(
      selections = __webradio
    ).build()
  )
}
