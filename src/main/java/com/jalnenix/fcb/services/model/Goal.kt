package com.jalnenix.fcb.services.model

/**
 * Same fields as HomeTeamGoal, but time holds a Time rather than a HomeTeamGoalTime.
 */
data class Goal(
    val matchTime: Int,
    val playerName: String,
    val time: Time,
    val type: String
)
