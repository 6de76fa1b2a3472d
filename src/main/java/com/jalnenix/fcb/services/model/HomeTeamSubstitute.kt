/*
 * Holds one substitute player's details as a read-only record, with images and match statistics
 * kept in their own typed classes.
 */
package com.jalnenix.fcb.services.model

/**
 * Generated equality, hashing and copy compare all twelve properties, including the untyped card
 * icon and goal count.
 */
data class HomeTeamSubstitute(
    val cardIcon: Any,
    val cards: List<Any>,
    val dateOfBirth: String,
    val fullBodyImage: HomeTeamSubstituteFullBodyImage,
    val headshotImage: HomeTeamSubstituteHeadshotImage,
    val href: String,
    val id: String,
    val matchStatistics: HomeTeamSubstituteMatchStatistics,
    val name: String,
    val number: String,
    val numberOfGoals: Any,
    val position: String
)
