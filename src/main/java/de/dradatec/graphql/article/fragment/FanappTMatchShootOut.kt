/*
 * Holds a parsed shoot-out fragment: nullable text, score and emblem fields, plus an optional
 * asset and scorer, each pairing its type name with a nested fragment.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment

data class FanappTMatchShootOut(
  val headline: String?,
  val comment: String?,
  val asset: Asset?,
  val awayTeamEmblem: Any?,
  val homeTeamEmblem: Any?,
  val goalStatusAwayTeam: Int?,
  val goalStatusHomeTeam: Int?,
  val scorer: Scorer?,
) : Fragment.Data {
  data class Scorer(
    val __typename: String,
    val fanappTPlayer: FanappTPlayer,
  )

  data class Asset(
    val __typename: String,
    val fanappTAsset: FanappTAsset,
  )
}
