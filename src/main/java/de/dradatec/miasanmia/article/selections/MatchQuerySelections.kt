/*
 * Describes the shape of a single-match query: a nullable match field, addressed by the channelId
 * and matchId variables, with nested selections for competition metadata, kickoff times, stadium
 * and both teams. Each nested object list selects __typename and then a fragment, so the runtime
 * can check the returned type before applying the shared key-value or team fields. Properties of
 * the object initialize top to bottom, so each child list must stay declared above the list that
 * references it. Moving one below its user would leave a null in the parent list at
 * initialization.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.article.fragment.selections.ArenaKeyValueSelections
import de.dradatec.miasanmia.article.fragment.selections.ArenaTeamSelections
import de.dradatec.miasanmia.article.type.DateTime
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.KeyValue
import de.dradatec.miasanmia.article.type.Match
import de.dradatec.miasanmia.article.type.ScheduleTime
import de.dradatec.miasanmia.article.type.SelectedData
import de.dradatec.miasanmia.article.type.SoccerTeam

object MatchQuerySelections {
  /**
   * This list and the three below it are identical, each reading a key-value object through
   * ArenaKeyValueSelections. Only the fields in __selectedData that point at them differ, and only
   * in nullability.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(ArenaKeyValueSelections.__root)
        .build()
  )

  private val __matchDayData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(ArenaKeyValueSelections.__root)
        .build()
  )

  private val __seasonData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(ArenaKeyValueSelections.__root)
        .build()
  )

  private val __teamData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "KeyValue",
      possibleTypes = listOf("KeyValue")
    ).selections(ArenaKeyValueSelections.__root)
        .build()
  )

  /**
   * seasonData is the only non-null entry. A response lacking it fails to parse, while missing
   * competition, match-day or team data is read as null.
   */
  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "competitionData",
      type = KeyValue.type
    ).selections(__competitionData)
        .build(),
    CompiledField.Builder(
      name = "matchDayData",
      type = KeyValue.type
    ).selections(__matchDayData)
        .build(),
    CompiledField.Builder(
      name = "seasonData",
      type = KeyValue.type.notNull()
    ).selections(__seasonData)
        .build(),
    CompiledField.Builder(
      name = "teamData",
      type = KeyValue.type
    ).selections(__teamData)
        .build()
  )

  /**
   * startDate is required and endDate is optional, so a kickoff with no known end still parses.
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

  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).selections(ArenaTeamSelections.__root)
        .build()
  )

  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).selections(ArenaTeamSelections.__root)
        .build()
  )

  /**
   * selectedData and kickoff must be present, while stadium, away and home may be null, so
   * consumers must handle a match with an unknown team.
   */
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "selectedData",
      type = SelectedData.type.notNull()
    ).selections(__selectedData)
        .build(),
    CompiledField.Builder(
      name = "kickoff",
      type = ScheduleTime.type.notNull()
    ).selections(__kickoff)
        .build(),
    CompiledField.Builder(
      name = "stadium",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).selections(__away)
        .build(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).selections(__home)
        .build()
  )

  /**
   * match itself is nullable, so a null from the server parses as an absent match instead of
   * failing the response.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "match",
      type = Match.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "matchId",
          value = CompiledVariable("matchId")
        ).build()
      ))
        .selections(__match)
        .build()
  )
}
