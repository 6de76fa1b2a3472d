/*
 * Holds one match goal read from a GraphQL response; its nested Asset pairs the typename with a
 * required TAsset and optional TVideo and TTeaser fragments.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.miasanmia.type.GoalType

data class TMatchGoal(
  val headline: String?,
  val comment: String?,
  val asset: Asset?,
  val goalType: GoalType,
  val isFcbEvent: Boolean?,
  val retracted: Boolean,
  val goalStatusAwayTeam: Int?,
  val goalStatusHomeTeam: Int?,
  val homeTeamEmblem: Any?,
  val awayTeamEmblem: Any?,
) : Fragment.Data {
  data class Asset(
    val __typename: String,
    val tVideo: TVideo?,
    val tAsset: TAsset,
    val tTeaser: TTeaser?,
  )
}
