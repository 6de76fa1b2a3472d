/*
 * Groups stripe matches; focusMatch is the first flagged isFocusMatch, otherwise null.
 */
package com.jalnenix.fcb.repositories

data class MatchStripe(
    val highlightMatchId: String,
    val matchModeAllowed: Boolean,
    val stripeMatches: List<StripeMatch>
) {
    val focusMatch = stripeMatches.firstOrNull { it.isFocusMatch }
}
