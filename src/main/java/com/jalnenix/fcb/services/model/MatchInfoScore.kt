/*
 * Holds away, home and pastPeriod as non-null strings rather than numbers.
 */
package com.jalnenix.fcb.services.model

data class MatchInfoScore(
        val away: String,
        val home: String,
        val pastPeriod: String
)
