/*
 * Describes the response shape of a query for a channel's match stripe: an optional highlighted
 * match id plus a list of sport events. Only events that are matches contribute their id and
 * sports data id. Five arguments come from operation variables and two are fixed literals, all
 * attached to the stripe field in __root.
 */
package de.dradatec.query.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.query.type.GraphQLID
import de.dradatec.query.type.GraphQLString
import de.dradatec.query.type.MatchCenterStripeData
import de.dradatec.query.type.StripeSportsData

public object MatchStripeQuerySelections {
  private val __onMatch: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sportsDataId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename is read for every event so the Match fragment applies only where the type is Match;
   * other event types contribute nothing beyond the type name.
   */
  private val __sportEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Match",
      possibleTypes = listOf("Match")
    ).selections(
      selections = __onMatch
    ).build()
  )

  private val __stripe: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "highlightMatchId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "sportEvents",
      type =
          StripeSportsData.type.notNull().list().notNull()
    ).selections(
      selections = __sportEvents
    ).build()
  )

  /**
   * Three argument names differ from their variable names: hoursToShowPastMatch is fed by hours,
   * matchesFutureCount by countFuture and matchesPastCount by countPast. Renaming a variable
   * therefore means changing the CompiledVariable here, not the argument name. sportType and
   * teamKey are literal values, so callers cannot vary them.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stripe",
      type = MatchCenterStripeData.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build(),
        CompiledArgument.Builder(
          name = "hoursToShowPastMatch",
          value = CompiledVariable("hours")
        ).build(),
        CompiledArgument.Builder(
          name = "matchesFutureCount",
          value = CompiledVariable("countFuture")
        ).build(),
        CompiledArgument.Builder(
          name = "matchesPastCount",
          value = CompiledVariable("countPast")
        ).build(),
        CompiledArgument.Builder(
          name = "seasonKeys",
          value = CompiledVariable("seasonKeys")
        ).build(),
        CompiledArgument.Builder(
          name = "sportType",
          value = "SOCCER"
        ).build(),
        CompiledArgument.Builder(
          name = "teamKey",
          value = "profis"
        ).build()
      )
    ).selections(
      selections = __stripe
    ).build()
  )
}
