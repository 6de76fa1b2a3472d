/*
 * Builds a bet-slip link from the selection id and return URL, or BetanoStrip.BetanoHomeUrl if
 * either is null or empty.
 */
package com.jalnenix.compose.stripe.betting

fun generateBetUrl(id: String?, returnUrl: String?): String {
    val origin = BetanoStrip.BetanoHomeUrl

    return when {
        id.isNullOrEmpty() || returnUrl.isNullOrEmpty() -> origin
        else -> "https://www.betano.de/mybet/?selection_ids=$id&return_url=$returnUrl"
    }
}
