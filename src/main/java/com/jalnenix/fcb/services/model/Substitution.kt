/*
 * Pairs the player going off with the player coming on, at an integer time.
 */
package com.jalnenix.fcb.services.model

data class Substitution(
    val playerOff: PlayerOff,
    val playerOn: PlayerOn,
    val time: Int
)
