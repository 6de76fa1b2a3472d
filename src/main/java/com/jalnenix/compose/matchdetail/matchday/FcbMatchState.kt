/*
 * Bundles a match's state type, nullable current period and score into one value.
 */
package com.jalnenix.compose.matchdetail.matchday

data class FcbMatchState(
    val type: FcbMatchStateType,
    private val completed: Boolean,
    val period: FcbPeriod?,
    val score: FcbScore
)
