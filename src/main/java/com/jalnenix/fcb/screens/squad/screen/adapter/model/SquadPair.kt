/*
 * Holds one or two values under one position category; second is optional.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model

data class SquadPair<A>(
    val position: PositionCategory,
    val first: A,
    val second: A?,
)
