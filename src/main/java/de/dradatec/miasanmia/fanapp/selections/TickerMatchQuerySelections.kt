/*
 * Describes a small query that reads only the state type of one match. It follows matchPage, found
 * by the channelId and matchId variables, to its match, that match's matchState and finally
 * matchStateType. Only matchPage is nullable; every level below it is declared non-null. The
 * private lists are declared innermost first so each exists before the list that wraps it.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchState
import de.dradatec.miasanmia.type.MatchStateType

public object TickerMatchQuerySelections {
  /**
   * Leaf of the chain: matchStateType is the single scalar this query returns.
   */
  private val __matchState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchStateType",
      type = MatchStateType.type.notNull()
    ).build()
  )

  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchState",
      type = MatchState.type.notNull()
    ).selections(__matchState).build()
  )

  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "match",
      type = Match.type.notNull()
    ).selections(__match).build()
  )

  /**
   * Argument names and variable names coincide here, unlike the id-to-teamId mapping in the team
   * query.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchPage",
      type = MatchPage.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "matchId",
        value = CompiledVariable("matchId")
      ).build()
    )).selections(__matchPage).build()
  )
}
