/*
 * Immutable record of one home side in a match, with each topic held in its own nested model type.
 */
package com.jalnenix.fcb.services.model

/**
 * As a data class, its equality, hashing and copy cover all twelve properties.
 */
data class HomeTeam(
    val emblem: String,
    val fcbTeam: Boolean,
    val goals: List<HomeTeamGoal>,
    val id: String,
    val lineUp: HomeTeamLineUp,
    val manager: HomeTeamManager,
    val matchStatistics: HomeTeamMatchStatistics,
    val name: String,
    val nameMedium: String,
    val nameShort: String,
    val score: HomeTeamScore,
    val substitutions: List<HomeTeamSubstitution>
)
