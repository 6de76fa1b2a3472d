package com.jalnenix.fcb.services.model

/**
 * Same fields as Goal, but time holds a TimeX rather than a Time.
 */
data class GoalX(
    val matchTime: Int,
    val playerName: String,
    val time: TimeX,
    val type: String
)
