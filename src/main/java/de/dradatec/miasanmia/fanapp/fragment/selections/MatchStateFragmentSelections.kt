/*
 * Describes the match-state selection: a non-null state type, an optional current period, and a
 * non-null list of scores per period. Every field is a scalar or enum, so no __typename or
 * fragments are needed.
 */
package de.dradatec.miasanmia.fanapp.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchPeriodScore
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.ScoreRelevance

public object MatchStateFragmentSelections {
  /**
   * Each element of scoresPerPeriod holds home and away as non-null strings rather than ints, a
   * non-null period and a relevance that may be null.
   */
  private val __scoresPerPeriod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "home",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "away",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "period",
      type = MatchPeriod.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "relevance",
      type = ScoreRelevance.type
    ).build()
    )

  /**
   * matchPeriod may be null while matchStateType may not, and scoresPerPeriod is
   * [MatchPeriodScore!]!, so having no scores means an empty list rather than null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchStateType",
      type = MatchStateType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "matchPeriod",
      type = MatchPeriod.type
    ).build(),
    CompiledField.Builder(
      name = "scoresPerPeriod",
      type = MatchPeriodScore.type.notNull().list().notNull()
    ).selections(
      selections = __scoresPerPeriod
    ).build()
    )
}
