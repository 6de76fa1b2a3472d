package com.jalnenix.fcb.services.model

/**
 * Pairs both players of one substitution; time is an Int, not a String.
 */
data class SubstitutionX(
    val playerOff: PlayerOffX,
    val playerOn: PlayerOnX,
    val time: Int
)
