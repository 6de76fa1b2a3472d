/*
 * Holds a parsed match state as Apollo fragment data: a required state type, an optional current
 * period, and the home and away scores for each period with an optional relevance.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.ScoreRelevance

data class MatchStateFragment(
  val matchStateType: MatchStateType,
  val matchPeriod: MatchPeriod?,
  val scoresPerPeriod: List<ScoresPerPeriod>,
) : Fragment.Data {
  data class ScoresPerPeriod(
    val home: String,
    val away: String,
    val period: MatchPeriod,
    val relevance: ScoreRelevance?,
  )
}
