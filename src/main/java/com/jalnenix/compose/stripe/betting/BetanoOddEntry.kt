package com.jalnenix.compose.stripe.betting

/**
 * Pairs an odd, held as text, with its bet link and trend.
 */
data class BetanoOddEntry(
    val odd: String,
    val betUrl: String,
    val trend: BetanoTrend,
)
