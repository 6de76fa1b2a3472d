/*
 * Selects one player's statistics for a given channel, competition, player and season. Under
 * soccerPlayerPageStatistics it reads the optional playerStatisticsDetails block with eleven
 * integer counters. No fragments or __typename are involved, so every level is read by plain field
 * name. The detail list is declared before the lists that reference it because object properties
 * initialize in declaration order.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.SoccerPlayerPageStatistics
import de.dradatec.miasanmia.type.SoccerPlayerStatisticsDetails

public object SoccerPlayerStatisticsQuerySelections {
  /**
   * Every counter is a nullable Int, so any single statistic can be null on its own. Readers must
   * check each one separately, since a null is not the same as a zero in the response.
   */
  private val __playerStatisticsDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "minutesPlayed",
        type = GraphQLInt.type
      )
      .build(),
    CompiledField.Builder(
        name = "gamesPlayed",
        type = GraphQLInt.type
      )
      .build(),
    CompiledField.Builder(
        name = "cleanSheet",
        type = GraphQLInt.type
      )
      .build(),
    CompiledField.Builder(
        name = "goals",
        type = GraphQLInt.type
      )
      .build(),
    CompiledField.Builder(
        name = "goalAssists",
        type = GraphQLInt.type
      )
      .build(),
    CompiledField.Builder(
        name = "penaltiesSaved",
        type = GraphQLInt.type
      )
      .build(),
    CompiledField.Builder(
        name = "yellowCards",
        type = GraphQLInt.type
      )
      .build(),
    CompiledField.Builder(
        name = "yellowRedCards",
        type = GraphQLInt.type
      )
      .build(),
    CompiledField.Builder(
        name = "redCards",
        type = GraphQLInt.type
      )
      .build(),
    CompiledField.Builder(
        name = "substitutionsOn",
        type = GraphQLInt.type
      )
      .build(),
    CompiledField.Builder(
        name = "substitutionsOff",
        type = GraphQLInt.type
      )
      .build()
  )

  /**
   * playerStatisticsDetails is nullable, so the whole detail block can be null even when the
   * statistics object exists.
   */
  private val __soccerPlayerPageStatistics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "playerStatisticsDetails",
        type = SoccerPlayerStatisticsDetails.type
      )
      .selections(
        selections = __playerStatisticsDetails
      )
      .build()
  )

  /**
   * All four arguments are bound to variables of the same names and none takes a literal value.
   * The soccerPlayerPageStatistics field itself is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "soccerPlayerPageStatistics",
        type = SoccerPlayerPageStatistics.type
      )
      .arguments(
        listOf(
          CompiledArgument.Builder(
              name = "channelId",
              value = CompiledVariable("channelId")
            )
            .build(),
          CompiledArgument.Builder(
              name = "competitionKey",
              value = CompiledVariable("competitionKey")
            )
            .build(),
          CompiledArgument.Builder(
              name = "playerId",
              value = CompiledVariable("playerId")
            )
            .build(),
          CompiledArgument.Builder(
              name = "seasonKey",
              value = CompiledVariable("seasonKey")
            )
            .build()
        )
      )
      .selections(
        selections = __soccerPlayerPageStatistics
      )
      .build()
  )
}
