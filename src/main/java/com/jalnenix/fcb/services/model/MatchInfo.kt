/*
 * Pairs a score and a time with a state string. All three are non-null, so the constructor needs
 * every value.
 */
package com.jalnenix.fcb.services.model

data class MatchInfo(
    val score: MatchInfoScore,
    val state: String,
    val time: MatchInfoTime
)
