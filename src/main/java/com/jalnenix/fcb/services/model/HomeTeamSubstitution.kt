/*
 * Pairs an outgoing and incoming player record with an integer time, compared by value as a data
 * class.
 */
package com.jalnenix.fcb.services.model

data class HomeTeamSubstitution(
    val playerOff: HomeTeamPlayerOff,
    val playerOn: HomeTeamPlayerOn,
    val time: Int
)
