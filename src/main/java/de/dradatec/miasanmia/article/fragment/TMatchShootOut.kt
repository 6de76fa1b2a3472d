/*
 * Holds TMatchShootOut fragment data: nullable headline, comment, emblems and goal counts, plus
 * optional Asset and Scorer wrappers that pair a __typename with nested TAsset or TPlayer data.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TMatchShootOut(
  val headline: String?,
  val comment: String?,
  val asset: Asset?,
  val awayTeamEmblem: Any?,
  val homeTeamEmblem: Any?,
  val goalStatusAwayTeam: Int?,
  val goalStatusHomeTeam: Int?,
  val scorer: Scorer?,
) : Fragment.Data {
  data class Asset(
    val __typename: String,
    val tAsset: TAsset,
  )

  data class Scorer(
    val __typename: String,
    val tPlayer: TPlayer,
  )
}
