package com.jalnenix.fcb.services.model

/**
 * Same fields as GoalX, but time holds a Time rather than a TimeX.
 */
data class Goal(
    val matchTime: Int,
    val playerName: String,
    val time: Time,
    val type: String
)
