/*
 * Immutable data class holding one entry's values, with generated value-based equals, hashCode and
 * copy.
 */
package com.jalnenix.fcb.services.model

/**
 * Only cards stays an untyped List<Any>.
 */
data class HomeTeamStart(
    val cardIcon: String,
    val cards: List<Any>,
    val dateOfBirth: String,
    val fullBodyImage: FullBodyImage,
    val headshotImage: HeadshotImage,
    val href: String,
    val id: String,
    val matchStatistics: HomeTeamStartMatchStatistics,
    val name: String,
    val number: String,
    val numberOfGoals: Int,
    val position: String
)
