/*
 * Pairs an optional match with an optional date header; both default to null.
 */
package com.jalnenix.compose.matchdetail.matchday.feed

import com.jalnenix.compose.matchdetail.matchday.FcbMatch
import java.util.Date

data class MatchDayModel(
    val match: FcbMatch? = null,
    val dateHeader: Date? = null
)
