/*
 * Holds the match goal fragment's fields, of which only goalType and retracted are non-null; both
 * emblems are untyped.
 */
package de.dradatec.graphql.article.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.graphql.type.GoalType

data class FanappTMatchGoal(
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
  /**
   * fanappTAsset is always present, while the video and teaser fragments may be null.
   */
  data class Asset(
    val __typename: String,
    val fanappTVideo: FanappTVideo?,
    val fanappTAsset: FanappTAsset,
    val fanappTTeaser: FanappTTeaser?,
  )
}
