package com.jalnenix.fcb.services.model

/**
 * Same fields as Goal, but time holds a HomeTeamGoalTime rather than a Time.
 */
data class HomeTeamGoal(
    val matchTime: Int,
    val playerName: String,
    val time: HomeTeamGoalTime,
    val type: String
)
