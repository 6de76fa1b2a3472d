/*
 * Describes one row of a standings table as Apollo compiled selections: rank and its shift and
 * marker, match counts, points, score difference and the team. Every field except rankMarker is
 * required. The team's fields come from TeamFragmentSelections through an inline fragment guarded
 * by __typename.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.RankMarker
import de.dradatec.miasanmia.type.RankShift
import de.dradatec.miasanmia.type.SoccerTeam

public object StandingsFragmentSelections {
  private val __team: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).selections(
      selections = TeamFragmentSelections.__root
    ).build()
  )

  /**
   * scoreDifference is selected as a non-null string rather than an int like the counts beside it.
   * It therefore arrives as text, and any arithmetic on it needs parsing first.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "rank",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "rankShift",
      RankShift.type.notNull()
    ).build(),
    CompiledField.Builder(
      "rankMarker",
      RankMarker.type
    ).build(),
    CompiledField.Builder(
      "matchesWon",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "matchesLost",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "matchesDrawn",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "points",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "scoreDifference",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "team",
      SoccerTeam.type.notNull()
    ).selections(__team).build()
  )
}
