/*
 * Bundles the data of a match-day result: own match and detail, other matches, related matches,
 * and a label that is private to the class.
 */
package com.jalnenix.compose.matchdetail.matchday.feed

import androidx.compose.runtime.Immutable
import com.jalnenix.compose.matchdetail.matchday.FcbMatch
import com.jalnenix.compose.matchdetail.matchday.FcbMatchDetail

@Immutable
data class MatchDayModelResultData(
    val otherMatchDayMatches: List<MatchDayModel>,
    val ownMatch: FcbMatch,
    val matchDetail: FcbMatchDetail,
    val relatedMatches: List<RelatedMatch>,
    private val matchDayLabel: String
)
