/*
 * Immutable record of one team in a match, combining its names, score, goals, line-up, manager,
 * statistics and substitutions.
 */
package com.jalnenix.fcb.services.model

/**
 * Generated equals compares all twelve fields, nested lists included.
 */
data class AwayTeam(
    val emblem: String,
    val fcbTeam: Boolean,
    val goals: List<Goal>,
    val id: String,
    val lineUp: LineUp,
    val manager: Manager,
    val matchStatistics: AwayTeamMatchStatistics,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val score: Score,
    val substitutions: List<Substitution>
)
