/*
 * Holds the home score, the away score and pastPeriod as unparsed strings.
 */
package com.jalnenix.compose.matchdetail.matchday

data class FcbScore(
    val home: String,
    val away: String,
    val pastPeriod: String
)
