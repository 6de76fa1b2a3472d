/*
 * Holds the optional home, draw and away odd entries for one match.
 */
package com.jalnenix.compose.stripe.betting

data class BetanoOdds(
    val home: BetanoOddEntry?,
    val draw: BetanoOddEntry?,
    val away: BetanoOddEntry?,
) {
    /**
     * Returns all three entries, or an empty list if any one of them is null.
     */
    fun getAllOdds(): List<BetanoOddEntry> = listOfNotNull(home, draw, away).takeIf { it.size == 3 } ?: emptyList()

    companion object {
        internal val empty = BetanoOdds(null, null, null)
    }
}
