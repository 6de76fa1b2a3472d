/*
 * Pairs a match id and focus flag with an optional FcbMatch.
 */
package com.jalnenix.fcb.repositories

import com.jalnenix.compose.matchdetail.matchday.FcbMatch

data class StripeMatch(
    val id: String,
    val isFocusMatch: Boolean,
    val match: FcbMatch?
)
